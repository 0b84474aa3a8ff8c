// Stand-in for App Inventor's Web component: HTTP over HttpURLConnection, answered at once, and the one JSON converter.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Web extends BaseComponent {
  public Web(Form form) {
    super(form, "Web");
  }

  public void Get() {
    request("GET", null);
  }

  public void PostText(Object text) {
    request("POST", String.valueOf(text));
  }

  public void Delete() {
    request("DELETE", null);
  }

  /** Sends the request and raises GotText with the answer, error codes included; a failed connection is alerted. */
  void request(String method, String body) {
    String url = get("Url").toString(), type, content;
    int code;
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setRequestMethod(method);
      if (body != null) {
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
          out.write(body.getBytes(StandardCharsets.UTF_8));
        }
      }
      code = connection.getResponseCode();
      type = connection.getContentType();
      try (InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
        content = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      connection.disconnect();
    } catch (MalformedURLException e) {
      form.showAlert("The specified URL is not valid: " + url);
      return;
    } catch (IOException e) {
      form.showAlert("Unable to get a response with the specified URL: " + url);
      return;
    }
    raise("GotText", url, code, type == null ? "" : type, content);
  }

  /**
   * Objects come back as dictionaries here, whereas App Inventor's JsonTextDecode gives each
   * object as a list of key-value pairs and leaves dictionaries to JsonTextDecodeWithDictionaries.
   */
  public Object JsonTextDecode(Object text) {
    try {
      return decode(text);
    } catch (IllegalArgumentException e) {
      form.showAlert("Unable to decode the JSON text: " + text);
      return "";
    }
  }

  public String JsonObjectEncode(Object value) {
    return encode(value);
  }

  /** JSON text to YAIL: objects as LinkedHashMap, arrays as ArrayList, numbers Integer or Double, null as null. */
  public static Object decode(Object json) {
    try {
      return yail(new JSONTokener(String.valueOf(json)).nextValue());
    } catch (JSONException e) {
      throw new IllegalArgumentException(e.getMessage());
    }
  }

  static Object yail(Object json) throws JSONException {
    if (json instanceof JSONObject) {
      Map<String, Object> map = new LinkedHashMap<>();
      for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
        String key = keys.next();
        map.put(key, yail(((JSONObject) json).get(key)));
      }
      return map;
    }
    if (json instanceof JSONArray) {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < ((JSONArray) json).length(); i++)
        list.add(yail(((JSONArray) json).get(i)));
      return list;
    }
    if (json instanceof Long)
      return ((Long) json).doubleValue();
    return json == JSONObject.NULL ? null : json;
  }

  /** A YAIL value (Map, List, text, number, boolean, null) as JSON text ('/' left unescaped). */
  public static String encode(Object value) {
    String array = new JSONArray().put(json(value)).toString().replace("\\/", "/");
    return array.substring(1, array.length() - 1);
  }

  static Object json(Object value) {
    if (value instanceof Map) {
      JSONObject object = new JSONObject();
      for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet())
        try {
          object.put(String.valueOf(e.getKey()), json(e.getValue()));
        } catch (JSONException x) {
          throw new IllegalArgumentException(x.getMessage());
        }
      return object;
    }
    if (value instanceof List) {
      JSONArray array = new JSONArray();
      for (Object item : (List<?>) value)
        array.put(json(item));
      return array;
    }
    return value == null ? JSONObject.NULL : value instanceof Number || value instanceof Boolean ? value : value.toString();
  }
}
