/*
 * Holds a response code and content and exposes two zero-argument checks on them.
 * contentGreaterThan compares the content to Lit344 with text>, and codeEquals compares the code
 * to Lit559 with YAIL equality. Both read the fields at call time, so the fields must be assigned
 * before either procedure is invoked. match0 accepts selectors 44 and 45, and apply0 routes each
 * one to the matching check.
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
public class AddCCE$frame22 extends ModuleBody {
  /**
   * If either field holds a Package, it is reported as an unbound variable when a check reads it.
   */
  Object $responseCode;
  Object $responseContent;

  final ModuleMethod contentGreaterThanCheck = new ModuleMethod(this, 44, null, 0);
  final ModuleMethod codeEqualsCheck = new ModuleMethod(this, 45, null, 0);

  /**
   * text> compares as strings, so content that looks numeric is ordered by its characters, not
   * numerically.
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
        AddCCE.Lit1071,
        "text>"
    );
  }

  Object codeEquals() throws Throwable {
    return runtime.callYailPrimitive(
        runtime.yail$Mnequal$Qu,
        LList.list2(
            $responseCode instanceof Package
                ? getUnboundVariableError(AddCCE.Lit1072)
                : $responseCode,
            AddCCE.Lit559
        ),
        AddCCE.Lit1073,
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

  /**
   * Selectors other than 44 and 45 go to ModuleBody.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 44:
        return contentGreaterThan();
      case 45:
        return codeEquals();
      default:
        return super.apply0(method);
    }
  }

  public int match0(ModuleMethod method, CallContext ctx) {
    switch (method.selector) {
      case 44:
      case 45:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      default:
        return super.match0(method, ctx);
    }
  }
}
