/*
 * Compares the result of AddCCE.Lit410 on one component with six fixed button names, each in its
 * own zero-argument check: BtnSaveOnline, BtnSaveOffline, BtnSaveOnlineRemoveOffline,
 * BtnSaveOnlineKeepCopyOffline, BtnDeleteOnline and BtnDeleteOffline. The component field is
 * shared by all six checks, so it must be set before any of them runs. The checks are
 * ModuleMethods with selectors 25 to 30, reached through match0 and apply0. Each check makes its
 * own Lit410 call, so running several of them repeats that call.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class AddCCE$frame14 extends ModuleBody {
   /**
    * A Package value makes any check raise an "Unbound Variable" error naming AddCCE.Lit408.
    */
   Object component;
   /**
    * Each selector must match its case in apply0 and match0. A changed number without a matching
    * case sends calls to the superclass.
    */
   final ModuleMethod saveOnlineTextCheck = new ModuleMethod(this, 25, null, 0);
   final ModuleMethod saveOfflineTextCheck = new ModuleMethod(this, 26, null, 0);
   final ModuleMethod saveOnlineRemoveOfflineTextCheck = new ModuleMethod(this, 27, null, 0);
   final ModuleMethod saveOnlineKeepCopyOfflineTextCheck = new ModuleMethod(this, 28, null, 0);
   final ModuleMethod deleteOnlineTextCheck = new ModuleMethod(this, 29, null, 0);
   final ModuleMethod deleteOfflineTextCheck = new ModuleMethod(this, 30, null, 0);

   /**
    * Returns true only on a whole-text match. "BtnSaveOnlineRemoveOffline" does not match here
    * even though it starts with "BtnSaveOnline".
    */
   Object saveOnlineText() throws Throwable {
      return runtime.callYailPrimitive(
         strings.string$Eq$Qu,
         LList.list2(
            runtime.callComponentMethod(
               AddCCE.Lit17,
               AddCCE.Lit410,
               LList.list1(this.component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit408), " is not bound in the current context"), "Unbound Variable") : this.component),
               AddCCE.Lit697
            ),
            "BtnSaveOnline"
         ),
         AddCCE.Lit698,
         "text="
      );
   }

   Object saveOfflineText() throws Throwable {
      return runtime.callYailPrimitive(
         strings.string$Eq$Qu,
         LList.list2(
            runtime.callComponentMethod(
               AddCCE.Lit17,
               AddCCE.Lit410,
               LList.list1(this.component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit408), " is not bound in the current context"), "Unbound Variable") : this.component),
               AddCCE.Lit699
            ),
            "BtnSaveOffline"
         ),
         AddCCE.Lit700,
         "text="
      );
   }

   /**
    * A separate check is needed because names that only share the BtnSaveOnline prefix never
    * satisfy saveOnlineText.
    */
   Object saveOnlineRemoveOfflineText() throws Throwable {
      return runtime.callYailPrimitive(
         strings.string$Eq$Qu,
         LList.list2(
            runtime.callComponentMethod(
               AddCCE.Lit17,
               AddCCE.Lit410,
               LList.list1(this.component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit408), " is not bound in the current context"), "Unbound Variable") : this.component),
               AddCCE.Lit701
            ),
            "BtnSaveOnlineRemoveOffline"
         ),
         AddCCE.Lit702,
         "text="
      );
   }

   Object saveOnlineKeepCopyOfflineText() throws Throwable {
      return runtime.callYailPrimitive(
         strings.string$Eq$Qu,
         LList.list2(
            runtime.callComponentMethod(
               AddCCE.Lit17,
               AddCCE.Lit410,
               LList.list1(this.component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit408), " is not bound in the current context"), "Unbound Variable") : this.component),
               AddCCE.Lit703
            ),
            "BtnSaveOnlineKeepCopyOffline"
         ),
         AddCCE.Lit704,
         "text="
      );
   }

   /**
    * Compares against "BtnDeleteOnline" and reads the component through the same Lit410 call as
    * the save checks.
    */
   Object deleteOnlineText() throws Throwable {
      return runtime.callYailPrimitive(
         strings.string$Eq$Qu,
         LList.list2(
            runtime.callComponentMethod(
               AddCCE.Lit17,
               AddCCE.Lit410,
               LList.list1(this.component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit408), " is not bound in the current context"), "Unbound Variable") : this.component),
               AddCCE.Lit728
            ),
            "BtnDeleteOnline"
         ),
         AddCCE.Lit729,
         "text="
      );
   }

   /**
    * Last of the six checks, matching "BtnDeleteOffline" exactly.
    */
   Object deleteOfflineText() throws Throwable {
      return runtime.callYailPrimitive(
         strings.string$Eq$Qu,
         LList.list2(
            runtime.callComponentMethod(
               AddCCE.Lit17,
               AddCCE.Lit410,
               LList.list1(this.component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit408), " is not bound in the current context"), "Unbound Variable") : this.component),
               AddCCE.Lit730
            ),
            "BtnDeleteOffline"
         ),
         AddCCE.Lit731,
         "text="
      );
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      // Selectors run in order from 25 (save online) to 30 (delete offline). Any other selector is
      // handed to ModuleBody.
      switch (method.selector) {
         case 25:
            return this.saveOnlineText();
         case 26:
            return this.saveOfflineText();
         case 27:
            return this.saveOnlineRemoveOfflineText();
         case 28:
            return this.saveOnlineKeepCopyOfflineText();
         case 29:
            return this.deleteOnlineText();
         case 30:
            return this.deleteOfflineText();
         default:
            return super.apply0(method);
      }
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      // All six selectors accept zero arguments with pc 0 and return 0, so the call context
      // dispatches them to apply0.
      switch (proc.selector) {
         case 25:
         case 26:
         case 27:
         case 28:
         case 29:
         case 30:
            context.proc = proc;
            context.pc = 0;
            return 0;
         default:
            return super.match0(proc, context);
      }
   }
}
