/*
 * consumeInsets combines the incoming measurer with the current source through
 * ByteStrings.newTuple.
 */
package unnamed;

public final class ValueTransformer extends ConsumedInsetsNode {
    public ReadableValue source;

    @Override
    public final IntrinsicMeasurer consumeInsets(IntrinsicMeasurer incoming) {
        return ByteStrings.newTuple(incoming, source);
    }
}
