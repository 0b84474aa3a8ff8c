/*
 * Builds a crop cutting experiment form at run time from a JSON schema, then fills and validates
 * its answer fields and saves them online through four Web components or offline in TinyDB under
 * the plot id. The constructor registers components, globals and handlers. Initialize reads the
 * server address and asks DynamicComponents1 to build the schema, and ComponentBuilt records every
 * id and every TextBox id. SchemaCreated starts either a new CCE or one saved offline. Button
 * clicks stamp the location, validate, then post or store, and each GotText handler turns the
 * server's answer into a message. get, call, setPair and the other helpers are AddFarmer's.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import static io.zaldatec.knaveenchand_apzbnf.IDSCCE2425.AddFarmer.*;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.List;

import kawa.lib.strings;

/**
 * The AddCCE screen: a crop cutting experiment saved online (server address from TinyDB) or offline.
 * Its blocks are the lambdas below and its frames, run through AddCCE$frame; helpers are AddFarmer's.
 */
public class AddCCE extends Form {
  /**
   * The runtime resolves these names at run time, so each symbol must match its component, method,
   * property or frame field name exactly; renaming a component means changing its symbol too.
   */
  static final SimpleSymbol Lit0 = Symbol.valueOf("AddCCE"), Lit2 = Symbol.valueOf("TinyDB1"),
      Lit3 = Symbol.valueOf("GetValue"), Lit4 = Symbol.valueOf("StoreValue"), Lit5 = Symbol.valueOf("Notifier1"),
      Lit6 = Symbol.valueOf("ShowAlert"), Lit7 = Symbol.valueOf("Schema"),
      Lit8 = Symbol.valueOf("VerticalArrangement_Form"), Lit9 = Symbol.valueOf("text"), Lit10 = Symbol.valueOf("Url"),
      Lit11 = Symbol.valueOf("Web"), Lit12 = Symbol.valueOf("PostText"), Lit13 = Symbol.valueOf("Delete"),
      Lit14 = Symbol.valueOf("JsonObjectEncode"), Lit15 = Symbol.valueOf("Web_SaveCCEOnline"),
      Lit16 = Symbol.valueOf("Web_SyncRemoveOffline"), Lit17 = Symbol.valueOf("DynamicComponents1"),
      Lit18 = Symbol.valueOf("Web_SyncKeepOffline"), Lit19 = Symbol.valueOf("GetComponent"),
      Lit20 = Symbol.valueOf("Web_DeleteCCEOnline"), Lit21 = Symbol.valueOf("number"), Lit22 = Symbol.valueOf("any"),
      Lit23 = Symbol.valueOf("dictionary"), Lit24 = Symbol.valueOf("list"), Lit25 = Symbol.valueOf("pair"),
      Lit26 = Symbol.valueOf("boolean"), Lit30 = Symbol.valueOf("item"), Lit110 = Symbol.valueOf("Latitude"),
      Lit111 = Symbol.valueOf("Longitude"), Lit156 = Symbol.valueOf("imageId"), Lit159 = Symbol.valueOf("imagePath"),
      Lit225 = Symbol.valueOf("codeImgDict"), Lit228 = Symbol.valueOf("Create"), Lit230 = Symbol.valueOf("name"),
      Lit232 = Symbol.valueOf("SetProperties"), Lit239 = Symbol.valueOf("proc"),
      Lit334 = Symbol.valueOf("GetProperty"), Lit338 = Symbol.valueOf("imageName"),
      Lit341 = Symbol.valueOf("ExistingImagesDictionary"), Lit351 = Symbol.valueOf("ImageLoader1"),
      Lit352 = Symbol.valueOf("LoadImage"), Lit408 = Symbol.valueOf("component"), Lit410 = Symbol.valueOf("GetName"),
      Lit437 = Symbol.valueOf("mandatoryFields"), Lit445 = Symbol.valueOf("errorCount"),
      Lit448 = Symbol.valueOf("TextBox"), Lit449 = Symbol.valueOf("Hint"), Lit451 = Symbol.valueOf("RequestFocus"),
      Lit1040 = Symbol.valueOf("id"), Lit1070 = Symbol.valueOf("responseContent"),
      Lit1072 = Symbol.valueOf("responseCode");
  /**
   * Lit32, 1, is what "starts at" returns for a prefix at the start of a text, and it is also the
   * answer Web_DeleteCCEOnline$GotText treats as deleted.
   */
  static final Integer Lit32 = 1, Lit154 = 2, Lit217 = 1, Lit219 = 2, Lit222 = 3, Lit234 = -2, Lit559 = 200;
  static final String Lit344 = "0";
  /**
   * Argument type lists that callYailPrimitive and callComponentMethod coerce to, one type symbol
   * for each argument; many names share one list, so Lit214 (text, text) serves "starts at" and
   * the other two-text calls.
   */
  static final LList Lit214 = LList.list2(Lit9, Lit9), Lit215 = Lit214, Lit245 = Lit214, Lit246 = Lit214,
      Lit332 = Lit214, Lit462 = Lit214, Lit698 = Lit214, Lit700 = Lit214, Lit702 = Lit214, Lit704 = Lit214,
      Lit729 = Lit214, Lit731 = Lit214, Lit1041 = Lit214, Lit1042 = Lit214, Lit1043 = Lit214, Lit1071 = Lit214,
      Lit1141 = Lit214, Lit1149 = Lit214;
  static final LList Lit216 = LList.list1(Lit9), Lit221 = Lit216, Lit229 = Lit216, Lit233 = Lit216,
      Lit247 = Lit216, Lit250 = Lit216, Lit255 = Lit216, Lit257 = Lit216, Lit336 = Lit216, Lit339 = Lit216,
      Lit353 = Lit216, Lit457 = Lit216, Lit459 = Lit216, Lit460 = Lit216, Lit464 = Lit216, Lit465 = Lit216;
  static final LList Lit218 = LList.list2(Lit21, Lit21), Lit223 = Lit218, Lit248 = Lit218, Lit251 = Lit218,
      Lit463 = Lit218;
  static final LList Lit220 = LList.list3(Lit9, Lit21, Lit21), Lit224 = Lit220, Lit249 = Lit220,
      Lit252 = Lit220;
  static final LList Lit226 = LList.list3(Lit22, Lit23, Lit22), Lit253 = Lit226, Lit342 = Lit226;
  static final LList Lit227 = LList.list4(Lit9, Lit9, Lit9, Lit9), Lit254 = Lit227;
  static final LList Lit231 = LList.list3(Lit408, Lit9, Lit9), Lit256 = Lit231;
  static final LList Lit235 = LList.list2(Lit22, Lit22), Lit236 = Lit235, Lit258 = Lit235, Lit259 = Lit235,
      Lit333 = Lit235, Lit1073 = Lit235, Lit1142 = Lit235, Lit1150 = Lit235;
  static final LList Lit237 = LList.list2(Lit25, Lit25), Lit260 = Lit237;
  static final LList Lit238 = LList.list2(Lit408, Lit23), Lit261 = Lit238;
  static final LList Lit335 = LList.list3(Lit9, Lit9, Lit9);
  static final LList Lit337 = LList.list2(Lit408, Lit9), Lit354 = Lit337, Lit458 = Lit337, Lit461 = Lit337;
  static final LList Lit340 = LList.list1(Lit26);
  static final LList Lit349 = LList.list2(Lit24, Lit21), Lit350 = Lit349;
  static final LList Lit456 = LList.list2(Lit22, Lit24);
  static final LList Lit466 = LList.Empty;
  static final LList Lit697 = LList.list1(Lit408), Lit699 = Lit697, Lit701 = Lit697, Lit703 = Lit697,
      Lit728 = Lit697, Lit730 = Lit697;
  /**
   * Lit27 (text, any) fits TinyDB's GetValue and StoreValue, whose arguments are a tag and a
   * value; Lit28 fits Schema's component, text and dictionary.
   */
  static final LList Lit27 = LList.list2(Lit9, Lit22), Lit28 = LList.list3(Lit408, Lit9, Lit23), Lit29 = LList.list1(Lit22),
      Lit31 = LList.list2(Lit24, Lit22), Lit33 = LList.list1(Lit23), Lit34 = LList.list2(Lit23, Lit22);
  // Globals: the screen's state and constant texts (Latitude, Longitude: Lit110, Lit111).
  static final SimpleSymbol Lit40 = Symbol.valueOf("g$ServerURL"), Lit41 = Symbol.valueOf("g$TagServerURL"),
      Lit42 = Symbol.valueOf("g$TagOfflineCCE"), Lit43 = Symbol.valueOf("g$CcePath"),
      Lit44 = Symbol.valueOf("g$FormSchema"), Lit45 = Symbol.valueOf("g$AllComponentIds"),
      Lit46 = Symbol.valueOf("g$FieldIds"), Lit47 = Symbol.valueOf("g$codeImgDict"),
      Lit48 = Symbol.valueOf("g$MandatoryFields"),
      Lit50 = Symbol.valueOf("g$MsgMandatory"), Lit51 = Symbol.valueOf("g$MsgSavedOnline"),
      Lit52 = Symbol.valueOf("g$MsgSavedOffline"), Lit53 = Symbol.valueOf("g$MsgSynced"),
      Lit54 = Symbol.valueOf("g$MsgDeletedOnline"), Lit55 = Symbol.valueOf("g$MsgDeletedOffline");
  // Procedures, called through the global environment.
  static final SimpleSymbol Lit60 = Symbol.valueOf("p$ShowMessage"), Lit61 = Symbol.valueOf("p$CceUrl"),
      Lit62 = Symbol.valueOf("p$CurrentId"), Lit63 = Symbol.valueOf("p$CceRecord"), Lit64 = Symbol.valueOf("p$OfflineCCE"),
      Lit65 = Symbol.valueOf("p$SaveOffline"), Lit66 = Symbol.valueOf("p$RemoveOffline"),
      Lit67 = Symbol.valueOf("p$Validate"), Lit68 = Symbol.valueOf("p$StampLocation"),
      Lit69 = Symbol.valueOf("p$ShowImages"), Lit70 = Symbol.valueOf("p$FillFields"), Lit71 = Symbol.valueOf("p$Post");

