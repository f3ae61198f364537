/*
 * Composable theme wrappers that provide a palette, overlay config, indication, shapes, selection
 * colors and type scale as composition locals around content. ThemedContent takes every value
 * explicitly; ThemedContentDefaults reads shapes, type scale and config from the current locals
 * and delegates to it. Both follow the Compose restart-group pattern: they record which parameters
 * changed in a dirty bit set, skip work when nothing changed, and hand the restart scope a block
 * holding the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class OverlayComposables {
    /**
     * Local carrying the OverlayConfig, provided by ThemedContent and read by
     * ThemedContentDefaults.
     */
    public static final LocalKey localConfig;

    static {
        new LocalKey(new LocalDefaults(5));
        localConfig = new LocalKey(new LocalDefaults(6));
    }

    public static final void ThemedContent(ColorPalette palette, OverlayConfig config, ShapeSet shapes, TypeScale typeScale, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay constant so the composer matches this call with its stored
        // slots.
        composerImpl.startRestartGroup(904511636);
        int dirty;
        // Each parameter has a 3-bit slot starting at bit 1; when the caller left a slot at 0, the
        // composer is asked and the "same" or "different" bit is set, e.g. palette gets 2 or 4,
        // config 16 or 32.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(palette) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(config) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(shapes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(typeScale) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the low bit of all five slots; it equals 9362 (0x2492) only when
        // every parameter reports same and bit 0 is clear, letting the composer skip.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            // With bit 0 set and the stored defaults still valid, the defaults group is skipped;
            // this variant computes no defaults either way.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Modifier.Companion key = Modifier.Companion;
            IndicationSpec indication = Indications.create(0.0F, 7, 0L, false);
            long baseColor = palette.baseColor;
            // Selection colors are remembered per base color: rebuilt, with a 0.4-alpha copy, when
            // the color changed or nothing is stored yet, otherwise reused.
            boolean colorChanged = composerImpl.changedValue(baseColor);
            Object remembered = composerImpl.rememberedValue();
            cached: {
                if (!colorChanged) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                remembered = new SelectionColors(baseColor, Color2.copyWithAlpha(baseColor, 0.4F));
                composerImpl.updateRememberedValue(remembered);
            }
            ProvidedLocal[] providedLocals = new ProvidedLocal[6];
            SelectionColors selectionColors = (SelectionColors) remembered;
            providedLocals[0] = ColorPaletteLocals.local.provide(palette);
            providedLocals[1] = OverlayComposables.localConfig.provide(config);
            providedLocals[2] = IndicationLocals.local.provide(indication);
            providedLocals[3] = ShapeSetLocals.local.provide(shapes);
            providedLocals[4] = SelectionColorsLocals.local.provide(selectionColors);
            providedLocals[5] = TypeScaleLocals.local.provide(typeScale);
            // Content runs inside a remembered lambda with a fixed key, capturing the type scale
            // and content.
            ContentLambda5 lambda = new ContentLambda5(4);
            lambda.captured = typeScale;
            lambda.content = content;
            // Orders the lambda's field writes before it is passed on.
            VarHandle.storeStoreFence();
            LocalProviders.provideAll(providedLocals, ComposableLambdas.rememberLambda(-1750539308, lambda, composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The block stores the original arguments and the caller's changed value, not the computed
        // dirty bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            UpdateScopeBlock block = new UpdateScopeBlock(11);
            block.palette = palette;
            block.config = config;
            block.shapes = shapes;
            block.typeScale = typeScale;
            block.content = content;
            block.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(block);
        }
    }

    /**
     * Config always comes from localConfig, and the passed shapes and type scale are replaced by
     * their current locals unless the defaults group is skipped.
     */
    public static final void ThemedContentDefaults(ColorPalette palette, ShapeSet shapes, TypeScale typeScale, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-449719819);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(palette) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Shapes and type scale slots are marked same (0x10, 0x80) without comparing the passed
        // values, which locals replace below.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low bit of the four slots; 1170 (0x492) means all four
        // reported same with no forced restart.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                Modifier.Companion key = Modifier.Companion;
                shapes = (ShapeSet) composerImpl.consume(ShapeSetLocals.local);
                typeScale = (TypeScale) composerImpl.consume(TypeScaleLocals.local);
            }
            // 0x3f0 clears bits 4 to 9, the shapes and type scale slots, since those values now
            // come from locals.
            int defaultsDirty = dirty & ~0x3f0;
            ShapeSet resolvedShapes = shapes;
            TypeScale resolvedTypeScale = typeScale;
            composerImpl.endDefaults();
            Modifier.Companion key = Modifier.Companion;
            // Remaps bits for the five-parameter call: palette keeps mask 0xe, content's slot
            // shifts left 3 from 0xc00 to 0x6000, and the config, shapes and type scale slots
            // arrive as 0 so ThemedContent compares them itself.
            ThemedContent(palette, (OverlayConfig) composerImpl.consume(OverlayComposables.localConfig), resolvedShapes, resolvedTypeScale, content, composerImpl, defaultsDirty & 0xe | defaultsDirty << 3 & 0xe000);
            shapes = resolvedShapes;
            typeScale = resolvedTypeScale;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            DefaultsUpdateBlock block = new DefaultsUpdateBlock(13);
            block.palette = palette;
            block.shapes = shapes;
            block.typeScale = typeScale;
            block.content = content;
            block.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(block);
        }
    }
}
