// Library-internal cases moved out of unnamed.SwitchComposableContent: another version of app screens (list rename dialog, status emoji picker, pinned-message content) built on obfuscated Compose/app names (lgc, z42, oi1, p04, zj2, po1, ...) that exist nowhere; no compiled code constructs them; they stay out of the build (README).
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import android.content.res.Resources;
import android.graphics.Bitmap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.melronix.media.presentation.sending.model.DiscardChangesType;
import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.material3.SheetState;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function3;

final class SwitchComposableContentCases {
    Object invoke(int label) {
        switch (label) {
            case 1: {
                lgc content = (lgc) this.content;
                SnackbarHostState callback = (SnackbarHostState) this.callback;
                Function0 capturedItem = (Function0) this.capturedItem;
                String focusRequester = (String) this.focusRequester;
                Function1 holder = (Function1) this.holder;
                MutableState state = (MutableState) this.state;
                z42 scope = (z42) arg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                scope.getClass();
                boolean changed = (intValue & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, intValue & 1)) {
                    Object key = Composer.Companion.getEmpty();
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier color = SizeModifiers.fillMaxSize;
                    modifier.then(color);
                    Alignment.Companion.getClass();
                    MeasurePolicy rootMeasure = BoxHelper.boxMeasurePolicy(topStart,false);
                    int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = impl.getCurrentCompositionLocalMap();
                    Modifier composedModifier =  ComposedModifierKt.materializeModifier(impl,color);
                    Composer.Companion.getClass();
                    Function0 ctor = ComposeUiNode.Companion.getConstructor();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(ctor);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Base32Utils.set(impl,setMeasurePolicy,rootMeasure);
                    Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Base32Utils.set(impl,setCompositionLocals,compositionContext);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Base32Utils.set(impl,setCompositeKeyHash,hashCode);
                    Function1 updateBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Base32Utils.reconcile(impl,updateBlock);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Base32Utils.set(impl,setModifier,composedModifier);
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement,Alignment.Companion.getStart(),impl,0);
                    int hashCode1 = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext1 = impl.getCurrentCompositionLocalMap();
                    Modifier columnComposed =  ComposedModifierKt.materializeModifier(impl,color);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(ctor);
                    } else {
                        impl.useNode();
                    }
                    Base32Utils.set(impl,setMeasurePolicy,columnPolicy);
                    Base32Utils.set(impl,setCompositionLocals,compositionContext1);
                    StringFormatter.applyKeyHash(hashCode1,impl,setCompositeKeyHash,impl,updateBlock);
                    Base32Utils.set(impl,setModifier,columnComposed);
                    Modifier rowModifier =  PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier,1.0F),16.0F,0.0F,2);
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasure = BoxFactory.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),rowAlignment,impl,48);
                    int hashCode2 = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext2 = impl.getCurrentCompositionLocalMap();
                    Modifier rowComposed =  ComposedModifierKt.materializeModifier(impl,rowModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(ctor);
                    } else {
                        impl.useNode();
                    }
                    Base32Utils.set(impl,setMeasurePolicy,rowMeasure);
                    Base32Utils.set(impl,setCompositionLocals,compositionContext2);
                    StringFormatter.applyKeyHash(hashCode2,impl,setCompositeKeyHash,impl,updateBlock);
                    Base32Utils.set(impl,setModifier,rowComposed);
                    Painter closeIcon =  PainterResources.painterResource(R.drawable.ic_close,impl,0);
                    long closeTint = ThemeCheck.isDarkTheme(impl)? ColorTokens2.B: ColorTokens2.v;
                    Modifier closeModifier = SizeModifiers.size(modifier,24.0F);
                    boolean closeChanged = impl.changed(capturedItem);
                    Object cached = impl.rememberedValue();
                    if (closeChanged || cached == emptySlot) {
                        // The close action rebuilds only when the captured close callback changes.
                        oza clickAction = new oza(8);
                        cached = clickAction;
                        clickAction.b = capturedItem;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(cached);
                    }
                    Function0 onClose = (Function0) cached;
                    Modifier closeClickable =  ClickableModifiers.clickable(closeModifier,false,null,null,onClose,15);
                    IconButtons.icon(closeIcon,null,closeClickable,closeTint,impl,56,0);
                    SpacerKt.Spacer(SizeModifiers.width(modifier,16.0F), impl, 0);
                    Modifier titleModifier = PaddingModifiers.padding(modifier,0.0F,8.0F,1);
                    String renameTitle = StringResources.stringResource(R.string.rename_list,impl);
                    TextStyle textStyle = ColorSchemes.a(impl);
                    long titleColor = ThemeCheck.isDarkTheme(impl)? ColorTokens2.B: ColorTokens2.v;
                    TextComposable.Text(renameTitle,titleModifier,titleColor,null,0L,null,null,null,0L,null,0L,0,false,0,0,textStyle,impl,48,0,131064);
                    SpacerKt.Spacer(new a47(1.0F,true), impl, 0);
                    // saving is only enabled for a changed, non-blank name
                    boolean saveEnabled = !focusRequester.equals((String)state.getValue());
                    if(saveEnabled) {
                        saveEnabled = !kotlin.text.StringsKt.isBlank((String) state.getValue());
                    }
                    qp9 padding = xx0.a;
                    long fieldColor = ThemeCheck.isDarkTheme(impl) ? ColorTokens2.K : ColorTokens2.G;
                    // The field color is chosen by the same theme check used for the tint above.
                    wx0 colors = xx0.d(0L, ColorTokens2.m0, fieldColor, impl, 5);
                    boolean holderChanged = impl.changed(holder);
                    Object cached2 = impl.rememberedValue();
                    if (holderChanged || cached2 == emptySlot) {
                        ml2 saveAction = new ml2(4);
                        cached2 = saveAction;
                        saveAction.b = holder;
                        saveAction.c = state;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(cached2);
                    }
                    ButtonKt.Button((Function0) cached2, null, saveEnabled, null, colors, null, null, null, null, (Function3) qbf.b, impl, 805306368, 490);
                    impl.endNode();
                    SpacerKt.Spacer(SizeModifiers.height(modifier,16.0F), impl, 0);
                    Modifier listNameModifier = PaddingModifiers.padding(modifier,16.0F,0.0F,2);
                    String listName = StringResources.stringResource(R.string.list_name,impl);
                    String requiredPlaceholder = StringResources.stringResource(R.string.required_placeholder,impl);
                    String value = (String) state.getValue();
                    // The name change handler captures only state, which is assumed stable, so it
                    // is created once and never rebuilt.
                    Object cached3 = impl.rememberedValue();
                    if (cached3 == emptySlot) {
                        ui9 nameChange = new ui9(5);
                        cached3 = nameChange;
                        nameChange.b = state;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(cached3);
                    }
                    Function1 charLimit = (Function1) cached3;
                    reg.a(listNameModifier,null,false,listName,requiredPlaceholder,value,charLimit,impl,1572870,6);
                    SpacerKt.Spacer(SizeModifiers.height(modifier,16.0F), impl, 0);
                    impl.endNode();
                    // The extra content slot is optional; a null content still opens and closes a
                    // keyed group so both cases take matching slots.
                    if(content != null) {
                        impl.startReplaceGroup(311577382);
                        Modifier contentModifier = alignmentModifier.align(modifier,bottomCenter);
                        WrapperHolder wrapper = new WrapperHolder(5);
                        // The wrapper is published with a fence before being handed to the
                        // material call so its captured field is visible to the composition.
                        wrapper.capturedComposable = content;
                        VarHandle.storeStoreFence();
                        SnackbarHostKt.SnackbarHost(callback,contentModifier,(Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1421390506, true, wrapper, impl, 54),impl,384,0);
                        impl.endReplaceGroup();
                    }else {
                        impl.startReplaceGroup(311958372);
                        impl.endReplaceGroup();
                    }
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                oi1 state = (oi1) this.state;
                p04 content = (p04) this.content;
                Function1 callback = (Function1) this.callback;
                Function2 capturedItem = (Function2) this.capturedItem;
                Function0 focusRequester = (Function0) this.focusRequester;
                Function0 holder = (Function0) this.holder;

                l57 column = (l57) arg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;

                column.getClass();
                boolean changed = (intValue & 0x11) != 16 ? true : notChanged;
                int bit = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.shouldExecute(changed, bit))  {
                    Object key = Composer.Companion.getEmpty();
                    List list;
                    // When state.r is set, the status emojis go first and the remaining content
                    // items follow with duplicates of them removed, then c32.m0 is applied with 5
                    // to the combined list.
                    if(state.r) {
                        List contentItems = content.a;
                        contentItems.getClass();
                        Collection statusEmojis = (Collection) EmojiLists.statusEmojis;
                        Iterable iterable = (Iterable) contentItems;
                        ArrayList filtered = new ArrayList<>();
                        for (Object item : iterable) {
                            Object item1 = item;
                            String text = (String) item;
                            // Filtering keeps the statusEmojis from appearing twice once they are
                            // prepended.
                            if(!EmojiLists.statusEmojis.contains(text)) {
                                filtered.add(item1);
                            }
                        }
                        list = c32.m0(5, c32.d0(statusEmojis,filtered));
                    }else {
                        list = content.a;
                    }
                    String contentTitle = content.b;
                    // Every captured value feeds the dirty check, so the handler is rebuilt
                    // whenever any of them changes.
                    boolean dirty = impl.changedInstance(content) | impl.changed(callback) | impl.changed(state) | impl.changed(capturedItem) | impl.changed(focusRequester);
                    Object cached = impl.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        ke handler = new ke(2);
                        cached = handler;
                        handler.c = content;
                        handler.b = callback;
                        handler.e = state;
                        handler.d = capturedItem;
                        handler.f = focusRequester;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(cached);
                    }
                    Function1 callback2 = (Function1) cached;
                    k1g.a(list,callback2,holder,null,contentTitle,impl,0);
                    Object unusedKey = Composer.Companion.getEmpty();
                }else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                zj2 content = (zj2) this.content;
                ro1 state = (ro1) this.state;
                Function0 callback = (Function0) this.callback;
                Function1 capturedItem = (Function1) this.capturedItem;
                Function1 focusRequester = (Function1) this.focusRequester;
                l90 holder = (l90) this.holder;

                PaddingValues density = (PaddingValues) arg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;

                density.getClass();
                // When the caller has not said whether density changed, the composer is asked and
                // the answer stored as 4 (changed) or 2 (same) before the 0x13 test.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(density) ? 4 : 2;
                }
                // The wider mask 0x13 includes these density bits; 18 means "density unchanged and
                // no forced recompose".
                boolean changed = (intValue & 0x13) != 18 ? true : notChanged;
                int bit = 1 & intValue;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.shouldExecute(changed, bit)) {
                    Object key = Composer.Companion.getEmpty();
                    Modifier paddedModifier = PaddingModifiers.padding(Modifier.Companion,density);
                    // state is cast to po1 to read messagePinned, so it must be that type in this
                    // case.
                    bo1 messagePinned = ((po1) state).messagePinned;
                    boolean dirty = impl.changed(focusRequester) | impl.changedInstance(state);
                    Object cached = impl.rememberedValue();
                    if (dirty || cached == emptySlot) {
                        MultiCaseLambda2 multiCase = new MultiCaseLambda2(12);
                        cached = multiCase;
                        multiCase.b = focusRequester;
                        multiCase.c = state;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(cached);
                    }
                    Function1 action = (Function1) cached;
                    ObjectsUtil.a(paddedModifier,content,messagePinned,callback,capturedItem,action,holder,impl,0,0);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
        }
        return null;
    }
}