  /** Runs this screen's blocks; its $main is the screen shown. */
  static final AddCCE$frame $frame = new AddCCE$frame();

  /** Registers components, globals, procedures and handlers for $define. */
  public AddCCE() {
    // $frame is static and shared, so it must point at this screen before any handler runs;
    // Initialize and every event reach the screen through $main.
    $frame.$main = this;
    // Selector 50 runs lambda1, which sets the screen's Title once it is created.
    addToFormDoAfterCreation(new ModuleMethod($frame, 50, null, 0));
    // Type, name and property thunk's selector (0: none) of each designer component.
    Object[] components = {"VerticalArrangement", "VerticalArrangement_Form", 0, "Notifier", "Notifier1", 0,
        "TinyDB", "TinyDB1", 52, "DynamicComponents", "DynamicComponents1", 0, "LocationSensor", "LocationSensor1", 0,
        "ImageLoader", "ImageLoader1", 0, "Web", "Web_SaveCCEOnline", 0, "Web", "Web_SyncRemoveOffline", 0,
        "Web", "Web_SyncKeepOffline", 0, "Web", "Web_DeleteCCEOnline", 0};
    // Triples of type, name and thunk selector; only TinyDB1 has a thunk (52, lambda3, which sets
    // its Namespace), and 0 registers no thunk.
    for (int i = 0; i < components.length; i += 3) {
      int thunk = (Integer) components[i + 2];
      addToComponents(Lit0, Symbol.valueOf((String) components[i]), Symbol.valueOf((String) components[i + 1]), thunk == 0 ? null : new ModuleMethod($frame, thunk, null, 0));
    }
    // Each global and procedure with its thunk's selector.
    Object[] globals = {Lit40, 53, Lit110, 53, Lit111, 53, Lit41, 56, Lit42, 57, Lit43, 58, Lit44, 59, Lit45, 60,
        Lit46, 60, Lit47, 62, Lit48, 63, Lit50, 65, Lit51, 66, Lit52, 67, Lit53, 68, Lit54, 69, Lit55, 70,
        Lit60, 71, Lit61, 73, Lit62, 75, Lit63, 77, Lit64, 79, Lit65, 81, Lit66, 83, Lit67, 85, Lit68, 87, Lit69, 89,
        Lit70, 91, Lit71, 93};
    // Pairs of a symbol and its thunk's selector. ServerURL, Latitude and Longitude share 53, so
    // all three start as "". AllComponentIds and FieldIds share 60. Procedure globals get a thunk
    // that returns their ModuleMethod.
    for (int i = 0; i < globals.length; i += 2)
      addToGlobalVars(globals[i], new ModuleMethod($frame, (Integer) globals[i + 1], globals[i], 0));
    // Each handler: component (or any$Type), event, selector and argument count.
    Object[] handlers = {"AddCCE", "Initialize", 96, 0, "DynamicComponents1", "ComponentBuilt", 97, 3,
        "DynamicComponents1", "SchemaCreated", 98, 2, "any$Button", "Click", 99, 2, "LocationSensor1", "LocationChanged", 100, 4,
        "Web_SaveCCEOnline", "GotText", 101, 4, "Web_SyncRemoveOffline", "GotText", 102, 4,
        "Web_SyncKeepOffline", "GotText", 103, 4, "Web_DeleteCCEOnline", "GotText", 104, 4};
    // Each handler is bound under component$event. The last ModuleMethod argument packs the
    // minimum and maximum argument counts: 4 gives 4 | 4 << 12 = 16388, and 1 gives the 4097 the
    // procedures use.
    for (int i = 0; i < handlers.length; i += 4) {
      int args = (Integer) handlers[i + 3];
      addToEvents(handlers[i], handlers[i + 1]);
      addToFormEnvironment(Symbol.valueOf(handlers[i] + "$" + handlers[i + 1]), new ModuleMethod($frame, (Integer) handlers[i + 2], handlers[i + 1], args | args << 12));
    }
  }

