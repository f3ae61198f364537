// Library-internal roles moved out of unnamed.PooledHolder: copies of BouncyCastle (ASN.1 output stream writers, SC provider holder), CameraX (image plane), Fresco (animated backend provider), coil (request listener, target), Glide (resource converter), AppCompat (menu presenter callback, menu hover), Yoga/paris logical-edge bounds, a reactive subscription reader and a dead duplicate of ContactAndFollowUsActivity's back action (execute3; the activity finishes itself), which no compiled app code constructs or calls; they stay out of the build (README).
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

// was: public class PooledHolder implements ImagePlane, AnimatedBackendProvider, ImageRequestListener, TypeProvider, Target, MenuPresenter.Callback, ResourceConverter, HolderCallback, MenuItemHoverListener, ValueReader, Task3 {
final class PooledHolderCases {
    /**
     * The label picks what wrapped holds, and each later method casts wrapped to the type it
     * needs. Label 15 gives an array of Float with one slot per LogicalEdge value, all null at
     * first, which resolveLayoutBounds reads. Label 21 gives a new HolderState. Any other label
     * gives a security Provider. A method called on an instance whose wrapped is another type
     * fails at its cast with ClassCastException.
     */
    public PooledHolder(int constructorOnly) {
        switch (constructorOnly) {
            case 15:
                wrapped = new Float[LogicalEdge.values().length];
                return;
            case 21:
                wrapped = new HolderState();
                return;
            default:
                // prefer the registered "SC" provider, else a lazily created shared one
                Provider secProvider = Security.getProvider("SC");
                // A registered "SC" provider always wins. The static provider field is only
                // consulted when none is registered.
                if (secProvider != null) {
                    secProvider = Security.getProvider("SC");
                } else if (provider != null) {
                    secProvider = provider;
                } else {
                    // The shared provider is created only when no "SC" provider is registered and
                    // none was made before. Later constructions then reuse the same instance
                    // through the static field.
                    provider = new BouncyCastleProvider();
                    secProvider = provider;
                }

                // wrapped ends up holding whichever provider was chosen above.
                wrapped = secProvider;
                return;
        }
    }

    /**
     * wrapped must be an Image.Plane here. The row stride is the byte distance between the starts
     * of two rows in the plane's buffer.
     */
    @Override
    public int getRowStride2() {
        return ((Image.Plane) wrapped).getRowStride();
    }

    /**
     * Also reads the Image.Plane in wrapped. The pixel stride is the byte distance between two
     * neighbouring pixels of one row.
     */
    @Override
    public int getPixelStride2() {
        return ((Image.Plane) this.wrapped).getPixelStride();
    }

    /**
     * wrapped must be an AnimatedFactoryV2Impl. Its g field is filled on first use and then shared
     * by every backend this factory creates, so later calls skip the allocation.
     */
    @Override
    public AnimatedBackend createBackend(ResultHolder imageResult, Rect bounds) {

        AnimatedFactoryV2Impl factory = (AnimatedFactoryV2Impl) wrapped;
        if (factory.g == null) {
            factory.g = new AnimatedDrawableHelper();
        }
        AnimatedDrawableHelper frameDecoder = factory.g;
        // The factory's d flag is passed through unchanged as the backend's last argument.
        boolean k = factory.d;
        return new AnimatedBackend(frameDecoder, imageResult, bounds, k);

    }

    /**
     * Wraps the stream in wrapped as an EncodingStream under label 0. createRawWriter does the
     * same under label 1, and the two differ only in that label.
     */
    public EncodingStream createLengthWriter() {
        return new EncodingStream(0, (OutputStream) wrapped);
    }

    @Override
    public ByteBuffer getBuffer() {
        return ((Image.Plane) wrapped).getBuffer();
    }

    public PooledHolder createRawWriter() {
        return new EncodingStream(1, (OutputStream) this.wrapped);
    }

