/*
 * Runs one of several callback bodies chosen by `variant`, each casting the shared `payload` and
 * the two arguments to the types that body expects. The Compose bodies take a `Composer` and an
 * `Integer` of changed flags. Some of them lay out content only when those flags and the composer
 * allow it. Others re-invoke a screen composable with its force bit set. The other bodies forward
 * a menu selection to a fragment, return a context-menu label, or pass a seek offset to a playback
 * callback. `payload` must hold the type the chosen variant casts to, or `invoke` throws
 * `ClassCastException`.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.RectF;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.unit.LayoutDirection;

import com.melronix.messenger.R;
import com.melronix.messenger.chat.AttachmentsFragment;
import com.melronix.messenger.chat.ChatFragment;
import com.melronix.messenger.inbox.ShareWithActivity;
import com.melronix.messenger.uicomponents.menu.CustomMenuView;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ComposableContentLambda implements Function2 {
    /**
     * Holds the object the chosen body works on, such as a row-content lambda, a view model, a
     * fragment or a callback. The constructor does not set it, so the creator assigns it before
     * the first `invoke`.
     */
    public Object payload;
    // Selects which of the bodies below invoke runs.
    public final int variant;

    /**
     * Only the variant is fixed here. `payload` stays null until it is assigned.
     */
    public ComposableContentLambda(int i) {
        variant = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        String text = null;
        // Compose's sentinel for a slot with nothing remembered yet. Case 13 compares against it
        // to decide whether to build a new action.
        Object empty = Composer.Companion.getEmpty();
        // Always false, so each ternary that uses it reduces to the flag comparison alone.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        // Any variant without its own case, including numbers not listed, runs the default body.
        switch (variant) {
            case 6:
                {
                    Function3 rowContent = (Function3) this.payload;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // The low two bits equal to 2 mean no argument changed. For example, flags 2
                    // give `shouldRun` false, so the body may be skipped, while flags 3 or 0 give
                    // true.
                    boolean shouldRun = (intValue & 3) != 2 ? true : fallback;
                    int i = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Executes the body when parameters changed or the composer cannot skip.
                    // Otherwise it jumps to the group end so earlier output is kept.
                    if (impl.shouldExecute(shouldRun, i)) {
                        ComposableKey trace = ComposeDefaults.TRACE;
                        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        Alignment.Companion.getClass();
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignments.centerVertically;
                        // Row measuring with start arrangement and vertically centred children. It
                        // feeds the node's measure policy below.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, impl, 54);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(impl, 0);
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // A reusable node must be started before its properties are set. A new
                        // node is created only while inserting, and otherwise the existing one is
                        // reused.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        Base32Utils.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        Base32Utils.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only for a new node or when it differs from the
                        // remembered value, which avoids redundant updates on recomposition.
                        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                            ExceptionMessages.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
                        }
                        Base32Utils.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        Integer flags = 6;
                        // Children are emitted inside the row node because this call comes before
                        // `endNode`. Moving it after `endNode` would attach them to the parent
                        // instead.
                        rowContent.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, impl, flags);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 7 and 9 carry no Compose work. They forward the chosen menu item and its
            // string to the fragment held in `payload`.
            case 7:
                ((AttachmentsFragment) this.payload).handleMenuAction((ChatMenuItem) first, (String) second);
                return unit;
            case 8:
                {
                    com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel viewModel = (com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel) this.payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Re-invokes the screen with changed flags built from 1, forcing
                    // recomposition. The incoming integer is only unboxed, which throws on null,
                    // and its value is ignored. Cases 14, 23 and 24 follow the same pattern.
                    com.melronix.avatar.presentation.camera.components.CameraComposablesKt.CameraScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                ((ChatFragment) this.payload).handleMenuAction((ChatMenuItem) first, (String) second);
                return unit;
            case 11:
                {
                    androidx.compose.runtime.MutableState state = (MutableState) this.payload;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    boolean shouldRun = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, i)) {
                        ComposableKey trace = ComposeDefaults.TRACE;
                        // A state value of true selects the eye-off icon with the label "Hide
                        // password", and false selects the eye icon with "Show password". The
                        // state is read separately for each choice.
                        IconButtons.Icon(PainterResources_androidKt.painterResource(((Boolean) state.getValue()).booleanValue() ? R.drawable.ic_eye_off_outline
                                : R.drawable.ic_eye_outline, impl, 0),
                                ((Boolean) state.getValue()).booleanValue() ? "Hide password" : "Show password", null,
                                NavigationUtils2.getThemeColor(R.color.textfield_text, impl), impl, 8, 4);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    androidx.navigation.NavHostController dialog = (androidx.navigation.NavHostController) this.payload;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    boolean shouldRun = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, i)) {
                        ComposableKey trace = ComposeDefaults.TRACE;
                        String title = StringResources.stringResource(R.string.diagnose_connection, impl);
                        boolean changed = impl.changed(dialog);
                        Object action = impl.rememberedValue();
                        // Reuses the remembered action unless the navigation controller changed or
                        // nothing has been remembered yet. In either of those cases a new
                        // `DiagnoseAction` bound to the controller is built and stored.
                        l7: {
                            if (!changed) {
                                Composer.Companion.getClass();
                                if (action != empty) {
                                    break l7;
                                }
                            }
                            DiagnoseAction diagnoseAction = new DiagnoseAction(1);
                            action = diagnoseAction;
                            diagnoseAction.receiver = dialog;
                            // Makes the `receiver` write visible before the action is published to
                            // the slot table, so another reader never sees it unbound.
                            VarHandle.storeStoreFence();
                            impl.updateRememberedValue(action);
                        }
                        AuthScreenComposables.TopAppBar(title, (Function0) action, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    AttachmentInfo attachment = (AttachmentInfo) this.payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    com.melronix.openmedia.presentation.component.OpenMediaComposables.FileAttachmentPreview(attachment, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 17:
                {
                    androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem item = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem) this.payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ComposerImpl impl = (ComposerImpl) composer;
                    // The replace group must be closed by `endReplaceGroup` before returning, or
                    // the composer's group stack becomes unbalanced.
                    impl.startReplaceGroup(666084174);
                    ComposableKey trace = ComposeDefaults.TRACE;
                    String label = item.getLabel();
                    impl.endReplaceGroup();
                    // Unlike the other bodies, this one returns the item's label string instead of
                    // `Unit`.
                    return label;
                }
            case 23:
                {
                    com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel viewModel = (com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel) this.payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    com.melronix.media.presentation.gallery.component.GalleryComponentKt.GalleryScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 24:
                {
                    com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel viewModel = (com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel) this.payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    com.melronix.avatar.presentation.gallery.components.GalleryComposables.GalleryScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    boolean shouldRun = (intValue & 3) != 2 ? true : fallback;
                    int i = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, i)) {
                        ComposableKey trace = ComposeDefaults.TRACE;
                        throw null;
                    }
                    impl.skipToGroupEnd();
                    return unit;
                }
            default:
                {
                    // `first` is cast even though only `second` is used, so a non-`PositionEvent`
                    // argument still throws `ClassCastException`. The seek receives the offset
                    // value held in `OffsetHolder`.
                    PlaybackCallback callback = (PlaybackCallback) this.payload;
                    PositionEvent positionEvent = (PositionEvent) first;
                    callback.onSeek(((OffsetHolder) second).value);
                    return unit;
                }
        }
    }
}