  // The Text of the field with that id.
  static Object fieldText(Object id) throws Throwable {
    // GetProperty on DynamicComponents1 reads Text from the component that the id resolves to, so
    // the id must be one that the schema built.
    return runtime.callComponentMethod(Lit17, Lit334, LList.list2(component(id), "Text"), Lit337);
  }

  static Object addItem(Object list, Object item) throws Throwable {
    // The list is changed in place, so the global list that get returned gains the item without
    // being reassigned.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(list, item), Lit31, "add items to list");
  }

  // The screen's own properties, then TinyDB1's.
  static Object lambda1() throws Throwable {
    return runtime.setAndCoercePropertyAndCheck$Ex(Lit0, Lit0, Symbol.valueOf("Title"), "Add CCE", Lit9);
  }

  static Object lambda3() throws Throwable {
    return runtime.setAndCoercePropertyAndCheck$Ex(Lit2, Symbol.valueOf("TinyDB"), Symbol.valueOf("Namespace"), "IDSCCE2425", Lit9);
  }

  // Empty text: ServerURL (read in Initialize), Latitude and Longitude (until a fix).
  static Object lambda4() { return ""; }
  static Object lambda7() { return "ServerURL"; }
  static Object lambda8() { return "OfflineCCE"; }
  static Object lambda9() { return "/cce/"; }