// Cases 5, 6, 7 moved out of unnamed.SwitchComposableContent (session 5): another version's media-sending discard-changes sheet and two BoxWithConstraints progress rows (obfuscated zj2/z42/r55/tb0/l7f/yh7/z83/l90/ms0/qd2/eh7/phg/qgb; DiscardChangesModalHandler fields a-f exist nowhere); SwitchComposableContent is built only as 0 (PinConfirmScreenKt), 2 and 8 (UserDataScreenKt).
// was: public final class SwitchComposableContent implements Function3 {
final class SwitchComposableContentRolesCases {
    Object invoke(int label, Object arg, Object composerArg, Object flagsArg) {
        switch (label) {
            case 5:
                return discardChangesDialog(arg, composerArg, flagsArg);
            case 6:
                return progressIndicator(arg, composerArg, flagsArg);
            case 7:
                return progressIndicatorAlt(arg, composerArg, flagsArg);
        }
        return null;
    }

    /**
     * Renders the discard-changes sheet: a title, a description, a divider and two buttons, the
     * first wired to a handler capturing all six fields.
     */
    private final Object discardChangesDialog(Object arg, Object composerArg, Object flagsArg) {
        DiscardChangesType state = (DiscardChangesType) this.state;
        Function0 callback = (Function0) this.callback;
        Function0 capturedItem = (Function0) this.capturedItem;
        Function1 focusRequester = (Function1) this.focusRequester;
        zj2 content = (zj2) this.content;
        SheetState holder = (SheetState) this.holder;

        z42 scope = (z42) arg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        int bit = intValue & 1;
        ComposerImpl impl = (ComposerImpl)composer;
        if (impl.shouldExecute(changed, bit)) {
            Object key = Composer.Companion.getEmpty();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth =  SizeModifiers.fillMaxWidth(modifier,1.0F);
            Alignment.Companion.getClass();
            MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),Alignment.Companion.getCenterHorizontally(),impl,48);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = impl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(impl,fillWidth);
            Composer.Companion.getClass();
            Function0 ctor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            Base32Utils.set(impl,ComposeUiNode.Companion.getSetMeasurePolicy(),policy);
            Base32Utils.set(impl,ComposeUiNode.Companion.getSetResolvedCompositionLocals(),compositionContext);
            Base32Utils.set(impl,ComposeUiNode.Companion.getSetCompositeKeyHash(),hashCode);
            Base32Utils.reconcile(impl,ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(impl,ComposeUiNode.Companion.getSetModifier(),composedModifier);
            Modifier titleModifier =  PaddingModifiers.padding(modifier,16.0F,0.0F,2);
            String title = StringResources.stringResource(R.string.discard_changes_modal,impl);
            TextStyle textStyle = ColorSchemes.b(impl);
            r55.Companion.getClass();
            r55 weight = r55.g;
            long titleColor = ColorTokens2.B;
            TextComposable.Text(title,titleModifier,titleColor,null,0L,null,weight,null,0L,null,0L,0,false,0,0,textStyle,impl,1572912,0,131000);
            SpacerKt.Spacer(SizeModifiers.height(modifier,3.0F), impl, 0);
            Modifier descriptionModifier = PaddingModifiers.padding(modifier,16.0F,0.0F,2);
            String description = StringResources.stringResource(R.string.discard_changes_description,impl);
            androidx.compose.ui.text.style.TextAlign.Companion.getClass();
            TextStyle descriptionStyle = ColorSchemes.e(impl);
            long descriptionColor = ColorTokens2.C;
            TextComposable.Text(description,descriptionModifier,descriptionColor,null,0L,null,null,null,0L,TextAlignCompanion.box(3),0L,0,false,0,0,descriptionStyle,impl,48,0,130040);
            SpacerKt.Spacer(SizeModifiers.height(modifier,14.0F), impl, 0);
            Dividers.divider(null,0.0F,descriptionColor,impl,0,3);
            Modifier primaryButtonModifier =  tb0.d(modifier,2.0F,impl,modifier,1.0F);
            // The state enum is compared by ordinal, so adding or reordering DiscardChangesType
            // values changes which comparisons count as changed.
            boolean dirty = impl.changed(state.ordinal()) | impl.changed(callback) | impl.changed(capturedItem) | impl.changed(focusRequester) | impl.changedInstance(content) | impl.changed(holder);
            Object cached = impl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (dirty || cached == emptySlot) {
                com.melronix.media.presentation.sending.component.DiscardChangesModalHandler handler = new com.melronix.media.presentation.sending.component.DiscardChangesModalHandler();
                cached = handler;
                handler.a = state;
                handler.b = content;
                handler.c = callback;
                handler.d = capturedItem;
                handler.e = focusRequester;
                handler.f = holder;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(cached);
            }
            Function0 action = (Function0) cached;
            ButtonKt.Button(action, primaryButtonModifier, false, null, null, null, null, null, null, (Function3) l7f.b, impl, 805306416, 508);
            Modifier secondaryButtonModifier =  tb0.d(modifier,16.0F,impl,modifier,1.0F);
            // The secondary action ignores state, callback and capturedItem, so only content,
            // holder and focusRequester rebuild it.
            boolean dirty2 = impl.changedInstance(content) | impl.changed(holder) | impl.changed(focusRequester);
            Object cached2 = impl.rememberedValue();
            if (dirty2 || cached2 == emptySlot) {
                com.melronix.media.presentation.sending.component.ModalActionHandler actionHandler = new com.melronix.media.presentation.sending.component.ModalActionHandler(0);
                cached2 = actionHandler;
                actionHandler.c = content;
                actionHandler.d = holder;
                actionHandler.b = focusRequester;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(cached2);
            }
            Function0 action2 = (Function0) cached2;
            ButtonKt.Button(action2, secondaryButtonModifier, false, null, null, null, null, null, null, (Function3) l7f.c, impl, 805306416, 508);
            SpacerKt.Spacer(SizeModifiers.height(modifier,32.0F), impl, 0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Computes the leftover width for a row of equal-width items plus one trailing element and
     * hands it to the row content.
     */
    private final Object progressIndicator(Object arg, Object composerArg, Object flagsArg) {
        yh7 content = (yh7) this.content;
        z83 callback = (z83) this.callback;
        l90 capturedItem = (l90) this.capturedItem;
        Function1 focusRequester = (Function1) this.focusRequester;
        State state = (MutableState)this.state;
        State holder = (MutableState)this.holder;

        ms0 boxScope = (ms0) arg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        boxScope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }
        boolean changed = (intValue & 0x13) != 18;
        int bit = intValue & 1;
        ComposerImpl impl = (ComposerImpl)composer;
        if (impl.shouldExecute(changed, bit)) {
            Object key = Composer.Companion.getEmpty();
            z83 density = boxScope.b;
            long constraints = boxScope.c;

            float maxWidth;
            // Without a bounded maximum width the available width is infinite, which makes the
            // spacing condition true whenever both widths are positive.
            if (qd2.d(constraints)) {
                maxWidth = density.i0(qd2.h(constraints));
            } else {
                androidx.compose.ui.unit.Dp.Companion.getClass();
                maxWidth = Float.POSITIVE_INFINITY;
            }

            int size = content.a.size();
            // totalWidth counts only the items; the trailing element is subtracted separately
            // below.
            float totalWidth = ((androidx.compose.ui.unit.Dp)state.getValue()).getValue() * size;
            float stateWidth = ((androidx.compose.ui.unit.Dp)state.getValue()).getValue();

            // extra space left once all items and the trailing element fit into the available width
            float spacing = 0.0F;
            // Spacing is set only when the item width and trailing width are positive and the
            // items fit; for example 300 available, 4 items of 50 and a trailing 40 leave 300 −
            // 200 − 40 = 60.
            if(Float.compare(stateWidth,0.0F)>0 && Float.compare(((androidx.compose.ui.unit.Dp)holder.getValue()).getValue(), 0.0F)>0 && Float.compare(totalWidth,maxWidth)<0) {
                spacing = maxWidth - totalWidth - ((androidx.compose.ui.unit.Dp)holder.getValue()).getValue();
            }

            // spacing joins the dirty check so a width change rebuilds the row content with the
            // new value.
            boolean dirty = impl.changedInstance(content) | impl.changed(callback) | impl.changedInstance(capturedItem) | impl.changed(focusRequester) | impl.changed(spacing);
            Object cached = impl.rememberedValue();
            if (dirty || cached == Composer.Companion.getEmpty()) {
                eh7 rowContent = new eh7(0);
                cached = rowContent;
                rowContent.h = content;
                rowContent.b = spacing;
                rowContent.c = callback;
                rowContent.d = state;
                rowContent.e = capturedItem;
                rowContent.handler = focusRequester;
                rowContent.g = holder;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(cached);
            }
            Function1 content2 = (Function1) cached;
            phg.a(null,null,null,null,null,null,false,null,content2,impl,0,511);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same layout logic as progressIndicator but for a different content type, building row
     * content of kind 1 instead of 0.
     */
    private final Object progressIndicatorAlt(Object arg, Object composerArg, Object flagsArg) {
        qgb content = (qgb) this.content;
        z83 callback = (z83) this.callback;
        l90 capturedItem = (l90) this.capturedItem;
        Function1 focusRequester = (Function1) this.focusRequester;
        State state = (MutableState)this.state;
        State holder = (MutableState)this.holder;

        ms0 boxScope = (ms0) arg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        boxScope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }

        boolean changed = (intValue & 0x13) != 18;
        int bit = intValue & 1;
        ComposerImpl impl = (ComposerImpl)composer;
        if (impl.shouldExecute(changed, bit)) {
            Object key = Composer.Companion.getEmpty();
            z83 density = boxScope.b;
            long constraints = boxScope.c;

            float maxWidth;
            if (qd2.d(constraints)) {
                maxWidth = density.i0(qd2.h(constraints));
            } else {
                androidx.compose.ui.unit.Dp.Companion.getClass();
                maxWidth = Float.POSITIVE_INFINITY;
            }

            int size = content.a.size();
            float totalWidth = ((androidx.compose.ui.unit.Dp)state.getValue()).getValue() * size;
            float stateWidth = ((androidx.compose.ui.unit.Dp)state.getValue()).getValue();

            // extra space left once all items and the trailing element fit into the available width
            float spacing = 0.0F;
            // The same rule applies here: 300 available, 4 items of 50 and trailing 40 give a
            // spacing of 60, while items that do not fit leave spacing at 0.
            if(Float.compare(stateWidth,0.0F)>0 && Float.compare(((androidx.compose.ui.unit.Dp)holder.getValue()).getValue(), 0.0F)>0 && Float.compare(totalWidth,maxWidth)<0) {
                spacing = maxWidth - totalWidth - ((androidx.compose.ui.unit.Dp)holder.getValue()).getValue();
            }

            boolean dirty = impl.changedInstance(content) | impl.changed(callback) | impl.changedInstance(capturedItem) | impl.changed(focusRequester) | impl.changed(spacing);
            Object cached = impl.rememberedValue();
            if (dirty || cached == Composer.Companion.getEmpty()) {
                eh7 rowContent = new eh7(1);
                cached = rowContent;
                rowContent.h = content;
                rowContent.b = spacing;
                rowContent.c = callback;
                rowContent.d = state;
                rowContent.e = capturedItem;
                rowContent.handler = focusRequester;
                rowContent.g = holder;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(cached);
            }
            Function1 content2 = (Function1) cached;
            phg.a(null,null,null,null,null,null,false,null,content2,impl,0,511);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
