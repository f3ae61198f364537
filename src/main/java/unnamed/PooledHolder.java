/*
 * Wraps one arbitrary object and keeps a static free list of at most five spare holders, guarded
 * by poolLock. While a holder sits in the pool, its wrapped field links to the next free holder,
 * so the list needs no extra nodes. obtain pops the head or allocates a fresh holder, and recycle
 * pushes onto the list only while fewer than five are stored. obtainCollectionItem bypasses the
 * pool, always building a new holder around an accessibility CollectionItemInfo.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.Image;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.MenuItemHoverListener;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.react.uimanager.style.LogicalEdge;
import com.melronix.messenger.settings.ContactAndFollowUsActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Pair;

import org.spongycastle.jce.provider.BouncyCastleProvider;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import coil.target.Target;
import com.google.firebase.events.Publisher;

public class PooledHolder {
    /**
     * Caller's value while in use; the next-free link while pooled.
     */
    public Object wrapped;
    public static final Object poolLock = new Object();
    /**
     * Top of the free list; null when the pool is empty.
     */
    public static PooledHolder poolHead;
    /**
     * Count of pooled holders, kept between 0 and 5 by recycle.
     */
    public static int poolSize;

    public static volatile BouncyCastleProvider provider = null;

    public PooledHolder() {
        this.wrapped = null;
    }

    public PooledHolder(Object wrapped) {
        this.wrapped = wrapped;
    }

    // pooled instances are chained through their wrapped field
    public static PooledHolder obtain() {
        // Popping happens under the lock, but allocation on an empty pool happens outside it.
        synchronized (poolLock) {
            PooledHolder cur = poolHead;
            if (cur != null) {
                poolHead = (PooledHolder) cur.wrapped;
                // Clears the link so the caller receives an empty holder rather than a pointer
                // into the pool.
                cur.wrapped = null;
                poolSize--;
                return cur;
            }
        }
        return new PooledHolder();
    }

    public static PooledHolder obtainCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        // The fifth argument, false, is the heading flag, so items are never marked as headings.
        AccessibilityNodeInfo.CollectionItemInfo info = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
        PooledHolder holder = new PooledHolder();
        holder.wrapped = info;
        // Keeps the store to wrapped ordered before any later store, such as the one publishing
        // this holder.
        VarHandle.storeStoreFence();
        return holder;

    }

    public void recycle() {
        synchronized (poolLock) {
            // Caps the pool: with five already stored, a sixth recycle is ignored and that holder
            // keeps its wrapped value.
            if (poolSize < 5) {
                poolSize++;
                PooledHolder head = poolHead;
                // wrapped links to the next free holder; with an empty pool it is null, so the
                // holder's old value never becomes the head that obtain unlinks.
                wrapped = head;
                poolHead = this;
            }
        }
    }

}
