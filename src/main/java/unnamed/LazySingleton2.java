/*
 * Creates its single instance on the first call to ensureInstance; the method is synchronized, so
 * concurrent first calls still create only one.
 */
package unnamed;

public final class LazySingleton2 {
  public static LazySingleton2 INSTANCE;

  private LazySingleton2() {}

  public static synchronized void ensureInstance() {
    if (INSTANCE == null) {
      INSTANCE = new LazySingleton2();
    }
  }
}
