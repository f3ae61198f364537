/*
 * Exposes two separate shared instances, Normal and Alternate, with no added behaviour.
 */
package unnamed;

public final class NormalState extends FieldArithmetic2 {
    public static final NormalState Normal = new NormalState();
    public static final NormalState Alternate = new NormalState();
}
