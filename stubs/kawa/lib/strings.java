// Stand-in for Kawa's kawa.lib.strings: the string procedures the screens call, as ModuleMethods of this module.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

public class strings extends ModuleBody {
  public static final strings $instance = new strings();
  public static final ModuleMethod string$Eq$Qu = new ModuleMethod($instance, 1, "string=?", 8194);
  public static final ModuleMethod string$Gr$Qu = new ModuleMethod($instance, 2, "string>?", 8194);
  public static final ModuleMethod string$Mnlength = new ModuleMethod($instance, 3, "string-length", 4097);
  public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 4, "string-append", -4096);

  public static String stringAppend(Object... parts) {
    StringBuilder text = new StringBuilder();
    for (Object part : parts)
      text.append(part);
    return text.toString();
  }

  /**
   * Any argument is converted with toString here, so numbers are accepted. Kawa's string
   * procedures reject a non-string argument with a wrong-type error.
   */
  public Object apply1(ModuleMethod proc, Object a) throws Throwable {
    return proc.selector == 3 ? (Object) a.toString().length() : super.apply1(proc, a);
  }

  public Object apply2(ModuleMethod proc, Object a, Object b) throws Throwable {
    switch (proc.selector) {
      case 1: return a.toString().equals(b.toString());
      case 2: return a.toString().compareTo(b.toString()) > 0;
      default: return super.apply2(proc, a, b);
    }
  }

  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    return proc.selector == 4 ? stringAppend(args) : super.applyN(proc, args);
  }
}
