/*
 * Provides four zero-argument tests over the same pair of fields, $responseCode and
 * $responseContent. Two compare the code with AddFarmer.Lit491, one asks whether the content is
 * not a number, and one compares the content with AddFarmer.Lit116. Each test reads the fields
 * when it is invoked, and an unassigned field raises an "Unbound Variable" error. apply0 maps
 * selectors 37 to 40 to the methods, and match0 accepts exactly those selectors with no arguments.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class AddFarmer$frame15 extends ModuleBody {
    /**
     * The four tests only read these fields; nothing in this class assigns them.
     */
    Object $responseCode;
    Object $responseContent;
    /**
     * Each selector number here must equal the case that calls the matching method in apply0 and
     * match0.
     */
    final ModuleMethod codeEqualsAProc = new ModuleMethod(this, 37, null, 0);
    final ModuleMethod contentNotNumberProc = new ModuleMethod(this, 38, null, 0);
    final ModuleMethod codeEqualsBProc = new ModuleMethod(this, 39, null, 0);
    final ModuleMethod contentEqualsBProc = new ModuleMethod(this, 40, null, 0);

    /**
     * Same comparison as codeEqualsBCheck, the response code against AddFarmer.Lit491; only the
     * argument-type literal passed to the primitive differs (Lit715 here, Lit722 there).
     */
    Object codeEqualsACheck() throws Throwable {
        // Unbound variables hold a Package placeholder and are reported as runtime errors.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$responseCode instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit630), " is not bound in the current context"), "Unbound Variable") : this.$responseCode, AddFarmer.Lit491), AddFarmer.Lit715, "=");
    }

    /**
     * Applies "is a number?" to the content and negates the result with "not". A content of "abc"
     * therefore gives true and "42" gives false.
     */
    Object contentNotNumberCheck() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.is$Mnnumber$Qu, LList.list1(this.$responseContent instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit632), " is not bound in the current context"), "Unbound Variable") : this.$responseContent), AddFarmer.Lit716, "is a number?")), AddFarmer.Lit717, "not");
    }

    /**
     * Because this test and codeEqualsACheck read the same field and compare with the same
     * literal, they agree whenever they run against the same response code.
     */
    Object codeEqualsBCheck() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$responseCode instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit630), " is not bound in the current context"), "Unbound Variable") : this.$responseCode, AddFarmer.Lit491), AddFarmer.Lit722, "=");
    }

    /**
     * Uses the same yail equal primitive as the code tests, but on the content and against
     * AddFarmer.Lit116.
     */
    Object contentEqualsBCheck() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$responseContent instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit632), " is not bound in the current context"), "Unbound Variable") : this.$responseContent, AddFarmer.Lit116), AddFarmer.Lit723, "=");
    }

    /**
     * The selector numbers must stay in step with the four ModuleMethod fields; an unknown
     * selector falls back to ModuleBody.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 37:
                return codeEqualsACheck();
            case 38:
                return contentNotNumberCheck();
            case 39:
                return codeEqualsBCheck();
            case 40:
                return contentEqualsBCheck();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * All four are zero-argument procedures, so matching only records the procedure and sets pc to
     * 0.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 37:
            case 38:
            case 39:
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
