/*
 * Merges and freezes repeated-field lists reached by raw offset. mergeList appends the source
 * object's list to the target's, first copying the target when it is not modifiable.
 */
package unnamed;

public final class ProtoUnsafeListSchema extends FieldMergeSchema {
    private ProtoUnsafeListSchema() {
        super(null);
    }

    public ProtoUnsafeListSchema(SyntheticFactory syntheticFactory) {
        this();
    }

    @Override
    public final void mergeList(long j, Object obj, Object obj2) {
        ProtoMutableList protoMutableList = (ProtoMutableList) UnsafeAccess.getObject(j, obj);
        ProtoMutableList protoMutableList2 = (ProtoMutableList) UnsafeAccess.getObject(j, obj2);
        int size = protoMutableList.size();
        int size2 = protoMutableList2.size();
        if (size > 0 && size2 > 0) {
            if (!protoMutableList.isModifiable()) {
                protoMutableList = protoMutableList.mutableCopyWithCapacity(size2 + size);
            }
            protoMutableList.addAll(protoMutableList2);
        }
        // An empty target gets the source list itself, so both objects share it; a source of size
        // 0 keeps the target's own list.
        if (size > 0) {
            protoMutableList2 = protoMutableList;
        }
        UnsafeAccess.putObject(j, obj, protoMutableList2);
    }

    @Override
    public final void makeImmutable(long j, Object obj) {
        ((ProtoMutableList) UnsafeAccess.getObject(j, obj)).makeImmutable();
    }
}
