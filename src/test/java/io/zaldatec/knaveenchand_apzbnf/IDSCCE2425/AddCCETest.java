/*
 * Drives the AddCCE screen in Robolectric against the local record server from ScreenHost. Each
 * test starts the screen, types into fields by name and clicks buttons. It then checks the last
 * alert, field properties, the TinyDB map under tag OfflineCCE and what the server returns under
 * /cce/. The helpers build on each other: fill enters a complete CCE with a location fix, and
 * startWithOfflineCce saves one offline through the screen and restarts with its plot id. Loading,
 * syncing and deleting therefore start from data the screen itself wrote. The last tests call the
 * screen's frame classes directly to check button naming and answer checks.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import static io.zaldatec.knaveenchand_apzbnf.IDSCCE2425.ScreenHost.component;
import static io.zaldatec.knaveenchand_apzbnf.IDSCCE2425.ScreenHost.http;
import static io.zaldatec.knaveenchand_apzbnf.IDSCCE2425.ScreenHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.BaseComponent;
import com.google.appinventor.components.runtime.LocationSensor;
import com.google.appinventor.components.runtime.TinyDB;
import gnu.mapping.Values;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddCCETest extends ScreenHost {
  /**
   * The alert shown when any mandatory field is empty; tests compare form.lastAlert against it.
   */
  static final String MANDATORY = "Please fill in all mandatory fields";
  /**
   * Replaced by every start call, so c, get, click and fix always reach the screen started most
   * recently.
   */
  AddCCE form;

  void start(String startValue) {
    // A null start value adds no APP_INVENTOR_START extra in ScreenHost.start, so the screen opens
    // blank.
    form = ScreenHost.start(AddCCE.class, url, startValue);
  }

  BaseComponent c(String name) {
    return component(form, name);
  }

  Object get(String name, String property) {
    return c(name).get(property);
  }

  void click(String button) {
    c(button).click();
  }

  /**
   * Feeds the sensor a fix; BtnGeoLocation copies a location only once one exists, as c3 shows.
   */
  void fix(double latitude, double longitude) {
    ((LocationSensor) c("LocationSensor1")).fix(latitude, longitude);
  }

  /** A complete CCE in the form, with a location fix and the left photo's address. */
  void fill(String plot) {
    type(form, "CCEQ01", plot);
    type(form, "CCEQ03", "100");
    type(form, "CCEQ04", "12.5");
    type(form, "CCEQ0201_left", "https://img.example/left.jpg");
    // c2 and c5 later expect exactly this latitude in CCEQ_Lat, whatever fix comes after.
    fix(17.385, 78.4867);
  }

  Map<?, ?> offline() {
    // Falls back to an empty map while the tag has never been stored, so isEmpty holds before any
    // offline save.
    return (Map<?, ?>) ((TinyDB) c("TinyDB1")).GetValue("OfflineCCE", Map.of());
  }

  /** A CCE saved offline through the screen; then the screen is started with its id. */
  void startWithOfflineCce(String plot) {
    start(null);
    fill(plot);
    click("BtnSaveOffline");
    // Checking the alert here makes a failed offline save fail in the helper rather than in later
    // load assertions.
    assertEquals("CCE saved offline", form.lastAlert);
    // Restarting with the plot id as start value makes the screen load the record it just saved
    // offline.
    start(plot);
  }

  @Test
  public void c1_theFormIsBuiltWithAViewButtonUnderEachPhoto() {
    start(null);
    for (String side : List.of("left", "right")) {
      BaseComponent button = c("BtnView_CCEQ0201_" + side);
      // The arrangement name is built from the side, e.g. "left" gives CCEQ02_VAleft_imgL_01 and
      // "right" gives CCEQ02_VAright_imgR_01; the view button must sit inside it.
      assertTrue(c("CCEQ02_VA" + side + "_img" + side.toUpperCase().charAt(0) + "_01").children.contains(button));
      assertEquals("View Uploaded Image", button.get("Text"));
      assertEquals(-2, button.get("Width"));
    }
    assertEquals("Plot id", get("CCEQ01", "Hint"));
    assertEquals("", get("CCEQ_Lat", "Text"));
    assertNull(form.lastAlert);
  }

  @Test
  public void c2_aStartValueLoadsThatOfflineCceAndShowsItsImages() {
    startWithOfflineCce("P-2");
    assertEquals("P-2", get("CCEQ01", "Text"));
    assertEquals("12.5", get("CCEQ04", "Text"));
    assertEquals("17.385", get("CCEQ_Lat", "Text"));
    assertEquals("View Uploaded Image", get("BtnView_CCEQ0201_right", "Text"));
    assertEquals("https://img.example/left.jpg", get("ImageView_CCEQ0201_left", "Picture"));
    // The right photo was never typed, so its image stays empty while its view button still
    // exists.
    assertEquals("", get("ImageView_CCEQ0201_right", "Picture"));
  }

  @Test
  public void c3_theLocationIsStampedOnlyAfterAFix() throws Exception {
    start(null);
    type(form, "CCEQ01", "P-3");
    click("BtnGeoLocation");
    // Clicking before any fix leaves the latitude empty.
    assertEquals("", get("CCEQ_Lat", "Text"));
    click("BtnSaveOffline");
    // With only the plot id filled the save is refused, the longitude hint turns into "Mandatory
    // field" and nothing reaches TinyDB.
    assertEquals(MANDATORY, form.lastAlert);
    assertEquals("Mandatory field", get("CCEQ_Lon", "Hint"));
    assertTrue(offline().isEmpty());
    fix(-33.5, 151.25);
    click("BtnGeoLocation");
    assertEquals("-33.5", get("CCEQ_Lat", "Text"));
    assertEquals("151.25", get("CCEQ_Lon", "Text"));
  }

  @Test
  public void c4_saveOnlineChecksTheMandatoryFieldsThenStoresTheCce() throws Exception {
    start(null);
    fill("P-4");
    // A "-" is treated like an empty answer: the hint of CCEQ03 changes just as that of the
    // emptied CCEQ04 does.
    type(form, "CCEQ03", "-");
    type(form, "CCEQ04", "");
    click("BtnSaveOnline");
    assertEquals(MANDATORY, form.lastAlert);
    assertEquals("Mandatory field", get("CCEQ03", "Hint"));
    assertEquals("Mandatory field", get("CCEQ04", "Hint"));
    assertEquals("Remarks", get("CCEQ05", "Hint"));
    // With CCEQ03 and CCEQ04 both missing, focus is expected on CCEQ04.
    assertEquals(c("CCEQ04"), form.focused);
    // An empty list proves the refused save sent nothing to the server.
    assertEquals("200 []", http("GET", url + "/cce/", null));
    fill("P-4");
    click("BtnSaveOnline");
    assertEquals("CCE saved online", form.lastAlert);
    String stored = http("GET", url + "/cce/P-4", null);
    // The stored JSON has its keys in sorted order, so a fixed prefix and one contiguous run of
    // keys pin the order and show CCEQ05 stored as an empty string.
    assertTrue(stored, stored.startsWith("200 {\"CCEQ01\":\"P-4\",\"CCEQ0201_left\":\"https://img.example/left.jpg\""));
    assertTrue(stored, stored.contains("\"CCEQ04\":\"12.5\",\"CCEQ05\":\"\",\"CCEQ_Lat\":\"17.385\",\"CCEQ_Lon\":\"78.4867\""));
  }

  @Test
  public void c4_aFailedSaveShowsTheServersAnswer() throws Exception {
    // Every POST now gets 503 with this text, and the alert shows the body as it came.
    answering("POST", 503, "Database is read-only");
    start(null);
    fill("P-5");
    click("BtnSaveOnline");
    assertEquals("Database is read-only", form.lastAlert);
  }

  @Test
  public void c5_anOfflineCceIsSyncedAndItsCopyRemovedOrKept() throws Exception {
    startWithOfflineCce("P-51");
    // This button drops the TinyDB entry once the server has taken the record; the KeepCopy button
    // below leaves it.
    click("BtnSaveOnlineRemoveOffline");
    assertEquals("CCE synced online", form.lastAlert);
    assertFalse(offline().containsKey("P-51"));
    assertTrue(http("GET", url + "/cce/P-51", null).contains("\"CCEQ03\":\"100\""));
    startWithOfflineCce("P-52");
    fix(1, 2);
    click("BtnSaveOnlineKeepCopyOffline");
    assertEquals("CCE synced online", form.lastAlert);
    assertTrue(offline().containsKey("P-52"));
    // A sync sends the location saved with the CCE, not the latest fix.
    assertTrue(http("GET", url + "/cce/P-52", null).contains("\"CCEQ_Lat\":\"17.385\""));
  }

  @Test
  public void c6_deleteOnlineAndOffline() throws Exception {
    // Seeds the server directly, so the delete works on a record the screen never saved.
    http("POST", url + "/cce/P-6", "{\"CCEQ01\": \"P-6\"}");
    start(null);
    type(form, "CCEQ01", "P-6");
    click("BtnDeleteOnline");
    assertEquals("CCE deleted online", form.lastAlert);
    assertEquals("404 not found", http("GET", url + "/cce/P-6", null));
    // The second delete meets a 404, and the server's body "not found" becomes the alert.
    click("BtnDeleteOnline");
    assertEquals("not found", form.lastAlert);
    startWithOfflineCce("P-7");
    click("BtnDeleteOffline");
    assertEquals("CCE deleted offline", form.lastAlert);
    assertTrue(offline().isEmpty());
  }

  @Test
  public void c7_aViewButtonShowsTheImagesTheFieldsName() {
    start(null);
    type(form, "CCEQ0201_left", "file:///sdcard/left.png");
    type(form, "CCEQ0201_right", "file:///sdcard/right.png");
    // Clicking only the right view button is expected to fill both image views from their fields.
    click("BtnView_CCEQ0201_right");
    assertEquals("file:///sdcard/left.png", get("ImageView_CCEQ0201_left", "Picture"));
    assertEquals("file:///sdcard/right.png", get("ImageView_CCEQ0201_right", "Picture"));
    assertNull(form.lastAlert);
  }

  @Test
  public void viewButtonsAreNamedFromThePhotoArrangementIdAndCode() throws Throwable {
    start(null);
    // The frame is built outside the screen, so codeImgDict is set by hand to map a code letter to
    // a side.
    AddCCE$frame0 first = new AddCCE$frame0();
    first.codeImgDict = Map.of("L", "left", "R", "right");
    // A name that is not a photo arrangement id returns Values.empty and builds no button.
    assertEquals(Values.empty, first.buildImageButtonProc.apply1("ImageView_CCEQ0201_left"));
    // "CCEQ02_VAright_imgR_07" gives BtnView_CCEQ0207_right: the trailing 07 joins CCEQ02, and the
    // letter R maps to "right".
    first.buildImageButtonProc.apply1("CCEQ02_VAright_imgR_07");
    assertEquals("View Uploaded Image", get("BtnView_CCEQ0207_right", "Text"));
    AddCCE$frame2 loaded = new AddCCE$frame2();
    loaded.codeImgDict = first.codeImgDict;
    // X has no entry in codeImgDict, so the side is empty and the name ends in an underscore.
    loaded.buildImageButtonProc.apply1("CCEQ02_VAleft_imgX_12");
    assertEquals("View Uploaded Image", get("BtnView_CCEQ0212_", "Text"));
  }

  @Test
  public void anAnswerCountsAsStoredWhenItSortsAfter0AsTextAndTheCodeIs200() throws Throwable {
    start(null);
    AddCCE$frame22 answer = new AddCCE$frame22();
    // Each row holds the code, the content and the expected result. "10" and "Invalid record" sort
    // after "0" as text and count as stored, "0" and "" do not, and 404 fails on the code.
    for (Object[] row : new Object[][]{{200, "1", true}, {"200", "10", true}, {200, "Invalid record", true},
        {200, "0", false}, {200, "", false}, {404, "1", false}}) {
      answer.$responseCode = row[0];
      answer.$responseContent = row[1];
      // Any result other than Boolean.FALSE counts as true, matching how both checks are combined.
      assertEquals(row[1].toString(), row[2], answer.contentGreaterThanCheck.apply0() != Boolean.FALSE && answer.codeEqualsCheck.apply0() != Boolean.FALSE);
    }
  }

  @Test
  public void aStartValueNotSavedOfflineGivesAnEmptyFormWithViewButtons() {
    // An id with no offline record still builds the view buttons and raises no alert.
    start("P-unknown");
    assertEquals("", get("CCEQ01", "Text"));
    assertEquals("View Uploaded Image", get("BtnView_CCEQ0201_left", "Text"));
    assertEquals("", get("ImageView_CCEQ0201_left", "Picture"));
    assertNull(form.lastAlert);
  }
}
