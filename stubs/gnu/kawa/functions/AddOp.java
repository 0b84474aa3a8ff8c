// Stand-in for Kawa's gnu.kawa.functions.AddOp: numeric + and - over any count of numbers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp(1);
  public static final AddOp $Mn = new AddOp(-1);
  private final int sign;

  AddOp(int sign) { this.sign = sign; }

  public Object applyN(Object[] args) {
    boolean whole = true;
    double sum = 0;
    for (int i = 0; i < args.length; i++) {
      Number n = (Number) args[i];
      whole &= n instanceof Integer;
      // A lone argument to - is negated; otherwise the first is the start and the rest are taken away.
      sum += (i == 0 && args.length > 1 ? 1 : sign) * n.doubleValue();
    }
    // Summing through double and casting to int loses large sums, whereas Kawa's exact integers
    // stay exact.
    return whole ? (Object) (int) sum : (Object) sum;
  }

  public String toString() { return sign > 0 ? "+" : "-"; }
}
