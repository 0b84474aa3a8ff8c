/*
 * Drives the AddFarmer screen in Robolectric against the local record server. Tests fill a farmer
 * keyed by mobile number in CCEQ01, save it online under /farmers/ or offline in TinyDB tag
 * OfflineFarmers, and sync it. They load and delete farmers through the farmer list picker and the
 * Notifier's choice dialog. Each test checks alerts, hints, focus and the offline count label.
 * Every start passes no start value, and each start rebuilds the farmer list from both stores. The
 * final tests call ModuleMethod and the frame classes directly to check argument type checks and
 * how server answers are compared.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import static io.zaldatec.knaveenchand_apzbnf.IDSCCE2425.ScreenHost.component;
import static io.zaldatec.knaveenchand_apzbnf.IDSCCE2425.ScreenHost.http;
import static io.zaldatec.knaveenchand_apzbnf.IDSCCE2425.ScreenHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TinyDB;
import gnu.expr.ModuleMethod;
import gnu.mapping.WrongType;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddFarmerTest extends ScreenHost {
  AddFarmer form;

  void start() {
    // The screen reads the server URL that ScreenHost.start stores before creating it.
    form = ScreenHost.start(AddFarmer.class, url, null);
  }

  /** A complete farmer in the form, the date and gender picked as a person does. */
  void fill(String mobile) {
    type(form, "CCEQ01", mobile);
    type(form, "CCEQ02", "Lakshmi");
    type(form, "CCEQ03", "Anantapur");
    // The month is taken as written: pickersLabelsAndBack shows setDate(2025, 3, 9) giving
    // "2025-03-09".
    component(form, "CCEQ04").setDate(2024, 11, 5);
    component(form, "CCEQ05").pick("Female");
  }

  String text(String name) {
    // Uses toString so a non-string Text value still compares with the expected text.
    return component(form, name).get("Text").toString();
  }

  Map<?, ?> offline() {
    return (Map<?, ?>) ((TinyDB) component(form, "TinyDB1")).GetValue("OfflineFarmers", Map.of());
  }

  void choose(String choice) {
    ((Notifier) component(form, "Notifier1")).choose(choice);
  }

  @Test
  public void startBuildsTheFormAndListsFarmersOnlineAndOffline() throws Exception {
    // Farmer 111 exists only online and 222 only offline, so the restarted list proves both stores
    // are read.
    http("POST", url + "/farmers/111", "{\"CCEQ01\": \"111\", \"CCEQ02\": \"Ravi\"}");
    start();
    fill("222");
    component(form, "BtnSaveOffline").click();
    start();
    assertEquals("Server: " + url, text("Label_Server"));
    // "-" is the date picker's text when no date is set.
    assertEquals("-", text("CCEQ04"));
    assertEquals(Arrays.asList("111", "222"), component(form, "ListPicker_FarmerList").get("Elements"));
    assertEquals("Offline farmers: 1", text("Label_OfflineCount"));
  }

  @Test
  public void saveOnlineStoresTheFarmerClearsTheFieldsAndReloads() throws Exception {
    start();
    fill("9876543210");
    component(form, "BtnSaveOnline").click();
    assertEquals("Farmer saved online", form.lastAlert);
    assertTrue(http("GET", url + "/farmers/9876543210", null).startsWith("200 {\"CCEQ01\":\"9876543210\",\"CCEQ02\":\"Lakshmi\""));
    // After a successful save the fields are cleared back to "" or "-" and the list is reloaded.
    assertEquals("", text("CCEQ02"));
    assertEquals("-", text("CCEQ05"));
    assertEquals(List.of("9876543210"), component(form, "ListPicker_FarmerList").get("Elements"));
  }

  @Test
  public void aMissingAnswerStopsTheSave() throws Exception {
    start();
    type(form, "CCEQ01", "9876543210");
    type(form, "CCEQ02", "Lakshmi");
    component(form, "BtnSaveOnline").click();
    // Only CCEQ01 and CCEQ02 are filled, so the three later answers get the mandatory hint while
    // optional CCEQ06 keeps "Remarks".
    assertEquals("Please fill in all mandatory fields", form.lastAlert);
    for (String field : List.of("CCEQ03", "CCEQ04", "CCEQ05"))
      assertEquals("Mandatory field", component(form, field).get("Hint"));
    assertEquals("Remarks", component(form, "CCEQ06").get("Hint"));
    // With CCEQ03 to CCEQ05 missing, focus is expected on CCEQ05.
    assertEquals(component(form, "CCEQ05"), form.focused);
    assertEquals("200 []", http("GET", url + "/farmers/", null));
  }

  @Test
  public void aMobileNumberAlreadyOnlineIsRefused() throws Exception {
    // The stored record still names Ravi, proving the refused save did not overwrite it.
    http("POST", url + "/farmers/555", "{\"CCEQ01\": \"555\", \"CCEQ02\": \"Ravi\"}");
    start();
    fill("555");
    component(form, "BtnSaveOnline").click();
    assertEquals("A farmer with this mobile number is already saved online", form.lastAlert);
    assertTrue(http("GET", url + "/farmers/555", null).contains("Ravi"));
  }

  @Test
  public void saveOfflineKeepsTheFarmerInTinyDB() {
    start();
    fill("777");
    component(form, "BtnSaveOffline").click();
    assertEquals("Farmer saved offline", form.lastAlert);
    assertEquals("Lakshmi", ((Map<?, ?>) offline().get("777")).get("CCEQ02"));
    assertEquals("Offline farmers: 1", text("Label_OfflineCount"));
  }

  @Test
  public void syncStoresTheOfflineFarmerOnlineAndRemovesOrKeepsTheCopy() throws Exception {
    start();
    fill("301");
    component(form, "BtnSaveOffline").click();
    component(form, "BtnSaveOnlineRemoveOffline").click();
    assertEquals("Farmer synced online", form.lastAlert);
    assertFalse(offline().containsKey("301"));
    fill("302");
    component(form, "BtnSaveOffline").click();
    component(form, "BtnSaveOnlineKeepCopyOffline").click();
    assertTrue(offline().containsKey("302"));
    // The count is 1 because 301 was removed on sync and 302 kept.
    assertEquals("Offline farmers: 1", text("Label_OfflineCount"));
    assertTrue(http("GET", url + "/farmers/", null).contains("\"302\""));
    // Syncing a mobile number that is already online is refused like a direct save.
    fill("302");
    component(form, "BtnSaveOnlineKeepCopyOffline").click();
    assertEquals("A farmer with this mobile number is already saved online", form.lastAlert);
  }

  @Test
  public void syncShowsTheServersErrorText() throws Exception {
    // Code 200 alone is not success: the body must read as 1 (see
    // answersCompareAsNumbersWhenTheyReadAsNumbers), so this text becomes the alert.
    answering("POST", 200, "Database is read-only");
    start();
    fill("401");
    component(form, "BtnSaveOnlineRemoveOffline").click();
    assertEquals("Database is read-only", form.lastAlert);
  }

  @Test
  public void aPickedFarmerLoadsOrIsDeletedOnlineAndOffline() throws Exception {
    http("POST", url + "/farmers/601", "{\"CCEQ01\": \"601\", \"CCEQ02\": \"Ravi\", \"CCEQ04\": \"2024-01-02\"}");
    start();
    component(form, "ListPicker_FarmerList").pick("601");
    choose("Load");
    assertEquals("Ravi", text("CCEQ02"));
    assertEquals("2024-01-02", text("CCEQ04"));
    // Saved offline as well, so Delete must clear both the server and TinyDB.
    component(form, "BtnSaveOffline").click();
    component(form, "ListPicker_FarmerList").pick("601");
    choose("Delete");
    assertEquals("Farmer deleted", form.lastAlert);
    assertEquals("404 not found", http("GET", url + "/farmers/601", null));
    assertTrue(offline().isEmpty());
    fill("602");
    component(form, "BtnSaveOffline").click();
    // 602 was never online, so Delete shows the server's 404 body as the alert.
    component(form, "ListPicker_FarmerList").pick("602");
    choose("Delete");
    assertEquals("not found", form.lastAlert);
  }

  @Test
  public void pickersLabelsAndBack() {
    start();
    component(form, "CCEQ04").setDate(2025, 3, 9);
    assertEquals("2025-03-09", text("CCEQ04"));
    component(form, "CCEQ05").pick("Other");
    assertEquals("Other", text("CCEQ05"));
    // Clicking a field label shows its text as the alert.
    component(form, "LblCCEQ03").click();
    assertEquals("Village *", form.lastAlert);
    // Back asks first: "Stay" keeps the screen open, "Leave" finishes it.
    form.onBackPressed();
    choose("Stay");
    assertFalse(form.isFinishing());
    form.onBackPressed();
    choose("Leave");
    assertTrue(form.isFinishing());
  }

  @Test
  public void aMatchRefusesAnArgumentOfTheWrongType() {
    start();
    // Calls the match directly with the name string "Notifier1" where another type is expected.
    // WrongType.number gives the position of the refused argument: 2 here, 1 in the one-argument
    // call below.
    ModuleMethod dispatch = new ModuleMethod(AddFarmer.$frame, 55, null, 16388);
    WrongType refused = assertThrows(WrongType.class, () -> dispatch.apply4(form, "Notifier1", "AfterChoosing", new Object[0]));
    assertEquals(2, refused.number);
    assertEquals(1, assertThrows(WrongType.class, () -> new ModuleMethod(AddFarmer.$frame, 44, null, 4097).apply1("Notifier1")).number);
  }

  @Test
  public void answersCompareAsNumbersWhenTheyReadAsNumbers() throws Throwable {
    start();
    AddFarmer$frame15 answer = new AddFarmer$frame15();
    answer.$responseCode = "200";
    // "1", "1.0" and the integer 1 all compare equal to 1 as numbers, and the code "200" as text
    // equals 200.
    for (Object content : List.of("1", "1.0", 1)) {
      answer.$responseContent = content;
      assertEquals(content.toString(), true, answer.contentEqualsBProc.apply0());
      assertEquals(true, answer.codeEqualsAProc.apply0());
    }
    // "one" does not read as a number, so the equality fails and the not-a-number check holds.
    answer.$responseContent = "one";
    assertEquals(false, answer.contentEqualsBProc.apply0());
    assertEquals(true, answer.contentNotNumberProc.apply0());
    AddFarmer$frame14 lookup = new AddFarmer$frame14();
    lookup.$responseCode = 404;
    lookup.$responseContent = "Not Found";
    // A 404 with body "Not Found" passes the code check but fails the content check.
    assertEquals(true, lookup.codeEqualsProc.apply0());
    assertEquals(false, lookup.contentContainsProc.apply0());
  }
}
