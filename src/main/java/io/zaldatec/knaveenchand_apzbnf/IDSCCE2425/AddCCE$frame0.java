/*
 * For one list item, decides whether it marks a left or right image and, if so, builds a button
 * name from it and makes two component calls with that name. lambda53proc is exposed as the
 * one-argument ModuleMethod buildImageButtonProc under selector 3 and is reached through match1
 * and apply1. Each call makes a fresh AddCCE$frame0$1frame1 holding the item, so both
 * contains-checks read that item. codeImgDict is shared by every call on this frame and must be
 * set before the procedure runs.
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

public class AddCCE$frame0 extends ModuleBody {
   /**
    * Maps a code cut from the item's tail to the text placed after the underscore in the button
    * name. A Package value raises an "Unbound Variable" error naming AddCCE.Lit225.
    */
   Object codeImgDict;
   final ModuleMethod buildImageButtonProc = new ModuleMethod(this, 3, AddCCE.Lit239, 4097);

   /**
    * The button name is "BtnView_CCEQ02" + segment(item, n − Lit217, Lit219) + "_" +
    * lookup(segment(item, n − Lit222, Lit217), codeImgDict, ""), where n is the item length. Both
    * pieces are counted back from the end of the item, so they move as n changes. A key missing
    * from the dictionary yields the "" default, and the name then ends in the underscore.
    */
   public Object lambda53proc(Object item) throws Throwable {
      AddCCE$frame0$1frame1 frame = new AddCCE$frame0$1frame1();
      frame.owner = this;
      frame.item = item;
      // The two checks are combined as a delayed or, so the right-image test runs only when the
      // left one is false. If both are false the method returns Values.empty and builds nothing.
      if (runtime.processOrDelayed$V(new Object[]{frame.leftImgCheck, frame.rightImgCheck}) == Boolean.FALSE) {
         return Values.empty;
      }
      // Button name is built from the tail of the item name and the image code looked up in the dictionary
      Object buttonName = runtime.callYailPrimitive(
         strings.string$Mnappend,
         LList.list4(
            "BtnView_CCEQ02",
            runtime.callYailPrimitive(
               runtime.string$Mnsubstring,
               LList.list3(
                  frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : frame.item,
                  runtime.callYailPrimitive(
                     AddOp.$Mn,
                     LList.list2(
                        runtime.callYailPrimitive(
                           strings.string$Mnlength,
                           LList.list1(frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : frame.item),
                           AddCCE.Lit216,
                           "length"
                        ),
                        AddCCE.Lit217
                     ),
                     AddCCE.Lit218,
                     "-"
                  ),
                  AddCCE.Lit219
               ),
               AddCCE.Lit220,
               "segment"
            ),
            "_",
            runtime.callYailPrimitive(
               runtime.yail$Mndictionary$Mnlookup,
               LList.list3(
                  runtime.callYailPrimitive(
                     runtime.string$Mnsubstring,
                     LList.list3(
                        frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : frame.item,
                        runtime.callYailPrimitive(
                           AddOp.$Mn,
                           LList.list2(
                              runtime.callYailPrimitive(
                                 strings.string$Mnlength,
                                 LList.list1(frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : frame.item),
                                 AddCCE.Lit221,
                                 "length"
                              ),
                              AddCCE.Lit222
                           ),
                           AddCCE.Lit223,
                           "-"
                        ),
                        AddCCE.Lit217
                     ),
                     AddCCE.Lit224,
                     "segment"
                  ),
                  this.codeImgDict instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit225), " is not bound in the current context"), "Unbound Variable") : this.codeImgDict,
                  ""
               ),
               AddCCE.Lit226,
               "dictionary lookup"
            )
         ),
         AddCCE.Lit227,
         "join"
      );
      // Passes three arguments to AddCCE.Lit228: the result of AddCCE.Lit19 on the item, the type
      // string "Button", and the new buttonName. A Package buttonName raises an error naming
      // AddCCE.Lit230.
      runtime.callComponentMethod(
         AddCCE.Lit17,
         AddCCE.Lit228,
         LList.list3(
            runtime.callComponentMethod(
               AddCCE.Lit17,
               AddCCE.Lit19,
               LList.list1(frame.item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : frame.item),
               AddCCE.Lit229
            ),
            "Button",
            buttonName instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit230), " is not bound in the current context"), "Unbound Variable") : buttonName
         ),
         AddCCE.Lit231
      );
      // Runs after the Lit228 call and resolves the same buttonName through AddCCE.Lit19. It then
      // passes that to AddCCE.Lit232 with a two-pair dictionary: Width set to AddCCE.Lit234 and
      // Text set to "View Uploaded Image". Its result becomes the method's result.
      return runtime.callComponentMethod(
         AddCCE.Lit17,
         AddCCE.Lit232,
         LList.list2(
            runtime.callComponentMethod(
               AddCCE.Lit17,
               AddCCE.Lit19,
               LList.list1(buttonName instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit230), " is not bound in the current context"), "Unbound Variable") : buttonName),
               AddCCE.Lit233
            ),
            runtime.callYailPrimitive(
               runtime.make$Mnyail$Mndictionary,
               LList.list2(
                  runtime.callYailPrimitive(
                     runtime.make$Mndictionary$Mnpair,
                     LList.list2("Width", AddCCE.Lit234),
                     AddCCE.Lit235,
                     "make a pair"
                  ),
                  runtime.callYailPrimitive(
                     runtime.make$Mndictionary$Mnpair, LList.list2("Text", "View Uploaded Image"), AddCCE.Lit236, "make a pair"
                  )
               ),
               AddCCE.Lit237,
               "make a dictionary"
            )
         ),
         AddCCE.Lit238
      );
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      // Only selector 3 runs lambda53proc with the single argument. Any other selector goes to
      // ModuleBody.
      return method.selector == 3 ? this.lambda53proc(arg) : super.apply1(method, arg);
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Stores the argument in value1 and sets pc 1, so the call context later dispatches to
      // apply1. Returning 0 means the call is accepted.
      if (proc.selector == 3) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
