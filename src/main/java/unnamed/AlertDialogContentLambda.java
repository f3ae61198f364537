/*
 * Compose content for an alert dialog, run as a two-argument composable lambda whose branch
 * depends on switchId. A non-zero switchId copies the nine fields into a new instance with
 * switchId 0 and places it inside a surface with 16-rounded corners and the dialog background
 * color. SwitchId 0 emits the inner layout: a box holding a column padded by 20, with a full-width
 * title row, the message, and a row of up to two text buttons, separated by 20-high spacers. Each
 * button appears only when its text is non-empty, and its click handler is a remembered
 * DialogButtonAction holding that button's callback together with onDismiss.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import com.melronix.messenger.R;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * All nine fields are read on each invoke, and both button texts are dereferenced for their
 * length, so the fields must be set before the lambda reaches compose.
 */
public final class AlertDialogContentLambda implements Function2 {
    public String message;
    public String title;
    public String secondaryButtonText;
    public Modifier buttonModifier;
    public Modifier textModifier;
    public Function0 onSecondaryClick;
    public Function0 onDismiss;
    public String primaryButtonText;
    public Function0 onPrimaryClick;
    /**
     * Fixed at construction: 0 selects the inner content branch, any other value the surrounding
     * surface branch.
     */
    public final int switchId;

