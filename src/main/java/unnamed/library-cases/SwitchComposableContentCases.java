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
