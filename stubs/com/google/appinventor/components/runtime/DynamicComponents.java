// Stand-in for the DynamicComponents extension: components made at run time by id, singly or from a JSON schema.
package com.google.appinventor.components.runtime;

import com.google.youngandroid.runtime;
import gnu.mapping.Symbol;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DynamicComponents extends BaseComponent {
  public final Map<String, BaseComponent> created = new LinkedHashMap<>();

  public DynamicComponents(Form form) {
    super(form, "DynamicComponents");
  }

  /** Makes a component of that type inside parent, named and bound in the form environment by its id. */
  public void Create(Object parent, Object type, Object id) {
    String name = String.valueOf(id);
    if (created.containsKey(name))
      runtime.signalRuntimeError("Expected a unique ID, got '" + name + "'.", "Create");
    BaseComponent component = form.create(type.toString(), parent);
    component.name = name;
    created.put(name, component);
    form.addToFormEnvironment(Symbol.valueOf(name), component);
  }

  /** The component made with that id, else the designer component of that name (null when neither). */
  public Object GetComponent(Object id) {
    Object component = created.get(String.valueOf(id));
    return component != null ? component : form.lookupInFormEnvironment(Symbol.valueOf(String.valueOf(id)));
  }

  public Object GetName(Object component) {
    return ((BaseComponent) component).name;
  }

  public Object GetProperty(Object component, Object name) {
    return ((BaseComponent) component).get(String.valueOf(name));
  }

  public void SetProperties(Object component, Object dictionary) {
    for (Map.Entry<?, ?> e : ((Map<?, ?>) dictionary).entrySet())
      ((BaseComponent) component).properties.put(String.valueOf(e.getKey()), e.getValue());
  }

  public void Schema(Object parent, Object template, Object parameters) {
    Map<?, ?> schema = (Map<?, ?>) Web.decode(template);
    build(parent, (List<?>) schema.get("components"));
    raise("SchemaCreated", schema.get("name"), parameters);
  }

  /** Creates each component in order, sets its properties, raises ComponentBuilt, then builds its children. */
  void build(Object parent, List<?> components) {
    for (Object each : components) {
      Map<?, ?> spec = (Map<?, ?>) each;
      String id = String.valueOf(spec.get("$Name")), type = String.valueOf(spec.get("$Type"));
      Create(parent, type, id);
      BaseComponent component = created.get(id);
      for (Map.Entry<?, ?> e : spec.entrySet())
        if (!e.getKey().toString().startsWith("$"))
          component.properties.put(e.getKey().toString(), e.getValue());
      raise("ComponentBuilt", component, id, type);
      if (spec.get("$Components") instanceof List)
        build(component, (List<?>) spec.get("$Components"));
    }
  }
}
