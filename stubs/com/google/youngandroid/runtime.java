// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): the primitives the
// screens call, as ModuleMethods of this module, and the calls into components and the form.
// YAIL values: text is String, numbers Integer/Double, lists ArrayList, dictionaries LinkedHashMap.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.BaseComponent;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
  public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 2, "yail-not", 4097);
  public static final ModuleMethod is$Mnnumber$Qu = new ModuleMethod($instance, 3, "is-number?", 4097);
  public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 4, "string-contains", 8194);
  public static final ModuleMethod string$Mnstarts$Mnat = new ModuleMethod($instance, 5, "string-starts-at", 8194);
  public static final ModuleMethod string$Mnempty$Qu = new ModuleMethod($instance, 6, "string-empty?", 4097);
  public static final ModuleMethod string$Mnsubstring = new ModuleMethod($instance, 7, "string-substring", 12291);
  public static final ModuleMethod string$Mnreplace$Mnall = new ModuleMethod($instance, 8, "string-replace-all", 12291);
  public static final ModuleMethod yail$Mnlist$Mnmember$Qu = new ModuleMethod($instance, 9, "yail-list-member?", 8194);
  public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 10, "yail-list-add-to-list!", -4095);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 11, "yail-list-get-item", 8194);
  public static final ModuleMethod make$Mnyail$Mndictionary = new ModuleMethod($instance, 12, "make-yail-dictionary", -4096);
  public static final ModuleMethod make$Mndictionary$Mnpair = new ModuleMethod($instance, 13, "make-dictionary-pair", 8194);
  public static final ModuleMethod yail$Mndictionary$Mnlookup = new ModuleMethod($instance, 14, "yail-dictionary-lookup", 12291);
  public static final ModuleMethod yail$Mndictionary$Mnset$Mnpair = new ModuleMethod($instance, 15, "yail-dictionary-set-pair", 12291);
  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 16, "make-yail-list", -4096);
  public static final ModuleMethod yail$Mndictionary$Mnget$Mnkeys = new ModuleMethod($instance, 17, "yail-dictionary-get-keys", 4097);
  public static final ModuleMethod yail$Mndictionary$Mndelete$Mnpair = new ModuleMethod($instance, 18, "yail-dictionary-delete-pair", 8194);
  public static final ModuleMethod yail$Mndictionary$Mnalist = new ModuleMethod($instance, 19, "yail-dictionary-alist", 4097);
  public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 20, "get-start-value", 0);
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 21, "close-screen", 0);
  public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 22, "yail-list-length", 4097);

  public Object apply0(ModuleMethod proc) throws Throwable {
    if (proc.selector == 20) {
      String start = Form.activeForm.getIntent().getStringExtra("APP_INVENTOR_START");
      return start == null ? "" : start;
    }
    if (proc.selector != 21)
      return super.apply0(proc);
    Form.activeForm.finish();
    return Values.empty;
  }

  public Object apply1(ModuleMethod proc, Object a) throws Throwable {
    switch (proc.selector) {
      case 2: return a == Boolean.FALSE;
      case 3: return toNumber(a) != null;
      case 6: return a.toString().isEmpty();
      case 17: return new ArrayList<>(((Map<?, ?>) a).keySet());
      case 22: return ((List<?>) a).size();
      case 19: {
        List<Object> pairs = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) a).entrySet())
          pairs.add(new ArrayList<>(Arrays.asList(e.getKey(), e.getValue())));
        return pairs;
      }
      default: return super.apply1(proc, a);
    }
  }

  @SuppressWarnings("unchecked")
  public Object apply2(ModuleMethod proc, Object a, Object b) throws Throwable {
    switch (proc.selector) {
      case 1: return yailEqual(a, b);
      case 4: return a.toString().contains(b.toString());
      case 5: return a.toString().indexOf(b.toString()) + 1;
      case 9:
        for (Object item : (List<?>) b)
          if (yailEqual(a, item))
            return true;
        return false;
      case 11: {
        List<?> list = (List<?>) a;
        int index = ((Number) b).intValue();
        if (index < 1 || index > list.size())
          return signalRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length " + list.size(), "Invalid list operation");
        return list.get(index - 1);
      }
      case 13: return new ArrayList<>(Arrays.asList(a, b));
      case 18: return ((Map<Object, Object>) a).remove(b) != null;
      default: return super.apply2(proc, a, b);
    }
  }

  @SuppressWarnings("unchecked")
  public Object apply3(ModuleMethod proc, Object a, Object b, Object c) throws Throwable {
    switch (proc.selector) {
      case 7: {
        int start = ((Number) b).intValue() - 1;
        // A start below 1, a negative length or a segment past the end throws Java's
        // StringIndexOutOfBoundsException here, where the YAIL runtime signals its own Segment
        // runtime error.
        return a.toString().substring(start, start + ((Number) c).intValue());
      }
      case 8: return a.toString().replace(b.toString(), c.toString());
      case 14: return ((Map<Object, Object>) b).getOrDefault(a, c);
      case 15:
        ((Map<Object, Object>) b).put(a, c);
        return Values.empty;
      default: return super.apply3(proc, a, b, c);
    }
  }

  @SuppressWarnings("unchecked")
  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    switch (proc.selector) {
      case 10:
        ((List<Object>) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
        return Values.empty;
      case 12: {
        Map<Object, Object> dictionary = new LinkedHashMap<>();
        for (Object pair : args)
          dictionary.put(((List<?>) pair).get(0), ((List<?>) pair).get(1));
        return dictionary;
      }
      case 16: return new ArrayList<>(Arrays.asList(args));
      default: return super.applyN(proc, args);
    }
  }

  /** A number, or the number a number-like text reads as; else null. */
  static Number toNumber(Object x) {
    if (x instanceof Number)
      return (Number) x;
    String text = x == null ? "" : x.toString().trim();
    if (!text.matches("-?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?"))
      return null;
    try {
      return Integer.valueOf(text);
    } catch (NumberFormatException e) {
      return Double.valueOf(text);
    }
  }

  /** Numbers and number-like texts compare as numbers, anything else by value. */
  static boolean yailEqual(Object a, Object b) {
    Number x = toNumber(a), y = toNumber(b);
    return x != null && y != null ? x.doubleValue() == y.doubleValue() : Objects.equals(a, b);
  }

  /** The argument in the form its type symbol asks for, or null when it cannot be had. */
  static Object coerce(Object arg, Object type) {
    switch (type.toString()) {
      // Lists and dictionaries give null here, so coerceArgs reports bad arguments, whereas the
      // YAIL runtime's text coercion prints any value as text.
      case "text": return arg instanceof String ? arg : arg instanceof Number || arg instanceof Boolean ? arg.toString() : null;
      case "number": return toNumber(arg);
      case "boolean": return arg instanceof Boolean ? arg : null;
      case "list": return arg instanceof List ? arg : null;
      case "dictionary": return arg instanceof Map ? arg : null;
      default: return arg;
    }
  }

  static Object[] coerceArgs(Object args, Object types, Object name) throws Throwable {
    List<?> given = (List<?>) args, wanted = (List<?>) types;
    Object[] coerced = new Object[given.size()];
    for (int i = 0; i < coerced.length; i++) {
      coerced[i] = coerce(given.get(i), wanted.get(Math.min(i, wanted.size() - 1)));
      if (coerced[i] == null && given.get(i) != null)
        signalRuntimeError("The operation " + name + " cannot accept the arguments: " + getDisplayRepresentation(args), "Bad arguments to " + name);
    }
    return coerced;
  }

  public static Object callYailPrimitive(Object proc, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) proc).applyN(coerceArgs(args, types, name));
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable {
    return invoke(Form.activeForm.lookupInFormEnvironment((Symbol) componentName), methodName, coerceArgs(args, types, methodName));
  }

  public static Object callComponentTypeMethod(Object component, Object type, Object methodName, Object args, Object types) throws Throwable {
    return invoke(component, methodName, coerceArgs(args, types, methodName));
  }

  static Object invoke(Object component, Object methodName, Object[] args) throws Throwable {
    for (Method method : component.getClass().getMethods())
      if (method.getName().equals(methodName.toString()) && method.getParameterCount() == args.length) {
        try {
          Object result = method.invoke(component, args);
          return method.getReturnType() == void.class ? Values.empty : result;
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    return signalRuntimeError("No method " + methodName + " in " + component, "Invalid method");
  }

  static Map<String, Object> properties(Object component) {
    Object c = component instanceof Symbol ? Form.activeForm.lookupInFormEnvironment((Symbol) component) : component;
    return c instanceof Form ? ((Form) c).properties : ((BaseComponent) c).properties;
  }

  public static Object setAndCoercePropertyAndCheck$Ex(Object component, Object type, Object property, Object value, Object propertyType) throws Throwable {
    Object coerced = coerce(value, propertyType);
    if (coerced == null)
      return signalRuntimeError("Property setter was expecting a " + propertyType + ", but got " + getDisplayRepresentation(value), "Bad property setting");
    // Only the map entry changes and no component setter runs, whereas the YAIL runtime invokes
    // the component's property setter with the coerced value.
    properties(component).put(property.toString(), coerced);
    return Values.empty;
  }

  /**
   * Throws a plain RuntimeException and drops errorType, where the YAIL runtime throws a
   * YailRuntimeError that carries both the message and the error type.
   */
  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new RuntimeException(String.valueOf(message));
  }

  public static Object getDisplayRepresentation(Object x) {
    return x == null ? "" : x.toString();
  }

  /**
   * Any result other than Boolean.FALSE counts as true here, whereas the YAIL runtime signals an
   * error when an operand is not a boolean.
   */
  public static Boolean processAndDelayed$V(Object[] thunks) throws Throwable {
    for (Object thunk : thunks)
      if (((Procedure) thunk).apply0() == Boolean.FALSE)
        return false;
    return true;
  }

  /**
   * As in processAndDelayed$V, a non-boolean result counts as true here instead of raising the
   * YAIL runtime's error.
   */
  public static Boolean processOrDelayed$V(Object[] thunks) throws Throwable {
    for (Object thunk : thunks)
      if (((Procedure) thunk).apply0() != Boolean.FALSE)
        return true;
    return false;
  }

  public static Object yailForEach(Object proc, Object list) throws Throwable {
    if (!(list instanceof List))
      return signalRuntimeError("The second argument to foreach is not a list", "Bad list argument to foreach");
    for (Object item : new ArrayList<>((List<?>) list))
      ((Procedure) proc).apply1(item);
    return Values.empty;
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    return Form.activeForm.lookupInFormEnvironment(name);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    return Form.activeForm.globalVarEnvironment.getOrDefault(name, defaultValue);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    Form.activeForm.addToGlobalVarEnvironment(name, value);
    return null;
  }
}
