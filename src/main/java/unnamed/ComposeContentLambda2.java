/*
 * Renders one Compose content lambda of three arguments, with the branch picked by caseIndex and
 * two captured values read from public fields that must be set before invoke runs. Cases 8, 9 and
 * 10 take padding values, a Composer and a changed-flag int. Each records whether the padding
 * changed, then skips the group or draws either a padded content composable for a success-type
 * state or a padded spacer for the default state, throwing for any other state. Case 12 takes an
 * animated visibility scope and shows a button labelled with a group title, whose click handler is
 * a remembered wrapper around the captured callback. Any other index does nothing, and every path
 * that does not throw returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.camera.core.impl.PreviewConfig;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.LayoutDirection;

import com.melronix.avatar.presentation.gallery.components.GalleryComposables;
import com.melronix.media.presentation.gallery.component.GalleryComponentKt;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.pager.PagerState;

public final class ComposeContentLambda2 implements Function3 {
    /**
     * Holds the state object for the chosen case; it is cast per case, so a value of the wrong
     * type fails with ClassCastException when invoke runs.
     */
    public Object capturedFirst;
    /**
     * Holds the callback for the chosen case; cases 8, 9 and 10 pass it on to the content
     * composable, and case 12 wraps it for the button.
     */
    public Object capturedSecond;
    /**
     * Fixed at construction; only 8, 9, 10 and 12 produce output.
     */
    public final int caseIndex;

    public ComposeContentLambda2(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String label = null;
        // Sentinel that rememberedValue returns for a slot that has never been written, compared
        // by identity in case 12.
        Object emptySlotMarkerA = Composer.Companion.getEmpty();
        int value = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 8: {
                CroppingContentState imageState = (CroppingContentState) this.capturedFirst;
                Function1 callback = (Function1) this.capturedSecond;
                PaddingValues density = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                // Calling getClass on the padding throws NullPointerException if it is null,
                // before anything is emitted.
                density.getClass();
                if ((flags & 6) == 0) {
                    // Runs only when the caller left bits 2 and 4 clear, meaning the padding's
                    // stability is not yet known. It sets 4 if the padding differs from the last
                    // composition and 2 if it is the same, so incoming flags 0 with unchanged
                    // padding become 2.
                    flags |= ((ComposerImpl) composer).changed(density) ? 4 : 2;
                }
                // Mask 19 keeps bits 16, 2 and 1, and the result is false only when it equals 18.
                // For example, flags 2 give 2, so the body runs, while flags 18 give 18, so
                // shouldExecute gets false together with flags & 1.
                boolean changed = (flags & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    Modifier.Companion marker = Modifier.Companion;
                    // The state must be a CroppingState or equal to CroppingStateDefaults.INITIAL; any
                    // other value throws, after the composer group with that key is handled.
                    if (imageState instanceof CroppingState) {
                        composerImpl.startReplaceGroup(284925112);
                        // Each branch opens its own replace group, so switching between content
                        // and spacer replaces the old slots rather than mixing them.
                        ImageComposables.ImageContent(PaddingKt.padding(SizeModifiers.fillMax(Modifier.Companion), density), (CroppingState) imageState, callback, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        if (!TextUtils2.safeEquals(imageState, CroppingStateDefaults.INITIAL)) {
                            throw ExceptionMessages.illegalState(composerImpl, 284923928, false);
                        }
                        composerImpl.startReplaceGroup(284944037);
                        SpacerComposable.Spacer(composerImpl, PaddingKt.padding(SizeModifiers.fillMax(Modifier.Companion), density));
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // Keeps whatever this group emitted in the previous composition instead of
                    // drawing it again.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                Object galleryUiState = this.capturedFirst;
                Function1 callback = (Function1) this.capturedSecond;
                PaddingValues density = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                density.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(density) ? 4 : 2;
                }
                boolean changed = (flags & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    Modifier.Companion marker = Modifier.Companion;
                    // The state here is untyped, so any object that is neither a PermissionState
                    // nor equal to the default reaches the throw below.
                    if (galleryUiState instanceof PermissionState) {
                        composerImpl.startReplaceGroup(-815919894);
                        GalleryComponentKt.GalleryContent(PaddingKt.padding(SizeModifiers.fillMax(Modifier.Companion), density),
                                (PermissionState) galleryUiState, callback, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Equality goes through safeEquals rather than instanceof, so only a value
                        // equal to the default draws the spacer.
                        if (!TextUtils2.safeEquals(galleryUiState, GalleryStateDefaults.DEFAULT)) {
                            throw ExceptionMessages.illegalState(composerImpl, -815921060, false);
                        }
                        composerImpl.startReplaceGroup(-815901633);
                        SpacerComposable.Spacer(composerImpl, PaddingKt.padding(SizeModifiers.fillMax(Modifier.Companion), density));
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                GalleryState galleryUiState = (GalleryState) this.capturedFirst;
                Function1 callback = (Function1) this.capturedSecond;
                PaddingValues density = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                density.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(density) ? 4 : 2;
                }
                boolean changed = (flags & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    Modifier.Companion marker = Modifier.Companion;
                    // Only the success subtype gets real content; another GalleryState draws the
                    // spacer only if it equals the default.
                    if (galleryUiState instanceof GallerySettingsSuccess) {
                        composerImpl.startReplaceGroup(442797707);
                        GalleryComposables.GalleryContent(PaddingKt.padding(SizeModifiers.fillMax(Modifier.Companion), density),
                                (GallerySettingsSuccess) galleryUiState, callback, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        if (!TextUtils2.safeEquals(galleryUiState, GalleryStateDefaults.DEFAULT)) {
                            throw ExceptionMessages.illegalState(composerImpl, 442796541, false);
                        }
                        composerImpl.startReplaceGroup(442816185);
                        SpacerComposable.Spacer(composerImpl, PaddingKt.padding(SizeModifiers.fillMax(Modifier.Companion), density));
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 12: {
                SuccessState groupUiState = (SuccessState) this.capturedFirst;
                Function1 callback = (Function1) this.capturedSecond;
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                // Only null-checks the scope; nothing else in this case reads it.
                visibilityScope.getClass();
                Modifier.Companion marker = Modifier.Companion;
                GroupSuccess groupState;
                if (groupUiState instanceof GroupSuccess) {
                    groupState = (GroupSuccess) groupUiState;
                } else {
                    groupState = null;
                }
                // A non-GroupSuccess state leaves groupState null, so label stays null and the
                // button text falls back to an empty string.
                if (groupState != null) {
                    label = groupState.groupTitle;
                }
                String buttonText = label == null ? "" : label;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The handler is rebuilt only when the callback differs from the last composition
                // or the slot is still empty on first composition, so the button otherwise gets
                // the same handler instance.
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptySlotMarkerA) {
                    // ForwardingLambda(13) holds the callback in a field that is assigned after
                    // construction.
                    ForwardingLambda lambda = new ForwardingLambda(13);
                    lambda.callback = callback;
                    // Orders the callback store before the lambda is stored in the slot table, so
                    // a reader of the remembered value cannot see the field unset.
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(lambda);
                    remembered = lambda;
                }
                // The remembered slot holds only values built from this branch, so the Function0
                // cast matches what was stored.
                ButtonHelper.Button(buttonText, (Function0) remembered, null, null, composerImpl, 0, 12);
                break;
            }
        }
        // Every case completes with Unit, including indices with no branch.
        return unit;
    }
}
