/*
 * Wraps an ImageFrame, forwards every accessor to the delegate, and tells registered listeners
 * when the frame is closed. Registration and the snapshot taken on close share one lock, while the
 * callbacks run outside it.
 */
package unnamed;

import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;

public abstract class ForwardingImageFrame implements ImageFrame {

    public final Object lock = new Object();

    /**
     * Holds Listener2 entries and is guarded by lock. Adding the same listener twice still yields
     * one notification, and the order of notification is not defined.
     */
    public final HashSet listeners = new HashSet<>();

    public final ImageFrame delegate;

    public ForwardingImageFrame(ImageFrame imageFrame) {
        delegate = imageFrame;
    }

    @Override
    public FrameSource2 getMetadata() {
        return delegate.getMetadata();
    }

    public final void addListener(Listener2 listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    @Override
    public void close() {
        try {
            // The delegate closes first. If it throws, no listener is notified and the throwable
            // propagates unchanged.
            delegate.close();
            HashSet hashSet;
            synchronized (lock) {
                // Copying under the lock lets the callbacks run unlocked, and lets other threads
                // add listeners meanwhile without disturbing the iteration.
                hashSet = new HashSet(listeners);
            }
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ((Listener2) it.next()).onEvent(this);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final int getFormat() {
        return delegate.getFormat();
    }

    @Override
    public int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public final Image getImage() {
        return delegate.getImage();
    }

    @Override
    public int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public ImagePlane[] getPlanes() {
        return delegate.getPlanes();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
