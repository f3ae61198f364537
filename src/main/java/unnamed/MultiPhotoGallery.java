package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.util.Size;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public abstract class MultiPhotoGallery {
    /**
     * Uses the system display density, for example 16 at density 2.0 gives 32 pixels.
     */
    public static final float dpToPixels(final int n) {
        final Resources system = Resources.getSystem();
        return n * system.getDisplayMetrics().density;
    }

    public static final void drawBitmap(final Bitmap bitmap, Composer composer, final int n) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-51252363);
        final int n3 = (composerImpl.h(bitmap) ? 4 : 2) | n;
        if (composerImpl.T(n3 & 1, (n3 & 3) != 2)) {
            TraceMarker marker = ComposerTracing.marker;
            final ModifierCompanion companion = Modifier2.Companion;
            final FillModifier h = SizeModifiers.fill;
            companion.then(h);
            final BitmapImage painter = new BitmapImage(bitmap);
            ContentScaleHolder.Companion.getClass();
            Painter32.draw(painter, "multiPhoto gallery", h, ContentScales.crop, 0.0f, composerImpl, 25008, 232);
        } else {
            composerImpl.W();
        }
        final RecomposeScope scope = composerImpl.t();
        if (scope != null) {
            final BitmapInvoker invoker = new BitmapInvoker(1);
            invoker.bitmap = bitmap;
            VarHandle.storeStoreFence();
            scope.d = invoker;
        }
    }

    public static final void drawImage(final String s, Composer composer, final int n) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(2034852622);
        final int n3 = (composerImpl.f(s) ? 4 : 2) | n;
        if (composerImpl.T(n3 & 1, (n3 & 3) != 2)) {
            TraceMarker marker = ComposerTracing.marker;
            final ModifierCompanion companion = Modifier2.Companion;
            final FillModifier h = SizeModifiers.fill;
            companion.then(h);
            ContentScaleHolder.Companion.getClass();
            PathImages.display(s, "multiPhoto gallery", h, null, ContentScales.crop, composerImpl, n3 & 0xE | 0x1801b0, 4024);
        } else {
            composerImpl.W();
        }
        final RecomposeScope scope = composerImpl.t();
        if (scope != null) {
            final PreviewArgs previewArgs = new PreviewArgs(6);
            previewArgs.path = s;
            VarHandle.storeStoreFence();
            scope.d = previewArgs;
        }
    }

    public static final void drawMediaList(final List list, final ClickCallback function0, Composer composer, final int n) {
        try {
            final ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.e0(-1915501634);
            int intValue;
            if ((n & 6) == 0) {
                intValue = n | (composerImpl.h(list) ? 4 : 2);
            } else {
                intValue = n;
            }
            if ((n & 0x30) == 0) {
                intValue |= composerImpl.h(function0) ? 32 : 16;
            }
            if (composerImpl.T(intValue & 1, (intValue & 0x13) != 0x12)) {
                TraceMarker marker = ComposerTracing.marker;
                final ModifierCompanion companion = Modifier2.Companion;
                // Row shape: 16 end padding, 56 high, clipped and bordered with a radius of 16.
                final Modifier2 h = ClipModifiers.clip(SizeModifiers.height(UnboundGridCells.paddingEdges(companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), 56.0f), CornerShapes.rounded(16.0f));
                final long d = ColorTokens2.foreground;
                final Modifier2 h2 = BorderModifiers.border(2.0f, d, h, CornerShapes.rounded(16.0f));
                // The click lambda is remembered and rebuilt only when function0 changes.
                final int n4 = (intValue & 0x70) == 0x20 ? 1 : 0;
                Object q = composerImpl.Q();
                final EmptySlot empty = ComposerSlots.empty;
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
                    composerImpl.m0(q);
                }
                final Modifier2 h3 = TestTags.tag(ComposeHelpers.clickable(h2, false, null, null, (Function0) q, 15), "camera_screen_multi_photo_gallery");
                AlignmentDefaults.Companion.getClass();
                final MeasurePolicy primary = BoxLayouts.measurePolicy(Alignments.center, false);
                final int hashCode = Long.hashCode(composerImpl.T);
                final CompositionLocalMap l = composerImpl.l();
                final Modifier2 h4 = androidx.compose.ui.b.c(composerImpl, h3);
                ComposeNodeCompanion.Companion.getClass();
                final Function0 constructor = androidx.compose.ui.node.d.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.p0();
                }
                ComposerSetter.set(composerImpl, androidx.compose.ui.node.d.g, primary);
                ComposerSetter.set(composerImpl, androidx.compose.ui.node.d.f, l);
                final Integer value = hashCode;
                ComposerSetter.set(composerImpl, androidx.compose.ui.node.d.j, value);
                ComposerSetter.init(composerImpl, androidx.compose.ui.node.d.k);
                ComposerSetter.set(composerImpl, androidx.compose.ui.node.d.d, h4);
                // The preview depends on the first item's file extension.
                final String extension = StringSlices.afterLast((String) CollectionJoiner.first(list), ".");
                switch (extension) {
                    case "png":
                    case "jpg":
                    case "webp": {
                        composerImpl.c0(-891969760);
                        drawImage((String) CollectionJoiner.first(list), composerImpl, 0);
                        composerImpl.p(false);
                        break;
                    }
                    case "mp4": {
                        composerImpl.c0(-891962217);
                        final String path = (String) CollectionJoiner.first(list);
                        final boolean changed = composerImpl.f(path);
                        Object thumbnail = composerImpl.Q();
                        l5: {
                            if (!changed) {
                                Composer.Companion.getClass();
                                if (thumbnail != empty) {
                                    break l5;
                                }
                            }
                            // The thumbnail is remembered per path, so it is generated again only
                            // when the first path changes. A null bitmap draws nothing.
                            thumbnail = ThumbnailUtils.createVideoThumbnail(new File(path), new Size(200, 200), null);
                            composerImpl.m0(thumbnail);
                        }
                        final Bitmap bitmap = (Bitmap) thumbnail;
                        if (bitmap == null) {
                            composerImpl.c0(-1881024950);
                        } else {
                            composerImpl.c0(-1881024949);
                            drawBitmap(bitmap, composerImpl, 0);
                        }
                        composerImpl.p(false);
                        composerImpl.p(false);
                        break;
                    }
                    case "gif": {
                        composerImpl.c0(-891967465);
                        drawPhotoPreview((String) CollectionJoiner.first(list), composerImpl, 0);
                        composerImpl.p(false);
                        break;
                    }
                    default: {
                        composerImpl.c0(-1880985238);
                        composerImpl.p(false);
                        break;
                    }
                }
                final FillModifier fill = SizeModifiers.fill;
                companion.then(fill);
                // The overlay covers the whole preview, and the item count is drawn above it in
                // bold.
                BoxLayouts.box(BackgroundModifiers.background(fill, ColorTokens2.overlay, RectangleShapes.rectangle), composerImpl, 0);
                final String value2 = String.valueOf(list.size());
                final TextStyle2 style = TextStyles.current(composerImpl);
                FontWeights.Companion.getClass();
                TextComposables.text(value2, null, d, null, 0L, null, FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 1572864, 0, 131002);
                composerImpl.p(true);
            } else {
                composerImpl.W();
            }
            final RecomposeScope scope = composerImpl.t();
            if (scope != null) {
                final ListArgs listArgs = new ListArgs(11);
                listArgs.items = list;
                listArgs.onClick = function0;
                listArgs.changed = n;
                VarHandle.storeStoreFence();
                scope.d = listArgs;
            }
        } catch (Throwable thrown) {
            // The try block rethrows anything unchanged, checked throwables included.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final void drawPhotoPreview(final String path, Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(583988431);
        final int n3 = (composerImpl.f(path) ? 4 : 2) | n;
        if (composerImpl.T(n3 & 1, (n3 & 3) != 2)) {
            TraceMarker marker = ComposerTracing.marker;
            final Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            Object q = composerImpl.Q();
            Composer.Companion.getClass();
            // The gif loader with its animated decoder is built once and kept for later
            // recompositions.
            if (q == ComposerSlots.empty) {
                final ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(context);
                final ArrayList list = new ArrayList<>();
                final ArrayList list2 = new ArrayList<>();
                final ArrayList list3 = new ArrayList<>();
                final ArrayList list4 = new ArrayList<>();
                final ArrayList list5 = new ArrayList<>();
                list5.add(new AnimatedDecoderFactory());
                imageLoaderBuilder.components = new ComponentRegistry(ImmutableLists.copyOf(list), ImmutableLists.copyOf(list2), ImmutableLists.copyOf(list3), ImmutableLists.copyOf(list4), ImmutableLists.copyOf(list5));
                q = imageLoaderBuilder.build();
                composerImpl.m0(q);
            }
            final GalleryImageLoader imageLoader = (GalleryImageLoader) q;
            final ModifierCompanion companion = Modifier2.Companion;
            final FillModifier h = SizeModifiers.fill;
            companion.then(h);
            ContentScaleHolder.Companion.getClass();
            LoaderImages.display(path, "multiPhoto gallery", imageLoader, h, null, ContentScales.crop, composerImpl, n3 & 0xE | 0xc00c30, 0, 8048);
        } else {
            composerImpl.W();
        }
        final RecomposeScope scope = composerImpl.t();
        if (scope != null) {
            final PreviewArgs previewArgs = new PreviewArgs(7);
            previewArgs.path = path;
            VarHandle.storeStoreFence();
            scope.d = previewArgs;
        }
    }

    /**
     * Returns the rows affected by the last statement on this connection. The long result is
     * narrowed to int.
     */
    public static final int getChangedRowCount(final EmojiMatch database) {
        final SqliteStatement j = database.prepare("SELECT changes()");
        long count;
        try {
            j.step();
            count = j.getLong(0);
        } catch (final Throwable t) {
            try {
                throw t;
            } finally {
                // The statement is closed whether or not step or getLong throws, and the original
                // failure is kept.
                ResourceCloser.closeFinally(j, t);
            }
        }
        ResourceCloser.closeFinally(j, null);
        return (int) count;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