    /**
     * wrapped is a LoadingDataSource. The failure is not reported on the calling thread: a
     * DataSourceNotifier with label 1 is queued on the source's main-thread executor.
     * onRequestSuccess does the same with label 0.
     */
    @Override
    public void onRequestError(ImageRequest imageRequest, DrawableResult exception) {
        LoadingDataSource dataSource = (LoadingDataSource) this.wrapped;
        Executor executor = dataSource.executors.mainThread();

        DataSourceNotifier runnable = new DataSourceNotifier(1);
        runnable.source = dataSource;
        // Orders the store of runnable.source before the runnable is handed to the executor.
        // Another thread that runs it then sees the field set.
        VarHandle.storeStoreFence();
        executor.execute(runnable);
    }

    @Override
    public void onRequestSuccess(ImageRequest imageRequest, ImageSuccess imageResult) {
        LoadingDataSource dataSource = (LoadingDataSource) this.wrapped;
        Executor executor = dataSource.executors.mainThread();

        DataSourceNotifier runnable = new DataSourceNotifier(0);
        runnable.source = dataSource;
        VarHandle.storeStoreFence();
        executor.execute(runnable);
    }

    @Override
    public Type getType() {
        return (Type) wrapped;
    }

    /**
     * Success needs no work here, and neither does onError below. Only onStart changes state.
     */
    @Override
    public void onSuccess(Drawable result) {
    }

    /**
     * wrapped is the crossfade painter. Its state becomes a LoadingState that carries the
     * placeholder converted through k, or null when there is no placeholder.
     */
    @Override
    public void onStart(Drawable placeholder) {
        coil.compose.a crossfadePainter = (coil.compose.a) wrapped;
        crossfadePainter.l(new LoadingState(placeholder != null ? crossfadePainter.k(placeholder) : null));
    }

    @Override
    public void onError(Drawable placeholder) {
    }

    /**
     * The object is not encoded through this writer. It goes through a new DerEncodingStream over
     * the same output stream with encodeAsDer set, so every nested element is written in DER form.
     */
    public void writeObject(Asn1Primitive encoded) throws IOException {
        DerEncodingStream s_out = new DerEncodingStream((OutputStream) this.wrapped);
        s_out.encodeAsDer = true;

        encoded.encode(s_out);
    }

    public void writeByte(int data) throws IOException {
        ((OutputStream) this.wrapped).write(data);
    }
    /**
     * The length is written in short or long form. Values 0 to 127 take one byte. Larger values
     * first write 0x80 ORed with the number of length bytes, then those bytes most significant
     * first. Example: 300 is 0x012C; the loop counts two bytes, so the output is 0x82, 0x01, 0x2C.
     * 128 gives 0x81, 0x80.
     */
    public void writeLength(int length) throws IOException {
        if (length > 127) {
            int size = 1;
            int val = length;

            while ((val >>>= 8) != 0) {
                size++;
            }

            writeByte((byte) (size | 0x80));

            // i starts at the shift of the highest byte and falls by 8 down to 0, so the bytes
            // come out in big-endian order.
            for (int i = (size - 1) * 8; i >= 0; i -= 8) {
                writeByte((byte) (length >> i));
            }
        } else {
            writeByte((byte) length);
        }
    }

    /**
     * A null object goes to ThrowHelper.throwUncheckedIOException with a fixed message. Otherwise
     * the object is converted to its primitive form, which then encodes itself into this writer.
     */
    public void writeAsn1Object(Asn1Element object) throws IOException {
        if (object != null) {
            object.toASN1Primitive().encode(this);
        } else {
            ThrowHelper.throwUncheckedIOException("null object detected");
        }
    }

