/*
 * Builds the content of three sign-up screens as a three-argument Compose lambda, and switchIndex,
 * fixed at construction, picks which one: case 0 a PIN entry form, case 2 a profile form with
 * avatar and first and last name fields, and case 8 a bottom-sheet body that forwards to
 * BottomSheetContent. The six Object fields are untyped slots that the creator fills before invoke
 * runs, and each case casts them to its own types, so one field can hold a view model in one case
 * and an activity result launcher in another. invoke takes the scope value, the Composer and an
 * Integer of changed flags. It opens nested layout nodes by hand through ComposerImpl and caches
 * its click and keyboard callbacks in remembered slots. It returns Unit on every path.
 */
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
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function3;

/**
 * One instance serves one screen. The fields are public and written directly, so before Compose
 * calls invoke they must hold the types that the chosen case casts to. A value of another type
 * makes that cast throw ClassCastException.
 */
public final class SwitchComposableContent implements Function3 {
    /**
     * Set once in the constructor. Only 0, 2 and 8 have a case, and any other value makes invoke
     * emit nothing and return Unit.
     */
    public final int switchIndex;
    /**
     * Case 0 casts this to PinConfirmViewModel and case 2 to UserDataViewModel, which is handed to
     * the text change and field check callbacks. Case 8 casts it to a
     * ManagedActivityResultLauncher and passes it as the last screen argument of
     * BottomSheetContent.
     */
    public Object holder;
    /**
     * A CoroutineScope in all three cases. It is stored into the sheet callbacks and passed to
     * BottomSheetContainer or BottomSheetContent, and the callbacks are rebuilt when a different
     * instance arrives.
     */
    public Object content;
    /**
     * A BottomSheetScaffoldState in every case. It is tested with impl.changed rather than
     * changedInstance, and it goes into the sheet callbacks and the sheet container.
     */
    public Object callback;
    /**
     * The screen data: PinState (phone number, pin, timer) in case 0, UserDataUiState (names,
     * blank flags, picture) in case 2, and the UserDataViewModel in case 8.
     */
    public Object capturedItem;
    /**
     * A FocusManager in cases 0 and 2, captured by the keyboard actions of the text fields. In
     * case 8 it holds a second ManagedActivityResultLauncher.
     */
    public Object focusRequester;
    /**
     * A MutableState whose Boolean value decides whether the sheet container is emitted after the
     * form. It is also stored into the sheet callbacks, but no change check tests it.
     */
    public Object state;

