/*
 * Value object pairing a request id with the ImageCaptureException for that request. It compares,
 * hashes and prints by both fields, and create fills the fields and then issues a store-store
 * fence before returning the instance.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

import java.lang.invoke.VarHandle;

public final class CaptureError {
    public int requestId;
    public ImageCaptureException imageCaptureException;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof CaptureError && this.requestId == ((CaptureError) obj).requestId && this.imageCaptureException.equals(((CaptureError) obj).imageCaptureException);
    }

    @Override
    public final int hashCode() {
        // Mixes the id with the prime 1000003 and XORs in the exception's hash; this and equals
        // both dereference the exception, so it must be non-null.
        return (this.requestId ^ 1000003) * 1000003 ^ this.imageCaptureException.hashCode();
    }

    @Override
    public final String toString() {
        return "CaptureError{requestId=" + this.requestId + ", imageCaptureException=" + String.valueOf(this.imageCaptureException) + "}";
    }

    public static CaptureError create(int requestId, ImageCaptureException imageCaptureException) {
        CaptureError d = new CaptureError();
        d.requestId = requestId;
        d.imageCaptureException = imageCaptureException;
        // Keeps the two field writes ordered before any later store that publishes the reference.
        VarHandle.storeStoreFence();
        return d;
    }
}
