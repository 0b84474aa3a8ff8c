/*
 * Holds a response code and content for two zero-argument checks, bound to selectors 46 and 47.
 * contentGreaterThan tests the content against Lit344 with text>, and codeEquals tests the code
 * against Lit559. apply0 routes each selector to its check and match0 accepts only those two, so
 * the numbers in the field initializers and in both switches must match. A Package value in either
 * field signals an unbound-variable error instead of producing a result.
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
public class AddCCE$frame23 extends ModuleBody {
  /**
   * Filled in by the enclosing code before contentGreaterThanCheck or codeEqualsCheck runs.
   */
  Object $responseCode;
  /**
   * Read by contentGreaterThan and compared as text, so "10" sorts before "9".
   */
  Object $responseContent;

  final ModuleMethod contentGreaterThanCheck = new ModuleMethod(this, 46, null, 0);
  final ModuleMethod codeEqualsCheck = new ModuleMethod(this, 47, null, 0);

  /**
   * This is the same comparison as in the other response frames; only the Lit1141 argument-type
   * literal differs.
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
        AddCCE.Lit1141,
        "text>"
    );
  }

  /**
   * Compared with YAIL equality against Lit559. Only this argument-type literal differs from the
   * other frames.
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
        AddCCE.Lit1142,
        "="
    );
  }

  // Helper method for error messages
  private Object getUnboundVariableError(Object literal) throws Throwable {
    // Signals a runtime error, so the caller's comparison never runs with the unbound value.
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
      case 46:
        return contentGreaterThan();
      case 47:
        return codeEquals();
      default:
        return super.apply0(method);
    }
  }

  public int match0(ModuleMethod method, CallContext ctx) {
    switch (method.selector) {
      case 46:
      case 47:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      default:
        return super.match0(method, ctx);
    }
  }
}