    /**
     * Sets only the index. All six slots stay null until the creator assigns them, and a null slot
     * passes the cast but fails at its first dereference.
     */
    public SwitchComposableContent(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    /**
     * Compose passes the scope value (PaddingValues in cases 0 and 2, ColumnScope in case 8), the
     * Composer and the boxed changed flags. The values read before the switch are shared by the
     * cases, and unit is the only value returned.
     */
    @Override
    public final Object invoke(Object arg, Object composerArg, Object flagsArg) {
        int switchIndex = this.switchIndex;

        Alignment bottomCenter = Alignment.Companion.getBottomCenter();
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        // The BoxScope receiver, used only in case 2 to align the camera icons and the avatar word
        // inside the avatar box.
        BoxScopeInstance alignmentModifier = BoxScopeInstance.INSTANCE;
        // The alignment for the root box and the width-limited box in cases 0 and 2.
        Alignment topStart = Alignment.Companion.getTopStart();
        // The sentinel that rememberedValue returns for a slot never written. Every remember block
        // compares against it so that its callback is created on first composition even when
        // nothing has changed.
        Object emptySlot = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Stays false. Case 8 uses it as the false arm of its ternary, which gives the same result
        // as the plain comparison in cases 0 and 2.
        boolean notChanged = false;

        // Indexes 1, 3 to 7, any value above 8 and negative values match no case and fall straight
        // to the return.
        switch (switchIndex) {
            case 0: {
                // All six slots are cast before any node is emitted, so a wrong type fails here
                // and leaves the composer untouched.
                MutableState state = (MutableState) this.state;
                kotlinx.coroutines.CoroutineScope content = (kotlinx.coroutines.CoroutineScope) this.content;
                androidx.compose.material.BottomSheetScaffoldState callback = (androidx.compose.material.BottomSheetScaffoldState) this.callback;
                PinState capturedItem = (PinState) this.capturedItem;
                FocusManager focusRequester = (FocusManager) this.focusRequester;
                com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel holder = (com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel) this.holder;
                PaddingValues density = (PaddingValues) arg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // A null padding argument throws NullPointerException here. The padding values are
                // not otherwise read by this case.
                density.getClass();
                // Worked example: flags 16 give 16 & 0x11 = 16, so changed is false, while flags
                // 17 give 17 and flags 0 give 0, both of which make changed true.
                boolean changed = (intValue & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                // When shouldExecute returns false the branch at the bottom calls skipToGroupEnd,
                // and the composer keeps the nodes from the previous run.
                if (impl.shouldExecute(changed, intValue & 1)) {
                    Object key = Composer.Companion.getEmpty();
                    Modifier.Companion modifier = Modifier.Companion;
                    // The name color holds the shared fill-max-size modifier. It is used for the
                    // root box, the column and the picture, and also as the base for the scroll
                    // modifier.
                    Modifier color = SizeModifiers.fillMaxSize;
                        modifier.then(color);
                    Alignment.Companion.getClass();
                    // The root box, aligned top start. Its children are the scrolling box and,
                    // when the sheet flag is true, the sheet container.
                    MeasurePolicy rootMeasure = BoxKt.maybeCachedBoxMeasurePolicy(topStart,false);
                    // The key hash and the local map are read before startReusableNode and written
                    // into the node once it has been created or reused.
                    int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = impl.getCurrentCompositionLocalMap();
                    Modifier composedModifier =  ComposedModifierKt.materializeModifier(impl,color);
                    Composer.Companion.getClass();
                    Function0 ctor = ComposeUiNode.Companion.getConstructor();
                    // If the composer is inserting, the node is built from the ComposeUiNode
                    // constructor; otherwise the node from the last composition is reused and the
                    // setters below update it in place.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(ctor);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each ComposeUiNode setter is passed with its value to Base32Utils.set. The
                    // order of measure policy, locals, key hash and modifier is the same for every
                    // node in this file.
                    Base32Utils.set(impl,setMeasurePolicy,rootMeasure);
                    Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Base32Utils.set(impl,setCompositionLocals,compositionContext);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Base32Utils.set(impl,setCompositeKeyHash,hashCode);
                    Function1 updateBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    // Only the root node calls Base32Utils.reconcile directly. The inner nodes
                    // pass the same updateBlock, with their key hash, to
                    // StringFormatter.applyKeyHash instead.
                    Base32Utils.reconcile(impl,updateBlock);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Base32Utils.set(impl,setModifier,composedModifier);
                    // The second node is a top-centred box. Its modifier adds vertical scrolling
                    // to the full-size modifier, with the scroll state taken from
                    // ScrollModifiers.rememberScrollState on this composer.
                    Modifier scrollModifier = ScrollModifiers.verticalScroll(color,ScrollModifiers.rememberScrollState(impl),true);
                    MeasurePolicy columnMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(),false);
                    int hashCode1 = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext1 = impl.getCurrentCompositionLocalMap();
                    Modifier scrollComposed =  ComposedModifierKt.materializeModifier(impl,scrollModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(ctor);
                    } else {
                        impl.useNode();
                    }
                    Base32Utils.set(impl,setMeasurePolicy,columnMeasure);
                    Base32Utils.set(impl,setCompositionLocals,compositionContext1);
                    StringFormatter.applyKeyHash(hashCode1,impl,setCompositeKeyHash,impl,updateBlock);
                    Base32Utils.set(impl,setModifier,scrollComposed);
                    // The third node is a full-size box whose width comes from
                    // DigestTables.widthRatio(impl), read on each composition.
                    Modifier insetsModifier =  SizeModifiers.width(SizeKt.fillMaxSize(modifier,1.0F), DigestTables.widthRatio(impl));
                    MeasurePolicy rowMeasure = BoxKt.maybeCachedBoxMeasurePolicy(topStart,false);
                    int hashCode2 = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext2 = impl.getCurrentCompositionLocalMap();
                    Modifier insetsComposed =  ComposedModifierKt.materializeModifier(impl,insetsModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(ctor);
                    } else {
                        impl.useNode();
                    }
                    Base32Utils.set(impl,setMeasurePolicy,rowMeasure);
                    Base32Utils.set(impl,setCompositionLocals,compositionContext2);
                    StringFormatter.applyKeyHash(hashCode2,impl,setCompositeKeyHash,impl,updateBlock);
                    Base32Utils.set(impl,setModifier,insetsComposed);
                    // The fourth node is a column with top arrangement that centres its children
                    // horizontally. It holds every text, the field and the button of this screen.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement,Alignment.Companion.getCenterHorizontally(),impl,48);
                    int hashCode3 = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext3 = impl.getCurrentCompositionLocalMap();
                    Modifier columnComposed =  ComposedModifierKt.materializeModifier(impl,color);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(ctor);
                    } else {
                        impl.useNode();
                    }
                    Base32Utils.set(impl,setMeasurePolicy,columnPolicy);
                    Base32Utils.set(impl,setCompositionLocals,compositionContext3);
                    StringFormatter.applyKeyHash(hashCode3,impl,setCompositeKeyHash,impl,updateBlock);
                    Base32Utils.set(impl,setModifier,columnComposed);
                    String enterPin = StringResources.stringResource(R.string.enter_pin,impl);
                    long titleColor =  ColorResources.colorResource(R.color.title,impl);
                    long titleSize = TextUnits.sp(20,impl);
                    androidx.compose.ui.text.style.TextAlign.Companion.getClass();
                    FontFamily fontFamily = AppFonts.family;
                    // The title is 20sp with 40 of top padding. Every text in this file passes
                    // AppFonts.family and TextAlignCompanion.box(3), and the calls differ only in
                    // string, modifier, colour and size.
                    TextComposable.text(enterPin,PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier,1.0F),16.0F,40.0F,16.0F,0.0F,8),titleColor,titleSize,fontFamily,0L,TextAlignCompanion.box(3),0L,0,false,0,0,null,impl,1572864,0,130480);
                    SpacerKt.Spacer(SizeKt.fillMaxWidth(SizeModifiers.height(modifier,20.0F),1.0F), impl, 0);
                    Object[] formatArgs = new Object[1];
                    // The first format argument for the "please enter PIN" text comes from
                    // capturedItem.phoneNumber.
                    formatArgs[0] = capturedItem.phoneNumber;
                    // The timer is read here but only tested after the button, where a value of 0
                    // or less hides the countdown text.
                    long pinExpiry = capturedItem.pinTimer;
                    String pleaseEnterPin = StringResources.stringResource(R.string.please_enter_pin,formatArgs,impl);
                    long descriptionColor =  ColorResources.colorResource(R.color.description,impl);
                    long descriptionSize = TextUnits.sp(12,impl);
                    TextComposable.text(pleaseEnterPin,PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier,1.0F),16.0F,0.0F,16.0F,0.0F,10),descriptionColor,descriptionSize,fontFamily,0L,TextAlignCompanion.box(3),0L,0,false,0,0,null,impl,1572912,0,130480);
                    SpacerKt.Spacer(SizeKt.fillMaxWidth(SizeModifiers.height(modifier,26.0F),1.0F), impl, 0);
                    // The field shows capturedItem.pin as its value, so what the user sees comes
                    // back from PinState on the next composition after the view model updates it.
                    String pinValue = capturedItem.pin;
                    String pinLabel = StringResources.stringResource(R.string.pin,impl);
                    Modifier pinModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier,1.0F),24.0F,0.0F,24.0F,0.0F,10);
                    KeyboardOptions.Companion.getClass();
                    KeyboardOptions defaultOptions = KeyboardSettings.defaults;
                    androidx.compose.ui.text.input.KeyboardType.Companion.getClass();
                    androidx.compose.ui.text.input.ImeAction.Companion.getClass();
                    // The keyboard options are derived from the shared KeyboardSettings.defaults.
                    // Both name fields in case 2 derive their options from the same defaults.
                    KeyboardOptions pinOptions = KeyboardSettings.copy(defaultOptions,3,7,115);
                    // Rebuilt only when focusRequester is a different instance or the slot is
                    // empty. Otherwise the stored action is reused, so the KeyboardActions below
                    // keeps the same callback across recompositions.
                    boolean focusChanged = impl.changedInstance(focusRequester);
                    Object cached = impl.rememberedValue();
                    if (focusChanged || cached == emptySlot) {
                        FocusRequestAction focusAction = new FocusRequestAction(7);
                        cached = focusAction;
                        focusAction.focusTarget = focusRequester;
                        // Orders the write of focusTarget before the object is stored into the
                        // slot table, so a reader of the slot never sees the action without its
                        // target.
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(cached);
                    }
                    Function1 onPinDone = (Function1) cached;
                    // The focus action fills the first KeyboardActions slot. The first-name field
                    // in case 2 places its action in the third slot instead.
                    KeyboardActions pinActions = new KeyboardActions(onPinDone, null, null, null, null, null);
                    // LambdaAdapter(7) wraps the view model and becomes the field's value change
                    // callback. It is rebuilt only for a new view model instance.
                    boolean holderChanged = impl.changedInstance(holder);
                    Object cached1 = impl.rememberedValue();
                    if (holderChanged || cached1 == emptySlot) {
                        LambdaAdapter adapter = new LambdaAdapter(7);
                        cached1 = adapter;
                        adapter.target = holder;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(cached1);
                    }
                    Function1 inputValueChange = (Function1) cached1;
                    // Passes 6 as the length limit for the PIN field, while the name fields read
                    // their limit from resources. No field check callback is given here.
                    AuthScreenComposables.LoginTextField(pinModifier,pinValue,pinLabel,6,false,false,null,null,inputValueChange,null,pinOptions,pinActions,impl,3078,0,1520);
                    SpacerKt.Spacer(SizeKt.fillMaxWidth(SizeModifiers.height(modifier,26.0F),1.0F), impl, 0);
                    Modifier actionModifier = SizeKt.fillMaxWidth(PaddingModifiers.padding(modifier,24.0F,0.0F,24.0F,0.0F,10),1.0F);
                    String haventReceivedPin = StringResources.stringResource(R.string.havent_received_pin,impl);
                    // Uses | rather than || so both checks always run. Each check records its
                    // argument in the composer, and a short circuit would shift the slots read
                    // later.
                    boolean actionChanged = impl.changed(callback) | impl.changedInstance(content);
                    Object cached2 = impl.rememberedValue();
                    if (actionChanged || cached2 == emptySlot) {
                        // PinCheckAction gets the sheet state, the flag and the scope. state is
                        // stored but not tested above, so replacing the MutableState alone does
                        // not rebuild the action.
                        com.melronix.messenger.signup.pinconfirm.PinCheckAction pinCheck = new com.melronix.messenger.signup.pinconfirm.PinCheckAction();
                        cached2 = pinCheck;
                        pinCheck.visibleState = callback;
                        pinCheck.sheetVisible = state;
                        pinCheck.scope = content;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(cached2);
                    }
                    Function0 action = (Function0) cached2;
                    // The "haven't received PIN" button runs the cached PinCheckAction when
                    // clicked.
                    AuthScreenComposables.TextActionButton(actionModifier,null,haventReceivedPin,0L,0,0L,null,action,impl,6,122);
                    SpacerKt.Spacer(SizeKt.fillMaxWidth(SizeModifiers.height(modifier,6.0F),1.0F), impl, 0);
                    // Each branch opens a replace group with its own key, so a switch between
                    // showing and hiding the countdown replaces only this group and the slots
                    // after it stay aligned.
                    if(pinExpiry > 0L) {
                        impl.startReplaceGroup(-1411381748);
                        // countdown is shown in whole seconds
                        String countdownText = StringResources.stringResource(R.string.pin_countdown_sms,new Object[]{pinExpiry/1000L},impl);
                        long countdownColor = ColorResources.colorResource(R.color.description,impl);
                        long countdownSize = TextUnits.sp(12,impl);
                        TextComposable.text(countdownText,PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier,1.0F),16.0F,0.0F,16.0F,0.0F,10),countdownColor,countdownSize,fontFamily,0L,TextAlignCompanion.box(3),0L,0,false,0,0,null,impl,1572912,0,130480);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-1410570695);
                        impl.endReplaceGroup();
                    }
                    // These calls close the column, the width box and the scroll box. The root box
                    // stays open, so the sheet container below becomes its child.
                    impl.endNode();
                    impl.endNode();
                    impl.endNode();
                    // Unboxing the flag throws NullPointerException if the state holds null. A
                    // false value opens an empty group so the slot layout stays the same either
                    // way.
                    if((Boolean)state.getValue()) {
                        impl.startReplaceGroup(685995324);
                        AuthScreenComposables.BottomSheetContainer(content,callback,state,impl,384);
                        impl.endReplaceGroup();
                    }else{
                        impl.startReplaceGroup(686267287);
                        impl.endReplaceGroup();
                    }
                    // Closes the root box opened at the top of this case.
                    impl.endNode();
                } else {
                    // The skip path: the composer jumps past this group and leaves the earlier
                    // output in place.
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                // The same slots as case 0, but capturedItem is cast to UserDataUiState and holder
                // to UserDataViewModel.
                MutableState state = (MutableState)this.state;
                kotlinx.coroutines.CoroutineScope content = (kotlinx.coroutines.CoroutineScope)this.content;
                androidx.compose.material.BottomSheetScaffoldState callback = (androidx.compose.material.BottomSheetScaffoldState)this.callback;
                com.melronix.messenger.signup.userdata.UserDataUiState userData = (com.melronix.messenger.signup.userdata.UserDataUiState)this.capturedItem;
                FocusManager focusRequester =
                        (FocusManager)this.focusRequester;
                com.melronix.messenger.signup.userdata.UserDataViewModel holder =
                        (com.melronix.messenger.signup.userdata.UserDataViewModel)this.holder;
                PaddingValues density = (PaddingValues) arg;
                Composer composer = (Composer)composerArg;
                int intValue = (Integer) flagsArg;

                // A null padding argument throws here. The padding values are not otherwise used.
                density.getClass();
                // The same flag test as case 0: flags 16 skip when allowed, and flags 17 or 0
                // compose.
                boolean changed = (intValue & 0x11) != 16;
                int bit = intValue & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if (impl.shouldExecute(changed, bit))  {
                    Object key = Composer.Companion.getEmpty();
                    Modifier.Companion modifier = Modifier.Companion;
                    // The shared fill-max-size modifier again. Here it also sizes the background,
                    // the clipped picture and the border inside the avatar box.
                    Modifier color = SizeModifiers.fillMaxSize;
                    modifier.then(color);
                    Alignment.Companion.getClass();
                    MeasurePolicy rootMeasure = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = impl.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(impl,color);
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
                    // The second node scrolls vertically, and the third node below limits its
                    // width through DigestTables.widthRatio, both as in case 0.
                    Modifier scrollModifier = ScrollModifiers.verticalScroll(color,ScrollModifiers.rememberScrollState(impl),true);
                    MeasurePolicy columnMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                    int hashCode1 = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext1 = impl.getCurrentCompositionLocalMap();
                    Modifier scrollComposed = ComposedModifierKt.materializeModifier(impl,scrollModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(ctor);
                    } else {
                        impl.useNode();
                    }
                    Base32Utils.set(impl,setMeasurePolicy,columnMeasure);
                    Base32Utils.set(impl,setCompositionLocals,compositionContext1);
                    StringFormatter.applyKeyHash(hashCode1,impl,setCompositeKeyHash,impl,updateBlock);
                    Base32Utils.set(impl,setModifier,scrollComposed);
                    Modifier insetsModifier = SizeModifiers.width(SizeKt.fillMaxSize(modifier,1.0F), DigestTables.widthRatio(impl));
                    MeasurePolicy rowMeasure = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int hashCode2 = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext2 = impl.getCurrentCompositionLocalMap();
                    Modifier insetsComposed = ComposedModifierKt.materializeModifier(impl,insetsModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(ctor);
                    } else {
                        impl.useNode();
                    }
                    Base32Utils.set(impl,setMeasurePolicy,rowMeasure);
                    Base32Utils.set(impl,setCompositionLocals,compositionContext2);
                    StringFormatter.applyKeyHash(hashCode2,impl,setCompositeKeyHash,impl,updateBlock);
                    Base32Utils.set(impl,setModifier,insetsComposed);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement,Alignment.Companion.getCenterHorizontally(),impl,48);
                    int hashCode3 = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext3 = impl.getCurrentCompositionLocalMap();
                    Modifier columnComposed = ComposedModifierKt.materializeModifier(impl,color);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(ctor);
                    } else {
                        impl.useNode();
                    }
                    Base32Utils.set(impl,setMeasurePolicy,columnPolicy);
                    Base32Utils.set(impl,setCompositionLocals,compositionContext3);
                    StringFormatter.applyKeyHash(hashCode3,impl,setCompositeKeyHash,impl,updateBlock);
                    Base32Utils.set(impl,setModifier,columnComposed);
                    // The column content starts with a 24 spacer and then the 118 by 118 avatar
                    // box.
                    SpacerKt.Spacer(SizeModifiers.height(modifier,24.0F), impl, 0);
                    Modifier avatarSize = SizeModifiers.size(modifier,118.0F,118.0F);
                    // Both checks are stored in variables before the test, so each records its
                    // value. The toggle is rebuilt when either the sheet state or the scope
                    // changes.
                    boolean sheetChanged = impl.changed(callback);
                    boolean scopeChanged = impl.changedInstance(content);
                    Object cached = impl.rememberedValue();
                    if((sheetChanged | scopeChanged) || cached == emptySlot) {
                        com.melronix.messenger.signup.userdata.SheetToggleAction toggle = new com.melronix.messenger.signup.userdata.SheetToggleAction();
                        cached = toggle;
                        toggle.sheetState = callback;
                        toggle.sheetVisible = state;
                        toggle.scope = content;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    // Wraps the avatar size so that a tap runs the cached SheetToggleAction, which
                    // holds the same sheet state, flag and scope as the container below.
                    Modifier avatarClickable =  ClickableModifiers.clickable(avatarSize,false,null,null,action,15);
                    Alignment bottomCenterAlign = Alignment.Companion.getCenter();
                    // The fifth node is the avatar box, which centres its children. It is closed
                    // at the endNode after the replace-icon group.
                    MeasurePolicy avatarMeasure = BoxKt.maybeCachedBoxMeasurePolicy(bottomCenterAlign, false);
                    int hashCode4 = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext4 = impl.getCurrentCompositionLocalMap();
                    Modifier avatarComposed = ComposedModifierKt.materializeModifier(impl,avatarClickable);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(ctor);
                    } else {
                        impl.useNode();
                    }
                    Base32Utils.set(impl,setMeasurePolicy,avatarMeasure);
                    Base32Utils.set(impl,setCompositionLocals,compositionContext4);
                    StringFormatter.applyKeyHash(hashCode4,impl,setCompositeKeyHash,impl,updateBlock);
                    Base32Utils.set(impl,setModifier,avatarComposed);
                    long login_profile_background = ColorResources.colorResource(R.color.login_profile_background,impl);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                    // The children are drawn in the order they are emitted: circle background,
                    // camera icon, picture, border, word, replace icon. Each later child is drawn
                    // over the earlier ones.
                    BoxKt.Box(BackgroundModifiers.background(color,login_profile_background,shape),impl,0);
                    Painter cameraIcon = PainterResources_androidKt.painterResource(R.drawable.ic_camera_profile,impl,0);
                    Modifier fillHeight = alignmentModifier.align(modifier,bottomCenterAlign);
                    ImageKt.Image(cameraIcon,null,fillHeight,null,null,0.0F,null,impl,56,120);
                    Bitmap profileBitmap = userData.profilePicture;
                    // A null profilePicture means no picture. Only a non-null bitmap is converted,
                    // clipped to the circle and drawn over the camera icon.
                    if(profileBitmap != null) {
                        impl.startReplaceGroup(-1180411908);
                        androidx.compose.ui.graphics.ImageBitmap bitmapImage = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(profileBitmap);
                        Modifier flexSize = androidx.compose.ui.draw.ClipKt.clip(color,shape);
                        BitmapImages.bitmapImage(bitmapImage,null,flexSize,null,0.0F,impl,48,248);
                        impl.endReplaceGroup();
                    }else {
                        impl.startReplaceGroup(-1179977536);
                        impl.endReplaceGroup();
                    }
                    long login_profile_border = ColorResources.colorResource(R.color.login_profile_border,impl);
                    // A 1-wide circular border in the profile border colour, drawn after the
                    // picture so it stays visible around it.
                    Modifier borderModifier = BorderModifiers.border(1.0F,login_profile_border,color,shape);
                    BoxKt.Box(borderModifier,impl,0);
                    // The avatar button's word, at the bottom of the circle and over a picture
                    String avatarWord = StringResources.stringResource(R.string.avatar_action_sheet_title,impl);
                    Modifier avatarWordModifier = alignmentModifier.align(PaddingModifiers.padding(modifier,0.0F,0.0F,0.0F,16.0F),Alignment.Companion.getBottomCenter());
                    TextComposable.text(avatarWord,avatarWordModifier,ColorResources.colorResource(R.color.title,impl),TextUnits.sp(12,impl),AppFonts.family,0L,TextAlignCompanion.box(3),0L,0,false,0,0,null,impl,1572912,0,130480);
                    // Tested a second time because the word is drawn between the two groups. The
                    // replace icon at bottom end has group keys of its own, distinct from the
                    // picture group.
                    if(profileBitmap != null) {
                        impl.startReplaceGroup(-1179393899);
                        Painter replaceIcon = PainterResources_androidKt.painterResource(R.drawable.ic_camera_replace,impl,0);
                        Modifier fillHeight2 = alignmentModifier.align(modifier,Alignment.Companion.getBottomEnd());
                        ImageKt.Image(replaceIcon,null,fillHeight2,null,null,0.0F,null,impl,56,120);
                        impl.endReplaceGroup();
                    }else {
                        impl.startReplaceGroup(-1179014304);
                        impl.endReplaceGroup();
                    }
                    // Closes the avatar box, so the following texts and fields go back into the
                    // column.
                    impl.endNode();
                    SpacerKt.Spacer(SizeModifiers.height(modifier,20.0F), impl, 0);
                    String welcomeTitle = StringResources.stringResource(R.string.we_are_ready,impl);
                    long welcomeColor = ColorResources.colorResource(R.color.title,impl);
                    long welcomeSize = TextUnits.sp(20,impl);
                    androidx.compose.ui.text.style.TextAlign.Companion.getClass();
                    FontFamily fontFamily = AppFonts.family;
                    Modifier welcomeModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier,1.0F),16.0F,0.0F,16.0F,0.0F,10);
                    // The welcome title uses 20sp like the PIN title. The info and hint texts
                    // below use 14sp and 12sp.
                    TextComposable.text(welcomeTitle,welcomeModifier,welcomeColor,welcomeSize,fontFamily,0L,TextAlignCompanion.box(3),0L,0,false,0,0,null,impl,1572912,0,130480);
                    SpacerKt.Spacer(SizeModifiers.height(modifier,4.0F), impl, 0);
                    String infoText = StringResources.stringResource(R.string.some_info_about_you,impl);
                    long infoColor = ColorResources.colorResource(R.color.title,impl);
                    long infoSize = TextUnits.sp(14,impl);
                    Modifier infoModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier,1.0F),16.0F,0.0F,16.0F,0.0F,10);
                    TextComposable.text(infoText,infoModifier,infoColor,infoSize,fontFamily,0L,TextAlignCompanion.box(3),0L,0,false,0,0,null,impl,1572912,0,130480);
                    SpacerKt.Spacer(SizeModifiers.height(modifier,6.0F), impl, 0);
                    String enterNameHint = StringResources.stringResource(R.string.enter_you_name,impl);
                    long hintColor = ColorResources.colorResource(R.color.description,impl);
                    long hintSize = TextUnits.sp(12,impl);
                    Modifier hintModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier,1.0F),16.0F,0.0F,16.0F,0.0F,10);
                    TextComposable.text(enterNameHint,hintModifier,hintColor,hintSize,fontFamily,0L,TextAlignCompanion.box(3),0L,0,false,0,0,null,impl,1572912,0,130480);
                    SpacerKt.Spacer(SizeModifiers.height(modifier,24.0F), impl, 0);
                    String firstNameValue = userData.userName;
                    androidx.compose.runtime.ProvidableCompositionLocal localResources = AndroidCompositionLocals_androidKt.getLocalResources();
                    // The limit is read from LocalResources on each composition. The first and
                    // last name share the integer max_length_user_name.
                    int maxFirstName = ((Resources)impl.consume(localResources)).getInteger(R.integer.max_length_user_name);
                    String firstNameLabel = StringResources.stringResource(R.string.enter_first_name,impl);
                    Modifier firstNameModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier,1.0F),24.0F,0.0F,24.0F,0.0F,10);
                    // The blank flag from the UI state is passed as the field's fifth argument,
                    // the position where the PIN field passes false.
                    boolean firstNameEnabled = userData.userNameBlank;
                    String firstNameHelper = StringResources.stringResource(R.string.required_field_helper,impl);
                    Object firstNameObj = KeyboardOptions.Companion;
                    androidx.compose.ui.text.input.ImeAction.Companion.getClass();
                    // The first-name and last-name options differ only in their second argument, 6
                    // against 7, and both start from the shared defaults.
                    KeyboardOptions firstNameOptions = KeyboardSettings.copy(KeyboardSettings.defaults, 0, 6, 119);
                    // Six remember blocks run in a fixed order: focus, change and check for the
                    // first name, then the same three for the last name. Each rememberedValue
                    // reads the next slot, so adding, removing or reordering a block shifts every
                    // later slot.
                    boolean firstFocusChanged = impl.changedInstance(focusRequester);
                    Object cached2 = impl.rememberedValue();
                    if (firstFocusChanged || cached2 == emptySlot) {
                        FocusRequestAction firstFocus = new FocusRequestAction(9);
                        cached2 = firstFocus;
                        firstFocus.focusTarget = focusRequester;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(cached2);
                    }
                    Function1 firstNc = (Function1) cached2;
                    // The first-name focus action fills the third KeyboardActions slot, while the
                    // last-name action below fills the first.
                    KeyboardActions firstVx = new KeyboardActions(null, null, firstNc, null, null, null);
                    boolean firstChangeChanged = impl.changedInstance(holder);
                    Object cached3 = impl.rememberedValue();
                    if (firstChangeChanged || cached3 == emptySlot) {
                        // Index 0 is used for the first name and index 1 for the last name. Both
                        // wrap the same view model.
                        UserDataSubmitter firstSubmitter = new UserDataSubmitter(0);
                        cached3 = firstSubmitter;
                        firstSubmitter.viewModel = holder;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(cached3);
                    }
                    Function1 firstNc1 = (Function1) cached3;
                    // The holder is checked again for this separate slot. Each remember block
                    // makes its own comparison, so all six rebuild together when the view model
                    // instance changes.
                    boolean firstClickChanged = impl.changedInstance(holder);
                    Object cached4 = impl.rememberedValue();
                    if (firstClickChanged || cached4 == emptySlot) {
                        UserDataFieldCheck firstClick = new UserDataFieldCheck(0);
                        cached4 = firstClick;
                        firstClick.viewModel = holder;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(cached4);
                    }
                    Function0 firstNc2 = (Function0) cached4;
                    // Passes the change callback and the field check callback, together with the
                    // resource limit, the blank flag and the helper text.
                    AuthScreenComposables.LoginTextField(firstNameModifier,firstNameValue,firstNameLabel,maxFirstName,firstNameEnabled,false,firstNameHelper,null,firstNc1,firstNc2,firstNameOptions,firstVx,impl,6,48,416);
                    SpacerKt.Spacer(SizeModifiers.height(modifier,6.0F), impl, 0);
                    String lastNameValue = userData.userLastName;
                    String lastNameLabel = StringResources.stringResource(R.string.enter_last_name,impl);
                    // Consumes the same LocalResources a second time, so both fields always get
                    // the same limit.
                    int maxLastName = ((Resources)impl.consume(localResources)).getInteger(R.integer.max_length_user_name);
                    Modifier lastNameModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier,1.0F),24.0F,0.0F,24.0F,0.0F,10);
                    boolean lastNameEnabled = userData.userLastNameBlank;
                    String lastNameHelper = StringResources.stringResource(R.string.required_field_helper,impl);
                    KeyboardOptions lastNameOptions = KeyboardSettings.copy(KeyboardSettings.defaults, 0, 7, 119);
                    boolean lastFocusChanged = impl.changedInstance(focusRequester);
                    Object cached5 = impl.rememberedValue();
                    if (lastFocusChanged || cached5 == emptySlot) {
                                            // Index 8 is used here and index 9 for the first name.
                                            // Each index gets its own FocusRequestAction wrapping
                                            // the same FocusManager.
                                            FocusRequestAction lastFocus = new FocusRequestAction(8);
                        cached5 = lastFocus;
                        lastFocus.focusTarget = focusRequester;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(cached5);
                    }
                    Function1 lastNc = (Function1) cached5;
                    KeyboardActions lastVx = new KeyboardActions(lastNc, null, null, null, null, null);
                    boolean lastChangeChanged = impl.changedInstance(holder);
                    Object cached6 = impl.rememberedValue();
                    if (lastChangeChanged || cached6 == emptySlot) {
                                            UserDataSubmitter lastSubmitter = new UserDataSubmitter(1);
                        cached6 = lastSubmitter;
                        lastSubmitter.viewModel = holder;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(cached6);
                    }
                    Function1 lastNc1 = (Function1) cached6;
                    boolean lastClickChanged = impl.changedInstance(holder);
                    Object cached7 = impl.rememberedValue();
                    if (lastClickChanged || cached7 == emptySlot) {
                                            UserDataFieldCheck lastClick = new UserDataFieldCheck(1);
                        cached7 = lastClick;
                        lastClick.viewModel = holder;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(cached7);
                    }
                    Function0 lastNc2 = (Function0) cached7;
                    // The last-name field uses the same arguments as the first-name field apart
                    // from its value, label, options, actions and callbacks.
                    AuthScreenComposables.LoginTextField(lastNameModifier,lastNameValue,lastNameLabel,maxLastName,lastNameEnabled,false,lastNameHelper,null,lastNc1,lastNc2,lastNameOptions,lastVx,impl,6,48,416);
                    SpacerKt.Spacer(SizeModifiers.height(modifier,20.0F), impl, 0);
                    // These four calls close the column, the width box, the scroll box and the
                    // root box. Unlike case 0, the sheet container below is emitted after the root
                    // box rather than inside it.
                    impl.endNode();
                    impl.endNode();
                    impl.endNode();
                    impl.endNode();
                    // A null flag throws on unboxing. A false flag opens an empty group with its
                    // own key so the slot layout stays stable.
                    if((Boolean)state.getValue()) {
                        impl.startReplaceGroup(-899114801);
                        AuthScreenComposables.BottomSheetContainer(content,callback,state,impl,384);
                        impl.endReplaceGroup();
                    }else {
                        impl.startReplaceGroup(-898865902);
                        impl.endReplaceGroup();
                    }
                }else {
                    // Skipped: the earlier output of this case is kept unchanged.
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                kotlinx.coroutines.CoroutineScope content = (kotlinx.coroutines.CoroutineScope) this.content;
                androidx.compose.material.BottomSheetScaffoldState callback = (androidx.compose.material.BottomSheetScaffoldState) this.callback;
                // Case 8 reads state as the flag passed to BottomSheetContent, and capturedItem
                // here is the view model rather than UI state.
                MutableState state = (MutableState) this.state;
                com.melronix.messenger.signup.userdata.UserDataViewModel capturedItem =
                        (com.melronix.messenger.signup.userdata.UserDataViewModel) this.capturedItem;
                // Both slots hold launchers, passed in the order focusRequester then holder to
                // BottomSheetContent.
                androidx.activity.compose.ManagedActivityResultLauncher focusRequester = (androidx.activity.compose.ManagedActivityResultLauncher) this.focusRequester;
                androidx.activity.compose.ManagedActivityResultLauncher holder = (androidx.activity.compose.ManagedActivityResultLauncher) this.holder;

                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) arg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;

                // A null ColumnScope receiver throws here. The scope is not otherwise used.
                scope.getClass();
                // The same test as the other cases written as a ternary: flags 16 give false, and
                // flags 17 give true.
                boolean changed = (intValue & 0x11) != 16 ? true : notChanged;
                int bit = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, bit)) {
                    Object key = Composer.Companion.getEmpty();
                    // Emits no nodes itself. All of the sheet body comes from BottomSheetContent,
                    // which gets this composer and a fixed flags value.
                    com.melronix.messenger.signup.userdata.UserDataScreenKt.BottomSheetContent(content, callback, state, capturedItem, focusRequester, holder, impl, 295296);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
        }
        // Reached after any case, and also when no case matched, and the Function3 result is
        // always Unit.
        return unit;
    }

}
