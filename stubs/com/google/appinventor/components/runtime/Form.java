// Stand-in for App Inventor's Form (a screen): the form and global-variable environments, the
// registered components, globals and thunks that $define creates and runs, and event dispatch to the
// handlers bound in the form environment. Alerts are kept (lastAlert) rather than drawn.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Form extends Activity implements Component {
  public static Form activeForm;
  public final Map<String, Object> properties = new LinkedHashMap<>();
  public final List<BaseComponent> children = new ArrayList<>();
  public final Map<Symbol, Object> formEnvironment = new HashMap<>();
  public final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  public BaseComponent focused;
  public String lastAlert;
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> doAfterCreation = new ArrayList<>();
  private final Set<String> events = new HashSet<>();

  /**
   * App Inventor's real Form also sets up the screen's layout and appearance while it is created,
   * but this stub skips all of that and only records itself as the active form before running
   * $define.
   */
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    $define();
  }

  public void onBackPressed() {
    if (!dispatchEvent(this, getSimpleName(this), "BackPressed", new Object[0]))
      finish();
  }

  /** Creates and binds the registered components, sets the globals, runs the thunks, then Initialize. */
  public void $define() {
    String screen = getSimpleName(this);
    addToFormEnvironment(Symbol.valueOf(screen), this);
    try {
      for (Object[] c : components) {
        BaseComponent component = create(c[1].toString(), lookupInFormEnvironment((Symbol) c[0]));
        component.name = c[2].toString();
        addToFormEnvironment((Symbol) c[2], component);
      }
      for (Object[] g : globalVars)
        addToGlobalVarEnvironment((Symbol) g[0], ((Procedure) g[1]).apply0());
      for (Object[] c : components)
        if (c[3] != null)
          ((Procedure) c[3]).apply0();
      for (Object thunk : doAfterCreation)
        ((Procedure) thunk).apply0();
    } catch (Throwable e) {
      processException(e);
    }
    dispatchEvent(this, screen, "Initialize", new Object[0]);
  }

  /** A stand-in class of that type name in this package, else a plain component of that type. */
  public BaseComponent create(String type, Object parent) {
    BaseComponent component;
    try {
      component = (BaseComponent) Class.forName(Form.class.getPackage().getName() + "." + type).getConstructor(Form.class).newInstance(this);
    } catch (ReflectiveOperationException e) {
      component = new BaseComponent(this, type);
    }
    (parent instanceof BaseComponent ? ((BaseComponent) parent).children : children).add(component);
    return component;
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    events.add(componentName + "$" + eventName);
  }

  public void addToComponents(Object container, Object componentType, Object componentName, Object initThunk) {
    components.add(new Object[]{container, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object varName, Object initThunk) {
    globalVars.add(new Object[]{varName, initThunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    doAfterCreation.add(thunk);
  }

  /**
   * App Inventor's real Form shows the alert as a short toast on screen, but this stub draws
   * nothing: it only keeps the text in lastAlert and writes it to the log.
   */
  public void showAlert(Object message) {
    lastAlert = String.valueOf(message);
    Log.i(getSimpleName(this), "alert: " + lastAlert);
  }

  public void sendError(Object error) {
    showAlert(error);
  }

  public void processException(Object exception) {
    Throwable e = (Throwable) exception;
    androidLogForm(Log.getStackTraceString(e));
    sendError(e.getMessage());
  }

  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    Log.i(getSimpleName(this), String.valueOf(message));
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /** Runs the handler registered for that component's event; false when there is none. */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Symbol name = Symbol.valueOf(componentName);
    Object handler = lookupHandler(componentName, eventName);
    if (!events.contains(componentName + "$" + eventName) || lookupInFormEnvironment(name) != component || handler == null)
      return false;
    try {
      ((Procedure) handler).applyN(args);
    } catch (Throwable e) {
      processException(e);
    }
    return true;
  }

  /** Runs the any-component handler of the component's type, if the screen has one. */
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object handler = lookupHandler("any$" + ((BaseComponent) component).type, eventName);
    if (handler == null)
      return;
    Object[] all = new Object[args.length + 2];
    all[0] = component;
    all[1] = notAlreadyHandled;
    System.arraycopy(args, 0, all, 2, args.length);
    try {
      ((Procedure) handler).applyN(all);
    } catch (Throwable e) {
      processException(e);
    }
  }
}
