/*
 * Holds a log tag equal to RequestFactory2's simple class name.
 */
package unnamed;

public abstract class LogTag {

  public static final String TAG = RequestFactory2.class.getSimpleName();
}