    /**
     * Writes a single identifier byte, then the length through writeLength, then the content.
     * Example: flags 0x04 with three bytes gives 0x04, 0x03 and the three bytes. Because the
     * identifier is one byte, flags must already hold any tag number.
     */
    public void writeTaggedBytes(int flags, byte[] bytes) throws IOException {
        this.writeByte(flags);
        this.writeLength(bytes.length);
        ((OutputStream) this.wrapped).write(bytes);
    }
    /**
     * Each Pair in attributes is a name and a value. It becomes one string that is passed with id
     * to element.c. A String value is wrapped in double quotes, as in fill="red". A Number is
     * written bare, as in width=10. Any other type goes to Failures.fail and the method returns at
     * once, leaving earlier pairs already added and later ones skipped.
     */
    public static void appendAttributes(com.google.common.collect.p element, String id, List attributes) {

        Iterator iterator = attributes.iterator();

        while (iterator.hasNext()) {
            Pair attribute = (Pair) iterator.next();
            String localName = (String) attribute.getFirst();
            Object value = attribute.getSecond();
            String attributeString;
            if (value instanceof String) {
                attributeString = localName + "=\"" + value + "\"";
            } else {
                // A null value is neither String nor Number. It reaches value.getClass(), which
                // throws NullPointerException.
                if (!(value instanceof Number)) {
                    Failures.fail(StringHelpers.prefixed(value.getClass(), "Unsupported value type: "));
                    return;
                }

                attributeString = localName + "=" + value;
            }

            element.c(id, attributeString);
        }

    }
    /**
     * wrapped must be the Resources used to build the drawable resource from the target handle.
     */
    @Override
    public ResourceHandle convert(ResourceHandle target, LoadOptions options) {
        return DrawableResourceFactory.obtain((Resources) this.wrapped, target);
    }