    public AlertDialogContentLambda(int i) {
        this.switchId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            case 0: {
                String message = this.message;
                String title = this.title;
                String secondaryButtonText = this.secondaryButtonText;
                Modifier buttonModifier = this.buttonModifier;
                Modifier textModifier = this.textModifier;
                Function0 onSecondaryClick = this.onSecondaryClick;
                Function0 onDismiss = this.onDismiss;
                String primaryButtonText = this.primaryButtonText;
                Function0 onPrimaryClick = this.onPrimaryClick;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument carries change bits: when its low two bits equal 2, for
                // example 2 or 6, z is false, which lets shouldExecute return false and send
                // control to skipToGroupEnd; the low bit is passed along as i1.
                boolean z = (intValue & 3) != 2;
                int i1 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i1)) {
                    ComposableKey localProvider = ComposeDefaults.key;
                    Alignment.Companion.getClass();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The box places its child by contentAlignment, and the false argument keeps
                    // it from passing minimum constraints down.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.contentAlignment, false);
                    // Key hash, composition locals and materialized modifier are read at the
                    // current position before the node starts; the same three reads repeat for
                    // each node below.
                    int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Every layout node here follows one sequence: start a reusable node, create
                    // it with the UI node factory while inserting or reuse the existing one
                    // otherwise, then write measure policy, locals, key hash and modifier. Each
                    // start must be matched by an endNode: the title row closes after its text,
                    // and the actions row, column and box close together at the end.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setLayoutPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Base32Utils.set hands each value to the node's setter function, and the key
                    // hash is followed by reconcile with the deactivated-node assertion; this
                    // order repeats for all four nodes.
                    Base32Utils.set(composerImpl, setLayoutPolicy, boxPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Base32Utils.set(composerImpl, setLocalMap, boxLocalMap);
                    Integer boxHashValue = boxHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Base32Utils.set(composerImpl, setKeyHash, boxHashValue);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Base32Utils.reconcile(composerImpl, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Base32Utils.set(composerImpl, setModifier, boxModifier);
                    // The column is inset by 20, the only padding around the title, message and
                    // buttons.
                    Modifier paddedModifier = PaddingModifiers.padding(modifierCompanion, 20.0F);
                    // Children stack from the top and are placed horizontally by columnAlignment.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.columnAlignment, composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.set(composerImpl, setLayoutPolicy, columnPolicy);
                    Base32Utils.set(composerImpl, setLocalMap, columnLocalMap);
                    Base32Utils.set(composerImpl, setKeyHash, columnHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
                    Base32Utils.set(composerImpl, setModifier, columnModifier);
                    // The title row spans the column's full width and places the title vertically
                    // by rowAlignment.
                    Modifier titleRowSize = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    Alignment.Vertical rowAlignment = Alignments.rowAlignment;
                    MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composerImpl, 54);
                    int titleRowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap titleRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier titleRowModifier = ComposedModifierKt.materializeModifier(composerImpl, titleRowSize);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.set(composerImpl, setLayoutPolicy, titleRowPolicy);
                    Base32Utils.set(composerImpl, setLocalMap, titleRowLocalMap);
                    Base32Utils.set(composerImpl, setKeyHash, titleRowHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
                    Base32Utils.set(composerImpl, setModifier, titleRowModifier);
                    // Title and message both read the alert_dialog_title color at 14 scaled sp;
                    // only the weight differs, bold here and normal with the default family for
                    // the message.
                    long titleColor = ColorResources.colorResource(R.color.alert_dialog_title, composerImpl);
                    Object textStyleCompanion = TextStyle.Companion;
                    long titleSize = TextUnits.scaledSp(14, composerImpl);
                    FontWeight.Companion.getClass();
                    FontWeight titleWeight = FontWeight.Companion.getBold();
                    // Only the text, color and style vary; the style carries size and bold weight,
                    // and every other argument is left at its zero or null value.
                    TextComposables.text(title, null, titleColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyleBridge.create(0L, titleSize, titleWeight, null, null, 0L, 0, 0L, 16777209), composerImpl, 0, 0, 131066);
                    // Closes the title row, so the spacer and message that follow become children
                    // of the column.
                    composerImpl.endNode();
                    // 20-high gaps separate title from message and message from the button row.
                    SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 20.0F));
                    long messageColor = ColorResources.colorResource(R.color.alert_dialog_title, composerImpl);
                    long messageSize = TextUnits.scaledSp(14, composerImpl);
                    FontWeight messageWeight = FontWeight.Companion.getNormal();
                    FontFamily fontFamily = AppFonts.defaultFamily;
                    TextComposables.text(message, null, messageColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyleBridge.create(0L, messageSize, messageWeight, null, fontFamily, 0L, 0, 0L, 16777177), composerImpl, 0, 0, 131066);
                    SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 20.0F));
                    // Fence publishes the alignment before the modifier is read during layout.
                    // The action row sits at the end of the column (ColumnScope.align(End)).
                    Modifier actionsModifier = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignments.end);
                    VarHandle.storeStoreFence();
                    MeasurePolicy actionsRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignments.top, composerImpl, 0);
                    int actionsRowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap actionsRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier actionsRowModifier = ComposedModifierKt.materializeModifier(composerImpl, actionsModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.set(composerImpl, setLayoutPolicy, actionsRowPolicy);
                    Base32Utils.set(composerImpl, setLocalMap, actionsRowLocalMap);
                    Base32Utils.set(composerImpl, setKeyHash, actionsRowHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
                    Base32Utils.set(composerImpl, setModifier, actionsRowModifier);
                    // The secondary button is emitted only for non-empty text; an empty string
                    // emits an empty group under a separate key instead.
                    int length = secondaryButtonText.length();
                    // The composer's empty marker means nothing has been remembered in this slot
                    // yet.
                    Object empty = Composer.Companion.getEmpty();
                    if (length > 0) {
                        // Each of the four outcomes, secondary shown or hidden and primary shown
                        // or hidden, has its own group key, so the composer treats a button
                        // appearing or disappearing as a different group.
                        composerImpl.startReplaceGroup(2040903408);
                        // The secondary button gets 8 of end padding to separate it from the
                        // primary button that follows. Each button takes at most its share of the
                        // row (weight 1, not filled), so a label that fills its button's width
                        // leaves the other button its room and its word.
                        Modifier secondaryModifier = PaddingModifiers.padding(RowScopeInstance.INSTANCE.weight(buttonModifier, 1.0F, false), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                        long buttonTextSize = TextUnits.scaledSp(14, composerImpl);
                        // The non-short-circuit | makes both changed calls run every time, so each
                        // callback's current value is compared and recorded even when the first
                        // already differs.
                        boolean changed = composerImpl.changed(onSecondaryClick) | composerImpl.changed(onDismiss);
                        Object clickHandler = composerImpl.rememberedValue();
                        secondaryRemember: {
                            // The remembered handler is reused only when neither callback changed
                            // and a value exists; otherwise a new one is built and stored.
                            if (!changed) {
                                Composer.Companion.getClass();
                                if (clickHandler != empty) {
                                    break secondaryRemember;
                                }
                            }
                            // The handler keeps this button's click callback and onDismiss; the
                            // secondary passes 16 to its constructor and the primary 17.
                            DialogButtonAction handler = new DialogButtonAction(16);
                            clickHandler = handler;
                            handler.onAction = onSecondaryClick;
                            handler.onDismiss = onDismiss;
                            // The fence publishes the handler's fields before it is stored and
                            // handed to the button.
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(clickHandler);
                        }
                        // The secondary button gets the padded weighted modifier, textModifier,
                        // its label at 14 sp and the remembered handler as its click action.
                        AuthScreenComposables.textButton(secondaryModifier, textModifier, secondaryButtonText, buttonTextSize, 0, 0L, null, (Function0) clickHandler, composerImpl, 0, 112);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(2041405856);
                        composerImpl.endReplaceGroup();
                    }
                    // The primary button follows the secondary in the row and is likewise left out
                    // for an empty label.
                    if (primaryButtonText.length() > 0) {
                        composerImpl.startReplaceGroup(2041506854);
                        long buttonTextSize = TextUnits.scaledSp(14, composerImpl);
                        boolean changed = composerImpl.changed(onPrimaryClick) | composerImpl.changed(onDismiss);
                        Object clickHandler = composerImpl.rememberedValue();
                        primaryRemember: {
                            if (!changed) {
                                Composer.Companion.getClass();
                                if (clickHandler != empty) {
                                    break primaryRemember;
                                }
                            }
                            DialogButtonAction handler = new DialogButtonAction(17);
                            clickHandler = handler;
                            handler.onAction = onPrimaryClick;
                            handler.onDismiss = onDismiss;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(clickHandler);
                        }
                        // Unlike the secondary, the primary button gets no end padding.
                        AuthScreenComposables.textButton(RowScopeInstance.INSTANCE.weight(buttonModifier, 1.0F, false), textModifier, primaryButtonText, buttonTextSize, 0, 0L, null, (Function0) clickHandler, composerImpl, 0, 112);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(2041988160);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the actions row, then the column, then the box, in reverse order of
                    // their starts.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // With nothing to emit, the composer jumps past the rest of this group.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String message = this.message;
                String title = this.title;
                String secondaryButtonText = this.secondaryButtonText;
                Modifier buttonModifier = this.buttonModifier;
                Modifier textModifier = this.textModifier;
                Function0 onSecondaryClick = this.onSecondaryClick;
                Function0 onDismiss = this.onDismiss;
                String primaryButtonText = this.primaryButtonText;
                Function0 onPrimaryClick = this.onPrimaryClick;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                int i1 = 1 & intValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i1)) {
                    ComposableKey localProvider = ComposeDefaults.key;
                    // Surface corners are rounded by 16 and its color comes from
                    // alert_dialog_background.
                    RoundedCornerShape shape = Shapes.rounded(16.0F);
                    long backgroundColor = ColorResources.colorResource(R.color.alert_dialog_background, composerImpl);
                    // A fresh content lambda with switchId 0 is built on each execution and given
                    // this instance's nine field values, so it draws with the values current at
                    // this moment.
                    AlertDialogContentLambda content = new AlertDialogContentLambda(0);
                    content.message = message;
                    content.title = title;
                    content.secondaryButtonText = secondaryButtonText;
                    content.buttonModifier = buttonModifier;
                    content.textModifier = textModifier;
                    content.onSecondaryClick = onSecondaryClick;
                    content.onDismiss = onDismiss;
                    content.primaryButtonText = primaryButtonText;
                    content.onPrimaryClick = onPrimaryClick;
                    // The fence publishes those fields before the lambda is wrapped and handed to
                    // the surface.
                    VarHandle.storeStoreFence();
                    // composableLambda wraps the content under key 493975897 with this composer;
                    // the surface gets a null modifier, the shape, the color and zero for its
                    // other numeric arguments.
                    Surfaces.surface(null, shape, backgroundColor, 0L, 0.0F, 0.0F, (kotlin.jvm.functions.Function2) ComposableLambdas.composableLambda(493975897, content, composerImpl), composerImpl, 12582912, 121);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
