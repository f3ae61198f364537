/*
 * MessageBuilder subclass whose usable constructor ignores its builder and passes d0.r() to super.
 */
package unnamed;

public final class EmptyTarget extends MessageBuilder {
    private EmptyTarget() {
        super(null);
        throw null;
    }

    public EmptyTarget(EmptyTargetBuilder builder) {
        super(com.google.android.gms.internal.mlkit_vision_face_bundled.d0.r());
    }
}
