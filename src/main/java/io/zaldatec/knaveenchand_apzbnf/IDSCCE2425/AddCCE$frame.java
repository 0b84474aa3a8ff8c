/*
 * Dispatches calls on the AddCCE screen's ModuleMethods by their selector number. Each matchN
 * accepts the selectors that take N arguments and stores those arguments in the CallContext, and
 * the applyN of the same N then runs the matching block, procedure body or event handler.
 * Zero-argument selectors are the property thunk, the global-value thunks and Initialize.
 * One-argument selectors are procedure bodies and ShowImages' loop body, and two to four arguments
 * are event handlers. Handlers run on $main, so the AddCCE constructor must set it before any
 * event fires. A selector must be listed in both matchN and applyN of the same N, or calls with it
 * fail.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

/** Runs the AddCCE screen's blocks and handlers by selector (a block's is its lambda number + 49). */
public class AddCCE$frame extends ModuleBody {
  /** The screen shown, for the handlers. */
  AddCCE $main;

  /**
   * Static blocks need no screen instance; only Initialize (96) goes through $main.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 50: return AddCCE.lambda1(); case 52: return AddCCE.lambda3(); case 53: return AddCCE.lambda4();
      case 56: return AddCCE.lambda7(); case 57: return AddCCE.lambda8(); case 58: return AddCCE.lambda9();
      case 59: return AddCCE.lambda10(); case 60: return AddCCE.lambda11(); case 62: return AddCCE.lambda13();
      case 63: return AddCCE.lambda14(); case 65: return AddCCE.lambda16(); case 66: return AddCCE.lambda17();
      case 67: return AddCCE.lambda18(); case 68: return AddCCE.lambda19(); case 69: return AddCCE.lambda20();
      case 70: return AddCCE.lambda21(); case 71: return AddCCE.lambda22(); case 73: return AddCCE.lambda24();
      case 75: return AddCCE.lambda26(); case 76: return AddCCE.lambda27(); case 77: return AddCCE.lambda28();
      case 78: return AddCCE.lambda29(); case 79: return AddCCE.lambda30(); case 80: return AddCCE.lambda31();
      case 81: return AddCCE.lambda32(); case 83: return AddCCE.lambda34(); case 85: return AddCCE.lambda36();
      case 86: return AddCCE.lambda37(); case 87: return AddCCE.lambda38(); case 89: return AddCCE.lambda40();
      case 90: return AddCCE.lambda41(); case 91: return AddCCE.lambda42(); case 93: return AddCCE.lambda44();
      case 96: return this.$main.AddCCE$Initialize();
      default: return super.apply0(method);
    }
  }

  /**
   * Returning 0 accepts the call, and pc records how many values the context holds, which picks
   * apply0 when the call runs; unknown selectors fall to ModuleBody's default, which rejects them.
   */
  public int match0(ModuleMethod method, CallContext context) {
    switch (method.selector) {
      case 50: case 52: case 53: case 56: case 57: case 58: case 59: case 60: case 62: case 63: case 65: case 66: case 67:
      case 68: case 69: case 70: case 71: case 73: case 75: case 76: case 77: case 78: case 79: case 80: case 81: case 83:
      case 85: case 86: case 87: case 89: case 90: case 91: case 93: case 96:
        context.proc = method;
        context.pc = 0;
        return 0;
      default: return super.match0(method, context);
    }
  }

  /**
   * These are the one-argument procedure bodies whose ModuleMethods AddCCE registers with 4097 (1
   * | 1 << 12, exactly one argument); 95 is the per-pair body that ShowImages hands to
   * yailForEach.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    switch (method.selector) {
      case 72: return AddCCE.lambda23proc(arg); case 74: return AddCCE.lambda25proc(arg);
      case 82: return AddCCE.lambda33proc(arg); case 84: return AddCCE.lambda35proc(arg);
      case 88: return AddCCE.lambda39proc(arg); case 92: return AddCCE.lambda43proc(arg);
      case 94: return AddCCE.lambda45proc(arg);
      case 95: return AddCCE$frame4.lambda81proc(arg);
      default: return super.apply1(method, arg);
    }
  }

  public int match1(ModuleMethod method, Object arg, CallContext context) {
    switch (method.selector) {
      case 72: case 74: case 82: case 84: case 88: case 92: case 94: case 95:
        // The single argument waits in value1 until apply1 receives it.
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      default: return super.match1(method, arg, context);
    }
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      // SchemaCreated and the any$Button Click handler run on the screen the constructor stored in
      // $main.
      case 98: return this.$main.DynamicComponents1$SchemaCreated(arg1, arg2);
      case 99: return this.$main.any$Button$Click(arg1, arg2);
      default: return super.apply2(method, arg1, arg2);
    }
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    switch (method.selector) {
      case 98: case 99:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      default: return super.match2(method, arg1, arg2, context);
    }
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    // 97 is the only three-argument selector: ComponentBuilt gets the component, its id and its
    // type.
    return method.selector == 97 ? this.$main.DynamicComponents1$ComponentBuilt(arg1, arg2, arg3) : super.apply3(method, arg1, arg2, arg3);
  }

  public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context) {
    if (method.selector != 97)
      return super.match3(method, arg1, arg2, arg3, context);
    context.value1 = arg1;
    context.value2 = arg2;
    context.value3 = arg3;
    context.proc = method;
    context.pc = 3;
    return 0;
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      // LocationChanged and the four GotText handlers all take four values; for GotText these are
      // url, response code, response type and content.
      case 100: return this.$main.LocationSensor1$LocationChanged(arg1, arg2, arg3, arg4);
      case 101: return this.$main.Web_SaveCCEOnline$GotText(arg1, arg2, arg3, arg4);
      case 102: return this.$main.Web_SyncRemoveOffline$GotText(arg1, arg2, arg3, arg4);
      case 103: return this.$main.Web_SyncKeepOffline$GotText(arg1, arg2, arg3, arg4);
      case 104: return this.$main.Web_DeleteCCEOnline$GotText(arg1, arg2, arg3, arg4);
      default: return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    switch (method.selector) {
      case 100: case 101: case 102: case 103: case 104:
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      default: return super.match4(method, arg1, arg2, arg3, arg4, context);
    }
  }
}
