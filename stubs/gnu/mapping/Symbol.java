// Stand-in for Kawa's gnu.mapping.Symbol: a name, interned so that equal names are the same symbol.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();
  final String name;

  Symbol(String name) { this.name = name; }

  public static SimpleSymbol valueOf(String name) { return table.computeIfAbsent(name, SimpleSymbol::new); }

  public String getName() { return name; }

  public String toString() { return name; }
}
