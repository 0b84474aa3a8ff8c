/*
 * Holds a component id in $id and exposes three zero-argument procedures, each testing whether
 * that id equals one fixed button name by text equality. The runtime invokes a procedure through
 * its ModuleMethod: match0 accepts selectors 41 to 43, and apply0 maps each selector to its check.
 * The selector numbers in the field initializers and in both switches must therefore stay in step.
 * The checks read $id at call time, so it must be assigned before any of them runs.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * Checks which button a component id names
 */
public class AddCCE$frame21 extends ModuleBody {
  /**
   * A Package value here is reported as an unbound variable rather than compared.
   */
  Object $id;

  // Button check functions
  final ModuleMethod saveOnlineTextCheck = new ModuleMethod(this, 41, null, 0);
  final ModuleMethod saveOfflineTextCheck = new ModuleMethod(this, 42, null, 0);
  final ModuleMethod geoLocationTextCheck = new ModuleMethod(this, 43, null, 0);

  // Global variable lookups
  static Object lambda283() throws Throwable {
    // Returns the current form's global named by Lit110, or the runtime's null value when it is
    // unbound; lambda284 does the same for Lit111.
    return runtime.lookupGlobalVarInCurrentFormEnvironment(
        AddCCE.Lit110,
        runtime.$Stthe$Mnnull$Mnvalue$St
    );
  }

  static Object lambda284() throws Throwable {
    return runtime.lookupGlobalVarInCurrentFormEnvironment(
        AddCCE.Lit111,
        runtime.$Stthe$Mnnull$Mnvalue$St
    );
  }

  // Button check functions implementation
  Object isSaveOnlineText() throws Throwable {
    // Yields the YAIL text= result, which is true only when the id is exactly "BtnSaveOnline".
    return runtime.callYailPrimitive(
        strings.string$Eq$Qu,
        LList.list2(
            $id instanceof Package
                ? getUnboundVariableError(AddCCE.Lit1040)
                : $id,
            "BtnSaveOnline"
        ),
        AddCCE.Lit1041,
        "text="
    );
  }

  Object isSaveOfflineText() throws Throwable {
    return runtime.callYailPrimitive(
        strings.string$Eq$Qu,
        LList.list2(
            $id instanceof Package
                ? getUnboundVariableError(AddCCE.Lit1040)
                : $id,
            "BtnSaveOffline"
        ),
        AddCCE.Lit1042,
        "text="
    );
  }

  Object isGeoLocationText() throws Throwable {
    return runtime.callYailPrimitive(
        strings.string$Eq$Qu,
        LList.list2(
            $id instanceof Package
                ? getUnboundVariableError(AddCCE.Lit1040)
                : $id,
            "BtnGeoLocation"
        ),
        AddCCE.Lit1043,
        "text="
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
   * An unknown selector falls back to ModuleBody's handling.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 41:
        return isSaveOnlineText();
      case 42:
        return isSaveOfflineText();
      case 43:
        return isGeoLocationText();
      default:
        return super.apply0(method);
    }
  }

  public int match0(ModuleMethod method, CallContext ctx) {
    switch (method.selector) {
      case 41:
      case 42:
      case 43:
        // Returning 0 accepts the call, and ctx.proc records which method apply0 will dispatch on.
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      default:
        return super.match0(method, ctx);
    }
  }
}
