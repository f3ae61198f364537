/*
 * Holds one static SharedInstancesCompanion as Companion, created at class load.
 */
package unnamed;

public  abstract class SharedInstances2 {

    public static final SharedInstancesCompanion Companion = new SharedInstancesCompanion();
}
