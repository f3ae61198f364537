/*
 * Compose helpers centred on a lazy-grid wrapper, plus two small utilities. The wrapper turns its
 * changed flags into dirty bits and skips its body when no argument changed. Otherwise it resolves
 * defaults, remembers a block-content object built around spacingRow, and forwards everything to
 * androidx.compose.foundation.lazy.grid.a.a with re-packed flags. resolveTypeName maps a primitive
 * mapped type to a string-based value, and shouldNeverReachHere always throws.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.locationtech.jts.util.AssertionFailedException;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.grid.LazyGridState;

public abstract class LazyGridHelpers {
    // Emits the lazy grid, filling in remembered defaults and registering a restart block.
    public static void LazyGridItem(
            LazyGridScope items,
            Modifier modifier,
            LazyGridState state,
            PaddingValues contentPadding,
            LayoutMeasurer spacingManager,
            Placeable spacingRow,
            ContentSlot spacingColumn,
            boolean reverseLayout,
            androidx.compose.foundation.c flingBehavior,
            Function1 lazyGridContent,
            Composer composer,
            int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The constant key identifies this restart group, so it must stay stable across
        // recompositions.
        composerImpl.startRestartGroup(-2072102870);

        int dirty;
        // Each argument has a three-bit slot in changed. A zero slot means the caller does not
        // know, so the composer is asked, and the slot becomes 4 when the value differs or 2 when
        // it is the same. For example, changed = 0 with a new items value gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(state) ? 256 : 128;
        }

        // Some slots are filled with fixed values such as 0x6000 instead of a comparison, so those
        // arguments are never compared here.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changed(contentPadding) ? 2048 : 1024) : dirty) | 0x6000;

        if ((changed & 0x30000) == 0) {
            dirty2 |= composerImpl.changed(spacingManager) ? 131072 : 65536;
        }

        if ((0x180000 & changed) == 0) {
            dirty2 |= composerImpl.changed(spacingRow) ? 1048576 : 524288;
        }

        if ((0xc00000 & changed) == 0) {
            dirty2 |= 0x400000;
        }

        int dirty3 = 0x6000000 | dirty2;
        if ((0x30000000 & changed) == 0) {
            dirty3 = 0x16000000 | dirty2;
        }

        int dirtyContent;
        // The content lambda is tracked outside the main flags, with 4 for a different instance
        // and 2 for the same one.
        if (composerImpl.changedInstance(lazyGridContent)) {
            dirtyContent = 4;
        } else {
            dirtyContent = 2;
        }

        int trueFlag = 1;
        ContentSlot contentSlot;
        androidx.compose.foundation.c currentFlingBehavior;
        // The mask keeps bit 0 and the low bit of each slot. It equals 306783378 (0x12492492) only
        // when every slot reports unchanged and bit 0 is clear, so any changed argument or a new
        // content lambda makes the body run.
        if (composerImpl.shouldExecute((0x12492493 & dirty3) != 306783378 || (dirtyContent & 3) != 2, dirty3 & 1)) {
            composerImpl.startDefaults();

            Object empty = Composer.Companion.getEmpty();

            int defaultsDirty;
            // Bit 0 of changed with valid defaults means defaults were already resolved by an
            // earlier run, so the passed spacingColumn and flingBehavior are kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentFlingBehavior = flingBehavior;
                // Clearing with 0x8e3fffff zeroes bits 22 to 24 and 28 to 30, the slots whose
                // values may be replaced in the defaults branch.
                defaultsDirty = dirty3 & 0x8e3fffff;
                contentSlot = spacingColumn;
            } else {
                ComposableKey key = ComposeDefaults.key;

                ScrollPosition scrollPosition = LazyGridScrollHelper.rememberScrollPosition(composerImpl);

                boolean positionChanged = composerImpl.changed(scrollPosition);
                Object remembered = composerImpl.rememberedValue();

                // A new gesture object is created when the scroll position changed or nothing is
                // remembered yet; otherwise the remembered one is reused.
                cached: {
                    if (!positionChanged) {
                        Composer.Companion.getClass();
                        if (remembered != empty) {
                            break cached;
                        }
                    }
                    remembered = new androidx.compose.foundation.gestures.b(scrollPosition);
                    composerImpl.updateRememberedValue(remembered);
                }

                contentSlot = (androidx.compose.foundation.gestures.b) remembered;

                currentFlingBehavior = FlingDefaults.rememberFling(composerImpl);
                defaultsDirty = dirty3 & 0x8e3fffff;
                // In this branch reverseLayout becomes true, whatever the caller passed.
                reverseLayout = true;
            }

            composerImpl.endDefaults();

            ComposableKey key = ComposeDefaults.key;

            // Packs the items slot (bits 1 to 3) and the spacingRow slot, moved down from bits 19
            // to 21 into bits 4 to 6, into one value.
            int providerDirty = defaultsDirty & 0xe | defaultsDirty >> 15 & 0x70;
            // A slot value of 4 means changed for certain. Slot 0 makes the code ask the composer,
            // since 0 ^ 6 = 6 is above 4, while slot 2 gives 2 ^ 6 = 4 and asks nothing.
            int providerChanged = ((providerDirty & 0xe ^ 6) > 4 && composerImpl.changed(items) || (providerDirty & 6) == 4 ? 1 : 0)
                    | (((providerDirty & 0x70 ^ 0x30) <= 32 || !composerImpl.changed(spacingRow)) && (providerDirty & 0x30) != 32 ? 0 : trueFlag);

            Object remembered = composerImpl.rememberedValue();

            // The block content is rebuilt only when items or spacingRow changed or nothing is
            // remembered yet.
            cachedContent: {
                if (providerChanged == 0) {
                    Composer.Companion.getClass();
                    if (remembered != empty) {
                        break cachedContent;
                    }
                }
                ComposableContentLambda contentLambda = new ComposableContentLambda(27);
                contentLambda.payload = spacingRow;
                VarHandle.storeStoreFence();
                ComposeBlockContent blockContent = new ComposeBlockContent();
                remembered = blockContent;
                blockContent.content = contentLambda;
                blockContent.modifier = PaddingFactory.constantPadding(0, 0, 0, 0, 15);
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(remembered);
            }

            ComposeBlockContent blockContent = (ComposeBlockContent) remembered;

            int shiftedDirty = defaultsDirty >> 3;
            // The dirty slots are shifted into the callee's parameter order, and constant bits
            // fill the slots of arguments created in this method.
            androidx.compose.foundation.lazy.grid.a.a(modifier, state, blockContent, contentPadding, contentSlot, reverseLayout,
                    currentFlingBehavior, spacingManager, spacingRow, lazyGridContent, composerImpl,
                    shiftedDirty & 0x1c00000 | (shiftedDirty & 0xe | 0x30000 | shiftedDirty & 0x70 | defaultsDirty & 0x1c00 | 0xe000 & defaultsDirty)
                            | defaultsDirty << 12 & 0x70000000,
                    defaultsDirty >> 18 & 0xe | dirtyContent << 3 & 0x70);
        } else {
            // Skipped: the incoming spacingColumn and flingBehavior are carried to the restart
            // lambda unchanged.
            composerImpl.skipToGroupEnd();
            contentSlot = spacingColumn;
            currentFlingBehavior = flingBehavior;
        }

        // A null scope means nothing can invalidate this group. Otherwise the restart lambda
        // captures the resolved values, so a later recomposition reruns with them.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            LazyGridItemScope2 restart = new LazyGridItemScope2(0);

            restart.gridScope = items;
            restart.modifier = modifier;
            restart.state = state;
            restart.contentPadding = contentPadding;
            restart.spacingManager = spacingManager;
            restart.spacingRow = spacingRow;
            restart.spacingColumn = contentSlot;
            restart.reverseLayout = reverseLayout;
            restart.flingBehavior = currentFlingBehavior;
            restart.content = lazyGridContent;
            // The caller's original flags are stored, not the computed dirty bits, because the
            // rerun recomputes them.
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Only when computeSubscript is true and value is a PrimitiveType2 with a primitive type is a
     * new value built from the resolved class name; every other input is returned as given.
     */
    public static Object resolveTypeName(Object value, boolean computeSubscript) {
        if (computeSubscript) {
            // The cast throws ClassCastException when computeSubscript is true and value is not a
            // MappedType.
            value = (MappedType) value;
            if (value instanceof PrimitiveType2) {
                JvmPrimitiveType jvmPrimitiveType = ((PrimitiveType2) value).primitiveType;
                if (jvmPrimitiveType != null) {
                    DomainName className = jvmPrimitiveType.d;

                    // A missing class name ends in an exception rather than a returned value.
                    if (className == null) {
                        JvmPrimitiveType.a(15);
                        throw null;
                    }
                    String name = TypeNames.resolve(className).asString();
                    return Object.ofString(name);
                }
            }
        }
        return value;
    }

    /**
     * A null message gives just "Should never reach here"; a message x gives "Should never reach
     * here: x".
     */
    public static void shouldNeverReachHere(String message) {
        throw new AssertionFailedException("Should never reach here".concat(message != null ? ": ".concat(message) : ""));
    }

}
