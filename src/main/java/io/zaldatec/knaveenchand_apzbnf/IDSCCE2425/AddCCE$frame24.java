/*
 * Provides the same pair of response checks as the other response frames, bound to selectors 48
 * and 49. contentGreaterThan tests $responseContent against Lit344 with text>, and codeEquals
 * tests $responseCode against Lit559 with YAIL equality. Both read the fields when invoked, so the
 * fields must be assigned beforehand. match0 accepts the two selectors and apply0 dispatches them.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * Functions for checking response validation
 */
public class AddCCE$frame24 extends ModuleBody {
  /**
   * If either field holds a Package, it is reported as an unbound variable rather than compared.
   */
  Object $responseCode;
  Object $responseContent;

  final ModuleMethod contentGreaterThanCheck = new ModuleMethod(this, 48, null, 0);
  final ModuleMethod codeEqualsCheck = new ModuleMethod(this, 49, null, 0);

  /**
   * Returns the YAIL boolean from text>; only Lit1149, the argument-type literal, differs from the
   * sibling frames.
   */
  Object contentGreaterThan() throws Throwable {
    return runtime.callYailPrimitive(
        strings.string$Gr$Qu,
        LList.list2(
            $responseContent instanceof Package
                ? getUnboundVariableError(AddCCE.Lit1070)
                : $responseContent,
            AddCCE.Lit344
        ),
        AddCCE.Lit1149,
        "text>"
    );
  }

  /**
   * Same check as the other response frames. Only the Lit1150 argument-type literal differs.
   */
  Object codeEquals() throws Throwable {
    return runtime.callYailPrimitive(
        runtime.yail$Mnequal$Qu,
        LList.list2(
            $responseCode instanceof Package
                ? getUnboundVariableError(AddCCE.Lit1072)
                : $responseCode,
            AddCCE.Lit559
        ),
        AddCCE.Lit1150,
        "="
    );
  }

  // Helper method for error messages
  private Object getUnboundVariableError(Object literal) throws Throwable {
    return runtime.signalRuntimeError(
        strings.stringAppend(
            "The variable ",
            runtime.getDisplayRepresentation(literal),
            " is not bound in the current context"
        ),
        "Unbound Variable"
    );
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 48:
        return contentGreaterThan();
      case 49:
        return codeEquals();
      default:
        return super.apply0(method);
    }
  }

  /**
   * Returning 0 accepts the call for selectors 48 and 49, and ctx.proc records the method that
   * apply0 will dispatch on.
   */
  public int match0(ModuleMethod method, CallContext ctx) {
    switch (method.selector) {
      case 48:
      case 49:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      default:
        return super.match0(method, ctx);
    }
  }
}
