/*
 * Holds one item for an AddCCE$frame0 call and offers two zero-argument checks on it: whether the
 * item text contains "VAleft_img" and whether it contains "VAright_img". The owning frame passes
 * both ModuleMethods to runtime.processOrDelayed$V, which reaches each check through match0 and
 * then apply0 by its selector.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class AddCCE$frame0$1frame1 extends ModuleBody {
   /**
    * The owner sets this before either check runs. A Package value here makes a check raise an
    * "Unbound Variable" error naming AddCCE.Lit30 instead of testing the text.
    */
   Object item;
   AddCCE$frame0 owner;
   /**
    * Selectors 1 and 2 must stay in step with the cases in apply0 and match0, or calls fall
    * through to the superclass.
    */
   final ModuleMethod leftImgCheck = new ModuleMethod(this, 1, null, 0);
   final ModuleMethod rightImgCheck = new ModuleMethod(this, 2, null, 0);

   Object leftImgContains() throws Throwable {
      return runtime.callYailPrimitive(
         runtime.string$Mncontains,
         LList.list2(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : this.item, "VAleft_img"),
         AddCCE.Lit214,
         "contains"
      );
   }

   Object rightImgContains() throws Throwable {
      return runtime.callYailPrimitive(
         runtime.string$Mncontains,
         LList.list2(this.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : this.item, "VAright_img"),
         AddCCE.Lit215,
         "contains"
      );
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch (method.selector) {
         case 1:
            return this.leftImgContains();
         case 2:
            return this.rightImgContains();
         default:
            return super.apply0(method);
      }
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      switch (proc.selector) {
         case 1:
         case 2:
            // Returning 0 accepts the call with no arguments, and pc 0 makes the call context
            // dispatch to apply0.
            context.proc = proc;
            context.pc = 0;
            return 0;
         default:
            return super.match0(proc, context);
      }
   }
}
