/*
 * Records existing image views in a dictionary and can pass a stored image path to a component.
 * lambda80proc, reached through selector 7, takes a component id and checks that it contains
 * "ImageView_CCEQ" at the expected position. If so, it strips every "ImageView_" from the id and
 * reads the Text of the component with that name; when the text is non-empty, it stores id to text
 * in $ExistingImagesDictionary. lambda81proc is static and separate: it takes a list, reads an id
 * and a path from two positions, finds the component with that id and passes it and the path to a
 * method on Lit351.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class AddCCE$frame4 extends ModuleBody {
  /**
   * Dictionary that lambda80proc writes into. It must be assigned before the procedure runs, and a
   * Package value is reported as unbound.
   */
  Object $ExistingImagesDictionary;
  final ModuleMethod addExistingImageProc = new ModuleMethod(this, 7, AddCCE.Lit239, 4097);

  public static Object lambda81proc(Object selectedItem) throws Throwable {
    // The same literal Lit32 picks the id here and is also the expected prefix position in
    // lambda80proc.
    Object selectedId = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(selectedItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : selectedItem, AddCCE.Lit32), AddCCE.Lit349, "select list item");
    Object imagePath = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(selectedItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : selectedItem, AddCCE.Lit154), AddCCE.Lit350, "select list item");
    // The component is looked up by name through Lit17 and Lit19 before the call, and imagePath is
    // passed on unchanged.
    return runtime.callComponentMethod(AddCCE.Lit351, AddCCE.Lit352, LList.list2(runtime.callComponentMethod(AddCCE.Lit17, AddCCE.Lit19, LList.list1(selectedId instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit156), " is not bound in the current context"), "Unbound Variable") : selectedId), AddCCE.Lit353), imagePath instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit159), " is not bound in the current context"), "Unbound Variable") : imagePath), AddCCE.Lit354);
  }

  public Object lambda80proc(Object imageId) throws Throwable {
    // string-starts-at gives the position of "ImageView_CCEQ" in the id, and the format counts as
    // valid only when that position equals Lit32.
    boolean isValidFormat = runtime.callYailPrimitive(
        runtime.yail$Mnequal$Qu,
        LList.list2(
            runtime.callYailPrimitive(
                runtime.string$Mnstarts$Mnat,
                LList.list2(
                    imageId instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : imageId,
                    "ImageView_CCEQ"
                ),
                AddCCE.Lit332,
                "starts at"
            ),
            AddCCE.Lit32
        ),
        AddCCE.Lit333,
        "="
    ) != Boolean.FALSE;

    // replace-all removes every "ImageView_", so "ImageView_CCEQ02" becomes "CCEQ02", and that
    // name is then resolved to a component.
    if (isValidFormat) {
      // Text of the component whose name is the image id without the "ImageView_" prefix
      Object extractedName = runtime.callComponentMethod(
          AddCCE.Lit17,
          AddCCE.Lit334,
          LList.list2(
              runtime.callComponentMethod(
                  AddCCE.Lit17,
                  AddCCE.Lit19,
                  LList.list1(
                      runtime.callYailPrimitive(
                          runtime.string$Mnreplace$Mnall,
                          LList.list3(
                              imageId instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : imageId,
                              "ImageView_",
                              ""
                          ),
                          AddCCE.Lit335,
                          "replace all"
                      )
                  ),
                  AddCCE.Lit336
              ),
              "Text"
          ),
          AddCCE.Lit337
      );

      // An empty Text leaves the dictionary untouched, so only images whose component has text are
      // recorded.
      if (runtime.callYailPrimitive(
          runtime.yail$Mnnot,
          LList.list1(
              runtime.callYailPrimitive(
                  runtime.string$Mnempty$Qu,
                  LList.list1(extractedName instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit338), " is not bound in the current context"), "Unbound Variable") : extractedName),
                  AddCCE.Lit339,
                  "is text empty?"
              )
          ),
          AddCCE.Lit340,
          "not"
      ) != Boolean.FALSE) {
        // Argument order is key, dictionary, value: imageId becomes the key and the component's
        // Text becomes its value, and an existing key is overwritten.
        return runtime.callYailPrimitive(
            runtime.yail$Mndictionary$Mnset$Mnpair,
            LList.list3(
                imageId instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit30), " is not bound in the current context"), "Unbound Variable") : imageId,
                $ExistingImagesDictionary instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit341), " is not bound in the current context"), "Unbound Variable") : $ExistingImagesDictionary,
                extractedName instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(AddCCE.Lit338), " is not bound in the current context"), "Unbound Variable") : extractedName
            ),
            AddCCE.Lit342,
            "set value for key in dictionary to value"
        );
      }
    }
    // Reached when the id fails the format test or the Text is empty; the runtime gets no value
    // back.
    return Values.empty;
  }

  /**
   * Only selector 7 is handled here; lambda81proc has no selector in this frame.
   */
  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    switch (proc.selector) {
      case 7:
        return lambda80proc(arg1);
      default:
        return super.apply1(proc, arg1);
    }
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector) {
      case 7:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      default:
        return super.match1(proc, arg1, ctx);
    }
  }
}
