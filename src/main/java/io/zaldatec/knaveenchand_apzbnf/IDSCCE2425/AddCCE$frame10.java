/*
 * Validates one field per call and counts failures. lambda117proc, exposed as the one-argument
 * validateProc under selector 18, checks whether the item is in mandatoryFields and, if so,
 * whether its text is blank. errorCount and mandatoryFields belong to this frame and are shared by
 * every call, so errorCount keeps growing across all items the procedure is applied to and must
 * hold a number before the first failing item. Each call makes a fresh AddCCE$frame10$1frame11 to
 * hold the item for the text checks.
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

public class AddCCE$frame10 extends ModuleBody {
   /**
    * Running total of failing mandatory items. A Package value raises an "Unbound Variable" error
    * naming AddCCE.Lit445 when incremented.
    */
   Object errorCount;
   /**
    * List tested with "is in list?". A Package value raises an error naming AddCCE.Lit437.
    */
   Object mandatoryFields;
   final ModuleMethod validateProc = new ModuleMethod(this, 18, AddCCE.Lit239, 4097);

   /**
    * Because && short-circuits, items not in the list never run the text checks. They return
    * Values.empty, as do listed items with filled text.
    */
   public Object lambda117proc(Object item) throws Throwable {
      AddCCE$frame10$1frame11 frame = new AddCCE$frame10$1frame11();
      frame.owner = this;
      frame.item = item;
      // A mandatory field counts as an error when its text is empty or "-"
      if (runtime.callYailPrimitive(
                  runtime.yail$Mnlist$Mnmember$Qu,
                  LList.list2(frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : frame.item, this.mandatoryFields instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit437), " is not bound in the current context"), "Unbound Variable") : this.mandatoryFields),
                  AddCCE.Lit456,
                  "is in list?"
               )
               != Boolean.FALSE
            && runtime.processOrDelayed$V(new Object[]{frame.emptyCheck, frame.equalsCheck}) != Boolean.FALSE) {
         // Each failing item adds AddCCE.Lit32 to the shared total, so after k failing items the
         // total has grown by k times that step.
         this.errorCount = runtime.callYailPrimitive(
            AddOp.$Pl,
            LList.list2(this.errorCount instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit445), " is not bound in the current context"), "Unbound Variable") : this.errorCount, AddCCE.Lit32),
            AddCCE.Lit463,
            "+"
         );
         // Sets property AddCCE.Lit449 of the resolved component, typed as AddCCE.Lit448, to
         // "Mandatory field" with coercion AddCCE.Lit9.
         runtime.setAndCoercePropertyAndCheck$Ex(
            runtime.callComponentMethod(
               AddCCE.Lit17,
               AddCCE.Lit19,
               LList.list1(frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : frame.item),
               AddCCE.Lit464
            ),
            AddCCE.Lit448,
            AddCCE.Lit449,
            "Mandatory field",
            AddCCE.Lit9
         );
         // Runs after the property is set: calls type method AddCCE.Lit451 with no arguments on
         // the same component and returns its result.
         return runtime.callComponentTypeMethod(
            runtime.callComponentMethod(
               AddCCE.Lit17,
               AddCCE.Lit19,
               LList.list1(frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : frame.item),
               AddCCE.Lit465
            ),
            AddCCE.Lit448,
            AddCCE.Lit451,
            LList.Empty,
            AddCCE.Lit466
         );
      } else {
         return Values.empty;
      }
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      return method.selector == 18 ? this.lambda117proc(arg) : super.apply1(method, arg);
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Sets pc 1 so the single argument is later delivered through apply1. Any other selector
      // goes to ModuleBody.
      if (proc.selector == 18) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
