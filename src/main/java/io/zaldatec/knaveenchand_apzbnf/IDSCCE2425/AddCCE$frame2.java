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
 * Closure frame for one-argument procedure buildImageButtonProc. It holds codeImgDict, which
 * lambda58proc reads when it builds the button name.
 */
public class AddCCE$frame2 extends ModuleBody {
    Object codeImgDict;
    /**
     * Selector 6 must match the cases in apply1 and match1. If it differs, calls fall through to
     * the superclass.
     */
    final ModuleMethod buildImageButtonProc = new ModuleMethod(this, 6, AddCCE.Lit239, 4097);

    /**
     * A new frame3 is made on each call, so leftImgCheck and rightImgCheck see only this call's
     * item. Nothing is built unless their combined test passes.
     */
    public Object lambda58proc(Object item) throws Throwable {
        AddCCE$frame2$1frame3 frame = new AddCCE$frame2$1frame3();
        // Set before any lambda runs, so the nested frame can reach back to this one.
        frame.owner = this;
        frame.item = item;

        // Any result other than Boolean.FALSE counts as true, not only Boolean.TRUE.
        if (runtime.processOrDelayed$V(new Object[]{frame.leftImgCheck, frame.rightImgCheck}) != Boolean.FALSE) {
            // The name joins four parts: "BtnView_CCEQ02", a segment of the item measured back
            // from its end, "_", and the codeImgDict value for a second end segment. A missing
            // key adds "" rather than failing. An item that is a Package is treated as unbound and
            // signals an error.
            Object viewButtonName = runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list4("BtnView_CCEQ02",
                    runtime.callYailPrimitive(runtime.string$Mnsubstring,
                            LList.list3(frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : frame.item,
                                    runtime.callYailPrimitive(AddOp.$Mn,
                                            LList.list2(runtime.callYailPrimitive(strings.string$Mnlength,
                                                    LList.list1(frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : frame.item),
                                                    AddCCE.Lit247, "length"), AddCCE.Lit217), AddCCE.Lit248, "-"), AddCCE.Lit219), AddCCE.Lit249, "segment"),
                    "_",
                    runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup,
                            LList.list3(runtime.callYailPrimitive(runtime.string$Mnsubstring,
                            LList.list3(frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : frame.item,
                                    runtime.callYailPrimitive(AddOp.$Mn,
                                            LList.list2(runtime.callYailPrimitive(strings.string$Mnlength,
                                                    LList.list1(frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : frame.item),
                                                    AddCCE.Lit250, "length"), AddCCE.Lit222), AddCCE.Lit251, "-"), AddCCE.Lit217), AddCCE.Lit252, "segment"),
                            codeImgDict instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit225), " is not bound in the current context"), "Unbound Variable") : codeImgDict,
                            ""), AddCCE.Lit253, "dictionary lookup")),
                    AddCCE.Lit254, "join");

            // The item's arrangement, which the next call uses as its first argument.
            Object arrangement = runtime.callComponentMethod(AddCCE.Lit17, AddCCE.Lit19,
                    LList.list1(frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : frame.item),
                    AddCCE.Lit255);

            // Arguments go in a fixed order: arrangement, the type "Button", then the built name.
            // The name must already be computed.
            runtime.callComponentMethod(AddCCE.Lit17, AddCCE.Lit228,
                    LList.list3(arrangement, "Button", viewButtonName instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit230), " is not bound in the current context"), "Unbound Variable") : viewButtonName),
                    AddCCE.Lit256);

            // This looks the component up again by the new name and applies Width and Text through
            // a dictionary of pairs. Its result becomes the procedure's result.
            return runtime.callComponentMethod(AddCCE.Lit17, AddCCE.Lit232,
                    LList.list2(runtime.callComponentMethod(AddCCE.Lit17, AddCCE.Lit19,
                            LList.list1(viewButtonName instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit230), " is not bound in the current context"), "Unbound Variable") : viewButtonName),
                            AddCCE.Lit257),
                            runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary,
                                    LList.list2(runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair,
                                            LList.list2("Width", AddCCE.Lit234), AddCCE.Lit258, "make a pair"),
                                            runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair,
                                                    LList.list2("Text", "View Uploaded Image"), AddCCE.Lit259, "make a pair")),
                                    AddCCE.Lit260, "make a dictionary")),
                    AddCCE.Lit261);
        }
        // Returned when the test fails, so callers get no value instead of null.
        return Values.empty;
    }

    @Override
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        if (proc.selector == 6) {
            return lambda58proc(arg1);
        }
        return super.apply1(proc, arg1);
    }

    /**
     * Accepts only selector 6. It stores the single argument with pc 1, and returns 0 to report a
     * match.
     */
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        if (proc.selector == 6) {
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        }
        return super.match1(proc, arg1, ctx);
    }
}
