/*
 * Holds one item for an AddCCE$frame10 call and provides two zero-argument text checks on the
 * component reached from it. isEmptyText tests whether its "Text" value is empty, and isTextEqual
 * tests whether it equals "-". The owner passes both ModuleMethods, selectors 16 and 17, to
 * runtime.processOrDelayed$V, which reaches them through match0 and apply0.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class AddCCE$frame10$1frame11 extends ModuleBody {
   /**
    * Set by the owner before the checks run. A Package value raises an "Unbound Variable" error
    * naming AddCCE.Lit30.
    */
   Object item;
   AddCCE$frame10 owner;
   final ModuleMethod emptyCheck = new ModuleMethod(this, 16, null, 0);
   final ModuleMethod equalsCheck = new ModuleMethod(this, 17, null, 0);

   /**
    * Resolves the item through AddCCE.Lit19, reads "Text" through AddCCE.Lit334, and returns the
    * result of the "is text empty?" primitive.
    */
   Object isEmptyText() throws Throwable {
      return runtime.callYailPrimitive(
         runtime.string$Mnempty$Qu,
         LList.list1(
            runtime.callComponentMethod(
               AddCCE.Lit17,
               AddCCE.Lit334,
               LList.list2(
                  runtime.callComponentMethod(
                     AddCCE.Lit17,
                     AddCCE.Lit19,
                     LList.list1(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : this.item),
                     AddCCE.Lit457
                  ),
                  "Text"
               ),
               AddCCE.Lit458
            )
         ),
         AddCCE.Lit459,
         "is text empty?"
      );
   }

   /**
    * Makes the same read as isEmptyText and compares it with string=. Only the exact text "-"
    * matches, so " - " with spaces does not.
    */
   Object isTextEqual() throws Throwable {
      return runtime.callYailPrimitive(
         strings.string$Eq$Qu,
         LList.list2(
            runtime.callComponentMethod(
               AddCCE.Lit17,
               AddCCE.Lit334,
               LList.list2(
                  runtime.callComponentMethod(
                     AddCCE.Lit17,
                     AddCCE.Lit19,
                     LList.list1(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : this.item),
                     AddCCE.Lit460
                  ),
                  "Text"
               ),
               AddCCE.Lit461
            ),
            "-"
         ),
         AddCCE.Lit462,
         "text="
      );
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch (method.selector) {
         case 16:
            return this.isEmptyText();
         case 17:
            return this.isTextEqual();
         default:
            return super.apply0(method);
      }
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      // Both selectors accept zero arguments with pc 0. Other selectors go to the superclass.
      switch (proc.selector) {
         case 16:
         case 17:
            context.proc = proc;
            context.pc = 0;
            return 0;
         default:
            return super.match0(proc, context);
      }
   }
}
