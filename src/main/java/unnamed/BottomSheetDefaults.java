package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;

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
        // Sheet sizes in dp: max width 640, min height 56, peek 125.
        sheetMaxWidth = 640;
        sheetMinHeight = 56;
        sheetPeekHeight = 125;
    }

    /**
     * Compose drag handle; defaults bit 0x10 means color was not passed and takes the theme
     * default.
     */
    public final void BottomSheetDragHandle(qs8 modifier, float width, float height, c6c shape, long color, j92 composer, int changed, int defaults) {
        int flags;
        qs8 resolvedModifier;
        float handleWidth;
        float handleHeight;
        mi5 composerImpl = (mi5) composer;
        composerImpl.e0(-1364277227);
        int colorDefault = defaults & 0x10;
        // Marks modifier, width, height and shape as always changed.
        int baseFlags = changed | 0x5b6;
        // Color counts as changed (8192) when defaulted or different from the last composition,
        // otherwise as static (16384).
        if (colorDefault != 0 || !composerImpl.e(color)) {
            flags = 8192;
        } else {
            flags = 16384;
        }
        int dirty = baseFlags | flags;
        // Skips the body only when nothing changed and recomposition allows it.
        if (composerImpl.T(dirty & 1, (dirty & 9363) != 9362)) {
            composerImpl.Y();
            // First composition or forced defaults: width, height, modifier and shape take their
            // defaults, and the shape comes from the theme.
            if ((changed & 1) == 0 || composerImpl.C()) {
                qs8 companion = qs8.Companion;
                float defaultWidth = h8c.d;
                float defaultHeight = h8c.c;
                rg9 composableKey = o92.a;
                pjb sheetShape = ((f7c) composerImpl.j(h7c.a)).e;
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
                composerImpl.W();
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
            composerImpl.q();
            rg9 composableKey2 = o92.a;
            String stringResource = vcg.c(R.string.m3c_bottom_sheet_drag_handle_description, composerImpl);
            fqd token = m8c.a_3;
            // 22 dp vertical padding around the handle.
            qs8 paddedModifier = f4g.m(resolvedModifier, 0.0f, 22, 1);
            boolean descriptionChanged = composerImpl.f(stringResource);
            Object cached = composerImpl.Q();
            // The semantics block is rebuilt only when the description text changes, otherwise the
            // cached one is reused.
            if (descriptionChanged || cached == i92.b) {
                xy semanticsBlock = new xy(2);
                semanticsBlock.b = stringResource;
                cached = semanticsBlock;
                VarHandle.storeStoreFence();
                composerImpl.m0(cached);
            }
            qs8 semanticsModifier = nzb.a(paddedModifier, false, (nc5) cached);
            kq0 handleContent = new kq0();
            handleContent.a = handleWidth;
            handleContent.b = handleHeight;
            VarHandle.storeStoreFence();
            wxc.a(semanticsModifier, shape, color, 0L, 0.0f, 0.0f, z0f.f(-1039573072, handleContent, composerImpl), composerImpl, 0xc00000 | ((flags >> 6) & 896), 120);
        } else {
            composerImpl.W();
            resolvedModifier = modifier;
            handleWidth = width;
            handleHeight = height;
        }
        // Saves the resolved arguments so recomposition calls this again with the same values.
        q2b scope = composerImpl.t();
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
            scope.d = restart;
        }
    }
}