    /**
     * wrapped is the menu host, which closes its action menu for the given menu.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        MenuHostDelegate toolbarMenu = (MenuHostDelegate) this.wrapped;
        toolbarMenu.closeActionMenu(menu);
    }
    /**
     * A window without a callback is skipped. The method returns true in both cases.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        MenuHostDelegate toolbarMenu = (MenuHostDelegate) this.wrapped;
        Window.Callback callback = toolbarMenu.window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }

        return true ;
    }

    /**
     * Hovering an item first clears every pending hover message: the null token matches all of
     * them. It then finds the hovered menu in the list of showing menus by identity. Only when the
     * menu is found is a MultiTaskRunnable posted 200 ms later. It carries the menu after it in
     * the list, or null when the hovered menu is last.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        CascadingMenu toolbarMenu = (CascadingMenu) this.wrapped;
        Handler handler = toolbarMenu.hoverHandler;
        handler.removeCallbacksAndMessages((Object) null);
        ArrayList<ShowingMenuInfo> items = toolbarMenu.showingMenus;
        int menuIndex = -1;
        int i = 0;

        for (int size = items.size(); i < size; i++) {
            if (menu == ((ShowingMenuInfo) items.get(i)).menu) {
                menuIndex = i;
                break;
            }
        }

        if (menuIndex != -1) {
            i = menuIndex + 1;
            ShowingMenuInfo nextInfo = i < items.size() ? (ShowingMenuInfo) items.get(i) : null;

            MultiTaskRunnable r = new MultiTaskRunnable( 0);
            r.owner = this;
            r.next = nextInfo;
            r.item = item;
            r.menu = menu;
            VarHandle.storeStoreFence();
            // The menu is the message token. onItemHoverExit can then cancel this post alone
            // without touching posts for other menus.
            handler.postAtTime(r, menu, SystemClock.uptimeMillis() + 200L);
        }
    }
    /**
     * Cancels only the delayed hover work posted with this menu as its token.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        CascadingMenu toolbarMenu = (CascadingMenu) this.wrapped;
        toolbarMenu.hoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * wrapped is the Float array made under constructor label 15. Each side takes the first
     * non-null slot from its own list of indices, else 0. Direction 0 uses: left 5, 1, 7, 0; top
     * 9, 3, 11, 8, 0; right 6, 2, 7, 0; bottom 10, 4, 11, 8, 0. Example: with only slot 0 set to
     * 2, all four sides are 2. Setting slot 1 to 4 as well makes left 4.
     */
    public RectF resolveLayoutBounds(int resolvedDirection, Context context) {
        Float[] floats = (Float[]) this.wrapped;
        Object errorMessage = null;
        RectF bounds;
        float left;
        float top;
        float right;
        float bottom;
        LogicalEdge.Companion companion;
        Float edgeValue;
        // each side takes the first edge value that is set, in a fixed order, else 0
        switch (resolvedDirection) {
            case 0:
                companion = LogicalEdge.Companion;
                edgeValue = floats[5];
                if (edgeValue == null) {
                    companion = LogicalEdge.Companion;
                    edgeValue = floats[1];
                    if (edgeValue == null) {
                        companion = LogicalEdge.Companion;
                        edgeValue = floats[7];
                        if (edgeValue == null) {
                            companion = LogicalEdge.Companion;
                            edgeValue = floats[0];
                        }
                    }

                    if (edgeValue != null) {
                        left = edgeValue;
                    } else {
                        left = 0.0F;
                    }
                } else {
                    left = edgeValue;
                }

                companion = LogicalEdge.Companion;
                edgeValue = floats[9];
                if (edgeValue == null) {
                    companion = LogicalEdge.Companion;
                    edgeValue = floats[3];
                    if (edgeValue == null) {
                        companion = LogicalEdge.Companion;
                        edgeValue = floats[11];
                        if (edgeValue == null) {
                            companion = LogicalEdge.Companion;
                            edgeValue = floats[8];
                            if (edgeValue == null) {
                                companion = LogicalEdge.Companion;
                                edgeValue = floats[0];
                            }
                        }
                    }

                    if (edgeValue != null) {
                        top = edgeValue;
                    } else {
                        top = 0.0F;
                    }
                } else {
                    top = edgeValue;
                }

                companion = LogicalEdge.Companion;
                edgeValue = floats[6];
                if (edgeValue == null) {
                    companion = LogicalEdge.Companion;
                    edgeValue = floats[2];
                    if (edgeValue == null) {
                        companion = LogicalEdge.Companion;
                        edgeValue = floats[7];
                        if (edgeValue == null) {
                            companion = LogicalEdge.Companion;
                            edgeValue = floats[0];
                        }
                    }

                    if (edgeValue != null) {
                        right = edgeValue;
                    } else {
                        right = 0.0F;
                    }
                } else {
                    right = edgeValue;
                }

                companion = LogicalEdge.Companion;
                edgeValue = floats[10];
                if (edgeValue == null) {
                    companion = LogicalEdge.Companion;
                    edgeValue = floats[4];
                    if (edgeValue == null) {
                        companion = LogicalEdge.Companion;
                        edgeValue = floats[11];
                        if (edgeValue == null) {
                            companion = LogicalEdge.Companion;
                            edgeValue = floats[8];
                            if (edgeValue == null) {
                                companion = LogicalEdge.Companion;
                                edgeValue = floats[0];
                            }
                        }
                    }

                    if (edgeValue != null) {
                        bottom = edgeValue;
                    } else {
                        bottom = 0.0F;
                    }
                } else {
                    bottom = edgeValue;
                }

                bounds = new RectF(left, top, right, bottom);
                break;
            case 1:
                RtlPreferences.Companion.getClass();
                // The flag is read from the shared preferences file named here and is true when
                // the key is absent. When it is false, left uses 6, 1, 7, 0 and right uses 5, 2,
                // 7, 0. When it is true, the code from the shared left computation onward runs
                // instead.
                if (!context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0)
                    .getBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", true)) {
                    companion = LogicalEdge.Companion;
                    edgeValue = floats[6];
                    if (edgeValue == null) {
                        companion = LogicalEdge.Companion;
                        edgeValue = floats[1];
                        if (edgeValue == null) {
                            companion = LogicalEdge.Companion;
                            edgeValue = floats[7];
                            if (edgeValue == null) {
                                companion = LogicalEdge.Companion;
                                edgeValue = floats[0];
                            }
                        }

                        if (edgeValue != null) {
                            left = edgeValue;
                        } else {
                            left = 0.0F;
                        }
                    } else {
                        left = edgeValue;
                    }

                    companion = LogicalEdge.Companion;
                    edgeValue = floats[9];
                    if (edgeValue == null) {
                        companion = LogicalEdge.Companion;
                        edgeValue = floats[3];
                        if (edgeValue == null) {
                            companion = LogicalEdge.Companion;
                            edgeValue = floats[11];
                            if (edgeValue == null) {
                                companion = LogicalEdge.Companion;
                                edgeValue = floats[8];
                                if (edgeValue == null) {
                                    companion = LogicalEdge.Companion;
                                    edgeValue = floats[0];
                                }
                            }
                        }

                        if (edgeValue != null) {
                            top = edgeValue;
                        } else {
                            top = 0.0F;
                        }
                    } else {
                        top = edgeValue;
                    }

                    companion = LogicalEdge.Companion;
                    edgeValue = floats[5];
                    if (edgeValue == null) {
                        companion = LogicalEdge.Companion;
                        edgeValue = floats[2];
                        if (edgeValue == null) {
                            companion = LogicalEdge.Companion;
                            edgeValue = floats[7];
                            if (edgeValue == null) {
                                companion = LogicalEdge.Companion;
                                edgeValue = floats[0];
                            }
                        }

                        if (edgeValue != null) {
                            right = edgeValue;
                        } else {
                            right = 0.0F;
                        }
                    } else {
                        right = edgeValue;
                    }

                    companion = LogicalEdge.Companion;
                    edgeValue = floats[10];
                    if (edgeValue == null) {
                        companion = LogicalEdge.Companion;
                        edgeValue = floats[4];
                        if (edgeValue == null) {
                            companion = LogicalEdge.Companion;
                            edgeValue = floats[11];
                            if (edgeValue == null) {
                                companion = LogicalEdge.Companion;
                                edgeValue = floats[8];
                                if (edgeValue == null) {
                                    companion = LogicalEdge.Companion;
                                    edgeValue = floats[0];
                                }
                            }
                        }

                        if (edgeValue != null) {
                            bottom = edgeValue;
                        } else {
                            bottom = 0.0F;
                        }
                    } else {
                        bottom = edgeValue;
                    }

                    bounds = new RectF(left, top, right, bottom);
                    break;
                }

                // With the flag true, left uses 6, 2, 7, 0 and right uses 5, 1, 7, 0, which are
                // direction 0's two lists swapped. Top and bottom keep the same lists in every
                // direction.
                companion = LogicalEdge.Companion;
                edgeValue = floats[6];
                if (edgeValue == null) {
                    companion = LogicalEdge.Companion;
                    edgeValue = floats[2];
                    if (edgeValue == null) {
                        companion = LogicalEdge.Companion;
                        edgeValue = floats[7];
                        if (edgeValue == null) {
                            companion = LogicalEdge.Companion;
                            edgeValue = floats[0];
                        }
                    }

                    if (edgeValue != null) {
                        left = edgeValue;
                    } else {
                        left = 0.0F;
                    }
                } else {
                    left = edgeValue;
                }

                companion = LogicalEdge.Companion;
                edgeValue = floats[9];
                if (edgeValue == null) {
                    companion = LogicalEdge.Companion;
                    edgeValue = floats[3];
                    if (edgeValue == null) {
                        companion = LogicalEdge.Companion;
                        edgeValue = floats[11];
                        if (edgeValue == null) {
                            companion = LogicalEdge.Companion;
                            edgeValue = floats[8];
                            if (edgeValue == null) {
                                companion = LogicalEdge.Companion;
                                edgeValue = floats[0];
                            }
                        }
                    }

                    if (edgeValue != null) {
                        top = edgeValue;
                    } else {
                        top = 0.0F;
                    }
                } else {
                    top = edgeValue;
                }

                companion = LogicalEdge.Companion;
                edgeValue = floats[5];
                if (edgeValue == null) {
                    companion = LogicalEdge.Companion;
                    edgeValue = floats[1];
                    if (edgeValue == null) {
                        companion = LogicalEdge.Companion;
                        edgeValue = floats[7];
                        if (edgeValue == null) {
                            companion = LogicalEdge.Companion;
                            edgeValue = floats[0];
                        }
                    }

                    if (edgeValue != null) {
                        right = edgeValue;
                    } else {
                        right = 0.0F;
                    }
                } else {
                    right = edgeValue;
                }

                companion = LogicalEdge.Companion;
                edgeValue = floats[10];
                if (edgeValue == null) {
                    companion = LogicalEdge.Companion;
                    edgeValue = floats[4];
                    if (edgeValue == null) {
                        companion = LogicalEdge.Companion;
                        edgeValue = floats[11];
                        if (edgeValue == null) {
                            companion = LogicalEdge.Companion;
                            edgeValue = floats[8];
                            if (edgeValue == null) {
                                companion = LogicalEdge.Companion;
                                edgeValue = floats[0];
                            }
                        }
                    }

                    if (edgeValue != null) {
                        bottom = edgeValue;
                    } else {
                        bottom = 0.0F;
                    }
                } else {
                    bottom = edgeValue;
                }

                bounds = new RectF(left, top, right, bottom);
                break;
            // Any direction other than 0 or 1 calls Failures.fail, and bounds is set to null.
            default:
                Failures.fail("Expected resolved layout direction");
                bounds = (RectF) errorMessage;
        }

