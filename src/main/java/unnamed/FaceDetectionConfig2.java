/*
 * A MessageBuilder whose public constructor ignores its MlKitApk argument and passes the result of
 * x.s() to the superclass.
 */
package unnamed;

public final class FaceDetectionConfig2 extends MessageBuilder {
    private FaceDetectionConfig2() {
        if (true) {
            throw null;
        }
        super(null);
    }

    public FaceDetectionConfig2(MlKitApk mlKitApk) {
        super(com.google.android.gms.internal.mlkit_vision_face_bundled.x.s());
    }
}
