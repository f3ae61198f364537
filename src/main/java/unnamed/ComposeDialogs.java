/*
 * Shows a Compose dialog in its own window and holds a few shared helpers. showDialog compares
 * each argument with the last composition through a bitmask. It builds a ComposeDialogWrapper the
 * first time, and again whenever the host view or density changes. The wrapper gets a themed
 * edge-to-edge window, a content layout with its own child composition, system-bar appearance
 * taken from the dialog colour, and a back-press callback. A disposable effect keyed on the dialog
 * and a side effect that pushes changed parameters keep the window in step with later
 * recompositions. The class also keeps a lazily created shared instance, a lenient "%s" formatter
 * that survives a throwing toString, and arrays of framework attribute ids for vector, group,
 * path, clip-path, drawable and animator elements.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.LayoutDirection;

import com.melronix.messenger.R;

import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.EffectsKt;

public abstract class ComposeDialogs {
    /**
     * The changed argument carries a 3-bit slot per parameter: onDismissRequest in bits 1-2 (mask
     * 6), color in 0x30, properties in 0x180, transitionState in 0xc00 and content in 0x6000.
     * dirty merges the caller's known slots with fresh comparisons, so later checks can test one
     * bit pattern per parameter.
     */
    public static final void showDialog(Function0 onDismissRequest, long color, SecureDialogProperties properties,
            androidx.compose.animation.core.a transitionState, ComposableLambda content,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(766784632);
        int dirty;
        // A zero slot means the caller does not know whether the value changed, so the composer
        // compares it with the stored value. 4 marks a change and 2 marks no change; for example,
        // changed = 0 with a new lambda instance gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The same check for color, shifted four bits: 32 marks a change and 16 marks no
            // change.
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(properties) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 from the caller selects an identity comparison instead of an equality
            // comparison for transitionState.
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(transitionState)
                    : composerImpl.changedInstance(transitionState)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        // Mask 0x2493 keeps the low bit and each slot's "unchanged" bit. Equality with 0x2492
        // (2|16|128|1024|8192) means every parameter is known to be unchanged, so the body may be
        // skipped and the previous result kept.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 0x2492, dirty & 1)) {
            CompositionMarker marker = ComposerMarkers.marker;
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
            DensityConverter density = (DensityConverter) composerImpl.consume(androidx.compose.ui.platform.m.h);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.m.n);
            // The parent context is captured here so the dialog's separate composition can be
            // linked to this one before it is created.
            CompositionContext parentComposition = ComposablesKt.rememberCompositionContext(composerImpl, 0);
            // The latest content lambda is held in state, so the wrapped content, built only once
            // per dialog, still draws the current content after recomposition.
            MutableState currentContent = SnapshotStateKt.rememberUpdatedState(content, composerImpl, 0);
            Object[] inputs = new Object[0];
            // The factory object is remembered so the same instance reaches rememberSaveable on
            // every recomposition.
            Object uuidFactory = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (uuidFactory == empty) {
                uuidFactory = new LocalDefaults(7);
                composerImpl.updateRememberedValue(uuidFactory);
            }
            // With no inputs, the saved UUID is stable across recompositions and saved-state
            // restoration. It keys the dialog's saveable tag below.
            UUID uuid = (UUID) SaveableStates.rememberSaveable(inputs, (Function0) uuidFactory, composerImpl);
            // The coroutine scope is created once for this call site and reused, so the back
            // callback on a rebuilt dialog uses the same scope.
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Dispatcher2.rememberScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineContextProvider coroutineScope = (CoroutineContextProvider) rememberedScope;
            // The dialog is created again when the host view or the density changes.
            boolean invalid = composerImpl.changed(view) | composerImpl.changed(density);
            Object remembered = composerImpl.rememberedValue();
            // Everything inside this branch runs only on first composition or after the host view
            // or density changed, producing a fresh dialog.
            if (invalid || remembered == empty) {
                Context context = view.getContext();
                ContextThemeWrapper themedContext = new ContextThemeWrapper(context,
                        R.style.EdgeToEdgeFloatingDialogWindowTheme);
                ComposeDialogWrapper newDialog = new ComposeDialogWrapper(themedContext, 0);
                remembered = newDialog;
                newDialog.onDismissRequest = onDismissRequest;
                newDialog.properties = properties;
                newDialog.color = color;
                newDialog.ownerView = view;
                // The rest of the setup needs the window, so it stops here when the dialog has
                // none.
                Window window = newDialog.getWindow();
                if (window == null) {
                    IllegalStateHelper.throwIllegalState("Dialog has no window");
                    return;
                }
                // Feature 1 is Window.FEATURE_NO_TITLE. requestFeature has to run before
                // setContentView further down, which the framework requires.
                window.requestFeature(1);
                // A transparent background and not fitting system windows let the dialog content
                // draw edge to edge behind the system bars.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowCompatHelper.setDecorFitsSystemWindows(window, false);
                Context dialogContext = newDialog.getContext();
                DialogLayout layout = new DialogLayout(dialogContext, null);
                // The layout starts with empty content; the real content lambda is set only after
                // the parent composition context is attached.
                MutableState contentState = layout.content = SnapshotStateKt.mutableStateOf(DialogDefaults.emptyContent, SnapshotStateKt.structuralEqualityPolicy());
                // The tag "Dialog:<uuid>" gives this layout a saveable-state id that stays stable
                // across rebuilds with the same UUID.
                layout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
                layout.setClipChildren(false);
                // The elevation of 8 dp is turned into pixels with the current density, which is
                // one reason a density change rebuilds the dialog.
                layout.setElevation(density.toPx(8.0F));
                layout.setOutlineProvider(new DialogOutlineProvider(1));
                newDialog.dialogLayout = layout;
                newDialog.setContentView(layout);
                // Copying the host view's lifecycle, ViewModel store and saved-state registry
                // owners onto the layout lets content inside the dialog find the same owners as
                // the host.
                layout.setTag(R.id.view_tree_lifecycle_owner, ViewTreeLifecycle.findOwner(view));
                layout.setTag(R.id.view_tree_view_model_store_owner, ViewTreeViewModelStore.findOwner(view));
                layout.setTag(R.id.view_tree_saved_state_registry_owner, ViewTreeSavedStateRegistry.findOwner(view));
                // The initial parameters are applied once here; later changes arrive through the
                // side-effect updater.
                newDialog.updateParameters(newDialog.onDismissRequest, newDialog.properties, newDialog.color, layoutDirection);
                View decorView = window.getDecorView();
                DecorViewHolder decorHolder = new DecorViewHolder(decorView);
                InsetsControllerCompat insetsCompat;
                // API 35 and above gets its own insets controller variant; older levels use the
                // base compatibility class.
                if (Build.VERSION.SDK_INT >= 35) {
                    insetsCompat = new InsetsControllerCompat35(window, decorHolder);
                } else {
                    insetsCompat = new InsetsControllerCompat(window, decorHolder);
                }
                Window compatWindow = (Window) insetsCompat.window;
                WindowInsetsController insetsController = (WindowInsetsController) insetsCompat.insetsController;
                // The appearance of the system bars follows the luminance of the dialog color.
                newDialog.properties.getClass();
                long statusColor = newDialog.color;
                ColorLongCompanion colorCompanion = ColorLong.Companion;
                colorCompanion.getClass();
                long unspecified = ColorLong.unspecified;
                // 8192 is the legacy light-status-bar system UI flag and 8 is
                // WindowInsetsController's light-status-bar appearance bit. Both are set when the
                // colour is specified and has luminance at most 0.5. Otherwise, including an
                // unspecified colour, they are cleared.
                if (!ColorLong.isSame(statusColor, unspecified) && ColorMath.luminance(statusColor) <= 0.5) {
                    if (compatWindow != null) {
                        insetsCompat.setSystemUiFlag(8192);
                    }
                    insetsController.setSystemBarsAppearance(8, 8);
                } else {
                    if (compatWindow != null) {
                        insetsCompat.unsetSystemUiFlag(8192);
                    }
                    insetsController.setSystemBarsAppearance(0, 8);
                }
                newDialog.properties.getClass();
                long navigationColor = newDialog.color;
                colorCompanion.getClass();
                // The same decision for the navigation bar, using flag 16 and appearance bit 16.
                if (!ColorLong.isSame(navigationColor, unspecified) && ColorMath.luminance(navigationColor) <= 0.5) {
                    if (compatWindow != null) {
                        insetsCompat.setSystemUiFlag(16);
                    }
                    insetsController.setSystemBarsAppearance(16, 16);
                } else {
                    if (compatWindow != null) {
                        insetsCompat.unsetSystemUiFlag(16);
                    }
                    insetsController.setSystemBarsAppearance(0, 16);
                }
                // The back callback is built from dismissOnBackPress and given the remembered
                // scope, the transition state and a dismiss action bound to this dialog. It is
                // registered with the dialog as its owner.
                boolean dismissOnBackPress = newDialog.properties.dismissOnBackPress;
                DialogDismissAction dismissAction = new DialogDismissAction(13);
                dismissAction.dialog = remembered;
                androidx.compose.material3.f backCallback = new androidx.compose.material3.f(dismissOnBackPress);
                backCallback.d = coroutineScope;
                backCallback.e = transitionState;
                backCallback.f = dismissAction;
                newDialog.backDispatcher.addCallback(newDialog, backCallback);
                // The wrapped content reads the updated-state holder, so it keeps drawing the
                // newest content without creating a new composition.
                ContentStateLambda contentLambda = new ContentStateLambda(3);
                contentLambda.state = currentContent;
                ComposableLambda wrappedContent =
                        ComposableLambdaKt.composableLambdaInstance(-1051373467, true, contentLambda);
                // The parent context must be set before createComposition, so the new composition
                // is a child of this one and inherits its values.
                layout.setParentCompositionContext(parentComposition);
                ((SnapshotMutableState) contentState).setValue(wrappedContent);
                layout.contentSet = true;
                layout.createComposition();
                // The new dialog becomes the remembered value compared against on the next
                // recomposition.
                composerImpl.updateRememberedValue(remembered);
            }
            ComposeDialogWrapper dialog = (ComposeDialogWrapper) remembered;
            // A new disposer is remembered whenever a different dialog instance is stored, so it
            // always refers to the current dialog.
            boolean dialogChanged = composerImpl.changedInstance(dialog);
            Object disposer = composerImpl.rememberedValue();
            if (dialogChanged || disposer == empty) {
                DialogDisposer dialogDisposer = new DialogDisposer(1);
                disposer = dialogDisposer;
                dialogDisposer.dialog = dialog;
                composerImpl.updateRememberedValue(disposer);
            }
            // Keyed on the dialog, this effect restarts when the dialog is rebuilt and runs its
            // cleanup when the call leaves composition.
            EffectsKt.DisposableEffect(dialog, (Function1) disposer, composerImpl, 0);
            // These slot tests read the merged dirty flags: (dirty & 0xe) == 4 means
            // onDismissRequest changed, 0x380 == 256 means properties changed and 0x70 == 32 means
            // color changed. A layout direction change also rebuilds the updater. Changes to
            // content or transitionState alone do not.
            boolean parametersChanged = composerImpl.changedInstance(dialog) | (dirty & 0xe) == 4
                    | (dirty & 0x380) == 256 | (dirty & 0x70) == 32
                    | composerImpl.changed(layoutDirection.ordinal());
            Object updater = composerImpl.rememberedValue();
            if (parametersChanged || updater == empty) {
                DialogUpdater dialogUpdater = new DialogUpdater();
                updater = dialogUpdater;
                dialogUpdater.dialog = dialog;
                dialogUpdater.onDismissRequest = onDismissRequest;
                dialogUpdater.properties = properties;
                dialogUpdater.color = color;
                dialogUpdater.layoutDirection = layoutDirection;
                composerImpl.updateRememberedValue(updater);
            }
            // The updater runs as a side effect after every successful composition, so the dialog
            // receives the parameters of the last committed composition.
            Dispatcher2.sideEffect((Function0) updater, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda captures the original arguments and changed flags so the recompose
        // scope can call showDialog again with them.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            BubbleComposeLambda restart = new BubbleComposeLambda(1);
            restart.onDismissRequest = onDismissRequest;
            restart.color = color;
            restart.properties = properties;
            restart.transitionState = transitionState;
            restart.content = content;
            restart.changed = changed;
            recomposeScope.updateScope(restart);
        }
    }

    public static SharedInstance instance;

    public static final int[] ANIMATOR_ATTRS;
    public static final int[] CLIP_PATH_ATTRS;
    public static final int DEFAULT_FLAGS = 0;
    public static final int[] DRAWABLE_ATTRS;
    public static final int[] GROUP_ATTRS;
    public static final int[] PATH_ATTRS;
    public static final int[] VECTOR_ATTRS;

    /**
     * Creates the shared instance when it is still null; once it is set, calls leave it unchanged.
     */
    public static final void ensureInstance(){
        if (instance == null){
            synchronized (ComposeDialogs.class){
                instance = new SharedInstance(0);
            }
        }
    }

    /**
     * Converts every argument to a string in place in args first. null becomes "null". A throwing
     * toString is logged and replaced by "<ClassName@hash threw ExceptionClass>". Each "%s" is
     * then filled in order, unused placeholders stay literal, and leftover arguments are appended
     * in brackets. For example, ("x %s", 1, 2, 3) gives "x 1 [2, 3]" and ("a %s b %s", 1) gives "a
     * 1 b %s".
     */
    public static String lenientFormat(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String argString;
            if (arg == null) {
                argString = "null";
            } else {
                try {
                    argString = arg.toString();
                } catch (Exception e) {
                    String objectToString = arg.getClass().getName() + "@"
                            + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    argString = StringBuilders.builderOf("<", objectToString, " threw ")
                            .append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i] = argString;
        }
        // The capacity guesses 16 characters per argument on top of the template length, to limit
        // regrowth.
        StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        // Whatever follows the last filled placeholder is copied verbatim, including any "%s" left
        // without an argument.
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    static {
        // Each array lists framework attribute ids for one kind of vector-drawable element, named
        // after the element whose attributes it holds.
        VECTOR_ATTRS = new int[]{
                android.R.attr.name, android.R.attr.tint,
                android.R.attr.height, android.R.attr.width,
                android.R.attr.alpha, android.R.attr.autoMirrored,
                android.R.attr.tintMode, android.R.attr.viewportWidth,
                android.R.attr.viewportHeight
        };
        GROUP_ATTRS = new int[]{
                android.R.attr.name,
                android.R.attr.pivotX, android.R.attr.pivotY,
                android.R.attr.scaleX, android.R.attr.scaleY,
                android.R.attr.rotation, android.R.attr.translateX,
                android.R.attr.translateY
        };
        PATH_ATTRS = new int[]{
                android.R.attr.name, android.R.attr.fillColor,
                android.R.attr.pathData, android.R.attr.strokeColor,
                android.R.attr.strokeWidth, android.R.attr.trimPathStart,
                android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
                android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
                android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
                android.R.attr.fillAlpha, android.R.attr.fillType
        };
        CLIP_PATH_ATTRS = new int[]{
                android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType
        };
        DRAWABLE_ATTRS = new int[]{
                android.R.attr.drawable
        };
        ANIMATOR_ATTRS = new int[]{
                android.R.attr.name, android.R.attr.animation
        };
    }
}
