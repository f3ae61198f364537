/*
 * Holds one SharedInstance, created at class initialization and shared through a static field.
 */
package unnamed;

public abstract class SharedInstances3 {

  public static final SharedInstance instance = new SharedInstance();
}
