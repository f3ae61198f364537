/*
 * Image-close listener that closes a second AutoCloseable, stored in closeable, whenever a
 * forwarding image reports it was closed. Kind 0 tolerates a null closeable. Any other kind calls
 * close directly, so a null field throws NullPointerException. Exceptions from close, checked ones
 * included, are rethrown unwrapped through sneakyThrow.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class CloseableReleaser implements ImageCloseListener {

    public CloseableImage closeable;
    public final int kind;

    public CloseableReleaser(int kind) {
        this.kind = kind;
    }

    @Override
    public void onImageClosed(ForwardingImage image) {
        try {
            AutoCloseable closeable = this.closeable;
            switch(this.kind) {
                case 0: {
                    int utilState = ImageProcessingUtil.a;
                    if(closeable != null) {
                        closeable.close();
                    }
                    return;
                }
                default: {
                    int utilState = ImageProcessingUtil.a;
                    closeable.close();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached; it only lets the
            // catch block end without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked exception from close() without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
