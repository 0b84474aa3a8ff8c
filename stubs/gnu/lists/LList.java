// Stand-in for Kawa's gnu.lists.LList: an immutable list of call arguments or argument types.
package gnu.lists;

import java.util.AbstractList;

/**
 * This list is array-backed. Kawa builds chains of Pair cells, and list1 to list4 return a Pair
 * there.
 */
public class LList extends AbstractList<Object> {
  public static final LList Empty = new LList();
  private final Object[] items;

  private LList(Object... items) { this.items = items; }

  public static LList list1(Object a) { return new LList(a); }
  public static LList list2(Object a, Object b) { return new LList(a, b); }
  public static LList list3(Object a, Object b, Object c) { return new LList(a, b, c); }
  public static LList list4(Object a, Object b, Object c, Object d) { return new LList(a, b, c, d); }

  public static LList makeList(Object[] items, int offset) { return new LList(java.util.Arrays.copyOfRange(items, offset, items.length)); }

  public Object get(int index) { return items[index]; }

  public int size() { return items.length; }
}
