/*
 * An AdaptationMethod subtype with no state that prints itself as "Bradford".
 */
package unnamed;

public final class BradfordAdaptation extends AdaptationMethod {

    @Override
    public final String toString() {
        return "Bradford";
    }
}
