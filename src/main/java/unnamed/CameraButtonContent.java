/*
 * Composable lambda bodies for a camera screen. The kind field chooses the body, and each body
 * reads a kind-specific payload from content plus a recording flag. Kind 0 lays out a centered box
 * that stacks an outer capture icon over an inner icon chosen by capture mode and recording state.
 * Kind 1 draws a pause or play vector icon. Any other kind calls a material3 composable with a
 * remembered click callback, a color derived from recording and night mode, and a nested content
 * lambda. Kinds 0 and 1 can take the composer's skip path, but the default branch always composes.
 */
package unnamed;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function3;

public final class CameraButtonContent implements Function3 {

    /**
     * Read by every kind: it picks the inner icon in kind 0, pause versus play in kind 1, and both
     * the color and the captured lambda state in the default branch.
     */
    public boolean recording;
    /**
     * Payload whose type depends on kind: a CaptureMode for kind 0, a Modifier for kind 1 and a
     * Function1 click callback otherwise. A mismatched type fails with ClassCastException inside
     * invoke.
     */
    public Object content;
    /**
     * Chooses which body invoke runs; every value other than 0 or 1 falls into the default branch.
     */
    public final int kind;

    public CameraButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object0, Object object1, Object object2) {
        Unit unit = Unit.INSTANCE;
        boolean shouldRun = false;
        switch(this.kind) {
            case 0: {
                CaptureMode captureMode = (CaptureMode)this.content;
                boolean recording = this.recording;
                ModifierTransform scope = (ModifierTransform)object0;
                Composer composer = (Composer)object1;
                int flags = (Integer)object2;
                scope.getClass();
                // shouldRun stays false only when bit 0x10 is set and bit 0x01 is clear. For
                // example, flags 16 gives 16 & 0x11 = 16, so shouldRun is false and the composer
                // may skip, while flags 17 gives 17, which forces execution.
                if((flags & 0x11) != 16) {
                    shouldRun = true;
                }
                int changedBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute(shouldRun, changedBit)) {
                    ComposableKey key = ComposeDefaults.key;
                    AlignmentSet.Companion.getClass();
                    UiModifierCompanion modifierCompanion = Modifier.Companion;
                    // The box layout centers its children, so the outer and inner icons painted
                    // below overlap at the same center.
                    LayoutPolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                    NodeFactories.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The node is created when the composer is inserting new content and reused
                    // otherwise. The measure policy, composition locals, key hash and modifier are
                    // then applied through the setters from ComposeUiNode.Companion.
                    composerImpl.startReusableNode();
                    if(composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedKeyHash = keyHash;
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                    Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                    PainterDrawer outerPainter = PainterResources_androidKt.painterResource(R.drawable.ic_camera_action_out, composerImpl, 0);
                    long tint = AppColors.captureOuter;
                    VideoMode videoMode = VideoMode.INSTANCE;
                    boolean isVideo = captureMode.equals(videoMode);
                    PhotoMode photoMode = PhotoMode.INSTANCE;
                    // Any break out of this block means captureMode matched neither VideoMode nor
                    // PhotoMode. If Failures.noWhenBranchMatched returns, unit is set to null and
                    // invoke returns null instead of Unit.
                    drawing: {
                        String description;
                        if(isVideo) {
                            description = "Take video button";
                        }
                        else {
                            if(!captureMode.equals(photoMode)) {
                                Failures.noWhenBranchMatched();
                                break drawing;
                            }
                            description = "Take photo button";
                        }
                        IconButtons.painterIcon(outerPainter, description, null, tint, composerImpl, 8, 4);
                        // The inner drawable choice sits in its own replace group, so switching
                        // between the recording and idle icons replaces only this group.
                        composerImpl.startReplaceGroup(945505485);
                        int innerIcon;
                        if(recording) {
                            innerIcon = R.drawable.ic_camera_video_in_progress;
                        }
                        else {
                            if(recording) {
                                Failures.noWhenBranchMatched();
                                break drawing;
                            }
                            innerIcon = R.drawable.ic_camera_action_in;
                        }
                        PainterDrawer innerPainter = PainterResources_androidKt.painterResource(innerIcon, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        // VideoMode switches the inner icon's tint to AppColors.videoInner, while
                        // PhotoMode keeps the captureOuter tint already used for the outer icon.
                        if(captureMode.equals(videoMode)) {
                            tint = AppColors.videoInner;
                        }
                        else if(!captureMode.equals(photoMode)) {
                            Failures.noWhenBranchMatched();
                            break drawing;
                        }
                        String innerDescription;
                        if(captureMode.equals(videoMode)) {
                            innerDescription = "Take video button";
                            IconButtons.painterIcon(innerPainter, innerDescription, null, tint, composerImpl, 8, 4);
                            // endNode closes the node opened by startReusableNode before
                            // returning; each normal exit from this branch goes through one of the
                            // two identical endNode paths.
                            composerImpl.endNode();
                            return unit;
                        }
                        if(captureMode.equals(photoMode)) {
                            innerDescription = "Take photo button";
                            IconButtons.painterIcon(innerPainter, innerDescription, null, tint, composerImpl, 8, 4);
                            composerImpl.endNode();
                            return unit;
                        }
                        Failures.noWhenBranchMatched();
                    }
                    unit = null;
                }
                else {
                    // On the skip path no node is started, so no endNode is needed.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                boolean recording = this.recording;
                Modifier modifier = (Modifier)this.content;
                ModifierTransform scope = (ModifierTransform)object0;
                Composer composer = (Composer)object1;
                int flags = (Integer)object2;
                scope.getClass();
                if((flags & 0x11) != 16) {
                    shouldRun = true;
                }
                int changedBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute(shouldRun, changedBit)) {
                    ComposableKey key = ComposeDefaults.key;
                    // When recording, the pause drawable is shown, otherwise play. The content
                    // description is "Play Video" in both cases, and the caller's Modifier is
                    // passed through unchanged.
                    IconButtons.vectorIcon(VectorResources.load((recording ? R.drawable.ic_pause : R.drawable.ic_play), composerImpl), "Play Video", modifier, AppColors.playIcon, composerImpl, 0x30, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                boolean recording = this.recording;
                Function1 onClick = (Function1)this.content;
                AnimatedVisibilityScope animatedContentScope = (AnimatedVisibilityScope)object0;
                Composer composer = (Composer)object1;
                ((Integer)object2).getClass();
                animatedContentScope.getClass();
                ComposableKey key = ComposeDefaults.key;
                // Padding values 0, 0, 16 and 16 are passed with mask 3.
                Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 0.0f, 0.0f, 16.0f, 16.0f, 3);
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceGroup(889726586);
                // When recording, the color is nightButton in night mode or dayButton in day mode;
                // when not recording, it is disabledButton regardless of theme.
                long color = recording ? (DarkThemeCheck.isNightMode(composerImpl) ? AppColors.nightButton : AppColors.dayButton) : AppColors.disabledButton;
                composerImpl.endReplaceGroup();
                // The click lambda is rebuilt only if recording or the onClick instance changed,
                // or if nothing has been remembered yet (the Empty sentinel). Otherwise the cached
                // lambda is reused, and the callee keeps receiving the same instance.
                boolean changed = composerImpl.changed(recording) | composerImpl.changedInstance(onClick);
                Object remembered = composerImpl.rememberedValue();
                if(!changed) {
                    Composer.Companion.getClass();
                }
                if(changed || remembered == Composer.Companion.getEmpty()) {
                    CapturedLambda clickLambda = new CapturedLambda(2);
                    remembered = clickLambda;
                    clickLambda.flag = recording;
                    clickLambda.mode = onClick;
                    // The fence orders the writes to flag and mode before the lambda reference is
                    // stored in the composer.
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(remembered);
                }
                // The content lambda captures only recording and is wrapped by
                // rememberComposableLambda under a fixed key, with tracking enabled.
                ContentLambda contentLambda = new ContentLambda(5);
                contentLambda.flag = recording;
                VarHandle.storeStoreFence();
                androidx.compose.material3.d.a(((Function0)remembered), modifier, null, color, 0L, null, ComposableLambdaKt.rememberComposableLambda(439069613, true, contentLambda, composerImpl, 54), composerImpl, 12582960, 116);
                return unit;
            }
        }
    }
}
