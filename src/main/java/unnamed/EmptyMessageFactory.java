/*
 * A ProtoMessage whose two constructors both give ProtoMessage the value returned by i.e().
 */
package unnamed;

public final class EmptyMessageFactory extends ProtoMessage {
    public EmptyMessageFactory(ProtoSchema schema) {
        super(com.google.android.gms.internal.auth.i.e());
    }
    private EmptyMessageFactory() {
        super(com.google.android.gms.internal.auth.i.e());
    }
}