        return bounds;
    }

    /**
     * Wraps the connection in a Subscription and registers an ActionCallbacks with label 23 that
     * targets it. The subscription is returned to the caller.
     */
    @Override
    public Object read(Publisher connection) {
        Subscription subscription = new Subscription(connection);
        ActionCallbacks errorHandler = new ActionCallbacks(23);
        errorHandler.target = subscription;
        // Orders the store of errorHandler.target before the handler is registered. Code that runs
        // the handler then sees its target set.
        VarHandle.storeStoreFence();
        connection.register(errorHandler);
        return subscription;
    }

    /**
     * Tag numbers below 31 fit in the identifier byte as flags ORed with the tag. Otherwise the
     * identifier byte is flags ORed with 31. It is followed by the tag in one byte when below 128,
     * else in base-128 digits. Example: flags 0xA0 with tag 5 gives 0xA5; tag 40 gives flags|31
     * then 40.
     */
    public void writeTag(int flags, int tagNo) throws IOException {
        if (tagNo < 31) {
            this.writeByte(flags | tagNo);
        } else {
            this.writeByte(flags | 31);
            if (tagNo < 128) {
                this.writeByte(tagNo);
            } else {
                // high tag number: base-128 digits, continuation bit on all but the last
                byte[] stack = new byte[5];
                int pos = 4;

                // The digits are filled from the end of the five-byte array backwards. The last
                // digit has no continuation bit and each earlier one has 0x80 set. Example: tag
                // 200 stores 0x48 at index 4 and 0x81 at index 3, then writes those two bytes.
                // Five bytes of seven bits cover any positive int.
                stack[pos] = (byte) (tagNo & 127);

                do {
                    --pos;
                    tagNo >>= 7;

                    stack[pos] = (byte) (tagNo & 127 | 128);
                } while (tagNo > 127);
                ((OutputStream) this.wrapped).write(stack, pos, 5 - pos);

            }
        }
    }

    /**
     * wrapped must be the ContactAndFollowUsActivity. The action only finishes it.
     */
    @Override
    public void execute3() {
        ContactAndFollowUsActivity activity = (ContactAndFollowUsActivity) this.wrapped;
        activity.finish();
    }

}
