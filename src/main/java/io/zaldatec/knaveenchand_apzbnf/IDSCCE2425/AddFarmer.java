/*
 * Builds a farmer registration form from a JSON schema and saves farmers online through six Web
 * components or offline in TinyDB, keyed by mobile number. Initialize reads the server address and
 * builds the form. SchemaCreated then loads the server's farmer list, and the picker offers
 * loading or deleting any farmer, online or offline. A save first copies the fields into the
 * global CurrentRecord, then follows chains of requests in which each GotText handler decides the
 * next step, as in CheckIfExists, then SyncCurrentOnline, then AfterSync. The static helpers (get,
 * call, lookup and others) also serve the AddCCE screen.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.List;

import kawa.lib.strings;

/**
 * The AddFarmer screen: registers farmers online, on the server whose address TinyDB holds, or
 * offline in TinyDB, and syncs, loads and deletes saved farmers. Its blocks are the lambdas below,
 * run through AddFarmer$frame by selector.
 */
public class AddFarmer extends Form {
  /**
   * These symbols name components, methods and properties that the runtime resolves by name, so
   * each must match the designer or schema name exactly.
   */
  static final SimpleSymbol Lit0 = Symbol.valueOf("AddFarmer");
  static final SimpleSymbol Lit1 = Symbol.valueOf("Text");
  static final SimpleSymbol Lit2 = Symbol.valueOf("TinyDB1");
  static final SimpleSymbol Lit3 = Symbol.valueOf("GetValue");
  static final SimpleSymbol Lit4 = Symbol.valueOf("StoreValue");
  static final SimpleSymbol Lit5 = Symbol.valueOf("Notifier1");
  static final SimpleSymbol Lit6 = Symbol.valueOf("ShowAlert");
  static final SimpleSymbol Lit7 = Symbol.valueOf("Label_Status");
  static final SimpleSymbol Lit8 = Symbol.valueOf("Label_Server");
  static final SimpleSymbol Lit9 = Symbol.valueOf("Schema");
  static final SimpleSymbol Lit10 = Symbol.valueOf("VerticalArrangement_Form");
  static final SimpleSymbol Lit11 = Symbol.valueOf("Url");
  static final SimpleSymbol Lit12 = Symbol.valueOf("Web");
  static final SimpleSymbol Lit13 = Symbol.valueOf("Get");
  static final SimpleSymbol Lit14 = Symbol.valueOf("PostText");
  static final SimpleSymbol Lit15 = Symbol.valueOf("Delete");
  static final SimpleSymbol Lit16 = Symbol.valueOf("text");
  static final SimpleSymbol Lit17 = Symbol.valueOf("Web2DeleteFarmer");
  static final SimpleSymbol Lit18 = Symbol.valueOf("JsonTextDecode");
  static final SimpleSymbol Lit19 = Symbol.valueOf("Web2GetSavedFarmersList");
  static final SimpleSymbol Lit20 = Symbol.valueOf("JsonObjectEncode");
  static final SimpleSymbol Lit21 = Symbol.valueOf("ListPicker_FarmerList");
  static final SimpleSymbol Lit22 = Symbol.valueOf("Elements");
  static final SimpleSymbol Lit23 = Symbol.valueOf("Label_OfflineCount");
  static final SimpleSymbol Lit24 = Symbol.valueOf("DynamicComponents1");
  static final SimpleSymbol Lit25 = Symbol.valueOf("ShowCustomChooseDialog");
  static final SimpleSymbol Lit26 = Symbol.valueOf("GetComponent");
  static final SimpleSymbol Lit27 = Symbol.valueOf("ShowChooseDialog");
  static final SimpleSymbol Lit28 = Symbol.valueOf("Web2CheckDuplicateEntries");
  static final SimpleSymbol Lit29 = Symbol.valueOf("Web2SaveFarmerOnline");
  static final SimpleSymbol Lit30 = Symbol.valueOf("Web2CheckIfExistsAlready");
  static final SimpleSymbol Lit31 = Symbol.valueOf("Web2SyncFarmerOnline");
  static final SimpleSymbol Lit32 = Symbol.valueOf("number");
  static final SimpleSymbol Lit33 = Symbol.valueOf("list");
  static final SimpleSymbol Lit34 = Symbol.valueOf("Label");
  static final SimpleSymbol Lit35 = Symbol.valueOf("Width");
  /**
   * Lit36, -2, is the Width value the arrangement thunks set.
   */
  static final Integer Lit36 = -2;
  static final SimpleSymbol Lit37 = Symbol.valueOf("VerticalArrangement");
  static final SimpleSymbol Lit38 = Symbol.valueOf("HorizontalArrangement");
  static final SimpleSymbol Lit39 = Symbol.valueOf("Button");
  static final SimpleSymbol Lit40 = Symbol.valueOf("ListPicker");
  static final SimpleSymbol Lit41 = Symbol.valueOf("DatePicker");
  static final SimpleSymbol Lit42 = Symbol.valueOf("Timeout");
  /**
   * Lit43, 10000, is the Timeout given to each of the six Web components.
   */
  static final Integer Lit43 = 10000;
  /**
   * Lit44, 2, is both the index of a pair's second item and the segment length in twoDigits.
   */
  static final Integer Lit44 = 2;
  // Globals: the screen's state and the constant texts its flows use.
  static final SimpleSymbol Lit45 = Symbol.valueOf("g$ServerURL");
  static final SimpleSymbol Lit46 = Symbol.valueOf("g$FarmersPath");
  static final SimpleSymbol Lit47 = Symbol.valueOf("g$TagServerURL");
  static final SimpleSymbol Lit48 = Symbol.valueOf("g$TagOfflineFarmers");
  static final SimpleSymbol Lit49 = Symbol.valueOf("g$KeyField");
  static final SimpleSymbol Lit50 = Symbol.valueOf("g$FieldPrefix");
  static final SimpleSymbol Lit51 = Symbol.valueOf("g$FormSchema");
  static final SimpleSymbol Lit52 = Symbol.valueOf("g$NonMandatoryFields");
  static final SimpleSymbol Lit53 = Symbol.valueOf("g$AllComponentIds");
  static final SimpleSymbol Lit54 = Symbol.valueOf("g$FieldDefaults");
  static final SimpleSymbol Lit55 = Symbol.valueOf("g$SavedFarmers");
  static final SimpleSymbol Lit56 = Symbol.valueOf("g$CurrentRecord");
  static final SimpleSymbol Lit57 = Symbol.valueOf("g$SelectedFarmerId");
  static final SimpleSymbol Lit58 = Symbol.valueOf("g$RemoveOfflineAfterSync");
  static final SimpleSymbol Lit59 = Symbol.valueOf("g$MsgMandatory");
  static final SimpleSymbol Lit60 = Symbol.valueOf("g$MsgDuplicate");
  static final SimpleSymbol Lit61 = Symbol.valueOf("g$MsgSavedOnline");
  static final SimpleSymbol Lit62 = Symbol.valueOf("g$MsgSavedOffline");
  static final SimpleSymbol Lit63 = Symbol.valueOf("g$MsgSynced");
  static final SimpleSymbol Lit64 = Symbol.valueOf("g$MsgDeleted");
  static final SimpleSymbol Lit65 = Symbol.valueOf("g$ChoiceLoad");
  static final SimpleSymbol Lit66 = Symbol.valueOf("g$ChoiceDelete");
  static final SimpleSymbol Lit67 = Symbol.valueOf("g$ChoiceCancel");
  static final SimpleSymbol Lit68 = Symbol.valueOf("g$MsgChoose");
  static final SimpleSymbol Lit69 = Symbol.valueOf("g$TitleChoose");
  static final SimpleSymbol Lit70 = Symbol.valueOf("g$MsgLeave");
  static final SimpleSymbol Lit71 = Symbol.valueOf("g$TitleLeave");
  static final SimpleSymbol Lit72 = Symbol.valueOf("g$ChoiceLeave");
  static final SimpleSymbol Lit73 = Symbol.valueOf("g$ChoiceStay");
  static final SimpleSymbol Lit74 = Symbol.valueOf("g$OfflineCountLabel");
  static final SimpleSymbol Lit75 = Symbol.valueOf("g$ServerLabel");
  static final SimpleSymbol Lit76 = Symbol.valueOf("g$DateSeparator");
  static final SimpleSymbol Lit77 = Symbol.valueOf("g$PadZero");
  static final SimpleSymbol Lit78 = Symbol.valueOf("g$TextProperty");
  static final SimpleSymbol Lit79 = Symbol.valueOf("g$YearProperty");
  static final SimpleSymbol Lit80 = Symbol.valueOf("g$MonthProperty");
  static final SimpleSymbol Lit81 = Symbol.valueOf("g$DayProperty");
  static final SimpleSymbol Lit82 = Symbol.valueOf("g$NoErrors");
  static final SimpleSymbol Lit83 = Symbol.valueOf("g$FarmerChoices");
  // Procedures, called through the global environment.
  static final SimpleSymbol Lit84 = Symbol.valueOf("p$ShowMessage");
  static final SimpleSymbol Lit85 = Symbol.valueOf("p$FarmerUrl");
  static final SimpleSymbol Lit86 = Symbol.valueOf("p$LoadSavedFarmers");
  static final SimpleSymbol Lit87 = Symbol.valueOf("p$OfflineFarmers");
  static final SimpleSymbol Lit88 = Symbol.valueOf("p$AfterSync");
  static final SimpleSymbol Lit89 = Symbol.valueOf("p$FarmerRecord");
  static final SimpleSymbol Lit90 = Symbol.valueOf("p$ClearFields");
  static final SimpleSymbol Lit91 = Symbol.valueOf("p$DeleteFarmer");
  static final SimpleSymbol Lit92 = Symbol.valueOf("p$SyncFarmer");
  static final SimpleSymbol Lit93 = Symbol.valueOf("p$CheckDuplicate");
  static final SimpleSymbol Lit94 = Symbol.valueOf("p$ValidateMandatoryFields");
  static final SimpleSymbol Lit95 = Symbol.valueOf("p$CurrentId");
  static final SimpleSymbol Lit96 = Symbol.valueOf("p$SaveOffline");
  static final SimpleSymbol Lit97 = Symbol.valueOf("p$RemoveOffline");
  static final SimpleSymbol Lit98 = Symbol.valueOf("p$Send");
  static final SimpleSymbol Lit99 = Symbol.valueOf("p$AskChoice");
  static final SimpleSymbol Lit100 = Symbol.valueOf("p$RefreshList");
  static final SimpleSymbol Lit101 = Symbol.valueOf("p$RecordJson");
  static final SimpleSymbol Lit102 = Symbol.valueOf("p$SelectedRecord");
  static final SimpleSymbol Lit103 = Symbol.valueOf("p$OfflineIds");
  static final SimpleSymbol Lit104 = Symbol.valueOf("p$AfterOnlineSave");
  static final SimpleSymbol Lit105 = Symbol.valueOf("p$ShowServer");
  static final SimpleSymbol Lit106 = Symbol.valueOf("p$FillFields");
  static final SimpleSymbol Lit107 = Symbol.valueOf("p$BuildForm");
  static final SimpleSymbol Lit108 = Symbol.valueOf("p$SaveCurrentOnline");
  static final SimpleSymbol Lit109 = Symbol.valueOf("p$SyncCurrentOnline");
  static final SimpleSymbol Lit110 = Symbol.valueOf("p$LoadSelected");
  static final SimpleSymbol Lit111 = Symbol.valueOf("p$DeleteSelected");
  static final SimpleSymbol Lit112 = Symbol.valueOf("p$CheckIfExists");
  static final SimpleSymbol Lit113 = Symbol.valueOf("p$SavedIds");
  static final SimpleSymbol Lit114 = Symbol.valueOf("item");
  /**
   * From here on, the LLists are type lists, one type symbol for each argument that
   * callYailPrimitive or callComponentMethod coerces to; for example, Lit117 (any, dictionary,
   * any) fits lookup's key, dictionary and default.
   */
  static final LList Lit115 = LList.list3(Lit16, Lit16, Lit16);
  /**
   * Lit116, 1, serves as a first list item, a "starts at" match, and the server answer that means
   * stored or deleted.
   */
  static final Integer Lit116 = 1;
  static final LList Lit117 = LList.list3(Symbol.valueOf("any"), Symbol.valueOf("dictionary"), Symbol.valueOf("any"));
  static final LList Lit118 = LList.list2(Lit16, Symbol.valueOf("any"));
  static final LList Lit119 = LList.list1(Symbol.valueOf("dictionary"));
  static final LList Lit120 = LList.list2(Symbol.valueOf("dictionary"), Symbol.valueOf("any"));
  static final LList Lit121 = LList.list1(Lit33);
  static final LList Lit122 = LList.list3(Lit16, Lit16, Lit33);
  static final LList Lit123 = LList.list3(Symbol.valueOf("component"), Lit16, Symbol.valueOf("dictionary"));
  static final LList Lit124 = LList.list2(Lit33, Lit32);
  static final LList Lit125 = LList.list3(Lit16, Lit32, Lit32);
  static final LList Lit126 = LList.makeList(new Object[]{Lit16, Lit16, Lit16, Lit16, Symbol.valueOf("boolean")}, 0);
  static final SimpleSymbol Lit151 = Symbol.valueOf("component");
  static final SimpleSymbol Lit153 = Symbol.valueOf("GetName");
  static final SimpleSymbol Lit159 = Symbol.valueOf("TextBox");
  static final SimpleSymbol Lit166 = Symbol.valueOf("GetProperty");
  static final SimpleSymbol Lit307 = Symbol.valueOf("NonMandatoryFields");
  static final SimpleSymbol Lit310 = Symbol.valueOf("mandatoryFields");
  static final SimpleSymbol Lit318 = Symbol.valueOf("ErrorCount");
  static final SimpleSymbol Lit321 = Symbol.valueOf("Hint");
  static final SimpleSymbol Lit323 = Symbol.valueOf("RequestFocus");
  static final SimpleSymbol Lit336 = Symbol.valueOf("proc");
  static final LList Lit338 = LList.list2(Lit16, Lit16);
  static final LList Lit339 = LList.list2(Symbol.valueOf("any"), Symbol.valueOf("any"));
  static final LList Lit340 = LList.list2(Symbol.valueOf("any"), Lit33);
  static final LList Lit341 = LList.list1(Symbol.valueOf("boolean"));
  static final LList Lit342 = LList.list2(Lit33, Symbol.valueOf("any"));
  static final LList Lit343 = LList.list1(Lit16);
  static final LList Lit344 = LList.list2(Lit151, Lit16);
  static final LList Lit345 = LList.list1(Lit16);
  static final LList Lit346 = LList.list1(Lit16);
  static final LList Lit347 = LList.list2(Lit151, Lit16);
  static final LList Lit348 = LList.list2(Lit16, Lit16);
  static final LList Lit349 = LList.list2(Lit32, Lit32);
  static final LList Lit350 = LList.list1(Lit16);
  static final LList Lit351 = LList.list1(Lit16);
  static final LList Lit352 = LList.Empty;
  static final LList Lit370 = LList.list1(Lit151);
  static final LList Lit371 = LList.list2(Lit16, Lit16);
  static final LList Lit372 = LList.list1(Lit151);
  static final LList Lit373 = LList.list2(Lit16, Lit16);
  static final LList Lit374 = LList.list1(Lit151);
  static final LList Lit375 = LList.list2(Lit16, Lit16);
  static final LList Lit376 = LList.list1(Lit151);
  static final LList Lit377 = LList.list2(Lit16, Lit16);
  static final LList Lit385 = LList.list1(Lit151);
  static final LList Lit386 = LList.list2(Lit16, Lit16);
  static final LList Lit387 = LList.list1(Lit151);
  static final LList Lit388 = LList.list2(Lit16, Lit16);
  /**
   * Lit491, 200, is the code Web2GetSavedFarmersList needs before it trusts the content, and
   * Lit678, 404, is the not-found code that lets a sync go ahead.
   */
  static final Integer Lit491 = 200;
  static final SimpleSymbol Lit630 = Symbol.valueOf("responseCode");
  static final SimpleSymbol Lit632 = Symbol.valueOf("responseContent");
  static final Integer Lit678 = 404;
  static final LList Lit700 = LList.list2(Symbol.valueOf("any"), Symbol.valueOf("any"));
  static final LList Lit701 = LList.list2(Lit16, Lit16);
  static final LList Lit715 = LList.list2(Symbol.valueOf("any"), Symbol.valueOf("any"));
  static final LList Lit716 = LList.list1(Symbol.valueOf("any"));
  static final LList Lit717 = LList.list1(Symbol.valueOf("boolean"));
  static final LList Lit722 = LList.list2(Symbol.valueOf("any"), Symbol.valueOf("any"));
  static final LList Lit723 = LList.list2(Symbol.valueOf("any"), Symbol.valueOf("any"));

