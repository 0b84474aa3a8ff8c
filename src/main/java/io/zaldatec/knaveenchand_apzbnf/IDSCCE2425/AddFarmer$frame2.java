package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

/**
 * Frame for a one-argument procedure that validates a single item; the error count and both field
 * lists live here so that every call shares them.
 */
public class AddFarmer$frame2 extends ModuleBody {
    Object $ErrorCount;
    Object $NonMandatoryFields;
    Object $mandatoryFields;
    final ModuleMethod proc$Fn80 = new ModuleMethod(this, 10, AddFarmer.Lit336, 4097);

    /**
     * Returns Values.empty when the item is skipped or has text; otherwise it returns the result
     * of the final component call.
     */
    public Object lambda81proc(Object obj) throws Throwable {
        AddFarmer$frame2$1frame3 addFarmerFrame2Item = new AddFarmer$frame2$1frame3();
        addFarmerFrame2Item.staticLink = this;
        addFarmerFrame2Item.item = obj;
        // The checks are passed as procedures rather than values, so notInListCheck runs only when
        // startsAtCheck passes. Any result other than Boolean.FALSE counts as true.
        if (runtime.processAndDelayed$V(new Object[]{addFarmerFrame2Item.startsAtProc, addFarmerFrame2Item.notInListProc}) != Boolean.FALSE) {
            ModuleMethod moduleMethod = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
            Object obj1 = this.$mandatoryFields;
            // Unbound variables hold a Package placeholder and are reported as runtime errors.
            runtime.callYailPrimitive(moduleMethod, LList.list2(obj1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit310), " is not bound in the current context"), "Unbound Variable") : obj1, addFarmerFrame2Item.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit114), " is not bound in the current context"), "Unbound Variable") : addFarmerFrame2Item.item), AddFarmer.Lit342, "add items to list");
            // Either empty text or a lone "-" counts as an error; the "-" check is skipped once
            // the text is found empty.
            if (runtime.processOrDelayed$V(new Object[]{addFarmerFrame2Item.textEmptyProc, addFarmerFrame2Item.textEqualsProc}) != Boolean.FALSE) {
                Object obj2 = AddOp.$Pl;
                Object obj3 = this.$ErrorCount;
                // Adds AddFarmer.Lit116 to ErrorCount and stores the sum back; an unbound count
                // raises a runtime error instead.
                this.$ErrorCount = runtime.callYailPrimitive(obj2, LList.list2(obj3 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit318), " is not bound in the current context"), "Unbound Variable") : obj3, AddFarmer.Lit116), AddFarmer.Lit349, "+");
                // Sets property Lit321 on the item's component to "Mandatory field".
                runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(AddFarmer.Lit24, AddFarmer.Lit26, LList.list1(addFarmerFrame2Item.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit114), " is not bound in the current context"), "Unbound Variable") : addFarmerFrame2Item.item), AddFarmer.Lit350), AddFarmer.Lit159, AddFarmer.Lit321, "Mandatory field", AddFarmer.Lit16);
                return runtime.callComponentTypeMethod(runtime.callComponentMethod(AddFarmer.Lit24, AddFarmer.Lit26, LList.list1(addFarmerFrame2Item.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddFarmer.Lit114), " is not bound in the current context"), "Unbound Variable") : addFarmerFrame2Item.item), AddFarmer.Lit351), AddFarmer.Lit159, AddFarmer.Lit323, LList.Empty, AddFarmer.Lit352);
            }
        }
        return Values.empty;
    }

    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 10) {
            return super.apply1(moduleMethod, obj);
        }
        return lambda81proc(obj);
    }

    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 10) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // The single argument goes in value1 and pc is 1, so apply1 receives it as obj.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
