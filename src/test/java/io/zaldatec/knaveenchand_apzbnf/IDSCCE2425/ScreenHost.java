/*
 * Runs the screens in Robolectric against a RecordServer on 127.0.0.1. JUnit starts a fresh server
 * on a free port before each test and stops it after; answering can swap in a fixed-answer server
 * and update url. start writes the URL into shared preferences before building the activity, so
 * the screen finds it as it starts. component, type and http let tests set fields and query the
 * server as any client would. print renders the component tree with the last alert.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import android.content.Intent;
import backend.RecordServer;
import com.google.appinventor.components.runtime.BaseComponent;
import com.google.appinventor.components.runtime.DynamicComponents;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Web;
import com.sun.net.httpserver.HttpServer;
import gnu.mapping.Symbol;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts a screen in the Robolectric host against a backend on this machine, and reaches its
 * components. The screens' tests extend it: each has the backend stand-in at url.
 */
class ScreenHost {
  HttpServer server;
  /**
   * Always the address of the current server; answering changes it because the new server gets a
   * new port.
   */
  String url;

  @Before
  public void startBackend() throws Exception {
    server = backend();
    url = serverUrl(server);
  }

  @After
  public void stopBackend() {
    server.stop(0);
  }

  /** Puts at url, instead, a server that answers requests of that method with code and answer, others with 404. */
  void answering(String method, int code, String answer) throws Exception {
    // The old server stops first; port 0 then lets the system pick any free port.
    server.stop(0);
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // Requests with another method get 404 and "not found", so after answering("POST", ...)
      // every GET fails.
      byte[] text = (exchange.getRequestMethod().equals(method) ? answer : "not found").getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(exchange.getRequestMethod().equals(method) ? code : 404, text.length);
      exchange.getResponseBody().write(text);
      exchange.close();
    });
    server.start();
    url = serverUrl(server);
  }

  static String serverUrl(HttpServer server) {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  /** Points the app at that server (TinyDB tag ServerURL), then starts the screen with the start value, if any. */
  static <T extends Form> T start(Class<T> screen, String serverUrl, String startValue) {
    // commit writes synchronously, so the URL is stored before setup runs the screen's startup
    // code.
    RuntimeEnvironment.getApplication().getSharedPreferences("IDSCCE2425", 0).edit().putString("ServerURL", Web.encode(serverUrl)).commit();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
    if (startValue != null && !startValue.isEmpty())
      intent.putExtra("APP_INVENTOR_START", startValue);
    // setup moves the activity through create, start and resume, so the form is fully built when
    // returned.
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  static HttpServer backend() throws Exception {
    // Port 0 gives each test a free port, so tests never share stored records.
    return RecordServer.start(0);
  }

  /** A designer component by name, else one built from the schema by id. */
  static BaseComponent component(Form form, String name) {
    Object designer = form.lookupInFormEnvironment(Symbol.valueOf(name));
    // Components built at run time are not in the form environment, so the lookup falls back to
    // DynamicComponents1 by id.
    return (BaseComponent) (designer != null ? designer : ((DynamicComponents) form.lookupInFormEnvironment(Symbol.valueOf("DynamicComponents1"))).GetComponent(name));
  }

  /** Sends a request as any client would: the answer's code and text. */
  static String http(String method, String url, String body) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setRequestMethod(method);
    if (body != null) {
      connection.setDoOutput(true);
      connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
    }
    int code = connection.getResponseCode();
    // For codes of 400 and above the body comes from the error stream, giving answers such as "404
    // not found".
    InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
    return code + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
  }

  static void type(Form form, String field, String text) {
    // Sets the Text property directly rather than through the component's setter.
    component(form, field).properties.put("Text", text);
  }

  static String print(Form form) {
    StringBuilder out = new StringBuilder(form.getClass().getSimpleName() + " (Screen) " + form.properties.getOrDefault("Title", "") + "\n");
    for (BaseComponent child : form.children)
      print(child, "  ", out);
    return out.append("alert: ").append(form.lastAlert).append('\n').toString();
  }

  static void print(BaseComponent component, String indent, StringBuilder out) {
    out.append(indent).append(component.name).append(" (").append(component.type).append(")");
    // Only components with non-empty text show it, keeping the tree short.
    if (!component.get("Text").toString().isEmpty())
      out.append(" ").append(component.get("Text"));
    out.append('\n');
    for (BaseComponent child : component.children)
      print(child, indent + "  ", out);
  }
}
