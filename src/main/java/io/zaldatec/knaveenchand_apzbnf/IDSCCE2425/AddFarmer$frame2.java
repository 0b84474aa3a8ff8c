/*
 * Validates one item at a time against shared lists and a running error count. For each item,
 * lambda81proc builds an AddFarmer$frame2$1frame3 and uses its checks to decide whether to append
 * the item to $mandatoryFields. When that item's component text is empty or "-", it also
 * increments $ErrorCount, sets a property on that component and calls one of its methods. The
 * three fields persist across calls, so the caller must bind them first and read the totals after
 * every item has been processed.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class AddFarmer$frame2 extends ModuleBody {
    Object $ErrorCount;
    Object $NonMandatoryFields;
    Object $mandatoryFields;
    /**
     * Selector 10 is the key that apply1 and match1 test before handing the single argument to
     * lambda81proc.
     */
    final ModuleMethod validateProc = new ModuleMethod(this, 10, AddFarmer.Lit336, 4097);

    public Object lambda81proc(Object item) throws Throwable {
        // A fresh frame per call keeps each item separate, while owner gives its checks access to
        // this frame's lists.
        AddFarmer$frame2$1frame3 frame = new AddFarmer$frame2$1frame3();
        frame.owner = this;
        frame.item = item;
        // The "and" is delayed, so notInListProc runs only when startsAtProc gives a non-false
        // result. The outcome is compared with Boolean.FALSE rather than with true.
        if (runtime.processAndDelayed$V(new Object[]{frame.startsAtProc, frame.notInListProc}) != Boolean.FALSE) {
            // Unbound variables hold a Package placeholder and are reported as runtime errors.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.$mandatoryFields instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit310), " is not bound in the current context"), "Unbound Variable") : this.$mandatoryFields, frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit114), " is not bound in the current context"), "Unbound Variable") : frame.item), AddFarmer.Lit342, "add items to list");
            // Nothing checks whether item is already in $mandatoryFields, so validating the same
            // item twice appends it twice. In the "or" below, textEqualsProc runs only when
            // textEmptyProc gives false.
            if (runtime.processOrDelayed$V(new Object[]{frame.textEmptyProc, frame.textEqualsProc}) != Boolean.FALSE) {
                // Adds AddFarmer.Lit116 to the stored count and writes the sum back, so two
                // failing items add it twice to whatever value the caller started with.
                this.$ErrorCount = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.$ErrorCount instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit318), " is not bound in the current context"), "Unbound Variable") : this.$ErrorCount, AddFarmer.Lit116), AddFarmer.Lit349, "+");
                // Sets the component's AddFarmer.Lit321 property to the text "Mandatory field"
                // through the runtime's coercing setter.
                runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(AddFarmer.Lit24, AddFarmer.Lit26, LList.list1(frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit114), " is not bound in the current context"), "Unbound Variable") : frame.item), AddFarmer.Lit350), AddFarmer.Lit159, AddFarmer.Lit321, "Mandatory field", AddFarmer.Lit16);
                // The result of this zero-argument component method call becomes lambda81proc's
                // return value for a failing item.
                return runtime.callComponentTypeMethod(runtime.callComponentMethod(AddFarmer.Lit24, AddFarmer.Lit26, LList.list1(frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit114), " is not bound in the current context"), "Unbound Variable") : frame.item), AddFarmer.Lit351), AddFarmer.Lit159, AddFarmer.Lit323, LList.Empty, AddFarmer.Lit352);
            }
        }
        // An item that fails either condition, or whose text is neither empty nor "-", returns no
        // value.
        return Values.empty;
    }

    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 10) {
            return super.apply1(moduleMethod, obj);
        }
        return lambda81proc(obj);
    }

    /**
     * Stores the single argument in value1 and sets pc to 1, so the later apply1 call receives it
     * as obj.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 10) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
