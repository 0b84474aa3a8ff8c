/*
 * Routes calls on the AddFarmer form's ModuleMethod objects to the code they stand for, chosen by
 * the method's selector number and by how many arguments the call carries. For each arity from
 * zero to four, a matchN method accepts a known selector, type-checks some arguments, and records
 * the method, arguments and count in the CallContext, returning 0 on a match or a negative code on
 * a wrong type. The paired applyN method runs the case with the same selector. Most cases call
 * static lambdas on AddFarmer, while form-level procedures and event handlers go through the
 * shared $main form instance. Calls that produce no value return Values.empty, and any unlisted
 * selector falls through to ModuleBody.
 */
package io.zaldatec.knaveenchand_apzbnf.IDSCCE2425;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches ModuleMethod calls for the AddFarmer form by selector
 * number to the matching form procedure or lambda.
 */

public 
class AddFarmer$frame extends ModuleBody
{
  /**
   * Form instance that every instance-method selector calls into. It must be set before any such
   * selector is applied, because a null here makes those cases throw NullPointerException; the
   * static lambda cases never read it.
   */
  AddFarmer $main;

  /**
   * Runs a zero-argument procedure chosen by selector. Its selector set is the same as the one
   * match0 accepts, so a method that matches with no arguments always finds its case below.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
      {
      // Selector numbers do not run in step with lambda numbers (57 maps to lambda2 but 71 maps to
      // lambda3), so a change must keep this table and match0 aligned case by case, not by
      // arithmetic.
      case 57:  return AddFarmer.lambda2();
      // Selector 58 runs the form's $define step on the shared instance for its side effects and
      // returns Values.empty, the no-value result, rather than a Java null.
      case 58: 
        this.$main.$define();
        return Values.empty;
      case 59:  return AddFarmer.lambda4();
      case 60:  return AddFarmer.lambda5();
      case 61:  return AddFarmer.lambda6();
      case 62:  return AddFarmer.lambda7();
      case 63:  return AddFarmer.lambda8();
      case 64:  return AddFarmer.lambda9();
      case 65:  return AddFarmer.lambda10();
      case 66:  return AddFarmer.lambda11();
      case 67:  return AddFarmer.lambda12();
      case 68:  return AddFarmer.lambda13();
      case 69:  return AddFarmer.lambda14();
      case 70:  return AddFarmer.lambda15();
      case 71:  return AddFarmer.lambda3();
      case 72:  return AddFarmer.lambda18();
      case 73:  return AddFarmer.lambda19();
      case 74:  return AddFarmer.lambda20();
      case 75:  return AddFarmer.lambda21();
      case 76:  return AddFarmer.lambda22();
      case 77:  return AddFarmer.lambda23();
      case 78:  return AddFarmer.lambda24();
      case 79:  return AddFarmer.lambda25();
      case 80:  return AddFarmer.lambda26();
      case 81:  return AddFarmer.lambda27();
      case 82:  return AddFarmer.lambda28();
      case 83:  return AddFarmer.lambda29();
      case 84:  return AddFarmer.lambda17();
      case 85:  return AddFarmer.lambda16();
      case 87:  return AddFarmer.lambda30();
      case 89:  return AddFarmer.lambda33();
      case 90:  return AddFarmer.lambda32();
      case 91:  return AddFarmer.lambda35();
      case 92:  return AddFarmer.lambda37();
      case 93:  return AddFarmer.lambda36();
      case 94:  return AddFarmer.lambda38();
      case 95:  return AddFarmer.lambda40();
      case 96:  return AddFarmer.lambda39();
      case 97:  return AddFarmer.lambda41();
      case 98:  return AddFarmer.lambda42();
      case 99:  return AddFarmer.lambda43();
      case 101:  return AddFarmer.lambda44();
      case 102:  return AddFarmer.lambda45();
      case 103:  return AddFarmer.lambda46();
      case 104:  return AddFarmer.lambda47();
      case 105:  return AddFarmer.lambda48();
      case 106:  return AddFarmer.lambda49();
      case 107:  return AddFarmer.lambda51();
      case 108:  return AddFarmer.lambda52();
      case 109:  return AddFarmer.lambda50();
      case 110:  return AddFarmer.lambda55();
      case 111:  return AddFarmer.lambda56();
      case 112:  return AddFarmer.lambda54();
      case 113:  return AddFarmer.lambda53();
      case 115:  return AddFarmer.lambda57();
      case 116:  return AddFarmer.lambda59();
      case 117:  return AddFarmer.lambda58();
      case 120:  return AddFarmer.lambda61();
      case 122:  return AddFarmer.lambda63();
      case 124:  return AddFarmer.lambda66();
      case 125:  return AddFarmer.lambda65();
      case 126:  return AddFarmer.lambda68();
      case 127:  return AddFarmer.lambda70();
      case 128:  return AddFarmer.lambda69();
      case 129:  return AddFarmer.lambda71();
      case 130:  return AddFarmer.lambda72();
      case 132:  return AddFarmer.lambda73();
      case 133:  return AddFarmer.lambda80();
      case 134:  return AddFarmer.lambda79();
      case 135:  return AddFarmer.lambda86();
      case 136:  return AddFarmer.lambda89();
      case 137:  return AddFarmer.lambda88();
      case 140:  return AddFarmer.lambda97();
      case 142:  return AddFarmer.lambda100();
      case 143:  return AddFarmer.lambda99();
      case 146:  return AddFarmer.lambda106();
      case 147:  return AddFarmer.lambda111();
      case 148:  return AddFarmer.lambda113();
      case 149:  return AddFarmer.lambda112();
      case 150:  return AddFarmer.lambda114();
      case 151:  return AddFarmer.lambda116();
      case 152:  return AddFarmer.lambda115();
      case 153:  return AddFarmer.lambda117();
      case 154:  return AddFarmer.lambda119();
      case 155:  return AddFarmer.lambda118();
      case 156:  return AddFarmer.lambda120();
      case 157:  return AddFarmer.lambda122();
      case 158:  return AddFarmer.lambda121();
      case 159:  return AddFarmer.lambda123();
      case 160:  return AddFarmer.lambda125();
      case 161:  return AddFarmer.lambda124();
      case 162:  return AddFarmer.lambda126();
      case 163:  return AddFarmer.lambda127();
      case 164:  return AddFarmer.lambda129();
      case 165:  return AddFarmer.lambda128();
      case 166:  return AddFarmer.lambda130();
      // Selectors 167 and 168 are the form's Initialize and BackPressed handlers; unlike the
      // neighbouring lambdas they are instance methods, so they depend on $main.
      case 167:  return this.$main.AddFarmer$Initialize();
      case 168:  return this.$main.AddFarmer$BackPressed();
      case 169:  return AddFarmer.lambda131();
      case 170:  return AddFarmer.lambda132();
      case 171:  return AddFarmer.lambda133();
      case 172:  return AddFarmer.lambda134();
      case 173:  return AddFarmer.lambda135();
      case 174:  return AddFarmer.lambda136();
      case 175:  return AddFarmer.lambda137();
      case 176:  return AddFarmer.lambda138();
      case 179:  return AddFarmer.lambda140();
      case 180:  return AddFarmer.lambda141();
      case 181:  return AddFarmer.lambda142();
      case 182:  return AddFarmer.lambda143();
      case 183:  return AddFarmer.lambda144();
      case 184:  return AddFarmer.lambda145();
      case 185:  return AddFarmer.lambda146();
      case 186:  return AddFarmer.lambda147();
      case 189:  return AddFarmer.lambda150();
      case 190:  return AddFarmer.lambda151();
      case 191:  return AddFarmer.lambda152();
      case 196:  return AddFarmer.lambda157();
      case 197:  return AddFarmer.lambda158();
      case 201:  return AddFarmer.lambda164();
      case 202:  return AddFarmer.lambda165();
      case 205:  return AddFarmer.lambda172();
      case 206:  return AddFarmer.lambda173();
      default:
        // Any selector not listed here, including those handled by other arities, goes to
        // ModuleBody's own apply0.
        return super.apply0(method);
      }
  }

  /**
   * Accepts a zero-argument call only for the selectors apply0 handles. It records the method in
   * context.proc and the argument count 0 in context.pc, and returns 0 to signal a match.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
      {
      case 57:
      case 58:
      case 59:
      case 60:
      case 61:
      case 62:
      case 63:
      case 64:
      case 65:
      case 66:
      case 67:
      case 68:
      case 69:
      case 70:
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
      case 76:
      case 77:
      case 78:
      case 79:
      case 80:
      case 81:
      case 82:
      case 83:
      case 84:
      case 85:
      case 87:
      case 89:
      case 90:
      case 91:
      case 92:
      case 93:
      case 94:
      case 95:
      case 96:
      case 97:
      case 98:
      case 99:
      case 101:
      case 102:
      case 103:
      case 104:
      case 105:
      case 106:
      case 107:
      case 108:
      case 109:
      case 110:
      case 111:
      case 112:
      case 113:
      case 115:
      case 116:
      case 117:
      case 120:
      case 122:
      case 124:
      case 125:
      case 126:
      case 127:
      case 128:
      case 129:
      case 130:
      case 132:
      case 133:
      case 134:
      case 135:
      case 136:
      case 137:
      case 140:
      case 142:
      case 143:
      case 146:
      case 147:
      case 148:
      case 149:
      case 150:
      case 151:
      case 152:
      case 153:
      case 154:
      case 155:
      case 156:
      case 157:
      case 158:
      case 159:
      case 160:
      case 161:
      case 162:
      case 163:
      case 164:
      case 165:
      case 166:
      case 167:
      case 168:
      case 169:
      case 170:
      case 171:
      case 172:
      case 173:
      case 174:
      case 175:
      case 176:
      case 179:
      case 180:
      case 181:
      case 182:
      case 183:
      case 184:
      case 185:
      case 186:
      case 189:
      case 190:
      case 191:
      case 196:
      case 197:
      case 201:
      case 202:
      case 205:
      case 206:
        // No value slots are filled because these procedures take no arguments; pc carries the
        // count of stored values, here none.
        context.proc = method;
        context.pc = 0;
        return 0;
      default:
        // Selectors outside this list are left to ModuleBody to accept or reject as zero-argument
        // calls.
        return super.match0(method, context);
      }
  }

  /**
   * Runs one-argument procedures. The void form methods are followed by a return of Values.empty,
   * so every case yields an Object.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
      {
      case 51:  this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 52:  this.$main.sendError(arg);
        return Values.empty;
      case 53:  this.$main.processException(arg);
        return Values.empty;
      // getSimpleName returns its result directly, unlike the neighbouring void calls.
      case 41:  return this.$main.getSimpleName(arg);
      case 42:  this.$main.androidLogForm(arg);
        return Values.empty;
      // The cast to Symbol relies on match1 having rejected non-Symbol arguments for selectors 44
      // and 46; calling apply1 directly with another type throws ClassCastException.
      case 44:  return this.$main.lookupInFormEnvironment(((Symbol)(arg)));
      // The Java boolean becomes one of the two shared Boolean constants, matching the identity
      // test against Boolean.FALSE used for selector 55 in apply4.
      case 46:  return this.$main.isBoundInFormEnvironment(((Symbol)(arg))) ? Boolean.TRUE : Boolean.FALSE;
      case 86:  return AddFarmer.lambda31proc(arg);
      case 88:  return AddFarmer.lambda34proc(arg);
      case 118:  return AddFarmer.lambda60(arg);
      case 121:  return AddFarmer.lambda64proc(arg);
      case 119:  return AddFarmer.lambda62(arg);
      // Selector 187 is the only case that calls into AddFarmer$frame9 instead of AddFarmer or
      // $main.
      case 187:  return AddFarmer$frame9.lambda149proc(arg);
      // Selectors 193 and 178 are event handlers on the form instance (Notifier1 AfterChoosing and
      // ListPicker_FarmerList AfterPicking), so they need $main set.
      case 193:  return this.$main.Notifier1$AfterChoosing(arg);
      case 141:  return AddFarmer.lambda101proc(arg);
      case 139:  return AddFarmer.lambda98proc(arg);
      case 177:  return AddFarmer.lambda139proc(arg);
      case 178:  return this.$main.ListPicker_FarmerList$AfterPicking(arg);
      case 123:  return AddFarmer.lambda67proc(arg);
      default:
        return super.apply1(method, arg);
      }
  }

  /**
   * Accepts one-argument calls. Most selectors take any value, but 53 requires an AddFarmer, and
   * 44 and 46 require a Symbol. When a check fails, nothing is stored in the context and a
   * negative code is returned instead of 0.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
      {
      case 51:
      case 52:
      case 41:
      case 42:
      case 86:
      case 88:
      case 118:
      case 121:
      case 119:
      case 187:
      case 193:
      case 141:
      case 139:
      case 177:
      case 178:
      case 123:
        // value1 holds the single argument, and pc is set to 1 to record that one value was
        // stored.
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      // A selector-53 argument that is not an AddFarmer yields -786431, the same code the Symbol
      // check below returns for a wrong first argument.
      case 53:
        if (!(arg instanceof AddFarmer))
          return -786431;
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      // Selector 44 is also accepted by match2, so lookupInFormEnvironment can be reached with one
      // or two arguments, and the arity picks which overload runs.
      case 44:
      case 46:
        if (!(arg instanceof Symbol))
          return -786431;
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      default:
        return super.match1(method, arg, context);
      }
  }

  /**
   * Runs three-argument procedures: the generic ListPicker AfterPicking handler and the
   * DynamicComponents1 ComponentBuilt event on $main, plus two static lambdas.
   */
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable
  {
    switch (method.selector)
      {
      case 131:  return this.$main.any$ListPicker$AfterPicking(arg1, arg2, arg3);
      case 144:  return AddFarmer.lambda102(arg1, arg2, arg3);
      case 145:  return AddFarmer.lambda107(arg1, arg2, arg3);
      case 192:  return this.$main.DynamicComponents1$ComponentBuilt(arg1, arg2, arg3);
      default:
        return super.apply3(method, arg1, arg2, arg3);
      }
  }