  /** The one frame that runs this screen's blocks; its $main is the screen being shown. */
  static final AddFarmer$frame $frame = new AddFarmer$frame();

  /** Registers the screen's components, globals, procedures and event handlers for $define. */
  public AddFarmer() {
    // $frame is static and shared, so it must point at this screen before any event reaches a
    // handler through $main.
    $frame.$main = this;
    // Selector 57 is queued to run once the screen has been created.
    addToFormDoAfterCreation(new ModuleMethod($frame, 57, null, 0));
    // Container, type and name of each designer component, with the selector of its property thunk.
    String[] components = {
        "AddFarmer", "VerticalArrangement", "VerticalArrangement_Main",
        "VerticalArrangement_Main", "HorizontalArrangement", "HorizontalArrangement_Header",
        "HorizontalArrangement_Header", "Label", "Label_Title",
        "VerticalArrangement_Main", "Label", "Label_Subtitle",
        "VerticalArrangement_Main", "Label", "Label_Server",
        "VerticalArrangement_Main", "ListPicker", "ListPicker_FarmerList",
        "VerticalArrangement_Main", "Label", "Label_OfflineCount",
        "VerticalArrangement_Main", "Label", "Label_FormHint",
        "VerticalArrangement_Main", "VerticalArrangement", "VerticalArrangement_Form",
        "VerticalArrangement_Main", "HorizontalArrangement", "HorizontalArrangement_Save",
        "HorizontalArrangement_Save", "Button", "BtnSaveOnline",
        "HorizontalArrangement_Save", "Button", "BtnSaveOffline",
        "VerticalArrangement_Main", "Label", "Label_SyncHint",
        "VerticalArrangement_Main", "HorizontalArrangement", "HorizontalArrangement_Sync",
        "HorizontalArrangement_Sync", "Button", "BtnSaveOnlineRemoveOffline",
        "HorizontalArrangement_Sync", "Button", "BtnSaveOnlineKeepCopyOffline",
        "VerticalArrangement_Main", "Label", "Label_Status",
        "VerticalArrangement_Main", "Label", "Label_Version",
        "AddFarmer", "Notifier", "Notifier1",
        "AddFarmer", "TinyDB", "TinyDB1",
        "AddFarmer", "DynamicComponents", "DynamicComponents1",
        "AddFarmer", "Web", "Web2GetSavedFarmersList",
        "AddFarmer", "Web", "Web2SaveFarmerOnline",
        "AddFarmer", "Web", "Web2CheckDuplicateEntries",
        "AddFarmer", "Web", "Web2DeleteFarmer",
        "AddFarmer", "Web", "Web2CheckIfExistsAlready",
        "AddFarmer", "Web", "Web2SyncFarmerOnline"};
    // Each selector follows from the triple's position: triple n (from 0) gets 59 + n, so
    // Label_Subtitle at i = 9 gets 62. Inserting or reordering entries moves every later component
    // onto another component's property thunk.
    for (int i = 0; i < components.length; i += 3)
      addToComponents(Symbol.valueOf(components[i]), Symbol.valueOf(components[i + 1]), Symbol.valueOf(components[i + 2]), new ModuleMethod($frame, 59 + i / 3, null, 0));
    // Each global and procedure with the selector of the thunk that gives its value, in the order
    // they are set: later ones may read earlier ones.
    Object[] globals = {
        Lit84, 87, Lit85, 89, Lit46, 90, Lit45, 91, Lit86, 93, Lit47, 94, Lit87, 96, Lit48, 97,
        Lit49, 98, Lit50, 99, Lit51, 101, Lit52, 102, Lit53, 103, Lit54, 104, Lit55, 105, Lit56, 106,
        Lit57, 107, Lit58, 108, Lit59, 109, Lit88, 113, Lit60, 115, Lit89, 117, Lit90, 122, Lit91, 124,
        Lit92, 125, Lit61, 126, Lit93, 128, Lit62, 129, Lit63, 130, Lit64, 132, Lit94, 134, Lit65, 135,
        Lit95, 137, Lit96, 140, Lit97, 142, Lit66, 143, Lit98, 146, Lit99, 147, Lit100, 149, Lit67, 150,
        Lit101, 152, Lit68, 153, Lit102, 155, Lit69, 156, Lit103, 158, Lit70, 159, Lit104, 161, Lit71, 162,
        Lit72, 163, Lit105, 165, Lit73, 166, Lit74, 169, Lit75, 170, Lit76, 171, Lit77, 172, Lit78, 173,
        Lit79, 174, Lit80, 175, Lit106, 176, Lit81, 179, Lit82, 180, Lit83, 181, Lit107, 182, Lit108, 185,
        Lit109, 186, Lit110, 191, Lit111, 197, Lit112, 202, Lit113, 206};
    // Procedure globals get a thunk that returns their ModuleMethod, and value globals get one
    // that returns their start value. A thunk that reads other globals, as lambda142 reads
    // ChoiceLoad, ChoiceDelete and ChoiceCancel, needs those registered before it.
    for (int i = 0; i < globals.length; i += 2)
      addToGlobalVars(globals[i], new ModuleMethod($frame, (Integer) globals[i + 1], globals[i], 0));
    // Each handler: component (or any$Type), event, selector and argument count.
    Object[] handlers = {
        "AddFarmer", "Initialize", 167, 0, "AddFarmer", "BackPressed", 168, 0,
        "any$Label", "Click", 100, 2, "any$DatePicker", "AfterDateSet", 114, 2,
        "any$ListPicker", "AfterPicking", 131, 3, "any$Button", "Click", 138, 2,
        "ListPicker_FarmerList", "AfterPicking", 178, 1, "DynamicComponents1", "SchemaCreated", 188, 2,
        "DynamicComponents1", "ComponentBuilt", 192, 3, "Notifier1", "AfterChoosing", 193, 1,
        "Notifier1", "GotCustomChooseDialog", 194, 2, "Web2SaveFarmerOnline", "GotText", 195, 4,
        "Web2GetSavedFarmersList", "GotText", 198, 4, "Web2CheckDuplicateEntries", "GotText", 199, 4,
        "Web2DeleteFarmer", "GotText", 200, 4, "Web2CheckIfExistsAlready", "GotText", 203, 4,
        "Web2SyncFarmerOnline", "GotText", 204, 4};
    // The last ModuleMethod argument packs the argument count as both minimum and maximum: 3 gives
    // 3 | 3 << 12 = 12291, the value Send and AskChoice use, and 1 gives 4097.
    for (int i = 0; i < handlers.length; i += 4) {
      int args = (Integer) handlers[i + 3];
      addToEvents(handlers[i], handlers[i + 1]);
      addToFormEnvironment(Symbol.valueOf(handlers[i] + "$" + handlers[i + 1]), new ModuleMethod($frame, (Integer) handlers[i + 2], handlers[i + 1], args | args << 12));
    }
  }

