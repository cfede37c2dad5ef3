/*
 * Holds one integer resource identifier, assigned once in a static initializer.
 */
package app.ui3;

public final class ResourceIdB {
  public static final int id;

  static {
    id = 2131493167;
  }
}
