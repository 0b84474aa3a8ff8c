/*
 * Provides six zero-argument tests, each asking whether the string that AddFarmer.Lit153 returns
 * for $component equals one fixed button name. The names are BtnSaveOnline, BtnSaveOffline,
 * BtnSaveOnlineRemoveOffline and BtnSaveOnlineKeepCopyOffline, with the last two each tested
 * twice. All six read one shared field and change no state, so $component is assigned once and the
 * tests may then run in any order. The runtime invokes them through apply0 and match0, which
 * select the method by the number stored in each ModuleMethod.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class AddFarmer$frame6 extends ModuleBody {
    /**
     * Read by all six tests and never written in this class.
     */
    Object $component;
    /**
     * Selectors 13 to 18 tie each field to exactly one case in apply0 and match0.
     */
    final ModuleMethod saveOnlineTextProc = new ModuleMethod(this, 13, null, 0);
    final ModuleMethod saveOfflineTextProc = new ModuleMethod(this, 14, null, 0);
    final ModuleMethod saveOnlineRemoveOfflineTextProc = new ModuleMethod(this, 15, null, 0);
    final ModuleMethod saveOnlineKeepCopyOfflineTextProc = new ModuleMethod(this, 16, null, 0);
    final ModuleMethod saveOnlineRemoveOfflineAltTextProc = new ModuleMethod(this, 17, null, 0);
    final ModuleMethod saveOnlineKeepCopyOfflineAltTextProc = new ModuleMethod(this, 18, null, 0);

    /**
     * Uses exact string equality with text=, so a value of "BtnSaveOnlineRemoveOffline" gives
     * false here even though it begins with "BtnSaveOnline".
     */
    Object saveOnlineTextCheck() throws Throwable {
        // Unbound variables hold a Package placeholder and are reported as runtime errors.
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callComponentMethod(AddFarmer.Lit24, AddFarmer.Lit153, LList.list1(this.$component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit151), " is not bound in the current context"), "Unbound Variable") : this.$component), AddFarmer.Lit370), "BtnSaveOnline"), AddFarmer.Lit371, "text=");
    }

    /**
     * True only for the exact string "BtnSaveOffline", so for a single value at most one of this
     * test and saveOnlineTextCheck is true.
     */
    Object saveOfflineTextCheck() throws Throwable {
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callComponentMethod(AddFarmer.Lit24, AddFarmer.Lit153, LList.list1(this.$component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit151), " is not bound in the current context"), "Unbound Variable") : this.$component), AddFarmer.Lit372), "BtnSaveOffline"), AddFarmer.Lit373, "text=");
    }

    /**
     * For a value of "BtnSaveOnlineKeepCopyOffline", this test gives false while
     * saveOnlineKeepCopyOfflineTextCheck gives true.
     */
    Object saveOnlineRemoveOfflineTextCheck() throws Throwable {
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callComponentMethod(AddFarmer.Lit24, AddFarmer.Lit153, LList.list1(this.$component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit151), " is not bound in the current context"), "Unbound Variable") : this.$component), AddFarmer.Lit374), "BtnSaveOnlineRemoveOffline"), AddFarmer.Lit375, "text=");
    }

    /**
     * Any difference in case or spacing, such as "btnSaveOnlineKeepCopyOffline", makes this false,
     * because text= compares strings exactly.
     */
    Object saveOnlineKeepCopyOfflineTextCheck() throws Throwable {
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callComponentMethod(AddFarmer.Lit24, AddFarmer.Lit153, LList.list1(this.$component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit151), " is not bound in the current context"), "Unbound Variable") : this.$component), AddFarmer.Lit376), "BtnSaveOnlineKeepCopyOffline"), AddFarmer.Lit377, "text=");
    }

    /**
     * Compares with the same name as saveOnlineRemoveOfflineTextCheck; only the argument-type
     * literals Lit385 and Lit386 differ, so both give the same answer for the same component.
     */
    Object saveOnlineRemoveOfflineAltTextCheck() throws Throwable {
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callComponentMethod(AddFarmer.Lit24, AddFarmer.Lit153, LList.list1(this.$component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit151), " is not bound in the current context"), "Unbound Variable") : this.$component), AddFarmer.Lit385), "BtnSaveOnlineRemoveOffline"), AddFarmer.Lit386, "text=");
    }

    /**
     * Compares with the same name as saveOnlineKeepCopyOfflineTextCheck, using the argument-type
     * literals Lit387 and Lit388.
     */
    Object saveOnlineKeepCopyOfflineAltTextCheck() throws Throwable {
        // Of the four distinct names, at most one can match a given value, and this test matches
        // the same value as saveOnlineKeepCopyOfflineTextCheck.
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callComponentMethod(AddFarmer.Lit24, AddFarmer.Lit153, LList.list1(this.$component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit151), " is not bound in the current context"), "Unbound Variable") : this.$component), AddFarmer.Lit387), "BtnSaveOnlineKeepCopyOffline"), AddFarmer.Lit388, "text=");
    }

    /**
     * Selectors 13 to 18 must match the numbers given to the six ModuleMethod fields above.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 13:
                return saveOnlineTextCheck();
            case 14:
                return saveOfflineTextCheck();
            case 15:
                return saveOnlineRemoveOfflineTextCheck();
            case 16:
                return saveOnlineKeepCopyOfflineTextCheck();
            case 17:
                return saveOnlineRemoveOfflineAltTextCheck();
            case 18:
                return saveOnlineKeepCopyOfflineAltTextCheck();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Each of selectors 13 to 18 is a zero-argument procedure, so matching records it with pc 0;
     * other selectors are passed to ModuleBody.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