  /** The value of a global variable or procedure, as compiled YAIL reads it. */
  static Object get(Symbol name) {
    // An unbound name yields the runtime's null value instead of throwing, so a misspelt global
    // name shows up only later, where that value is used.
    return runtime.lookupGlobalVarInCurrentFormEnvironment(name, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /** Calls a screen procedure through the global environment. */
  static Object call(Symbol name, Object... args) throws Throwable {
    // The global must hold a procedure, or the cast throws ClassCastException. args reach applyN
    // as given, so their number must fit what the ModuleMethod accepts.
    return ((Procedure) get(name)).applyN(args);
  }

  static Object join(Object... parts) throws Throwable {
    // Applies string-append to all the parts in order, so join("a", "b", "c") gives "abc".
    return runtime.callYailPrimitive(strings.string$Mnappend, LList.makeList(parts, 0), Lit343, "join");
  }

  static Object makeDictionary() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, Lit352, "make a dictionary");
  }

  static Object lookup(Object key, Object dictionary, Object notFound) throws Throwable {
    // Returns notFound when the key is absent, so each caller picks its own default: "" for texts,
    // a new dictionary for records.
    return runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(key, dictionary, notFound), Lit117, "dictionary lookup");
  }

  static Object setPair(Object key, Object dictionary, Object value) throws Throwable {
    // Changes the dictionary in place and overwrites an existing key, which is how a second save
    // under the same id replaces the first.
    return runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnset$Mnpair, LList.list3(key, dictionary, value), Lit117, "set value for key in dictionary to value");
  }

  static boolean isEqual(Object a, Object b) throws Throwable {
    // Uses YAIL equality and counts any result other than FALSE as true.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(a, b), Lit339, "=") != Boolean.FALSE;
  }

  /** True for the ids of the answer fields, which start with the field prefix. */
  static boolean isField(Object id) throws Throwable {
    // "starts at" gives the 1-based position of the prefix, or 0 if it is absent. With the prefix
    // "CCEQ", "CCEQ03" gives 1 and counts as a field, while "LblCCEQ03" gives 4 and does not.
    return isEqual(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2(id, get(Lit50)), Lit338, "starts at"), Lit116);
  }

  static Object component(Object id) throws Throwable {
    // GetComponent on DynamicComponents1 turns a schema id into the component built for it.
    return runtime.callComponentMethod(Lit24, Lit26, LList.list1(id), Lit343);
  }

  static Object text(Object component) throws Throwable {
    // Reads the property named by the TextProperty global through DynamicComponents1's
    // GetProperty, so this one call serves labels, text boxes and pickers.
    return runtime.callComponentMethod(Lit24, Lit166, LList.list2(component, get(Lit78)), Lit344);
  }

  static Object setText(Object component, Object type, Object value) throws Throwable {
    // type is the component type symbol the runtime checks; each caller passes the type it
    // expects, such as Lit159 for TextBox fields.
    return runtime.setAndCoercePropertyAndCheck$Ex(component, type, Lit1, value, Lit16);
  }

  static Object twoDigits(Object number) throws Throwable {
    // Left-pads the number with PadZero, then keeps the last two characters. With "0", 7 becomes
    // "07" (length 2, start 1), and 12 becomes "012" (length 3, start 2), giving "12".
    Object padded = join(get(Lit77), number);
    Object start = runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(padded), Lit345, "length"), Lit116), Lit349, "-");
    return runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(padded, start, Lit44), Lit125, "segment");
  }

  // The screen's own properties.
  static Object lambda2() throws Throwable {
    // The screen is both the component and the type for its own AppName and Title.
    runtime.setAndCoercePropertyAndCheck$Ex(Lit0, Lit0, Symbol.valueOf("AppName"), "IDSCCE2425", Lit16);
    return runtime.setAndCoercePropertyAndCheck$Ex(Lit0, Lit0, Symbol.valueOf("Title"), "Add Farmer", Lit16);
  }

  // The designer components' properties, one thunk a component.
  static Object lambda4() throws Throwable {
    return runtime.setAndCoercePropertyAndCheck$Ex(Symbol.valueOf("VerticalArrangement_Main"), Lit37, Lit35, Lit36, Lit32);
  }

  static Object lambda5() throws Throwable {
    return runtime.setAndCoercePropertyAndCheck$Ex(Symbol.valueOf("HorizontalArrangement_Header"), Lit38, Lit35, Lit36, Lit32);
  }

  static Object lambda6() throws Throwable {
    return setText(Symbol.valueOf("Label_Title"), Lit34, "Add Farmer");
  }

  static Object lambda7() throws Throwable {
    return setText(Symbol.valueOf("Label_Subtitle"), Lit34, "Register the farmers of the crop cutting experiments");
  }

  static Object lambda8() throws Throwable {
    return setText(Lit8, Lit34, "Server: -");
  }

  static Object lambda9() throws Throwable {
    return setText(Lit21, Lit40, "Saved farmers");
  }

  static Object lambda10() throws Throwable {
    return setText(Lit23, Lit34, "Offline farmers: 0");
  }

  static Object lambda11() throws Throwable {
    return setText(Symbol.valueOf("Label_FormHint"), Lit34, "Fields marked * are mandatory");
  }

  static Object lambda12() throws Throwable {
    return runtime.setAndCoercePropertyAndCheck$Ex(Lit10, Lit37, Lit35, Lit36, Lit32);
  }

  static Object lambda13() throws Throwable {
    return runtime.setAndCoercePropertyAndCheck$Ex(Symbol.valueOf("HorizontalArrangement_Save"), Lit38, Lit35, Lit36, Lit32);
  }

  static Object lambda14() throws Throwable {
    return setText(Symbol.valueOf("BtnSaveOnline"), Lit39, "Save online");
  }

  static Object lambda15() throws Throwable {
    return setText(Symbol.valueOf("BtnSaveOffline"), Lit39, "Save offline");
  }

  static Object lambda3() throws Throwable {
    return setText(Symbol.valueOf("Label_SyncHint"), Lit34, "Sync a farmer saved offline:");
  }

  static Object lambda18() throws Throwable {
    return runtime.setAndCoercePropertyAndCheck$Ex(Symbol.valueOf("HorizontalArrangement_Sync"), Lit38, Lit35, Lit36, Lit32);
  }

  static Object lambda19() throws Throwable {
    return setText(Symbol.valueOf("BtnSaveOnlineRemoveOffline"), Lit39, "Save online, remove offline");
  }

  static Object lambda20() throws Throwable {
    return setText(Symbol.valueOf("BtnSaveOnlineKeepCopyOffline"), Lit39, "Save online, keep offline copy");
  }

  static Object lambda21() throws Throwable {
    return setText(Lit7, Lit34, "Ready");
  }

  static Object lambda22() throws Throwable {
    return setText(Symbol.valueOf("Label_Version"), Lit34, "Version 1.0");
  }

  static Object lambda23() throws Throwable {
    return runtime.setAndCoercePropertyAndCheck$Ex(Lit5, Symbol.valueOf("Notifier"), Symbol.valueOf("NotifierLength"), Lit116, Lit32);
  }

  static Object lambda24() throws Throwable {
    return runtime.setAndCoercePropertyAndCheck$Ex(Lit2, Symbol.valueOf("TinyDB"), Symbol.valueOf("Namespace"), "IDSCCE2425", Lit16);
  }

  static Object lambda25() throws Throwable {
    return runtime.setAndCoercePropertyAndCheck$Ex(Lit24, Symbol.valueOf("DynamicComponents"), Symbol.valueOf("Version"), Lit116, Lit32);
  }

  static Object lambda26() throws Throwable {
    // Each of the six Web thunks sets Timeout to Lit43 on its own component.
    return runtime.setAndCoercePropertyAndCheck$Ex(Lit19, Lit12, Lit42, Lit43, Lit32);
  }

  static Object lambda27() throws Throwable {
    return runtime.setAndCoercePropertyAndCheck$Ex(Lit29, Lit12, Lit42, Lit43, Lit32);
  }

  static Object lambda28() throws Throwable {
    return runtime.setAndCoercePropertyAndCheck$Ex(Lit28, Lit12, Lit42, Lit43, Lit32);
  }

  static Object lambda29() throws Throwable {
    return runtime.setAndCoercePropertyAndCheck$Ex(Lit17, Lit12, Lit42, Lit43, Lit32);
  }

  static Object lambda17() throws Throwable {
    return runtime.setAndCoercePropertyAndCheck$Ex(Lit30, Lit12, Lit42, Lit43, Lit32);
  }

  static Object lambda16() throws Throwable {
    return runtime.setAndCoercePropertyAndCheck$Ex(Lit31, Lit12, Lit42, Lit43, Lit32);
  }

  // ShowMessage(message): the alert, and the status line keeps it.
  static Object lambda30() {
    return new ModuleMethod($frame, 86, Lit84, 4097);
  }

  static Object lambda31proc(Object message) throws Throwable {
    // The alert comes first, then Label_Status keeps the message after the alert has gone.
    runtime.callComponentMethod(Lit5, Lit6, LList.list1(message), Lit345);
    return setText(Lit7, Lit34, message);
  }

  // FarmerUrl(id): the server's address of that farmer; of the list when id is empty.
  static Object lambda33() {
    return new ModuleMethod($frame, 88, Lit85, 4097);
  }

  static Object lambda34proc(Object id) throws Throwable {
    // Joins ServerURL, FarmersPath and the id. With ServerURL "abc" and FarmersPath "/farmers/",
    // id "98" gives "abc/farmers/98", and id "" gives the list address "abc/farmers/".
    return join(get(Lit45), get(Lit46), id);
  }

  static Object lambda32() {
    return "/farmers/";
  }

  static Object lambda35() {
    return "";
  }

  // LoadSavedFarmers()
  static Object lambda36() {
    return new ModuleMethod($frame, 92, Lit86, 0);
  }

  static Object lambda37() throws Throwable {
    // The empty body makes Send issue a Get; the answer arrives in
    // Web2GetSavedFarmersList$GotText, which rebuilds SavedFarmers and the picker.
    return call(Lit98, runtime.lookupInCurrentFormEnvironment(Lit19), call(Lit85, ""), "");
  }

  static Object lambda38() {
    return "ServerURL";
  }

  // OfflineFarmers(): the farmers saved offline, by mobile number.
  static Object lambda39() {
    return new ModuleMethod($frame, 95, Lit87, 0);
  }

  static Object lambda40() throws Throwable {
    // Defaults to an empty dictionary, so with nothing stored, OfflineIds is empty and the offline
    // count is 0.
    return runtime.callComponentMethod(Lit2, Lit3, LList.list2(get(Lit48), makeDictionary()), Lit118);
  }

  static Object lambda41() {
    return "OfflineFarmers";
  }

  static Object lambda42() {
    return "CCEQ01";
  }

  static Object lambda43() {
    return "CCEQ";
  }

  static Object lambda44() {
    return "{\"name\": \"FarmerForm\", \"components\": ["
        + "{\"$Name\": \"LblCCEQ01\", \"$Type\": \"Label\", \"Text\": \"Mobile number *\"},"
        + "{\"$Name\": \"CCEQ01\", \"$Type\": \"TextBox\", \"Hint\": \"Mobile number\", \"NumbersOnly\": true},"
        + "{\"$Name\": \"LblCCEQ02\", \"$Type\": \"Label\", \"Text\": \"Farmer name *\"},"
        + "{\"$Name\": \"CCEQ02\", \"$Type\": \"TextBox\", \"Hint\": \"Farmer name\"},"
        + "{\"$Name\": \"LblCCEQ03\", \"$Type\": \"Label\", \"Text\": \"Village *\"},"
        + "{\"$Name\": \"CCEQ03\", \"$Type\": \"TextBox\", \"Hint\": \"Village\"},"
        + "{\"$Name\": \"LblCCEQ04\", \"$Type\": \"Label\", \"Text\": \"Registration date *\"},"
        + "{\"$Name\": \"CCEQ04\", \"$Type\": \"DatePicker\", \"Text\": \"-\"},"
        + "{\"$Name\": \"LblCCEQ05\", \"$Type\": \"Label\", \"Text\": \"Gender *\"},"
        + "{\"$Name\": \"CCEQ05\", \"$Type\": \"ListPicker\", \"Text\": \"-\", \"ElementsFromString\": \"Female,Male,Other\"},"
        + "{\"$Name\": \"LblCCEQ06\", \"$Type\": \"Label\", \"Text\": \"Remarks\"},"
        + "{\"$Name\": \"CCEQ06\", \"$Type\": \"TextBox\", \"Hint\": \"Remarks\"}]}";
  }

  static Object lambda45() throws Throwable {
    // CCEQ06 is the only id in the list Validate's frame receives as NonMandatoryFields.
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1("CCEQ06"), Lit716, "make a list");
  }

  static Object lambda46() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, Lit352, "make a list");
  }

  static Object lambda47() throws Throwable {
    return makeDictionary();
  }

  static Object lambda48() throws Throwable {
    return makeDictionary();
  }

  static Object lambda49() throws Throwable {
    return makeDictionary();
  }

  static Object lambda51() {
    return "";
  }

  static Object lambda52() {
    return Boolean.FALSE;
  }

  static Object lambda50() {
    return "Please fill in all mandatory fields";
  }

  // AfterSync(): removes the offline copy when asked and there is one, then clears and reloads.
  static Object lambda53() {
    return new ModuleMethod($frame, 112, Lit88, 0);
  }

  static Object lambda54() throws Throwable {
    // processAndDelayed$V runs its two thunks in order and evaluates the second only when the
    // first is not false.
    if (runtime.processAndDelayed$V(new Object[]{new ModuleMethod($frame, 110, null, 0), new ModuleMethod($frame, 111, null, 0)}) != Boolean.FALSE)
      call(Lit97, call(Lit95));
    // Clearing and reloading happen whether or not an offline copy was removed.
    return call(Lit104);
  }

  static Object lambda55() {
    // Returns the flag SyncFarmer stored before its requests went out.
    return get(Lit58);
  }

  static Object lambda56() throws Throwable {
    // Tests whether the current mobile number is among the keys saved offline.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2(call(Lit95), call(Lit103)), Lit340, "is in list?");
  }

  static Object lambda57() {
    return "A farmer with this mobile number is already saved online";
  }

  // FarmerRecord(): CurrentRecord from the answer fields.
  static Object lambda58() {
    return new ModuleMethod($frame, 116, Lit89, 0);
  }

  static Object lambda59() throws Throwable {
    // A new dictionary on each call means no answer from an earlier farmer lingers. Selector 118
    // then runs once for each built id.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit56, makeDictionary());
    runtime.yailForEach(new ModuleMethod($frame, 118, Lit336, 4097), get(Lit53));
    return get(Lit56);
  }

  static Object lambda60(Object id) throws Throwable {
    // Only field ids are stored, so labels, arrangements and buttons are skipped: "CCEQ02" stores
    // its Text, while "LblCCEQ02" returns Values.empty.
    return isField(id) ? setPair(id, get(Lit56), text(component(id))) : Values.empty;
  }

  // ClearFields(): each answer field back to the text it was built with.
  static Object lambda62(Object id) throws Throwable {
    // FieldDefaults holds each component's Text at build time, so the date and gender pickers go
    // back to the "-" their schema gives them.
    return isField(id) ? setText(component(id), Lit159, lookup(id, get(Lit54), "")) : Values.empty;
  }

  static Object lambda61() throws Throwable {
    // Runs selector 119 for every built id; ids that are not fields are left alone.
    return runtime.yailForEach(new ModuleMethod($frame, 119, Lit336, 4097), get(Lit53));
  }

  static Object lambda63() {
    return new ModuleMethod($frame, 120, Lit90, 0);
  }

  // DeleteFarmer(id)
  static Object lambda66() {
    return new ModuleMethod($frame, 121, Lit91, 4097);
  }

  static Object lambda64proc(Object id) throws Throwable {
    // Url is set first, then Delete is sent with no body; Web2DeleteFarmer$GotText reloads the
    // list on success.
    runtime.setAndCoercePropertyAndCheck$Ex(Lit17, Lit12, Lit11, call(Lit85, id), Lit16);
    return runtime.callComponentMethod(Lit17, Lit15, LList.Empty, Lit352);
  }

  // SyncFarmer(removeOffline): stores the current farmer online unless the server has it already.
  static Object lambda65() {
    return new ModuleMethod($frame, 123, Lit92, 4097);
  }

  static Object lambda67proc(Object removeOffline) throws Throwable {
    // The flag must outlive two asynchronous answers, the existence check and the sync; AfterSync
    // reads it after Web2SyncFarmerOnline answers.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit58, removeOffline);
    // The sync goes ahead only if Web2CheckIfExistsAlready gets 404.
    return call(Lit112);
  }

  static Object lambda68() {
    return "Farmer saved online";
  }

  // CheckDuplicate(): asks the server for the current farmer's mobile number.
  static Object lambda69() {
    return new ModuleMethod($frame, 127, Lit93, 0);
  }

  static Object lambda70() throws Throwable {
    // The "" body makes this a Get on the farmer's own address; Web2CheckDuplicateEntries$GotText
    // saves only when the farmer is not found.
    return call(Lit98, runtime.lookupInCurrentFormEnvironment(Lit28), call(Lit85, call(Lit95)), "");
  }

  static Object lambda71() {
    return "Farmer saved offline";
  }

  static Object lambda72() {
    return "Farmer synced online";
  }

  static Object lambda73() {
    return "Farmer deleted";
  }

  // ValidateMandatoryFields(): the number of mandatory fields left empty or at "-".
  static Object lambda79() {
    return new ModuleMethod($frame, 133, Lit94, 0);
  }

  static Object lambda80() throws Throwable {
    // A fresh frame on each call carries the count and the field lists through the loop over
    // AllComponentIds, starting from NoErrors.
    AddFarmer$frame2 frame = new AddFarmer$frame2();
    frame.$ErrorCount = get(Lit82);
    frame.$NonMandatoryFields = get(Lit52);
    frame.$mandatoryFields = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, Lit352, "make a list");
    runtime.yailForEach(frame.validateProc, get(Lit53));
    return frame.$ErrorCount;
  }

  static Object lambda86() {
    return "Load";
  }

  // CurrentId(): the mobile number of the current record.
  static Object lambda88() {
    return new ModuleMethod($frame, 136, Lit95, 0);
  }

  static Object lambda89() throws Throwable {
    // Reads CurrentRecord, not the fields, so it gives the id as of the last FarmerRecord call,
    // and "" before any call.
    return lookup(get(Lit49), get(Lit56), "");
  }

  // SaveOffline(record)
  static Object lambda97() {
    return new ModuleMethod($frame, 139, Lit96, 4097);
  }

  static Object lambda98proc(Object record) throws Throwable {
    Object offline = call(Lit87);
    // The record is keyed by its KeyField value, so a record without one is stored under "", and
    // each new one replaces it.
    setPair(lookup(get(Lit49), record, ""), offline, record);
    runtime.callComponentMethod(Lit2, Lit4, LList.list2(get(Lit48), offline), Lit118);
    // The picker and the offline count are refreshed before the message shows.
    call(Lit100);
    return call(Lit84, get(Lit62));
  }

  // RemoveOffline(id)
  static Object lambda100() {
    return new ModuleMethod($frame, 141, Lit97, 4097);
  }

  static Object lambda101proc(Object id) throws Throwable {
    Object offline = call(Lit87);
    // Works on the dictionary just read, writes the whole dictionary back, then updates the
    // picker.
    runtime.callYailPrimitive(runtime.yail$Mndictionary$Mndelete$Mnpair, LList.list2(offline, id), Lit120, "remove key from dictionary");
    runtime.callComponentMethod(Lit2, Lit4, LList.list2(get(Lit48), offline), Lit118);
    return call(Lit100);
  }

  static Object lambda99() {
    return "Delete";
  }

  // Send(web, url, body): posts the body to url, or gets url when there is no body.
  static Object lambda102(Object web, Object url, Object body) throws Throwable {
    runtime.setAndCoercePropertyAndCheck$Ex(web, Lit12, Lit11, url, Lit16);
    // "is text empty?" picks the verb: "" sends a Get with no arguments, and any other body goes
    // out with PostText.
    if (runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(body), Lit345, "is text empty?") != Boolean.FALSE)
      return runtime.callComponentTypeMethod(web, Lit12, Lit13, LList.Empty, Lit352);
    return runtime.callComponentTypeMethod(web, Lit12, Lit14, LList.list1(body), Lit345);
  }

  static Object lambda106() {
    return new ModuleMethod($frame, 144, Lit98, 12291);
  }

  // AskChoice(message, title, choices)
  static Object lambda107(Object message, Object title, Object choices) throws Throwable {
    // The custom dialog's answer arrives in Notifier1$GotCustomChooseDialog.
    return runtime.callComponentMethod(Lit5, Lit25, LList.list3(message, title, choices), Lit122);
  }

  static Object lambda111() {
    return new ModuleMethod($frame, 145, Lit99, 12291);
  }

  // RefreshList(): the picker lists the farmers online and those saved offline only.
  static Object lambda112() {
    return new ModuleMethod($frame, 148, Lit100, 0);
  }

  static Object lambda113() throws Throwable {
    // Starts from the online ids and appends offline ids not already present: online [a, b] and
    // offline [b, c] give [a, b, c]. The count label then shows 2, the number of offline ids,
    // including those also online.
    Object ids = call(Lit113);
    Object offlineIds = call(Lit103);
    for (Object id : (List<?>) offlineIds)
      if (runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2(id, ids), Lit340, "is in list?") == Boolean.FALSE)
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(ids, id), Lit342, "add items to list");
    runtime.setAndCoercePropertyAndCheck$Ex(Lit21, Lit40, Lit22, ids, Lit33);
    return setText(Lit23, Lit34, join(get(Lit74), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(offlineIds), Lit121, "length of list")));
  }

  static Object lambda114() {
    return "Cancel";
  }

  // RecordJson(): the current record as JSON text.
  static Object lambda115() {
    return new ModuleMethod($frame, 151, Lit101, 0);
  }

  static Object lambda116() throws Throwable {
    // Encodes CurrentRecord with Web2SaveFarmerOnline's JsonObjectEncode, so FarmerRecord must run
    // first for the JSON to hold fresh answers.
    return runtime.callComponentMethod(Lit29, Lit20, LList.list1(get(Lit56)), Lit716);
  }

  static Object lambda117() {
    return "What do you want to do with this farmer?";
  }

  // SelectedRecord(): the picked farmer's offline record, else the online one.
  static Object lambda118() {
    return new ModuleMethod($frame, 154, Lit102, 0);
  }

  static Object lambda119() throws Throwable {
    // The offline copy wins. The online lookup is its default and is always computed, and an id
    // found in neither gives an empty dictionary.
    return lookup(get(Lit57), call(Lit87), lookup(get(Lit57), get(Lit55), makeDictionary()));
  }

  static Object lambda120() {
    return "Saved farmer";
  }

  // OfflineIds()
  static Object lambda121() {
    return new ModuleMethod($frame, 157, Lit103, 0);
  }

  static Object lambda122() throws Throwable {
    // The keys of the offline dictionary, which are the offline farmers' mobile numbers.
    return runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnget$Mnkeys, LList.list1(call(Lit87)), Lit119, "get keys");
  }

  static Object lambda123() {
    return "Leave this screen? Unsaved answers are lost.";
  }

  // AfterOnlineSave(): clears the fields and reloads the saved farmers.
  static Object lambda124() {
    return new ModuleMethod($frame, 160, Lit104, 0);
  }

  static Object lambda125() throws Throwable {
    // Fields are cleared first; the reload's answer then rebuilds SavedFarmers and the picker.
    call(Lit90);
    return call(Lit86);
  }

  static Object lambda126() {
    return "Add Farmer";
  }

  static Object lambda127() {
    return "Leave";
  }

  // ShowServer(): shows the server in use.
  static Object lambda128() {
    return new ModuleMethod($frame, 164, Lit105, 0);
  }

  static Object lambda129() throws Throwable {
    // Label_Server shows ServerLabel followed by ServerURL, which is "" until Initialize reads a
    // stored address.
    return setText(Lit8, Lit34, join(get(Lit75), get(Lit45)));
  }

  static Object lambda130() {
    return "Stay";
  }

  static Object lambda131() {
    return "Offline farmers: ";
  }

  static Object lambda132() {
    return "Server: ";
  }

  static Object lambda133() {
    return "-";
  }

  static Object lambda134() {
    return "0";
  }

  static Object lambda135() {
    return "Text";
  }

  static Object lambda136() {
    return "Year";
  }

  static Object lambda137() {
    return "Month";
  }

  // FillFields(record): each saved answer back into its field.
  static Object lambda138() {
    return new ModuleMethod($frame, 177, Lit106, 4097);
  }

  static Object lambda139proc(Object record) throws Throwable {
    // Turns the record into key and value pairs; selector 187 (AddFarmer$frame9) writes each value
    // into the field its key names.
    return runtime.yailForEach(new ModuleMethod($frame, 187, Lit336, 4097), runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnalist, LList.list1(record), Lit119, "dictionary to pairs"));
  }

  static Object lambda140() {
    return "Day";
  }

  static Object lambda141() {
    return 0;
  }

  static Object lambda142() throws Throwable {
    // Reads ChoiceLoad, ChoiceDelete and ChoiceCancel, so those globals must be registered before
    // the one this thunk serves.
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(get(Lit65), get(Lit66), get(Lit67)), Lit115, "make a list");
  }

  // BuildForm(): the questions, from the schema, into VerticalArrangement_Form.
  static Object lambda143() {
    return new ModuleMethod($frame, 183, Lit107, 0);
  }

  static Object lambda144() throws Throwable {
    // Builds FormSchema into VerticalArrangement_Form with an empty parameter dictionary.
    // ComponentBuilt, the handler for each built component, fills AllComponentIds and
    // FieldDefaults.
    return runtime.callComponentMethod(Lit24, Lit9, LList.list3(runtime.lookupInCurrentFormEnvironment(Lit10), get(Lit51), makeDictionary()), Lit123);
  }

  // SaveCurrentOnline()
  static Object lambda145() throws Throwable {
    // Posts the current record as JSON to the farmer's address; both CurrentId and RecordJson read
    // CurrentRecord.
    return call(Lit98, runtime.lookupInCurrentFormEnvironment(Lit29), call(Lit85, call(Lit95)), call(Lit101));
  }

  static Object lambda146() {
    return new ModuleMethod($frame, 184, Lit108, 0);
  }

  // SyncCurrentOnline()
  static Object lambda147() {
    return new ModuleMethod($frame, 189, Lit109, 0);
  }

  static Object lambda150() throws Throwable {
    // Sends the same request through Web2SyncFarmerOnline, whose answer leads to AfterSync.
    return call(Lit98, runtime.lookupInCurrentFormEnvironment(Lit31), call(Lit85, call(Lit95)), call(Lit101));
  }

  // LoadSelected()
  static Object lambda151() throws Throwable {
    // FillFields writes only the keys present in the record, so fields with no key keep whatever
    // they held.
    return call(Lit106, call(Lit102));
  }

  static Object lambda152() {
    return new ModuleMethod($frame, 190, Lit110, 0);
  }

  // DeleteSelected(): online and offline.
  static Object lambda157() throws Throwable {
    // The server delete is only requested here, while the offline copy goes at once, whatever the
    // server later answers.
    call(Lit91, get(Lit57));
    return call(Lit97, get(Lit57));
  }

  static Object lambda158() {
    return new ModuleMethod($frame, 196, Lit111, 0);
  }

  // CheckIfExists(): asks the server for the current farmer before a sync.
  static Object lambda164() throws Throwable {
    // A Get on the farmer's address; only the 404 case in Web2CheckIfExistsAlready$GotText lets
    // the sync run.
    return call(Lit98, runtime.lookupInCurrentFormEnvironment(Lit30), call(Lit85, call(Lit95)), "");
  }

  static Object lambda165() {
    return new ModuleMethod($frame, 201, Lit112, 0);
  }

  // SavedIds(): the mobile numbers of the farmers online.
  static Object lambda172() throws Throwable {
    // The keys of SavedFarmers, which Web2GetSavedFarmersList$GotText fills; before its first
    // answer the list is empty.
    return runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnget$Mnkeys, LList.list1(get(Lit55)), Lit119, "get keys");
  }

  static Object lambda173() {
    return new ModuleMethod($frame, 205, Lit113, 0);
  }

  public Object AddFarmer$Initialize() throws Throwable {
    // Reads the stored server address (default "") before ShowServer displays it and before the
    // form, whose SchemaCreated sends the first request.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit45, runtime.callComponentMethod(Lit2, Lit3, LList.list2(get(Lit47), ""), Lit118));
    call(Lit105);
    return call(Lit107);
  }

  public Object AddFarmer$BackPressed() throws Throwable {
    // Two buttons, ChoiceLeave and ChoiceStay, and FALSE so the dialog cannot be cancelled; the
    // choice arrives in Notifier1$AfterChoosing.
    return runtime.callComponentMethod(Lit5, Lit27, LList.makeList(new Object[]{get(Lit70), get(Lit71), get(Lit72), get(Lit73), Boolean.FALSE}, 0), Lit126);
  }

  public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
    // Only ChoiceLeave closes the screen; ChoiceStay leaves everything as it is.
    return isEqual(choice, get(Lit72)) ? runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, Lit352, "close screen") : Values.empty;
  }

  public Object DynamicComponents1$ComponentBuilt(Object component, Object id, Object type) throws Throwable {
    // Appends every id, labels included, to AllComponentIds, and keeps the component's built Text
    // as the default that ClearFields restores.
    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(get(Lit53), id), Lit342, "add items to list");
    return setPair(id, get(Lit54), text(component));
  }

  public Object DynamicComponents1$SchemaCreated(Object name, Object parameters) throws Throwable {
    // The first Get of the saved farmers starts only once the form exists.
    return call(Lit86);
  }

  public Object Web2GetSavedFarmersList$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
    // Any code other than 200 shows the raw content and keeps the old SavedFarmers and picker.
    if (!isEqual(responseCode, Lit491))
      return call(Lit84, responseContent);
    runtime.addGlobalVarToCurrentFormEnvironment(Lit55, makeDictionary());
    // Expects a JSON list of farmer dictionaries and keys each one by its KeyField value. Of
    // several records with one mobile number, the last is kept, and records without one share the
    // key "".
    for (Object record : (List<?>) runtime.callComponentMethod(Lit19, Lit18, LList.list1(responseContent), Lit345))
      setPair(lookup(get(Lit49), record, ""), get(Lit55), record);
    return call(Lit100);
  }

  public Object any$Button$Click(Object component, Object notAlreadyHandled) throws Throwable {
    AddFarmer$frame6 frame = new AddFarmer$frame6();
    frame.$component = component;
    // Only the four save buttons act; each first checks the mandatory fields.
    if (runtime.processOrDelayed$V(new Object[]{frame.saveOnlineTextProc, frame.saveOfflineTextProc, frame.saveOnlineRemoveOfflineTextProc, frame.saveOnlineKeepCopyOfflineTextProc}) == Boolean.FALSE)
      return Values.empty;
    // The count is compared with NoErrors, the same value it starts from, so any counted field
    // blocks the save.
    if (!isEqual(call(Lit94), get(Lit82)))
      return call(Lit84, get(Lit59));
    // FarmerRecord refreshes CurrentRecord before any path reads it through CurrentId, SaveOffline
    // or RecordJson.
    call(Lit89);
    if (frame.saveOnlineTextProc.apply0() != Boolean.FALSE)
      return call(Lit93);
    if (frame.saveOfflineTextProc.apply0() != Boolean.FALSE)
      return call(Lit96, get(Lit56));
    // The remove button's own check is the flag handed to SyncFarmer: TRUE for the remove button,
    // FALSE for keeping a copy.
    return runtime.processOrDelayed$V(new Object[]{frame.saveOnlineRemoveOfflineAltTextProc, frame.saveOnlineKeepCopyOfflineAltTextProc}) != Boolean.FALSE ? call(Lit92, frame.saveOnlineRemoveOfflineAltTextProc.apply0()) : Values.empty;
  }

  public Object Web2CheckDuplicateEntries$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
    AddFarmer$frame14 frame = new AddFarmer$frame14();
    frame.$responseCode = responseCode;
    frame.$responseContent = responseContent;
    // Not found on the server: no duplicate, so the farmer is saved.
    if (runtime.processAndDelayed$V(new Object[]{frame.codeEqualsProc, frame.contentContainsProc}) != Boolean.FALSE)
      return call(Lit108);
    return call(Lit84, get(Lit60));
  }

  public Object Web2SaveFarmerOnline$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
    // Success is an answer equal to 1; anything else is shown as it came, and the fields keep
    // their answers.
    if (!isEqual(responseContent, Lit116))
      return call(Lit84, responseContent);
    call(Lit84, get(Lit61));
    return call(Lit104);
  }

  public Object Web2CheckIfExistsAlready$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
    // 404 means the farmer is not on the server yet, so the sync continues; any other code is
    // reported as a duplicate.
    return isEqual(responseCode, Lit678) ? call(Lit109) : call(Lit84, get(Lit60));
  }

  public Object Web2SyncFarmerOnline$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
    AddFarmer$frame15 frame = new AddFarmer$frame15();
    frame.$responseCode = responseCode;
    frame.$responseContent = responseContent;
    // A text answer is the server's message; 1 means stored.
    if (runtime.processAndDelayed$V(new Object[]{frame.codeEqualsAProc, frame.contentNotNumberProc}) != Boolean.FALSE)
      return call(Lit84, responseContent);
    // Both checks of this second pair must pass for the success path; otherwise the content is
    // shown.
    if (runtime.processAndDelayed$V(new Object[]{frame.codeEqualsBProc, frame.contentEqualsBProc}) == Boolean.FALSE)
      return call(Lit84, responseContent);
    call(Lit84, get(Lit63));
    // AfterSync may remove the offline copy, then clears the fields and reloads the list.
    return call(Lit88);
  }

  public Object ListPicker_FarmerList$AfterPicking(Object selection) throws Throwable {
    // The picked mobile number is kept for Load and Delete, which run only after the dialog
    // answers.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit57, selection);
    return call(Lit99, get(Lit68), get(Lit69), get(Lit83));
  }

  public Object Notifier1$GotCustomChooseDialog(Object choice, Object index) throws Throwable {
    if (isEqual(choice, get(Lit65)))
      return call(Lit110);
    // ChoiceCancel, or any other answer, does nothing.
    return isEqual(choice, get(Lit66)) ? call(Lit111) : Values.empty;
  }

  public Object Web2DeleteFarmer$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
    // Only content equal to 1 counts as a deletion; the list is then reloaded from the server.
    if (!isEqual(responseContent, Lit116))
      return call(Lit84, responseContent);
    call(Lit84, get(Lit64));
    return call(Lit86);
  }

  public Object any$DatePicker$AfterDateSet(Object component, Object notAlreadyHandled) throws Throwable {
    Object month = runtime.callComponentMethod(Lit24, Lit166, LList.list2(component, get(Lit80)), Lit344);
    Object day = runtime.callComponentMethod(Lit24, Lit166, LList.list2(component, get(Lit81)), Lit344);
    Object year = runtime.callComponentMethod(Lit24, Lit166, LList.list2(component, get(Lit79)), Lit344);
    // Joins year, month and day with DateSeparator between them, padding month and day with
    // twoDigits: month 3 and day 9 become "03" and "09".
    return setText(component, Lit41, join(year, get(Lit76), twoDigits(month), get(Lit76), twoDigits(day)));
  }

  public Object any$ListPicker$AfterPicking(Object component, Object notAlreadyHandled, Object selection) throws Throwable {
    // notAlreadyHandled is false for ListPicker_FarmerList, which has its own AfterPicking
    // handler. So only the form's pickers, such as CCEQ05, show their selection as Text.
    return notAlreadyHandled != Boolean.FALSE ? setText(component, Lit40, selection) : Values.empty;
  }

  public Object any$Label$Click(Object component, Object notAlreadyHandled) throws Throwable {
    // A click on any label shows that label's text both as an alert and on the status line.
    return call(Lit84, text(component));
  }
}
