/*
 * Holds two zero-argument checks over $responseCode and $responseContent. One tests the code for
 * equality with AddFarmer.Lit678, and the other tests whether the content contains "not found".
 * Both fields must be assigned before the procedures run, or an "Unbound Variable" runtime error
 * is raised instead of a result. The runtime reaches the checks through apply0 and match0, which
 * route by selector number.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class AddFarmer$frame14 extends ModuleBody {
    /**
     * Read by both checks and never assigned in this class, so the values seen are those present
     * when a check is invoked.
     */
    Object $responseCode;
    Object $responseContent;
    /**
     * Selectors 35 and 36 are the keys apply0 and match0 switch on, so changing one here without
     * the other breaks dispatch.
     */
    final ModuleMethod codeEqualsProc = new ModuleMethod(this, 35, null, 0);
    final ModuleMethod contentContainsProc = new ModuleMethod(this, 36, null, 0);

    Object codeEqualsCheck() throws Throwable {
        // Unbound variables hold a Package placeholder and are reported as runtime errors.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$responseCode instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit630), " is not bound in the current context"), "Unbound Variable") : this.$responseCode, AddFarmer.Lit678), AddFarmer.Lit700, "=");
    }

    /**
     * True when "not found" appears anywhere in the content, for example inside "page not found",
     * not only when it is the whole content.
     */
    Object contentContainsCheck() throws Throwable {
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(this.$responseContent instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit632), " is not bound in the current context"), "Unbound Variable") : this.$responseContent, "not found"), AddFarmer.Lit701, "contains");
    }

    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 35:
                return codeEqualsCheck();
            case 36:
                return contentContainsCheck();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts both selectors as calls with no arguments by recording the procedure and setting pc
     * to 0; any other selector goes to ModuleBody.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 35:
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
