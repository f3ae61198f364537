/*
 * Abstract base exposing a priority, a label and an enabled flag.
 */
package unnamed;

public abstract class DeviceInfo2 {
   public abstract int getPriority();

   public abstract String getLabel();

   public abstract boolean isEnabled();
}
