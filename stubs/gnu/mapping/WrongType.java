// Stand-in for Kawa's gnu.mapping.WrongType: a procedure refused an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public final Procedure proc;
  public final int number;
  public final Object argValue;

  public WrongType(Procedure proc, int number, Object argValue) {
    super("Argument #" + number + " (" + argValue + ") to '" + proc + "' has the wrong type");
    this.proc = proc;
    this.number = number;
    this.argValue = argValue;
  }
}