  static Object lambda10() {
    return """
        {"name":"CCEForm","components":[{"$Name":"LblCCEQ01","$Type":"Label","Text":"Plot id *"},
        {"$Name":"CCEQ01","$Type":"TextBox","Hint":"Plot id"},{"$Name":"LblCCEQ02","$Type":"Label","Text":"Photos"},
        {"$Name":"CCEQ02_VAleft_imgL_01","$Type":"VerticalArrangement","$Components":[
        {"$Name":"ImageView_CCEQ0201_left","$Type":"Image"},{"$Name":"CCEQ0201_left","$Type":"TextBox","Hint":"Left photo"}]},
        {"$Name":"CCEQ02_VAright_imgR_01","$Type":"VerticalArrangement","$Components":[
        {"$Name":"ImageView_CCEQ0201_right","$Type":"Image"},{"$Name":"CCEQ0201_right","$Type":"TextBox","Hint":"Right photo"}]},
        {"$Name":"LblCCEQ03","$Type":"Label","Text":"Plot area (sq m) *"},{"$Name":"CCEQ03","$Type":"TextBox","Hint":"Plot area"},
        {"$Name":"LblCCEQ04","$Type":"Label","Text":"Grain weight (kg) *"},{"$Name":"CCEQ04","$Type":"TextBox","Hint":"Weight"},
        {"$Name":"LblCCEQ05","$Type":"Label","Text":"Remarks"},{"$Name":"CCEQ05","$Type":"TextBox","Hint":"Remarks"},
        {"$Name":"LblCCEQ_Lat","$Type":"Label","Text":"Latitude *"},{"$Name":"CCEQ_Lat","$Type":"TextBox","Hint":"Latitude"},
        {"$Name":"LblCCEQ_Lon","$Type":"Label","Text":"Longitude *"},{"$Name":"CCEQ_Lon","$Type":"TextBox","Hint":"Longitude"},
        {"$Name":"BtnGeoLocation","$Type":"Button","Text":"Get location"},
        {"$Name":"BtnSaveOnline","$Type":"Button","Text":"Save online"},
        {"$Name":"BtnSaveOffline","$Type":"Button","Text":"Save offline"},
        {"$Name":"BtnSaveOnlineRemoveOffline","$Type":"Button","Text":"Save online, remove offline"},
        {"$Name":"BtnSaveOnlineKeepCopyOffline","$Type":"Button","Text":"Save online, keep offline copy"},
        {"$Name":"BtnDeleteOnline","$Type":"Button","Text":"Delete online"},
        {"$Name":"BtnDeleteOffline","$Type":"Button","Text":"Delete offline"}]}""";
  }

