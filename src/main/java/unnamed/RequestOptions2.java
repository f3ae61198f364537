/*
 * Lazily builds one shared options object. On the first call it creates options with a
 * CropTransformation applied, then marks them locked with auto-clone on before storing them in
 * instance; later calls return that same object.
 */
package unnamed;

public final class RequestOptions2 extends BaseOptions {
    public static RequestOptions2 instance;

    public static RequestOptions2 getInstance() {
        if (instance == null) {
            BaseOptions base = new RequestOptions2();
            SamplingStrategy lock = SamplingStrategy.DEFAULT;
            RequestOptions2 options = (RequestOptions2) base.applyTransform(new CropTransformation());
            // Locking options that are already locked and do not auto-clone is reported through
            // the illegal-state helper with its message.
            if (options.locked && !options.autoCloneEnabled) {
                IllegalStateHelper.throwIllegalStateMessage(
                        "You cannot auto lock an already locked options object, try clone() first");
                return null;
            }
            // Both flags are set before the object is stored, so instance never holds an unlocked
            // value.
            options.autoCloneEnabled = true;
            options.locked = true;
            instance = options;
        }
        return instance;
    }

    public final boolean equals(Object obj) {
        // Equality also requires the other object to be a RequestOptions2, on top of the base
        // class checks.
        return obj instanceof RequestOptions2 && super.equals(obj);
    }
}
