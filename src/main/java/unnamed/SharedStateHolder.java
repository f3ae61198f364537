/*
 * Holds one process-wide StateHolder6 in a volatile field, so a replacement written by one thread
 * is visible to others.
 */
package unnamed;

public abstract class SharedStateHolder {
    
    public static volatile StateHolder6 instance = new StateHolder6(null);
    
}
