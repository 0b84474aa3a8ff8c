/*
 * Evaluates the per-item conditions that AddFarmer$frame2 uses while validating one item. It
 * checks where "CCEQ" starts in the item against AddFarmer.Lit116, whether the item is absent from
 * the owner's NonMandatoryFields, and whether the Text of the component the item leads to is empty
 * or equals "-". Each condition is a zero-argument ModuleMethod, so the owner can hand pairs of
 * them to the runtime's delayed and/or, which calls them only as needed. Both item and owner must
 * be set before any procedure runs.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * Per-item frame created by AddFarmer$frame2.lambda81proc for each call; owner reaches the
 * enclosing frame's field lists.
 */
public class AddFarmer$frame2$1frame3 extends ModuleBody {
    /**
     * The value being validated; the text checks pass it to the component method AddFarmer.Lit26
     * to obtain the component whose Text is read.
     */
    Object item;
    /**
     * Back link to the frame that holds NonMandatoryFields; notInListCheck dereferences it on
     * every call, so it must be set first.
     */
    AddFarmer$frame2 owner;
    /**
     * These fields are declared out of selector order; only the numbers 6 to 9 matter, and they
     * must match the cases in apply0 and match0.
     */
    final ModuleMethod notInListProc = new ModuleMethod(this, 7, null, 0);
    final ModuleMethod startsAtProc = new ModuleMethod(this, 6, null, 0);
    final ModuleMethod textEmptyProc = new ModuleMethod(this, 8, null, 0);
    final ModuleMethod textEqualsProc = new ModuleMethod(this, 9, null, 0);

    /**
     * Calls the starts at primitive with item and "CCEQ", then compares the returned position with
     * AddFarmer.Lit116 using yail equal. The result therefore depends on where "CCEQ" appears in
     * item, not merely on whether it appears.
     */
    Object startsAtCheck() throws Throwable {
        // Unbound variables hold a Package placeholder and are reported as runtime errors.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit114), " is not bound in the current context"), "Unbound Variable") : this.item, "CCEQ"), AddFarmer.Lit338, "starts at"), AddFarmer.Lit116), AddFarmer.Lit339, "=");
    }

    /**
     * True when the item is not in the enclosing frame's NonMandatoryFields list. The list is read
     * through owner on every call, so changes made to it before this check runs are seen.
     */
    Object notInListCheck() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit114), " is not bound in the current context"), "Unbound Variable") : this.item, this.owner.$NonMandatoryFields instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit307), " is not bound in the current context"), "Unbound Variable") : this.owner.$NonMandatoryFields), AddFarmer.Lit340, "is in list?")), AddFarmer.Lit341, "not");
    }

    /**
     * Obtains a component from item through AddFarmer.Lit26 and reads its "Text" through
     * AddFarmer.Lit166, then applies "is text empty?" to that string.
     */
    Object textEmptyCheck() throws Throwable {
        return runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.callComponentMethod(AddFarmer.Lit24, AddFarmer.Lit166, LList.list2(runtime.callComponentMethod(AddFarmer.Lit24, AddFarmer.Lit26, LList.list1(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit114), " is not bound in the current context"), "Unbound Variable") : this.item), AddFarmer.Lit343), "Text"), AddFarmer.Lit344)), AddFarmer.Lit345, "is text empty?");
    }

    /**
     * Performs the same lookup and Text read as textEmptyCheck, but compares the text with "-"
     * using exact string equality. Values such as " -" or "--" therefore do not match.
     */
    Object textEqualsCheck() throws Throwable {
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callComponentMethod(AddFarmer.Lit24, AddFarmer.Lit166, LList.list2(runtime.callComponentMethod(AddFarmer.Lit24, AddFarmer.Lit26, LList.list1(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit114), " is not bound in the current context"), "Unbound Variable") : this.item), AddFarmer.Lit346), "Text"), AddFarmer.Lit347), "-"), AddFarmer.Lit348, "text=");
    }

    /**
     * Routes selectors 6 to 9 to the four checks; the owner's delayed and/or reaches the checks
     * through this switch.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 6:
                return startsAtCheck();
            case 7:
                return notInListCheck();
            case 8:
                return textEmptyCheck();
            case 9:
                return textEqualsCheck();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Matches only zero-argument calls for these selectors, setting pc to 0.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 6:
            case 7:
            case 8:
            case 9:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
