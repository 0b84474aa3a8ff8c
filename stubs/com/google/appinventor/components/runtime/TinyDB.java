// Stand-in for App Inventor's TinyDB: values kept as JSON text in the SharedPreferences named by Namespace.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

public class TinyDB extends BaseComponent {
  public TinyDB(Form form) {
    super(form, "TinyDB");
  }

  SharedPreferences preferences() {
    String namespace = get("Namespace").toString();
    return form.getSharedPreferences(namespace.isEmpty() ? "TinyDB1" : namespace, Context.MODE_PRIVATE);
  }

  public void StoreValue(Object tag, Object value) {
    preferences().edit().putString(String.valueOf(tag), Web.encode(value)).commit();
  }

  public Object GetValue(Object tag, Object valueIfTagNotThere) {
    String json = preferences().getString(String.valueOf(tag), null);
    return json == null ? valueIfTagNotThere : Web.decode(json);
  }
}
