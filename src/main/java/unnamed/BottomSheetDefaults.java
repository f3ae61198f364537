/*
 * Holds a singleton, three fixed sheet sizes and a composable drag handle. BottomSheetDragHandle
 * follows the Compose restart-group protocol: it folds the color's change state into its dirty
 * flags and skips work when nothing relevant changed. Otherwise it fills in defaults, remembers a
 * semantics block built from a string resource, and hands everything to wxc.a. After the group
 * closes, it registers a jq0 carrying the resolved arguments so the call can be replayed on
 * recomposition.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class BottomSheetDefaults {
    public static final BottomSheetDefaults instance;
    public static final float sheetMaxWidth;
    public static final float sheetMinHeight;
    public static final float sheetPeekHeight;

    static {
        BottomSheetDefaults bottomSheetDefaults = new BottomSheetDefaults();
        instance = bottomSheetDefaults;
        ShapeKeyTokens shapeKey = h8c.a;
        float strokeWidth = h8c.e;
        sheetMaxWidth = 640;
        sheetMinHeight = 56;
        sheetPeekHeight = 125;
    }

    /**
     * Bit 0x10 of defaults marks color as not supplied. changed carries the caller's change flags,
     * which Compose uses to decide whether to skip.
     */
    public final void BottomSheetDragHandle(Modifier modifier, float width, float height, c6c shape, long color, Composer composer, int changed, int defaults) {
        int flags;
        Modifier resolvedModifier;
        float handleWidth;
        float handleHeight;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay fixed so Compose matches this call's slots across
        // recompositions.
        composerImpl.startRestartGroup(-1364277227);
        int colorDefault = defaults & 0x10;
        int baseFlags = changed | 0x5b6;
        // Color counts as changed only when it was supplied and the composer reports it changed.
        // The two constants let the skip test below tell those cases apart.
        if (colorDefault != 0 || !composerImpl.changed(color)) {
            flags = 8192;
        } else {
            flags = 16384;
        }
        int dirty = baseFlags | flags;
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            // Defaults are computed on first composition (bit 0 of changed clear) or when the
            // composer reports them invalid. Otherwise the defaults group is skipped and the
            // passed modifier, width and height are kept.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                Modifier companion = Modifier.Companion;
                float defaultWidth = h8c.d;
                float defaultHeight = h8c.c;
                Object composableKey = Composer.Companion.getEmpty();
                // The shape comes from the value that h7c.a provides in the current composition,
                // read through consume.
                pjb sheetShape = ((f7c) composerImpl.consume(h7c.a)).e;
                dirty &= -7169;
                if (colorDefault != 0) {
                    color = n42.d(h8c.b, composerImpl);
                    dirty &= -64513;
                }
                resolvedModifier = companion;
                flags = dirty;
                handleWidth = defaultWidth;
                handleHeight = defaultHeight;
                shape = sheetShape;
            } else {
                composerImpl.skipToGroupEnd();
                if (colorDefault != 0) {
                    dirty &= -64513;
                } else {
                    dirty &= -7169;
                }
                handleWidth = width;
                handleHeight = height;
                resolvedModifier = modifier;
                flags = dirty;
            }
            composerImpl.endDefaults();
            Object composableKey2 = Composer.Companion.getEmpty();
            String stringResource = vcg.c(R.string.m3c_bottom_sheet_drag_handle_description, composerImpl);
            fqd token = m8c.a_3;
            Modifier paddedModifier = f4g.m(resolvedModifier, 0.0f, 22, 1);
            // The semantics lambda is rebuilt only when the description text changes or the slot
            // holds i92.b. It is then stored so later passes reuse the same instance.
            boolean descriptionChanged = composerImpl.changed(stringResource);
            Object cached = composerImpl.rememberedValue();
            if (descriptionChanged || cached == i92.b) {
                xy semanticsBlock = new xy(2);
                semanticsBlock.b = stringResource;
                cached = semanticsBlock;
                // The fence makes the field write visible before the object is handed to the
                // composer.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cached);
            }
            Modifier semanticsModifier = nzb.a(paddedModifier, false, (Function1) cached);
            kq0 handleContent = new kq0();
            handleContent.a = handleWidth;
            handleContent.b = handleHeight;
            VarHandle.storeStoreFence();
            // Shifting by 6 moves color's change bit into the range kept by 896: 16384 >> 6 = 256
            // and 8192 >> 6 = 128.
            wxc.a(semanticsModifier, shape, color, 0L, 0.0f, 0.0f, z0f.f(-1039573072, handleContent, composerImpl), composerImpl, 0xc00000 | ((flags >> 6) & 896), 120);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            handleWidth = width;
            handleHeight = height;
        }
        // A null scope means nothing will restart this call. Otherwise the jq0 replays it with the
        // resolved values and the original defaults mask.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            jq0 restart = new jq0();
            restart.a = this;
            restart.b = resolvedModifier;
            restart.c = handleWidth;
            restart.d = handleHeight;
            restart.e = shape;
            restart.f = color;
            restart.g = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
