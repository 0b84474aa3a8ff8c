/*
 * Holds one item for an AddCCE$frame2 call and offers two zero-argument checks: whether the item
 * text contains "VAleft_img" and whether it contains "VAright_img". Selectors 4 and 5 expose them
 * as ModuleMethods reached through match0 and apply0.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class AddCCE$frame2$1frame3 extends ModuleBody {
   /**
    * Set before either check runs. A Package value raises an "Unbound Variable" error naming
    * AddCCE.Lit30.
    */
   Object item;
   AddCCE$frame2 owner;
   /**
    * These selectors must match the cases in apply0 and match0, or calls reach the superclass.
    */
   final ModuleMethod leftImgCheck = new ModuleMethod(this, 4, null, 0);
   final ModuleMethod rightImgCheck = new ModuleMethod(this, 5, null, 0);

   Object leftImgContains() throws Throwable {
      return runtime.callYailPrimitive(
         runtime.string$Mncontains,
         LList.list2(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : this.item, "VAleft_img"),
         AddCCE.Lit245,
         "contains"
      );
   }

   Object rightImgContains() throws Throwable {
      return runtime.callYailPrimitive(
         runtime.string$Mncontains,
         LList.list2(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : this.item, "VAright_img"),
         AddCCE.Lit246,
         "contains"
      );
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch (method.selector) {
         case 4:
            return this.leftImgContains();
         case 5:
            return this.rightImgContains();
         default:
            return super.apply0(method);
      }
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      switch (proc.selector) {
         case 4:
         case 5:
            // Accepts the call with no arguments, and pc 0 leads to apply0.
            context.proc = proc;
            context.pc = 0;
            return 0;
         default:
            return super.match0(proc, context);
      }
   }
}
