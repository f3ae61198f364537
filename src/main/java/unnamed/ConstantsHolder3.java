/*
 * Exposes the shared companion singleton through the interface constant Companion.
 */
package unnamed;

public interface ConstantsHolder3
{
    public static final ConstantsHolder3Companion Companion = ConstantsHolder3Companion.INSTANCE;
}
