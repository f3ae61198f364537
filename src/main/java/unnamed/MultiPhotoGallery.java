/*
 * Renders the multi-photo gallery tile as Compose UI. drawMediaList draws a rounded, bordered,
 * clickable box and picks a preview of the first list item by its file extension. It then lays a
 * dimming overlay and the item count over that preview. png, jpg and webp go to drawImage, mp4
 * goes to a remembered video thumbnail drawn by drawBitmap, and gif goes to drawPhotoPreview with
 * a GIF-capable image loader. Each drawing method compares its arguments, then runs or skips its
 * body, then hands its arguments to the restart scope for recomposition. Two standalone helpers
 * convert dp to pixels and read SQLite's changes() count.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.util.Size;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.Decoder;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.collections.CollectionsKt;

public abstract class MultiPhotoGallery {
    /**
     * Uses the system display density rather than a Context's; with density 2.75, an input of 16
     * gives 44.0.
     */
    public static final float dpToPixels(final int n) {
        final Resources system = Resources.getSystem();
        return n * system.getDisplayMetrics().density;
    }

    /**
     * Draws the bitmap filling its box with crop scaling, so the box is covered and the overflow
     * trimmed.
     */
    public static final void drawBitmap(final Bitmap bitmap, Composer composer, final int n) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-51252363);
        // Slot flags: 4 marks the bitmap as changed since the last composition and 2 as unchanged,
        // ORed into the caller's flags.
        final int n3 = (composerImpl.changedInstance(bitmap) ? 4 : 2) | n;
        // The body runs unless the low two bits equal 2, so only an unchanged bitmap with bit 0
        // clear lets the group be skipped.
        if (composerImpl.shouldExecute((n3 & 3) != 2, n3 & 1)) {
            Object marker = Composer.Companion;
            final Modifier.Companion companion = Modifier.Companion;
            final Modifier h = SizeModifiers.fill;
            companion.then(h);
            final androidx.compose.ui.graphics.ImageBitmap painter = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
            androidx.compose.ui.layout.ContentScale.Companion.getClass();
            BitmapImages.bitmapImage(painter, "multiPhoto gallery", h, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0f, composerImpl, 25008, 232);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed; the holder keeps
        // the bitmap for that later call.
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final BitmapInvoker invoker = new BitmapInvoker(1);
            invoker.bitmap = bitmap;
            // The fence orders the field write before the holder is published to the scope.
            VarHandle.storeStoreFence();
            scope.updateScope(invoker);
        }
    }

    public static final void drawImage(final String s, Composer composer, final int n) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2034852622);
        // Same slot scheme as drawBitmap, but the path string is compared by value rather than by
        // instance.
        final int n3 = (composerImpl.changed(s) ? 4 : 2) | n;
        if (composerImpl.shouldExecute((n3 & 3) != 2, n3 & 1)) {
            Object marker = Composer.Companion;
            final Modifier.Companion companion = Modifier.Companion;
            final Modifier h = SizeModifiers.fill;
            companion.then(h);
            androidx.compose.ui.layout.ContentScale.Companion.getClass();
            // n3 & 0xE forwards only the path's change bits as the first slot of the async image
            // call; the other flag bits are fixed.
            AsyncImages.asyncImage(s, "multiPhoto gallery", h, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composerImpl, n3 & 0xE | 0x1801b0, 4024);
        } else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final PreviewArgs previewArgs = new PreviewArgs(6);
            previewArgs.path = s;
            VarHandle.storeStoreFence();
            scope.updateScope(previewArgs);
        }
    }

    public static final void drawMediaList(final List list, final Function1 function0, Composer composer, final int n) {
        // Any throwable from composition, checked or not, leaves through rethrowUnchecked
        // unchanged.
        try {
            final ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startRestartGroup(-1915501634);
            int intValue;
            // A slot the caller has already filled is kept; only an empty slot is filled by
            // comparing with the last composition.
            if ((n & 6) == 0) {
                intValue = n | (composerImpl.changedInstance(list) ? 4 : 2);
            } else {
                intValue = n;
            }
            if ((n & 0x30) == 0) {
                intValue |= composerImpl.changedInstance(function0) ? 32 : 16;
            }
            // 0x13 covers bit 0 and the unchanged bit of both slots, so the body is skipped only
            // when list and callback both read unchanged (0x12) and bit 0 is clear.
            if (composerImpl.shouldExecute((intValue & 0x13) != 0x12, intValue & 1)) {
                Object marker = Composer.Companion;
                final Modifier.Companion companion = Modifier.Companion;
                // Builds the 56-high tile clipped to 16-unit rounded corners, with 16 units of
                // padding on one side.
                final Modifier h = ClipKt.clip(SizeModifiers.height(PaddingModifiers.padding(companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), 56.0f), Shapes.rounded(16.0f));
                final long d = ColorTokens2.foreground;
                // The border uses the foreground colour, which also colours the count text drawn
                // later.
                final Modifier h2 = BorderModifiers.border(2.0f, d, h, Shapes.rounded(16.0f));
                // n4 is 1 only when the callback's slot reads changed (0x20).
                final int n4 = (intValue & 0x70) == 0x20 ? 1 : 0;
                Object q = composerImpl.rememberedValue();
                final Object empty = Composer.Companion.getEmpty();
                // The click wrapper is rebuilt when the callback changed or nothing is remembered
                // yet. Otherwise the stored wrapper is reused, so the clickable modifier keeps the
                // same instance.
                l1: {
                    if (n4 == 0) {
                        Composer.Companion.getClass();
                        if (q != empty) {
                            break l1;
                        }
                    }
                    final ActionCallbacks dg = new ActionCallbacks(23);
                    q = dg;
                    dg.callback = function0;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(q);
                }
                // The test tag lets UI tests find this tile.
                final Modifier h3 = TestTagKt.testTag(ClickableModifiers.clickable(h2, false, null, null, (Function0) q, 15), "camera_screen_multi_photo_gallery");
                androidx.compose.ui.Alignment.Companion.getClass();
                // A centred box policy stacks the preview, overlay and count on top of each other.
                final MeasurePolicy primary = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
                final int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                final CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
                final Modifier h4 = ComposedModifierKt.materializeModifier(composerImpl, h3);
                ComposeUiNode.Companion.getClass();
                final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // Creates the layout node when inserting new content, otherwise reuses the
                // existing one. The measure policy, locals, key hash and modifier are then applied
                // to it.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), primary);
                Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
                final Integer value = hashCode;
                Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), value);
                Base32Utils.init(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), h4);
                // The preview depends on the first item's file extension.
                final String extension = StringExtensions.substringAfterLast((String) CollectionsKt.first(list), ".");
                // Matching is exact and case-sensitive, so JPG lands in the default branch, where
                // only the overlay and count appear. An empty list makes first throw before any
                // match.
                switch (extension) {
                    case "png":
                    case "jpg":
                    case "webp": {
                        // Each branch opens its own replace group so Compose can tell which
                        // preview was drawn between recompositions.
                        composerImpl.startReplaceGroup(-891969760);
                        drawImage((String) CollectionsKt.first(list), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                    case "mp4": {
                        composerImpl.startReplaceGroup(-891962217);
                        final String path = (String) CollectionsKt.first(list);
                        // The thumbnail is remembered per path; it is decoded again only when the
                        // path changes or nothing is stored.
                        final boolean changed = composerImpl.changed(path);
                        Object thumbnail = composerImpl.rememberedValue();
                        l5: {
                            if (!changed) {
                                Composer.Companion.getClass();
                                if (thumbnail != empty) {
                                    break l5;
                                }
                            }
                            try {
                                // Decodes a 200 by 200 thumbnail. An IOException is remembered as
                                // null, so a failing file is not retried until its path changes.
                                thumbnail = ThumbnailUtils.createVideoThumbnail(new File(path), new Size(200, 200), null);
                            } catch (IOException e) {
                                thumbnail = null;
                            }
                            composerImpl.updateRememberedValue(thumbnail);
                        }
                        final Bitmap bitmap = (Bitmap) thumbnail;
                        // A null thumbnail leaves the preview empty, but a group is still opened,
                        // so both outcomes keep the same group structure.
                        if (bitmap == null) {
                            composerImpl.startReplaceGroup(-1881024950);
                        } else {
                            composerImpl.startReplaceGroup(-1881024949);
                            drawBitmap(bitmap, composerImpl, 0);
                        }
                        composerImpl.endReplaceGroup();
                        // The first call closes the thumbnail group and the second closes the mp4
                        // branch group.
                        composerImpl.endReplaceGroup();
                        break;
                    }
                    case "gif": {
                        composerImpl.startReplaceGroup(-891967465);
                        drawPhotoPreview((String) CollectionsKt.first(list), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                    default: {
                        composerImpl.startReplaceGroup(-1880985238);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                }
                final Modifier fill = SizeModifiers.fill;
                companion.then(fill);
                // The full-size overlay is drawn after the preview so it dims it.
                BoxKt.Box(BackgroundModifiers.background(fill, ColorTokens2.overlay, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                // The count is the number of items; three paths show 3, in bold foreground colour.
                final String value2 = String.valueOf(list.size());
                final androidx.compose.ui.text.TextStyle style = TextStyles.current(composerImpl);
                FontWeight.Companion.getClass();
                TextComposables.text(value2, null, d, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 1572864, 0, 131002);
                // Closes the box node opened above, after all its children.
                composerImpl.endNode();
            } else {
                composerImpl.skipToGroupEnd();
            }
            final ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
                // The holder keeps the list, the callback and the caller's original flags n, so a
                // recomposition repeats this call with the same arguments.
                final ListArgs listArgs = new ListArgs(11);
                listArgs.items = list;
                listArgs.onClick = function0;
                listArgs.changed = n;
                VarHandle.storeStoreFence();
                scope.updateScope(listArgs);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Shows the file at path through a remembered ImageLoader whose components include a GIF
     * decoder, cropping it to fill its box.
     */
    public static final void drawPhotoPreview(final String path, Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(583988431);
        final int n3 = (composerImpl.changed(path) ? 4 : 2) | n;
        if (composerImpl.shouldExecute((n3 & 3) != 2, n3 & 1)) {
            Object marker = Composer.Companion;
            final Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object q = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The loader is created only while the slot is empty. Later recompositions reuse it
            // whatever Context they see.
            if (q == Composer.Companion.getEmpty()) {
                final ImageLoader.Builder imageLoaderBuilder = new ImageLoader.Builder(context);
                final ArrayList list = new ArrayList<>();
                final ArrayList list2 = new ArrayList<>();
                final ArrayList list3 = new ArrayList<>();
                final ArrayList list4 = new ArrayList<>();
                final ArrayList list5 = new ArrayList<>();
                list5.add(new coil.decode.GifDecoder.Factory());
                final ComponentRegistry.Builder registryBuilder = new ComponentRegistry.Builder();
                // Registers each decoder factory from list5, here only the GIF one.
                for (Object decoderFactory : list5) {
                    registryBuilder.add((Decoder.Factory) decoderFactory);
                }
                imageLoaderBuilder.components(registryBuilder.build());
                q = imageLoaderBuilder.build();
                composerImpl.updateRememberedValue(q);
            }
            final ImageLoader imageLoader = (ImageLoader) q;
            final Modifier.Companion companion = Modifier.Companion;
            final Modifier h = SizeModifiers.fill;
            companion.then(h);
            androidx.compose.ui.layout.ContentScale.Companion.getClass();
            // n3 & 0xE forwards the path's change bits as the first slot.
            AsyncImages.asyncImage(path, "multiPhoto gallery", imageLoader, h, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composerImpl, n3 & 0xE | 0xc00c30, 0, 8048);
        } else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final PreviewArgs previewArgs = new PreviewArgs(7);
            previewArgs.path = path;
            VarHandle.storeStoreFence();
            scope.updateScope(previewArgs);
        }
    }

    public static final int getChangedRowCount(final androidx.sqlite.SQLiteConnection database) {
        // SQLite's changes() reports the rows modified by the most recent INSERT, UPDATE or DELETE
        // on this connection.
        final androidx.sqlite.SQLiteStatement j = database.prepare("SELECT changes()");
        long count;
        try {
            // One step yields the single result row, and column 0 holds the count.
            j.step();
            count = j.getLong(0);
        } catch (final Throwable t) {
            // On failure the statement is closed and the original throwable is rethrown;
            // closeFinally attaches any close error as suppressed.
            try {
                throw t;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(j, t);
            }
        }
        // The success path closes the statement here, outside the try.
        kotlin.jdk7.AutoCloseableKt.closeFinally(j, null);
        // The long count is narrowed to int.
        return (int) count;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