  // An empty list: AllComponentIds and FieldIds (TextBoxes), filled as the schema is built.
  static Object lambda11() throws Throwable {
    // Each call makes a new list, so the two globals registered with selector 60 never share one.
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, Lit466, "make a list");
  }

  // codeImgDict: the photo arrangements' image codes.
  static Object lambda13() throws Throwable {
    // The keys "L" and "R" map to "left" and "right"; SchemaCreated hands this dictionary to the
    // frames that build the image buttons.
    Object codes = makeDictionary();
    setPair("L", codes, "left");
    setPair("R", codes, "right");
    return codes;
  }

  static Object lambda14() throws Throwable {
    // These are the ids Validate checks. CCEQ_Lat and CCEQ_Lon are among them, so a save needs a
    // location fix stamped first.
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.makeList(new Object[]{"CCEQ01", "CCEQ03", "CCEQ04", "CCEQ_Lat", "CCEQ_Lon"}, 0), Lit29, "make a list");
  }

  static Object lambda16() { return "Please fill in all mandatory fields"; }
  static Object lambda17() { return "CCE saved online"; }
  static Object lambda18() { return "CCE saved offline"; }
  static Object lambda19() { return "CCE synced online"; }
  static Object lambda20() { return "CCE deleted online"; }
  static Object lambda21() { return "CCE deleted offline"; }

  // ShowMessage(message)
  static Object lambda22() { return new ModuleMethod($frame, 72, Lit60, 4097); }
  static Object lambda23proc(Object message) throws Throwable {
    // It only shows an alert through Notifier1; unlike AddFarmer's ShowMessage, it sets no status
    // label.
    return runtime.callComponentMethod(Lit5, Lit6, LList.list1(message), Lit216);
  }

  // CceUrl(id): the server's address of that CCE.
  static Object lambda24() { return new ModuleMethod($frame, 74, Lit61, 4097); }
  static Object lambda25proc(Object id) throws Throwable {
    // Joins ServerURL, CcePath ("/cce/", selector 58) and the id: with ServerURL "abc" and id "P7"
    // the address is "abc/cce/P7", and an empty ServerURL leaves "/cce/P7".
    return runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(get(Lit40), get(Lit43), id), Lit335, "join");
  }

  // CurrentId(): the plot id in the form.
  static Object lambda26() { return new ModuleMethod($frame, 76, Lit62, 0); }
  /**
   * It reads the live CCEQ01 field, so the result is the plot id at the moment of the call, not at
   * the last save.
   */
  static Object lambda27() throws Throwable { return fieldText("CCEQ01"); }

  // CceRecord(): each answer field's text by its id.
  static Object lambda28() { return new ModuleMethod($frame, 78, Lit63, 0); }
  static Object lambda29() throws Throwable {
    // Walks FieldIds, the TextBoxes in the order they were built. Labels and Buttons never enter
    // the record, while the photo fields and the coordinates do.
    Object record = makeDictionary();
    for (Object id : (List<?>) get(Lit46))
      setPair(id, record, fieldText(id));
    return record;
  }

  // OfflineCCE(): the CCEs saved offline, by plot id.
  static Object lambda30() { return new ModuleMethod($frame, 80, Lit64, 0); }
  static Object lambda31() throws Throwable {
    // GetValue under the OfflineCCE tag, with an empty dictionary as the default, so the first
    // offline save starts from an empty store.
    return runtime.callComponentMethod(Lit2, Lit3, LList.list2(get(Lit42), makeDictionary()), Lit27);
  }

  // SaveOffline(record): under the plot id in the form.
  static Object lambda32() { return new ModuleMethod($frame, 82, Lit65, 4097); }
  static Object lambda33proc(Object record) throws Throwable {
    // Reads the whole store, sets one key and writes everything back; a second save under the same
    // plot id replaces the first.
    Object offline = call(Lit64);
    setPair(call(Lit62), offline, record);
    runtime.callComponentMethod(Lit2, Lit4, LList.list2(get(Lit42), offline), Lit27);
    return call(Lit60, get(Lit52));
  }

  // RemoveOffline(id)
  static Object lambda34() { return new ModuleMethod($frame, 84, Lit66, 4097); }
  static Object lambda35proc(Object id) throws Throwable {
    Object offline = call(Lit64);
    // Deletes the key from the dictionary read just above, then stores the whole dictionary back
    // under the same tag.
    runtime.callYailPrimitive(runtime.yail$Mndictionary$Mndelete$Mnpair, LList.list2(offline, id), Lit34, "remove key from dictionary");
    return runtime.callComponentMethod(Lit2, Lit4, LList.list2(get(Lit42), offline), Lit27);
  }

  // Validate(): how many mandatory fields are empty or "-"; each is hinted, the last focused.
  static Object lambda36() { return new ModuleMethod($frame, 86, Lit67, 0); }
  static Object lambda37() throws Throwable {
    // A new frame on each call keeps one run's errorCount from carrying into the next, and each
    // run starts from 0.
    AddCCE$frame10 frame = new AddCCE$frame10();
    frame.errorCount = 0;
    frame.mandatoryFields = get(Lit48);
    runtime.yailForEach(frame.validateProc, get(Lit45));
    return frame.errorCount;
  }

  // StampLocation(id): a save or BtnGeoLocation puts the last fix in CCEQ_Lat and CCEQ_Lon.
  static Object lambda38() { return new ModuleMethod($frame, 88, Lit68, 4097); }
  static Object lambda39proc(Object id) throws Throwable {
    AddCCE$frame21 frame = new AddCCE$frame21();
    frame.$id = id;
    // processOrDelayed$V tries the three checks in order and stops at the first one that is not
    // false; when none matches, the coordinate fields are left untouched.
    if (runtime.processOrDelayed$V(new Object[]{frame.saveOnlineTextCheck, frame.saveOfflineTextCheck, frame.geoLocationTextCheck}) == Boolean.FALSE)
      return Values.empty;
    setText(component("CCEQ_Lat"), Lit448, AddCCE$frame21.lambda283());
    return setText(component("CCEQ_Lon"), Lit448, AddCCE$frame21.lambda284());
  }

  // ShowImages(): each Image shows the address its photo field holds.
  static Object lambda40() { return new ModuleMethod($frame, 90, Lit69, 0); }
  static Object lambda41() throws Throwable {
    AddCCE$frame4 frame = new AddCCE$frame4();
    // The first loop fills ExistingImagesDictionary from every component id; the second then runs
    // selector 95 once for each key and value pair of that dictionary.
    frame.$ExistingImagesDictionary = makeDictionary();
    runtime.yailForEach(frame.addExistingImageProc, get(Lit45));
    return runtime.yailForEach(new ModuleMethod($frame, 95, Lit239, 4097), runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnalist, LList.list1(frame.$ExistingImagesDictionary), Lit33, "dictionary to pairs"));
  }

  // FillFields(record): each answer field from the record.
  static Object lambda42() { return new ModuleMethod($frame, 92, Lit70, 4097); }
  static Object lambda43proc(Object record) throws Throwable {
    // Ids missing from the record get "", so an empty record clears every answer field.
    for (Object id : (List<?>) get(Lit46))
      setText(component(id), Lit448, lookup(id, record, ""));
    return Values.empty;
  }

  // Post(web): the current CCE as JSON to its address.
  static Object lambda44() { return new ModuleMethod($frame, 94, Lit71, 4097); }
  static Object lambda45proc(Object web) throws Throwable {
    // Url must be set before PostText sends the CceRecord JSON; web is the symbol of the Web
    // component whose GotText handler will get the answer.
    runtime.setAndCoercePropertyAndCheck$Ex(web, Lit11, Lit10, call(Lit61, call(Lit62)), Lit9);
    return runtime.callComponentMethod(web, Lit12, LList.list1(runtime.callComponentMethod(web, Lit14, LList.list1(call(Lit63)), Lit29)), Lit216);
  }

  public Object AddCCE$Initialize() throws Throwable {
    // Replaces the "" set by the ServerURL thunk with the address stored under TagServerURL, or
    // with "" if none was ever saved.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit40, runtime.callComponentMethod(Lit2, Lit3, LList.list2(get(Lit41), ""), Lit27));
    // Because ServerURL is read first, every CceUrl built after the form appears uses the stored
    // address.
    return runtime.callComponentMethod(Lit17, Lit7, LList.list3(runtime.lookupInCurrentFormEnvironment(Lit8), get(Lit44), makeDictionary()), Lit28);
  }

  public Object DynamicComponents1$ComponentBuilt(Object component, Object id, Object type) throws Throwable {
    // Every id goes into AllComponentIds, but only ids whose type equals "TextBox" also go into
    // FieldIds, which CceRecord and FillFields walk.
    addItem(get(Lit45), id);
    return isEqual(type, "TextBox") ? addItem(get(Lit46), id) : Values.empty;
  }

  // No start value: a new CCE. A start value: the CCE saved offline under that id.
  public Object DynamicComponents1$SchemaCreated(Object name, Object parameters) throws Throwable {
    // The start value is what the opening screen passed; it is "" when nothing was passed.
    Object start = runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, Lit466, "get start value");
    if (isEqual(start, "")) {
      AddCCE$frame0 frame = new AddCCE$frame0();
      frame.codeImgDict = get(Lit47);
      return runtime.yailForEach(frame.buildImageButtonProc, get(Lit45));
    }
    // Looks the start value up among the offline CCEs. An unknown id gives an empty dictionary, so
    // FillFields clears every field and the form starts blank.
    call(Lit70, lookup(start, call(Lit64), makeDictionary()));
    AddCCE$frame2 frame = new AddCCE$frame2();
    frame.codeImgDict = get(Lit47);
    runtime.yailForEach(frame.buildImageButtonProc, get(Lit45));
    // Photos are shown only on this path, after FillFields has put their addresses into the photo
    // fields.
    return call(Lit69);
  }

  public Object any$Button$Click(Object component, Object notAlreadyHandled) throws Throwable {
    // GetName gives the id the schema assigned to the clicked button, such as "BtnSaveOnline".
    Object id = runtime.callComponentMethod(Lit17, Lit410, LList.list1(component), Lit697);
    // StampLocation runs before validation, so a save made after a fix fills CCEQ_Lat and CCEQ_Lon
    // and can pass. Without a fix they get the "" in Latitude and Longitude, and Validate counts
    // both.
    call(Lit68, id);
    // "starts at" returns 1 only when the id begins with "BtnView_": "BtnView_L" gives 1, and
    // "BtnSaveOnline" gives 0.
    if (isEqual(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2(id, "BtnView_"), Lit214, "starts at"), Lit32))
      return call(Lit69);
    AddCCE$frame14 frame = new AddCCE$frame14();
    frame.component = component;
    // The four save buttons first check the mandatory fields.
    if (runtime.processOrDelayed$V(new Object[]{frame.saveOnlineTextCheck, frame.saveOfflineTextCheck, frame.saveOnlineRemoveOfflineTextCheck, frame.saveOnlineKeepCopyOfflineTextCheck}) != Boolean.FALSE) {
      // Any nonzero count of empty mandatory fields stops all four saves with MsgMandatory.
      if (!isEqual(call(Lit67), 0))
        return call(Lit60, get(Lit50));
      if (frame.saveOnlineTextCheck.apply0() != Boolean.FALSE)
        return call(Lit71, Lit15);
      if (frame.saveOfflineTextCheck.apply0() != Boolean.FALSE)
        return call(Lit65, call(Lit63));
      // Only the two sync buttons are left here. Remove picks Web_SyncRemoveOffline, whose GotText
      // handler deletes the offline copy, and keep picks Web_SyncKeepOffline.
      return call(Lit71, frame.saveOnlineRemoveOfflineTextCheck.apply0() != Boolean.FALSE ? Lit16 : Lit18);
    }
    if (frame.deleteOnlineTextCheck.apply0() != Boolean.FALSE) {
      // The delete request needs no body; its answer goes to Web_DeleteCCEOnline$GotText.
      runtime.setAndCoercePropertyAndCheck$Ex(Lit20, Lit11, Lit10, call(Lit61, call(Lit62)), Lit9);
      return runtime.callComponentMethod(Lit20, Lit13, LList.Empty, Lit466);
    }
    if (frame.deleteOfflineTextCheck.apply0() == Boolean.FALSE)
      return Values.empty;
    // Removes the offline copy under the plot id now in the form, without asking the server and
    // whether or not a copy exists.
    call(Lit66, call(Lit62));
    return call(Lit60, get(Lit55));
  }

  public Object LocationSensor1$LocationChanged(Object latitude, Object longitude, Object altitude, Object speed) {
    // Only the globals change here; the fields get these values when StampLocation runs on a
    // click.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit110, latitude);
    return runtime.addGlobalVarToCurrentFormEnvironment(Lit111, longitude);
  }

  // Stored: code 200 and an answer after "0" as text (the server answers 1).
  public Object Web_SaveCCEOnline$GotText(Object url, Object code, Object type, Object content) throws Throwable {
    AddCCE$frame22 frame = new AddCCE$frame22();
    frame.$responseCode = code;
    frame.$responseContent = content;
    // processAndDelayed$V tests the content first and the response code only when that passed; on
    // failure the raw content becomes the message.
    return call(Lit60, runtime.processAndDelayed$V(new Object[]{frame.contentGreaterThanCheck, frame.codeEqualsCheck}) != Boolean.FALSE ? get(Lit51) : content);
  }

  public Object Web_SyncRemoveOffline$GotText(Object url, Object code, Object type, Object content) throws Throwable {
    AddCCE$frame23 frame = new AddCCE$frame23();
    frame.$responseCode = code;
    frame.$responseContent = content;
    if (runtime.processAndDelayed$V(new Object[]{frame.contentGreaterThanCheck, frame.codeEqualsCheck}) == Boolean.FALSE)
      return call(Lit60, content);
    // CurrentId is read when the answer arrives, so the plot id field must still hold the synced
    // CCE's id for the right offline copy to go.
    call(Lit66, call(Lit62));
    return call(Lit60, get(Lit53));
  }

  public Object Web_SyncKeepOffline$GotText(Object url, Object code, Object type, Object content) throws Throwable {
    AddCCE$frame24 frame = new AddCCE$frame24();
    frame.$responseCode = code;
    frame.$responseContent = content;
    // This is the same test as the save answer, but the offline copy is kept.
    return call(Lit60, runtime.processAndDelayed$V(new Object[]{frame.contentGreaterThanCheck, frame.codeEqualsCheck}) != Boolean.FALSE ? get(Lit53) : content);
  }

  public Object Web_DeleteCCEOnline$GotText(Object url, Object code, Object type, Object content) throws Throwable {
    // Only an answer equal to 1 counts as deleted; any other content is shown as it came.
    return call(Lit60, isEqual(content, Lit32) ? get(Lit54) : content);
  }
}
