// Stand-in for App Inventor's components, with no Android views: a type name, properties kept in a
// map (one never set reads as empty text), children, and events raised to the form. Button, Label,
// TextBox, DatePicker, ListPicker, Image and the arrangements are this class with their type name.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares nothing here, unlike App Inventor's Component interface, which holds shared constants
 * such as its colour values.
 */
public class BaseComponent implements Component {
  public final Form form;
  public final String type;
  public String name;
  public final Map<String, Object> properties = new LinkedHashMap<>();
  public final List<BaseComponent> children = new ArrayList<>();

  public BaseComponent(Form form, String type) {
    this.form = form;
    this.type = type;
  }

  public Object get(String property) {
    return properties.getOrDefault(property, "");
  }

  /** Raises an event to its own handler, then to the type's generic one. */
  public boolean raise(String event, Object... args) {
    boolean handled = form.dispatchEvent(this, name, event, args);
    form.dispatchGenericEvent(this, event, !handled, args);
    return handled;
  }

  /**
   * Only records the component as form.focused; App Inventor's RequestFocus asks the Android view
   * for input focus.
   */
  public void RequestFocus() {
    form.focused = this;
  }

  // A person's gestures.
  public void click() {
    raise("Click");
  }

  public void pick(Object selection) {
    properties.put("Selection", selection);
    raise("AfterPicking", selection);
  }

  public void setDate(int year, int month, int day) {
    properties.put("Year", year);
    properties.put("Month", month);
    properties.put("Day", day);
    raise("AfterDateSet");
  }

  public String toString() {
    return name;
  }
}