  /**
   * None of the three-argument selectors has its arguments type-checked; all three values are
   * stored and pc is set to 3.
   */
  public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context)
  {
    switch (method.selector)
      {
      case 131:
      case 144:
      case 145:
      case 192:
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.proc = method;
        context.pc = 3;
        return 0;
      default:
        return super.match3(method, arg1, arg2, arg3, context);
      }
  }

  /**
   * Runs two-argument procedures. Cases 47, 43 and 44 cast the first argument to Symbol and rely
   * on match2's check for it. The setter-style calls return Values.empty.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
      {
      case 50:  this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 47:  this.$main.addToGlobalVarEnvironment(((Symbol)(arg1)), arg2);
        return Values.empty;
      case 100:  return this.$main.any$Label$Click(arg1, arg2);
      case 43:  this.$main.addToFormEnvironment(((Symbol)(arg1)), arg2);
        return Values.empty;
      case 138:  return this.$main.any$Button$Click(arg1, arg2);
      case 188:  return this.$main.DynamicComponents1$SchemaCreated(arg1, arg2);
      case 194:  return this.$main.Notifier1$GotCustomChooseDialog(arg1, arg2);
      // Two-argument form of the same lookup that apply1 offers for selector 44.
      case 44:  return this.$main.lookupInFormEnvironment(((Symbol)(arg1)), arg2);
      case 48:  this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      // lookupHandler's result is returned unchanged to the caller.
      case 56:  return this.$main.lookupHandler(arg1, arg2);
      case 114:  return this.$main.any$DatePicker$AfterDateSet(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
      }
  }

  /**
   * Accepts two-argument calls. Selectors 47, 43 and 44 need a Symbol first argument and return
   * -786431 otherwise, while the rest accept any pair.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
      {
      case 50:
      case 100:
      case 138:
      case 188:
      case 194:
      case 48:
      case 56:
      case 114:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      // The three Symbol-checked cases below have identical bodies; each stores both arguments
      // only after the first one passes.
      case 47:
        if (!(arg1 instanceof Symbol))
          return -786431;
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 43:
        if (!(arg1 instanceof Symbol))
          return -786431;
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 44:
        if (!(arg1 instanceof Symbol))
          return -786431;
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      default:
        return super.match2(method, arg1, arg2, context);
      }
  }

  /**
   * Runs four-argument procedures, mostly GotText handlers of the Web2 components, which receive
   * all four values unchanged.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
      {
      case 198:  return this.$main.Web2GetSavedFarmersList$GotText(arg1, arg2, arg3, arg4);
      case 204:  return this.$main.Web2SyncFarmerOnline$GotText(arg1, arg2, arg3, arg4);
      case 199:  return this.$main.Web2CheckDuplicateEntries$GotText(arg1, arg2, arg3, arg4);
      case 200:  return this.$main.Web2DeleteFarmer$GotText(arg1, arg2, arg3, arg4);
      // Registering a component returns Values.empty because addToComponents produces no result.
      case 49:  this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 54:  return this.$main.dispatchEvent ((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
      // The third argument becomes a boolean by identity with Boolean.FALSE: only that object
      // gives false, so Boolean.TRUE, a string or even null gives true.
      case 55:  this.$main.dispatchGenericEvent ((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
        return Values.empty;
      case 203:  return this.$main.Web2CheckIfExistsAlready$GotText(arg1, arg2, arg3, arg4);
      case 195:  return this.$main.Web2SaveFarmerOnline$GotText(arg1, arg2, arg3, arg4);
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
      }
  }

  /**
   * Accepts four-argument calls. The Web2 handler selectors and 49 take any values, while 54 and
   * 55 check argument types one at a time.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
      {
      case 198:
      case 195:
      case 199:
      case 200:
      case 49:
      case 203:
      case 204:
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      // Checks run in argument order and stop at the first failure. The returned code rises by one
      // per position, from -786431 for the first argument to -786428 for the fourth, and the
      // context is left filled up to the failing slot.
      case 54:
        if (!(arg1 instanceof AddFarmer))
          return -786431;
        context.value1 = arg1;
        if (!(arg2 instanceof Component))
          return -786430;
        context.value2 = arg2;
        if (!(arg3 instanceof String))
          return -786429;
        context.value3 = arg3;
        if (!(arg4 instanceof String))
          return -786428;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      // Selector 55 checks only the first three arguments; the fourth is stored without a type
      // test.
      case 55:
        if (!(arg1 instanceof AddFarmer))
          return -786431;
        context.value1 = arg1;
        if (!(arg2 instanceof Component))
          return -786430;
        context.value2 = arg2;
        if (!(arg3 instanceof String))
          return -786429;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      // Unknown four-argument selectors go to ModuleBody's own match4.
      default:
        return super.match4(method, arg1, arg2, arg3, arg4, context);
      }
  }
}
