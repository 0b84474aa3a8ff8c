// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure that its module body runs by selector.
// Every call is first matched by the body's matchN; a refused match never reaches applyN.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  public final Object name;
  /** Kawa's encoding: min | max << 12, negative for any number of arguments. */
  public final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public Object apply0() throws Throwable {
    CallContext ctx = new CallContext();
    return numArgs < 0 ? module.applyN(this, new Object[0]) : run(module.match0(this, ctx), ctx, new Object[0]);
  }

  public Object apply1(Object a) throws Throwable {
    CallContext ctx = new CallContext();
    return numArgs < 0 ? module.applyN(this, new Object[]{a}) : run(module.match1(this, a, ctx), ctx, a);
  }

  public Object apply2(Object a, Object b) throws Throwable {
    CallContext ctx = new CallContext();
    return numArgs < 0 ? module.applyN(this, new Object[]{a, b}) : run(module.match2(this, a, b, ctx), ctx, a, b);
  }

  public Object apply3(Object a, Object b, Object c) throws Throwable {
    CallContext ctx = new CallContext();
    return numArgs < 0 ? module.applyN(this, new Object[]{a, b, c}) : run(module.match3(this, a, b, c, ctx), ctx, a, b, c);
  }

  public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
    CallContext ctx = new CallContext();
    return numArgs < 0 ? module.applyN(this, new Object[]{a, b, c, d}) : run(module.match4(this, a, b, c, d, ctx), ctx, a, b, c, d);
  }

  public Object applyN(Object[] args) throws Throwable {
    switch (numArgs < 0 ? -1 : args.length) {
      case 0: return apply0();
      case 1: return apply1(args[0]);
      case 2: return apply2(args[0], args[1]);
      case 3: return apply3(args[0], args[1], args[2]);
      case 4: return apply4(args[0], args[1], args[2], args[3]);
      default: return module.applyN(this, args);
    }
  }

  /** Refuses a non-zero match code, else applies the matched call with the values it stored. */
  private Object run(int code, CallContext ctx, Object... args) throws Throwable {
    if ((code & 0xffff0000) == 0xfff40000)
      throw new WrongType(this, code & 0xffff, args[(code & 0xffff) - 1]);
    // A wrong argument count throws a plain IllegalArgumentException here. Kawa throws
    // gnu.mapping.WrongArguments, a subclass of IllegalArgumentException.
    if (code != 0)
      throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + this);
    switch (ctx.pc) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, ctx.value1);
      case 2: return module.apply2(this, ctx.value1, ctx.value2);
      case 3: return module.apply3(this, ctx.value1, ctx.value2, ctx.value3);
      default: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }

  public String toString() { return name == null ? "lambda#" + selector : name.toString(); }
}
