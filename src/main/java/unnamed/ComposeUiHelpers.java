/*
 * Holds Compose functions for a context menu and a popup surface, plus two mutually recursive
 * helpers for Kotlin reflection types. ContextMenuWrapper forwards to ContextMenuContent.
 * ContextMenuContent remembers a nullable MutableState and a lambda over it, turns that lambda
 * into menu state through rememberContextMenuState, builds a controller from the state, and shows
 * a remembered content lambda with that controller. erasureOfType and erasureOfParameter turn a
 * type into its class erasure by following parameter bounds. ThemedSurface reads two composition
 * locals and shows a remembered lambda built from them through PopupHost.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ComposeUiHelpers {
    /**
     * Adds no layout of its own; it maps its two-slot flags onto the three-slot layout of
     * ContextMenuContent.
     */
    public static final void ContextMenuWrapper(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl endRestartGroup = (ComposerImpl) composer;
        endRestartGroup.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (endRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= endRestartGroup.changedInstance(content) ? 32 : 16;
        }
        // 19 is bit 0 plus the lower bit of both slots, and 18 (2+16) means both arguments were
        // reported as same.
        if (endRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ComposableKey composeHash = ComposeDefaults.key;
            // Keeps modifier in slot 0, moves content from slot 1 (bits 4 to 6) to slot 2 (bits 7
            // to 9), and fills slot 1 with 48 so ContextMenuContent skips its own check there. A
            // changed content, 32, becomes 256.
            int $changed = ((dirty << 3) & 896) | ((dirty & 14) | 48);
            ContextMenuContent(modifier, content, endRestartGroup, $changed);
        } else {
            endRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope defaultHost = endRestartGroup.endRestartGroup();
        if (defaultHost != null) {
            ContextMenuRestart restart = new ContextMenuRestart(0);
            restart.modifier = modifier;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            defaultHost.updateScope(restart);
        }
    }

    public static final void ContextMenuContent(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl endRestartGroup = (ComposerImpl) composer;
        endRestartGroup.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (endRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= endRestartGroup.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= endRestartGroup.changedInstance(content) ? 256 : 128;
        }
        if (endRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ComposableKey composeHash = ComposeDefaults.key;
            // The two remember calls read slots in the order they run, so the state read must stay
            // before the lambda read on every composition. The state starts as null under
            // SharedFlagPolicy.constantTagFive and is created only while the slot still holds the
            // Empty sentinel.
            Object current = endRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            Object tag = Composer.Companion.getEmpty();

            if (current == tag) {
                current = SnapshotStateKt.mutableStateOf(null, SharedFlagPolicy.constantTagFive);
                endRestartGroup.updateRememberedValue(current);
            }

            MutableState mutableState = (MutableState) current;

            // Variant 0 of AnimateAsStateLambda captures the state. It is stored once and never
            // rebuilt, which holds because the state object it captures is itself remembered and
            // never replaced.
            Object consume = endRestartGroup.rememberedValue();
            if (consume == tag) {
                AnimateAsStateLambda stateAction = new AnimateAsStateLambda(0);
                consume = stateAction;
                stateAction.state = mutableState;
                VarHandle.storeStoreFence();
                endRestartGroup.updateRememberedValue(consume);
            }

            Function0 contentAction = (Function0) consume;
            // The remembered lambda becomes the onDismiss of the menu state.
            androidx.compose.foundation.text.contextmenu.internal.a menuState = rememberContextMenuState(contentAction, endRestartGroup, 0);

            // A controller is made from menuState on every run of this body; it is not remembered
            // here.
            ContextMenuController mountedController = ContextMenuFactory.instance.create(menuState);

            // The content lambda captures modifier, the shared state and content. With key
            // -291176396, rememberComposableLambda keeps one instance and refreshes its captures.
            MenuContentLambda contentLambda = new MenuContentLambda(4);
            contentLambda.modifier = modifier;
            contentLambda.state = mutableState;
            contentLambda.content = content;
            VarHandle.storeStoreFence();
            ComposableLambda menuContent = ComposableLambdaKt.rememberComposableLambda(-291176396, true, contentLambda, endRestartGroup, 54);

            ComposeContainerListener.show(mountedController, menuContent, endRestartGroup, 56);
        } else {
            endRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope defaultHost = endRestartGroup.endRestartGroup();
        if (defaultHost != null) {
            ContextMenuRestart restart = new ContextMenuRestart(1);
            restart.modifier = modifier;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            defaultHost.updateScope(restart);
        }

    }

    /**
     * Returns the argument itself when it is already a PolymorphicScope. For a KTypeImpl, the
     * bounds list from its lazy property is scanned, and the chosen bound is resolved through
     * erasureOfParameter, which calls back here for that bound's type. Any other type goes to
     * ThrowHelper with the message prefix below.
     */
    public static final PolymorphicScope erasureOfType(KotlinType vt) {
        KotlinType kotlinType = vt;
        if (!(kotlinType instanceof PolymorphicScope)) {
            if (kotlinType instanceof KTypeImpl) {
                LazyProperty lazyTypes = ((ParameterWrapper) ((KTypeImpl) kotlinType)).lazyTypes;
                KProperty kProperty = ParameterWrapper.properties[0];
                Object invoke = lazyTypes.invoke();
                List list = (List) invoke;
                Object found = null;
                // first bound that is a class other than an interface or an annotation
                for (Object item : list) {
                    KotlinParameter candidate = (KotlinParameter) item;
                    ClassifierInfo classifier = ((ParameterImpl) candidate).type.getConstructor().getDeclaration();
                    ClassInfo classInfo;
                    if (classifier instanceof ClassInfo) {
                        classInfo = (ClassInfo) classifier;
                    } else {
                        classInfo = null;
                    }
                    // A bound qualifies when its declaration is a ClassInfo of any kind other than
                    // INTERFACE or ANNOTATION_CLASS. Declarations of other types give null and are
                    // passed over.
                    if (classInfo != null && classInfo.getKind() != ClassKind.INTERFACE && classInfo.getKind() != ClassKind.ANNOTATION_CLASS) {
                        found = item;
                        break;
                    }
                }
                // If no bound is a class, the first bound is used instead.
                KotlinParameter parameter = (KotlinParameter) found;
                if (parameter == null) {
                    parameter = list.isEmpty() ? null : (KotlinParameter) list.get(0);
                }
                if (parameter != null) {
                    return erasureOfParameter(parameter);
                }
                // Reached only with an empty bounds list, in which case the class for Object is
                // returned.
                return ReflectionSupport.factory.classOf(Object.class);
            }
            ThrowHelper.throwKotlinReflectionFromValue(kotlinType, "Cannot calculate JVM erasure for type: ");
            return null;
        }
        return (PolymorphicScope) kotlinType;
    }

    /**
     * Delegates to erasureOfType for the parameter's type; a null type goes to ThrowHelper
     * instead.
     */
    public static final PolymorphicScope erasureOfParameter(KotlinParameter vt) {
        KotlinType kotlinType = vt.getType();
        if (kotlinType != null) {
            return erasureOfType(kotlinType);
        }
        ThrowHelper.throwKotlinReflectionFromValue(vt, "Cannot calculate JVM erasure for type: ");
        return null;
    }

    /**
     * Builds one menu state per View taken from the AndroidCompositionLocals_androidKt.f local.
     * The state is rebuilt only on first composition or when that View changes; a new onDismiss
     * alone keeps the one captured earlier.
     */
    public static final androidx.compose.foundation.text.contextmenu.internal.a rememberContextMenuState(Function0 onDismiss, Composer composer, int changed) {
        ComposableKey composeHash = ComposeDefaults.key;
        LocalKey key = AndroidCompositionLocals_androidKt.f;
        ComposerImpl composerImpl = (ComposerImpl) composer;

        View view = (View) composerImpl.consume(key);

        boolean triggered = composerImpl.changed(view);
        Object current = composerImpl.rememberedValue();
        Composer.Companion.getClass();
        Object tag = Composer.Companion.getEmpty();

        if (triggered || current == tag) {
            // Fields a to g receive the view, null, onDismiss, a new
            // androidx.compose.foundation.i, a ToolbarState around ContextMenuAction variant 0,
            // and then variants 1 and 2. Each action holds menuState in toolbar, so the state and
            // its actions reference each other.
            androidx.compose.foundation.text.contextmenu.internal.a menuState = new androidx.compose.foundation.text.contextmenu.internal.a();
            current = menuState;

            menuState.a = view;
            menuState.b = null;
            menuState.c = onDismiss;
            menuState.d = new androidx.compose.foundation.i();
            ContextMenuAction action = new ContextMenuAction(0);
            action.toolbar = menuState;
            VarHandle.storeStoreFence();

            menuState.e = new ToolbarState(action);
            ContextMenuAction showMenu = new ContextMenuAction(1);
            showMenu.toolbar = menuState;
            VarHandle.storeStoreFence();

            menuState.f = showMenu;
            ContextMenuAction hideMenu = new ContextMenuAction(2);
            hideMenu.toolbar = menuState;
            VarHandle.storeStoreFence();

            menuState.g = hideMenu;
            // The last fence orders all the field stores before the state is written to the slot
            // table and returned.
            VarHandle.storeStoreFence();

            composerImpl.updateRememberedValue(current);
        }

        androidx.compose.foundation.text.contextmenu.internal.a newMenuState = (androidx.compose.foundation.text.contextmenu.internal.a) current;

        boolean triggered2 = composerImpl.changedInstance(newMenuState);
        Object current2 = composerImpl.rememberedValue();

        // ContextMenuAction variant 3 is keyed on the menu state instance, so it is rebuilt
        // together with that state. It is then handed to EffectUtils.rememberOneKey under that
        // same key.
        if (triggered2 || current2 == tag) {
            ContextMenuAction action2 = new ContextMenuAction(3);
            current2 = action2;
            action2.toolbar = newMenuState;
            VarHandle.storeStoreFence();

            composerImpl.updateRememberedValue(current2);
        }

        EffectUtils.rememberOneKey(newMenuState, (Function1) current2, composerImpl);

        return newMenuState;
    }

    /**
     * Reads ConfigLocals.current and the androidx.compose.ui.platform.m.h local, and captures them
     * with image and modifier in a remembered lambda. It shows that lambda through PopupHost.show,
     * with null as the first two arguments.
     */
    public static final void ThemedSurface(ImageSource2 image, Modifier modifier, Composer composer, int changed) {
        ComposerImpl endRestartGroup = (ComposerImpl) composer;
        endRestartGroup.startRestartGroup(614758971);
        // The modifier is compared like the image: 32 means it differs and 16 that it is the same.
        int $changed = (endRestartGroup.changedInstance(image) ? 4 : 2) | changed | (endRestartGroup.changed(modifier) ? 32 : 16);

        // 19 and 18 work as in ContextMenuWrapper: both slots reported as same, with bit 0 clear,
        // let the body be skipped.
        if (endRestartGroup.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            ComposableKey composeHash = ComposeDefaults.key;
            Object context = endRestartGroup.consume(ConfigLocals.current);
            ConfigHolder config = (ConfigHolder) context;
            Object consume = endRestartGroup.consume(androidx.compose.ui.platform.m.h);
            DensityConverter density = (DensityConverter) consume;
            int width = config.flags;

            // The fields are filled as named: pinState gets modifier, theme the density, pinCount
            // config.flags, modifier the image and dimens the config.
            PinDialogLambda composeContent = new PinDialogLambda(0);
            composeContent.pinState = modifier;
            composeContent.theme = density;
            composeContent.pinCount = width;
            composeContent.modifier = image;
            composeContent.dimens = config;
            VarHandle.storeStoreFence();

            ComposableLambda composed = ComposableLambdaKt.rememberComposableLambda(1204541861, true, composeContent, endRestartGroup, 54);
            PopupHost.show(null, null, composed, endRestartGroup, 3072, 7);
        } else {
            endRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope defaultHost = endRestartGroup.endRestartGroup();
        if (defaultHost != null) {
            // The restart object keeps only image and modifier.
            SurfaceRestartLambda restart = new SurfaceRestartLambda(3);
            restart.image = image;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            defaultHost.updateScope(restart);
        }
    }
}
