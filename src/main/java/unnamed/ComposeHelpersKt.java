/*
 * Compose UI and Kotlin reflection helpers that share no state. showDialog composes a Box node
 * holding a list item built from remembered lambdas and, while a remembered boolean is true, a
 * dialog built from the same arguments; the boolean lives in the slot table, so it survives
 * recomposition. drawChildren stacks a group's paragraphs vertically on one canvas. The four
 * reflection helpers either filter a scope's members into a new list or return its first matching
 * nested scope or constructor, else null.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public abstract class ComposeHelpersKt {
    public static final void showDialog(String title, String text, DialogDetail detail, String message, long value, Function2 onAction, Composer composer, int changed) {
        // Only text and onAction are null-checked here; title, detail and message may be null.
        text.getClass();
        onAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1429380875);
        int dirty;
        // Each parameter owns three bits of changed: title 1-3, text 4-6, detail 7-9, message
        // 10-12, value 13-15, onAction 16-18. An empty slot is filled by asking the composer,
        // giving 4 for changed or 2 for same, while detail and value are always asked.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composerImpl.changed(text) ? 32 : 16) : dirty) | (composerImpl.changed(detail) ? 256 : 128);
        int dirty2 = ((changed & 0xc00) == 0 ? dirty1 | (composerImpl.changed(message) ? 2048 : 1024) : dirty1) | (composerImpl.changed(value) ? 16384 : 8192);
        if ((0x30000 & changed) == 0) {
            dirty2 |= composerImpl.changedInstance(onAction) ? 131072 : 65536;
        }
        // Masking with 0x12493 keeps bit 0 and each slot's same bit. A result of exactly 74898,
        // that is 0x12492, means every argument reported same and nothing forces a run; that makes
        // the first argument false and lets the composer skip the body.
        if (composerImpl.shouldExecute((0x12493 & dirty2) != 74898, dirty2 & 1)) {
            ComposeTag tag = Modifier.Companion;
            Object slotValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel marks a never-written slot, so the false state is created on
            // first composition only and reused afterwards.
            if (slotValue == empty) {
                slotValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(slotValue);
            }
            MutableState visibleState = (MutableState) slotValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            AlignmentCompanion2.Companion.getClass();
            MeasurePolicyValue measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            UiNodeFactory.Companion_2.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is built from the factory while inserting, and otherwise the existing one is
            // reused. Either way, its measure policy, locals, key hash and modifier are then set.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hashCodeValue = hashCode;
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCodeValue);
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            float padding = ItemDefaults.defaultPadding;
            ItemColors colors = ItemDefaults.colors(ColorPalette.surfaceColor, composerImpl);
            HeadlineContent headlineContent = new HeadlineContent(1);
            headlineContent.title = title;
            headlineContent.text = text;
            // The fence orders the holder's field writes before the holder is handed to
            // rememberComposableLambda; each holder below repeats this.
            VarHandle.storeStoreFence();
            ComposableLambda headline = ComposableLambdaKt.rememberComposableLambda(-1760076941, true, headlineContent, composerImpl, 54);
            SearchState searchState = new SearchState(17);
            searchState.onAction = onAction;
            VarHandle.storeStoreFence();
            ComposableLambda supporting = ComposableLambdaKt.rememberComposableLambda(810048117, true, searchState, composerImpl, 54);
            QueryResultContent queryResultContent = new QueryResultContent(10);
            queryResultContent.retainState = visibleState;
            VarHandle.storeStoreFence();
            // The lambdas fill the first, third and fourth content slots. The fourth lambda's
            // holder gets visibleState, so that content can decide whether the dialog below
            // appears.
            ListItemLayout.render(headline, null, supporting, ComposableLambdaKt.rememberComposableLambda(1651982750, true, queryResultContent, composerImpl, 54), 0.0F, null, colors, composerImpl, 3462, 178);
            // Distinct replace-group keys let the composer tell which branch ran last time; the
            // else group is empty for that reason alone.
            if ((Boolean) visibleState.getValue()) {
                composerImpl.startReplaceGroup(-32643691);
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == empty) {
                    // The dismiss callback holds visibleState. It is created on the first
                    // composition of this branch and then reused.
                    SavedStateLazyKt dismiss = new SavedStateLazyKt(0);
                    dismissValue = dismiss;
                    dismiss.state = visibleState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                ConstraintsState constraintsState = new ConstraintsState(30);
                // The dialog content holder gets every argument plus visibleState.
                TintDelegate tintDelegate = new TintDelegate(1);
                tintDelegate.message = message;
                tintDelegate.alpha = value;
                tintDelegate.detail = detail;
                tintDelegate.onAction = onAction;
                tintDelegate.visible = visibleState;
                VarHandle.storeStoreFence();
                ComposableLambda dialogContent = ComposableLambdaKt.rememberComposableLambda(686853719, true, tintDelegate, composerImpl, 54);
                androidx.compose.ui.window.d.b(Alignment.Companion.getCenter(), onDismiss, constraintsState, dialogContent, composerImpl, 28038, 2);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-31876813);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A scope comes back only when this call can restart. The restart object captures each
        // argument and the caller's changed, not dirty2, to rerun with.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ShowDialogRestart restart = new ShowDialogRestart();
            restart.title = title;
            restart.text = text;
            restart.detail = detail;
            restart.message = message;
            restart.value = value;
            restart.onAction = onAction;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    public static final void drawChildren(ParagraphGroup group, DrawCanvas canvas, PaintBrush brush, float alpha, Shadow shadow, TextDecorationStyle decoration, StrokeStyle drawStyle) {
        ArrayList children = group.paragraphInfos;
        int size = children.size();
        // Each paragraph is painted at the current origin, and then the canvas moves down by its
        // height. With heights 20 and 30, the second paragraph is drawn at y 20 and the canvas is
        // left shifted by 50, which this method does not undo.
        for (int i = 0; i < size; i++) {
            ParagraphInfo info = (ParagraphInfo) children.get(i);
            info.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.translate(0.0F, info.paragraph.getHeight());
        }
    }

    public static final PolymorphicScope findFirstMatching(PolymorphicScope scope) {
        scope.getClass();
        // Returns the first nested scope, in iteration order, whose descriptor is a companion
        // object, or null.
        for (Object nested : (Iterable) scope.nestedScopes()) {
            PolymorphicScope candidate = (PolymorphicScope) nested;
            candidate.getClass();
            if (((kotlin.reflect.jvm.internal.a) candidate).getDescriptor().isCompanionObject()) {
                return candidate;
            }
        }
        return null;
    }

    public static final ArrayList getFunctions(PolymorphicScope scope) {
        scope.getClass();
        Iterable members = (Iterable) scope.getMembers();
        ArrayList list = new ArrayList<>();
        // Keeps FunctionHandle members in their original order and drops the rest.
        for (Object member : members) {
            if (member instanceof FunctionHandle) {
                list.add(member);
            }
        }
        return list;
    }

    public static final ArrayList getPropertyList(PolymorphicScope scope) {
        scope.getClass();
        LazyRef members = ((ClassData) ((kotlin.reflect.jvm.internal.a) scope).c.getValue()).nonStaticMembers;
        DelegateProperty property = ClassData.delegatedProperties[13];
        // The members come from the lazily computed nonStaticMembers of the scope's class data and
        // must be a Collection.
        Object value = members.invoke();
        value.getClass();
        Iterable iterable = (Iterable) (Collection) value;
        ArrayList list = new ArrayList<>();
        for (Object item : iterable) {
            CallableHandle callable = (CallableHandle) item;
            // member properties without an extension receiver
            if (callable.descriptor().getExtensionReceiver() == null && callable instanceof Property1) {
                list.add(item);
            }
        }
        return list;
    }

    public static final FunctionHandle findFirstUnresolved(PolymorphicScope scope) {
        scope.getClass();
        // Returns the first entry whose descriptor is a primary constructor, or null if none is.
        for (Object constructor : (Iterable) ((kotlin.reflect.jvm.internal.a) scope).c()) {
            FunctionHandle function = (FunctionHandle) constructor;
            function.getClass();
            if (((ConstructorInfo) ((FunctionHandleImpl) function).descriptor()).isPrimary()) {
                return function;
            }
        }
        return null;
    }
}
