/*
 * Caches the JVM's available processor count once, when the class first loads.
 */
package unnamed;

public abstract class ProcessorInfo
{
    public static final int PROCESSOR_COUNT;
    
    static {
        final Runtime runtime = Runtime.getRuntime();
        PROCESSOR_COUNT = runtime.availableProcessors();
    }
}
