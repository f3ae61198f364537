/*
 * Runs one of several three-argument bodies, picked by an integer fixed at construction, using one
 * extra value that each case casts to its own type from a mutable field. Most cases emit Jetpack
 * Compose UI. In those cases arg1 is a padding or scope value, arg2 is the Composer and arg3 is a
 * boxed Integer of flags. They open nodes, text, images and remembered callbacks in a fixed order
 * that the composer's slot table relies on. Case 4 instead hands a Throwable to a captured
 * adapter. Every path, including identifiers that have no case, returns Unit.
 */
package unnamed;


import com.melronix.media.presentation.camera.model.CameraFlashAuto;
import com.melronix.media.presentation.camera.model.CameraFlashMode;
import com.melronix.media.presentation.camera.model.CameraFlashOff;
import com.melronix.media.presentation.camera.model.CameraFlashOn;
import com.melronix.media.presentation.camera.model.CameraFlashTorch;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.HandleState;

import com.brentvatne.common.react.EventTypes;
import com.melronix.messenger.R;
import com.melronix.messenger.inbox.ShareWithActivity;
import com.melronix.messenger.inbox.forward.ForwardMessageActivity;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Dispatches the three-argument lambdas selected by {@code switchId}.
 */
public final class ComposeLambdaDispatcher2 implements Function3 {
    /**
     * Selects which lambda body invoke runs. It is fixed at construction and read on every call;
     * any value without a case gives Unit (the library-copy default moved to ComposeLambdaDispatcher2Cases.java).
     */
    public final int switchId;
    /**
     * The per-instance input read by whichever case runs. It must hold the type that case casts to
     * before invoke is called, or the cast throws ClassCastException. Cases 0, 4, 6, 14 and 17
     * dereference it directly, so a null fails there with NullPointerException. Case 0 only reads
     * it when the group executes.
     */
    public Object capturedValue;

    /**
     * Only the selector is set here. capturedValue stays null until the creator assigns it, so
     * both steps must happen before the first invoke.
     */
    public ComposeLambdaDispatcher2(int switchId) {
        this.switchId = switchId;
    }

    /**
     * Argument roles depend on the case. The UI cases read a padding or visibility scope from
     * arg1, the Composer from arg2 and boxed flags from arg3. Case 4 reads a Throwable from arg1
     * and a JobContext from arg3. A null arg3 throws NullPointerException in every case that
     * unboxes or null-checks it.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Only ids 0, 4, 6, 10, 11, 14, 15 and 17 have bodies. Any other id reaches default and
        // returns Unit without touching the arguments or capturedValue.
        switch (switchId) {
            // Registration progress screen
            case 0: {
                // The cast happens before the skip check, but the state's getters are only called
                // inside the execute branch. A skipped recomposition therefore never reads
                // progress, message or bitmap.
                SyncDataState syncState = (SyncDataState) capturedValue;
                PaddingValues padding = (PaddingValues) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                padding.getClass();
                // canSkip is false only when flags & 0x11 equals 16. Flags 16 give 16 & 17 = 16,
                // so canSkip is false. Flags 17 give 17 and flags 0 give 0, so both make it true.
                // shouldExecute also receives the low bit. When it returns false, the else branch
                // keeps the earlier output through skipToGroupEnd.
                boolean canSkip = (flags & 0x11) != 16;
                ComposerImpl composerSafe = (ComposerImpl) composer;
                if (composerSafe.shouldExecute(canSkip, flags & 1)) {
                    ComposableKey marker = ComposeDefaults.sourceMarker;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                    modifierCompanion.then(fillMaxSize);
                    // The full-size box scrolls vertically with a scroll state remembered in this
                    // composition. A column taller than the screen can still reach its footer.
                    Modifier scrollModifier = ScrollModifiers.verticalScroll(fillMaxSize,
                            ScrollModifiers.rememberScrollState(composerSafe), true);

                    // The outer box centers its single child. The policy is taken from a cache
                    // when one matches the alignment and flag, so recompositions tend to receive
                    // the same policy object.
                    MeasurePolicy centerBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
                    // The key hash is read before startNode so it reflects this position in the
                    // composition. Long.hashCode folds the 64-bit value into an int by XOR-ing its
                    // upper and lower halves.
                    int hash1 = Long.hashCode(composerSafe.getCompositeKeyHashCode());
                    CompositionLocalMap ctx = composerSafe.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerSafe, scrollModifier);

                    Function0 factory = ComposeUiNode.Companion.getConstructor();

                    // Each node follows one sequence: startNode, then createNode on first
                    // insertion or useNode when reusing the existing node, then the setters, then
                    // a matching endNode. The three nodes opened in this branch are closed in
                    // reverse order at its end.
                    composerSafe.startNode();
                    if (composerSafe.getInserting()) {
                        composerSafe.createNode(factory);
                    } else {
                        composerSafe.useNode();
                    }
                    // Measure policy, composition locals, key hash, the deactivated-node check and
                    // the modifier are applied in this order. The same setter objects are reused
                    // for the two nested nodes below.
                    Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Base32Utils.updateIfChanged(composerSafe, setMeasure, centerBox);
                    Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Base32Utils.updateIfChanged(composerSafe, setCompositionLocals, ctx);
                    Integer hashBox = hash1;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Base32Utils.updateIfChanged(composerSafe, setHash, hashBox);
                    Function1 applier = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    // The deactivated-node assertion sits after the hash and before the modifier
                    // for every node emitted in this class. Case 10 follows the same order.
                    Base32Utils.reconcile(composerSafe, applier);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Base32Utils.updateIfChanged(composerSafe, setModifier, boxModifier);

                    // inner box limited to the content width
                    Modifier innerModifier = SizeModifiers.widthLimit(SizeKt.fillMaxHeight(modifierCompanion, 1.0f),
                            DigestTables.widthRatio(composerSafe));
                    // The inner box is full height but width-limited by a ratio read through the
                    // composer. It pins its content to the top center inside the centered outer
                    // box.
                    MeasurePolicy innerBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topCenter, false);
                    int hash2 = Long.hashCode(composerSafe.getCompositeKeyHashCode());
                    CompositionLocalMap ctx2 = composerSafe.getCurrentCompositionLocalMap();
                    // Each node materializes its own modifier through the composer, so composed
                    // modifiers resolve against the composition locals current at that node.
                    Modifier innerModifierFinal = ComposedModifierKt.materializeModifier(composerSafe, innerModifier);
                    composerSafe.startNode();
                    if (composerSafe.getInserting()) {
                        composerSafe.createNode(factory);
                    } else {
                        composerSafe.useNode();
                    }
                    Base32Utils.updateIfChanged(composerSafe, setMeasure, innerBox);
                    Base32Utils.updateIfChanged(composerSafe, setCompositionLocals, ctx2);
                    Base32Utils.set(composerSafe, setHash, hash2); Base32Utils.reconcile(composerSafe, applier);
                    Base32Utils.updateIfChanged(composerSafe, setModifier, innerModifierFinal);

                    // Column
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignments.centerHorizontally, composerSafe, 48);
                    // The third node is a column. Children stack from the top and are centered
                    // horizontally, and the column fills the inner box through the fillMaxSize
                    // modifier materialized here.
                    int hash3 = Long.hashCode(composerSafe.getCompositeKeyHashCode());
                    CompositionLocalMap ctx3 = composerSafe.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerSafe, fillMaxSize);
                    composerSafe.startNode();
                    if (composerSafe.getInserting()) {
                        composerSafe.createNode(factory);
                    } else {
                        composerSafe.useNode();
                    }
                    Base32Utils.updateIfChanged(composerSafe, setMeasure, columnPolicy);
                    Base32Utils.updateIfChanged(composerSafe, setCompositionLocals, ctx3);
                    Base32Utils.set(composerSafe, setHash, hash3); Base32Utils.reconcile(composerSafe, applier);
                    Base32Utils.updateIfChanged(composerSafe, setModifier, columnModifier);

                    // A fixed 40 gap sits above the title. Together with the other fixed spacers,
                    // it sets the column's minimum height.
                    SpacerComposable.spacer(composerSafe, SizeModifiers.height(modifierCompanion, 40.0f));

                    // "registration_almost_ready" title
                    String almostReady = StringResources.stringResource(R.string.registration_almost_ready, composerSafe);
                    // Colors and text sizes are resolved through the composer on every execution,
                    // so a change of theme resources recolors the texts on the next composition.
                    long textColor = ColorResources.getThemeColor(R.color.title, composerSafe);
                    long textSize = TextUnits.scaledSp(20, composerSafe);
                    FontFamily fontFamily = AppFonts.defaultFamily;
                    // The five text calls in this column share the same full-width modifier shape,
                    // 24 horizontal padding, font family, alignment and trailing integer
                    // arguments. Only the string, color and size differ, so a layout change
                    // usually has to be made five times.
                    Modifier titleModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 24f, 0.0f, 24f, 0.0f, 10);
                    TextComposable.text(almostReady, titleModifier, textColor, textSize, fontFamily, 0L, TextAlignCompanion.of(3), 0L,
                            0, false, 0, 0, null, composerSafe, 1572912, 0, 130480);

                    // Fixed gap between the title and the hint.
                    SpacerComposable.spacer(composerSafe, SizeModifiers.height(modifierCompanion, 20.0f));

                    // "do_not_close_app" hint
                    String doNotClose = StringResources.stringResource(R.string.do_not_close_app, composerSafe);
                    long descColor = ColorResources.getThemeColor(R.color.description, composerSafe);
                    long descSize = TextUnits.scaledSp(12, composerSafe);
                    Modifier descModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 24f, 0.0f, 24f, 0.0f, 10);
                    TextComposable.text(doNotClose, descModifier, descColor, descSize, fontFamily, 0L, TextAlignCompanion.of(3), 0L,
                            0, false, 0, 0, null, composerSafe, 1572912, 0, 130480);

                    // This fixed gap is followed directly by the first weighted spacer.
                    SpacerComposable.spacer(composerSafe, SizeModifiers.height(modifierCompanion, 20.0f));
                    // This weighted spacer and the one after the percentage both use weight 1. The
                    // column's leftover height is split equally between them, so the icon,
                    // progress bar, status and percentage sit in a vertically centered middle
                    // block.
                    SpacerComposable.spacer(composerSafe, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true));

                    // melronix icon, 90dp
                    androidx.compose.foundation.ImageKt.Image(
                            PainterResources_androidKt.painterResource(R.drawable.image_melronix_icon, composerSafe, 0),
                            null, SizeModifiers.squareSize(modifierCompanion, 90f), null, null, 0.0f, null, composerSafe, 440, 120);

                    // A 60 gap separates the 90-square icon from the progress bar.
                    SpacerComposable.spacer(composerSafe, SizeModifiers.height(modifierCompanion, 60.0f));

                    // progress bar
                    float progress = syncState.getProgress();
                    // The bitmap field is read once here. The null check further down uses this
                    // local, so the image section always matches this single read.
                    Bitmap bitmap = syncState.bitmap;
                    // Filled and background colors for the linear bar. The progress value goes to
                    // the indicator exactly as the state returned it.
                    long filled = ColorResources.getThemeColor(R.color.progress_bar_filled, composerSafe);
                    long bg = ColorResources.getThemeColor(R.color.progress_bar_background, composerSafe);
                    ProgressIndicators.linear(progress, 0, 0, filled, bg, composerSafe, Modifier.Companion);

                    // Gap between the bar and the status message.
                    SpacerComposable.spacer(composerSafe, SizeModifiers.height(modifierCompanion, 14.0f));

                    // status text
                    String statusText = syncState.getMessage();
                    // The status line shows the state's message. Like the other texts, it is
                    // re-read only when this group executes.
                    long statusColor = ColorResources.getThemeColor(R.color.description, composerSafe);
                    long statusSize = TextUnits.scaledSp(12, composerSafe);
                    Modifier statusModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 24f, 0.0f, 24f, 0.0f, 10);
                    TextComposable.text(statusText, statusModifier, statusColor, statusSize, fontFamily, 0L, TextAlignCompanion.of(3), 0L,
                            0, false, 0, 0, null, composerSafe, 1572912, 0, 130480);

                    SpacerComposable.spacer(composerSafe, SizeModifiers.height(modifierCompanion, 16.0f));

                    // percentage
                    String percent = syncState.getProgressPercent() + "%";
                    // The percentage is the state's percent value with a "%" appended, so 42
                    // becomes "42%". At 34 scaled units it is the largest text in the column; the
                    // others use 20 and 12.
                    long percentColor = ColorResources.getThemeColor(R.color.progress_text, composerSafe);
                    long percentSize = TextUnits.scaledSp(34, composerSafe);
                    Modifier percentModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 24f, 0.0f, 24f, 0.0f, 10);
                    TextComposable.text(percent, percentModifier, percentColor, percentSize, fontFamily, 0L, TextAlignCompanion.of(3), 0L,
                            0, false, 0, 0, null, composerSafe, 1572912, 0, 130480);

                    // The second weighted spacer. It balances the one above the icon and pushes
                    // the image and footer toward the bottom.
                    SpacerComposable.spacer(composerSafe, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true));
                    // A fixed gap below the flexible space, present whether or not an image
                    // follows.
                    SpacerComposable.spacer(composerSafe, SizeModifiers.height(modifierCompanion, 20.0f));

                    // bitmap is only shown when present
                    if (bitmap != null) {
                        // The two branches open replace groups with different keys. Gaining or
                        // losing a bitmap swaps groups instead of reusing the image's slots for
                        // nothing. The empty else group keeps the structure parallel.
                        composerSafe.startReplaceGroup(2127613990);
                        // The bitmap is converted to an image bitmap on each execution and drawn
                        // at 160 by 40, with no content description.
                        BitmapImages.bitmapImage(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap), null, SizeModifiers.size(modifierCompanion, 160f, 40f),
                                null, 0.0f, composerSafe, 432, 248);
                        composerSafe.endReplaceGroup();
                    } else {
                        composerSafe.startReplaceGroup(2127916705);
                        composerSafe.endReplaceGroup();
                    }

                    // This gap is emitted in both bitmap cases, so the footer keeps a constant
                    // distance from whatever precedes it.
                    SpacerComposable.spacer(composerSafe, SizeModifiers.height(modifierCompanion, 20.0f));

                    // syncState.label + " (" + syncState.detail + ")"
                    String footer = StringUtils.concat(syncState.label, " (", syncState.detail, ")");
                    // The footer uses the description color and a 12 size, matching the hint and
                    // status lines.
                    long footerColor = ColorResources.getThemeColor(R.color.description, composerSafe);
                    long footerSize = TextUnits.scaledSp(12, composerSafe);
                    Modifier footerModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 24f, 0.0f, 24f, 0.0f, 10);
                    TextComposable.text(footer, footerModifier, footerColor, footerSize, fontFamily, 0L, TextAlignCompanion.of(3), 0L,
                            0, false, 0, 0, null, composerSafe, 1572912, 0, 130480);

                    // Bottom gap, the last child of the column before the three nodes close.
                    SpacerComposable.spacer(composerSafe, SizeModifiers.height(modifierCompanion, 16.0f));

                    composerSafe.endNode(); // column end
                    composerSafe.endNode(); // inner box end
                    composerSafe.endNode(); // outer box end
                } else {
                    // On skip, the composer jumps past this group and keeps the previously emitted
                    // UI. Nothing inside the branch runs, including the scroll state lookup.
                    composerSafe.skipToGroupEnd();
                }
                // Both branches return Unit, as every case does.
                return Unit.INSTANCE;
            }

            case 4: {
                // The adapter receives only the error from arg1. A null error is passed through as
                // is, because casting null succeeds in Java.
                LambdaAdapter adapter = (LambdaAdapter) capturedValue;
                Throwable error = (Throwable) arg1;
                JobContext context = (JobContext) arg3;

                // Whatever the adapter does with the error happens synchronously inside this call,
                // before Unit is returned.
                adapter.invoke(error);
                return Unit.INSTANCE;
            }

            case 6: {
                // Renders a member-count caption from the captured list. Cases 14 and 17 build the
                // same caption from a group's or search result's members, differing only in their
                // group numbers.
                List members = (List) capturedValue;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) arg1;
                Composer composer = (Composer) arg2;

                ((Integer) arg3).getClass();
                // The scope is only null-checked: a null arg1 throws NullPointerException before
                // anything is emitted.
                animatedVisibilityScope.getClass();

                ComposableKey marker = ComposeDefaults.sourceMarker;

                // Two nested padding calls give the caption its spacing. The identical expression
                // appears in cases 14 and 17.
                Modifier modifier = PaddingModifiers.padding(
                        PaddingModifiers.padding(Modifier.Companion, 0.0f, 16f, 0.0f, 8f, 5),
                        16f, 0.0f, 2);

                String memberCountText;
                // Exactly one member selects the singular string. Any other count, including zero,
                // formats the plural resource with the size: an empty list passes 0 and a list of
                // three passes 3.
                if (members.size() == 1) {
                    ComposerImpl nestedComposer = (ComposerImpl) composer;
                    // The singular branch goes through a helper given its own distinct number and
                    // the composer. The plural branch wraps its lookup in an explicit replace
                    // group with a different number, so changing between one and many members
                    // swaps groups.
                    memberCountText = BuilderUtils.groupedString(nestedComposer, 1623148339, R.string.one_member, nestedComposer, false);
                } else {
                    ComposerImpl nestedComposer = (ComposerImpl) composer;
                    nestedComposer.startReplaceGroup(1623252902);
                    memberCountText = StringResources.formattedStringResource(R.string.n_members, new Object[]{members.size()}, nestedComposer);
                    nestedComposer.endReplaceGroup();
                }

                // The caption style comes from the composer. The color is chosen on every
                // composition from the dark-theme check, so a theme switch flips between the dark
                // and light text tokens.
                TextStyle style = TextStyles.caption(composer);

                TextComposable.text(memberCountText, modifier, DarkThemeCheck.isDark(composer) ? ColorTokens2.darkText : ColorTokens2.lightText,
                        null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                return Unit.INSTANCE;
            }

            case 10: {
                // The view model is the key for both remembered callbacks below. When a different
                // instance arrives, both are rebuilt around it.
                com.melronix.messenger.inbox.forward.ForwardListViewModel viewModel = (com.melronix.messenger.inbox.forward.ForwardListViewModel) capturedValue;
                Object scope = arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();

                // A null scope throws NullPointerException here, before the column node is opened.
                scope.getClass();

                ComposableKey marker = ComposeDefaults.sourceMarker;
                Modifier.Companion modifierCompanion = Modifier.Companion;

                // At least 50dp: the search field (56dp) and its spacers keep their height, so its placeholder is not cut
                Modifier columnModifier = SizeModifiers.heightIn(modifierCompanion, 50.0f);
                // The column stacks its children from the top, aligned to the start edge, with no
                // extra flags.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.start, composer, 0);

                // Unlike case 0, the key hash comes from a static helper called with the composer,
                // then is folded to an int the same way.
                int hash1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap ctx = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                Modifier modifiedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);

                Function0 factory = ComposeUiNode.Companion.getConstructor();

                // The single node opened here is closed by the endNode just before the return. The
                // spacers and search bar emitted in between become its children.
                ComposerImpl outerComposer = (ComposerImpl) composer;
                outerComposer.startNode();
                if (outerComposer.getInserting()) {
                    outerComposer.createNode(factory);
                } else {
                    outerComposer.useNode();
                }
                Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), ctx);
                Integer hashBox = hash1;
                Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashBox);
                Base32Utils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetModifier(), modifiedColumn);

                // The 8 gap above the search bar and the 12 gap after it are part of the column's
                // height.
                SpacerComposable.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0f));

                Modifier searchModifier = PaddingModifiers.padding(modifierCompanion, 16.0f, 0.0f, 2);

                // callbacks are remembered per view model instance
                boolean invalid1 = outerComposer.changedInstance(viewModel);
                Object cached1 = outerComposer.rememberedValue();
                // A callback is rebuilt when changedInstance reports a different view model or the
                // slot still holds the empty marker on first composition. Otherwise the cached
                // lambda is reused, so the search bar receives the same callback object across
                // recompositions.
                if (invalid1 || cached1 == Composer.Companion.getEmpty()) {
                    LambdaObject valueLambda = new LambdaObject(4);
                    cached1 = valueLambda;
                    valueLambda.target = viewModel;
                    // The fence orders the target write before the lambda is stored in the slot,
                    // so code that later reads the lambda from the slot also sees its target.
                    VarHandle.storeStoreFence();
                    outerComposer.updateRememberedValue(cached1);
                }
                Function1 valueCallback = (Function1) cached1;

                // This second changedInstance and rememberedValue pair uses the slot positions
                // after the first pair, so the two callbacks are cached independently even though
                // both depend on the same view model.
                boolean invalid2 = outerComposer.changedInstance(viewModel);
                Object cached2 = outerComposer.rememberedValue();
                if (invalid2 || cached2 == Composer.Companion.getEmpty()) {
                    FactoryThunk actionLambda = new FactoryThunk(21);
                    cached2 = actionLambda;
                    actionLambda.target = viewModel;
                    VarHandle.storeStoreFence();
                    outerComposer.updateRememberedValue(cached2);
                }

                // The search bar receives the horizontally padded modifier, the one-argument value
                // callback and the zero-argument callback. The null and the trailing integers are
                // passed through unchanged.
                ForwardSearchBar.render(searchModifier, valueCallback, (Function0) cached2, null, composer, 6, 8);

                SpacerComposable.spacer(composer, SizeModifiers.height(modifierCompanion, 12.0f));

                // Closes the column opened above. Removing it would leave the composer's node
                // nesting unbalanced.
                outerComposer.endNode();
                return Unit.INSTANCE;
            }

            case 11: {
                // The activity is the key for the two remembered callbacks in this case.
                ForwardMessageActivity activity = (ForwardMessageActivity) capturedValue;
                PaddingValues paddingValues = (PaddingValues) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;

                paddingValues.getClass();
                // If flags & 6 is non-zero, the flags are kept as they are. Otherwise 4 is ORed in
                // when the composer reports a changed paddingValues, and 2 when it does not. Flags
                // 16 with unchanged padding give 18; with changed padding they give 20.
                int v6 = (flags & 6) != 0 ? flags : flags | ((((ComposerImpl) composer).changed(paddingValues) ? 4 : 2));
                // canSkip is false only when v6 & 19 equals 18. Flags 18 lead to a possible skip.
                // Flags 20 mask to 16 and flags 2 mask to 2, so both execute.
                boolean canSkip = (v6 & 19) != 18;
                ComposerImpl composerSafe = (ComposerImpl) composer;
                if (composerSafe.shouldExecute(canSkip, v6 & 1)) {
                    ComposableKey marker = ComposeDefaults.sourceMarker;
                    // The screen is padded by the paddingValues from arg1, which is why that value
                    // takes part in the change check above.
                    Modifier modifier = PaddingModifiers.padding(Modifier.Companion, paddingValues);

                    boolean invalidCallback = composerSafe.changedInstance(activity);
                    Object cachedCallback = composerSafe.rememberedValue();
                    // Same remember pattern as case 10: rebuild when the activity instance changes
                    // or the slot is empty, publish the target behind a store fence, and otherwise
                    // reuse the cached callback.
                    if (invalidCallback || cachedCallback == Composer.Companion.getEmpty()) {
                        ComposeCallbacks onSelect = new ComposeCallbacks(7);
                        cachedCallback = onSelect;
                        onSelect.target = activity;
                        VarHandle.storeStoreFence();
                        composerSafe.updateRememberedValue(cachedCallback);
                    }
                    Function1 onSelectCallback = (Function1) cachedCallback;

                    // onLoading (the list's first state): ForwardMessageLambda 3 loads the chats.
                    boolean invalidNav = composerSafe.changedInstance(activity);
                    Object cachedNav = composerSafe.rememberedValue();
                    // The second remembered callback reads the slot after the first, so both are
                    // cached separately and keyed on the same activity.
                    if (invalidNav || cachedNav == Composer.Companion.getEmpty()) {
                        ForwardMessageLambda navigateBack = new ForwardMessageLambda(3);
                        cachedNav = navigateBack;
                        navigateBack.activity = activity;
                        VarHandle.storeStoreFence();
                        composerSafe.updateRememberedValue(cachedNav);
                    }

                    // ForwardScreen gets the padded modifier, the one-argument select callback and
                    // the zero-argument callback. The null and trailing integers are passed
                    // through unchanged.
                    com.melronix.messenger.inbox.forward.ForwardScreenKt.ForwardScreen(
                            modifier, onSelectCallback, null, (Function0) cachedNav, composerSafe, 0, 4);
                } else {
                    // When the flags allow skipping, neither callback is looked up and the screen
                    // keeps its previous composition.
                    composerSafe.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 14: {
                // Same caption as case 6, counting the captured group's members. Its group numbers
                // differ from the other two copies.
                GroupSuccess groupSuccess = (GroupSuccess) capturedValue;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) arg1;
                Composer composer = (Composer) arg2;

                ((Integer) arg3).getClass();
                animatedVisibilityScope.getClass();

                ComposableKey marker = ComposeDefaults.sourceMarker;

                Modifier modifier = PaddingModifiers.padding(
                        PaddingModifiers.padding(Modifier.Companion, 0.0f, 16f, 0.0f, 8f, 5),
                        16f, 0.0f, 2);

                String memberCountText;
                // A group with exactly one member uses the singular string; zero or several use
                // the formatted plural with the count.
                if (groupSuccess.members.size() == 1) {
                    ComposerImpl nestedComposer = (ComposerImpl) composer;
                    memberCountText = BuilderUtils.groupedString(nestedComposer, 1325430589, R.string.one_member, nestedComposer, false);
                } else {
                    ComposerImpl nestedComposer = (ComposerImpl) composer;
                    nestedComposer.startReplaceGroup(1325535555);
                    memberCountText = StringResources.formattedStringResource(R.string.n_members, new Object[]{groupSuccess.members.size()}, nestedComposer);
                    nestedComposer.endReplaceGroup();
                }

                TextStyle style = TextStyles.caption(composer);
                TextComposable.text(memberCountText, modifier, DarkThemeCheck.isDark(composer) ? ColorTokens2.darkText : ColorTokens2.lightText,
                        null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                return Unit.INSTANCE;
            }

            case 15: {
                // Draws the captured bitmap as a round avatar. There is no replace group, so a
                // bitmap change simply recomposes this image.
                Bitmap avatar = (Bitmap) capturedValue;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) arg1;
                Composer composer = (Composer) arg2;

                ((Integer) arg3).getClass();
                animatedVisibilityScope.getClass();

                ComposableKey marker = ComposeDefaults.sourceMarker;

                // The avatar is a 100 square before the border and clip are added.
                Modifier sizeModifier = SizeModifiers.squareSize(Modifier.Companion, 100.0f);
                long white = Color2.WHITE;
                RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                // The 2-wide white border and the clip use the same circle shape, so the image and
                // its ring share one outline.
                Modifier clippedModifier = ClipKt.clip(BorderModifiers.border(2.0f, white, sizeModifier, shape), shape);

                // The content description "avatar" is passed so accessibility services can
                // announce the image.
                BitmapImages.bitmapImage(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(avatar), "avatar", clippedModifier, null, 0.0f, composer, 48, 248);
                return Unit.INSTANCE;
            }


            case 17: {
                // Same caption as cases 6 and 14, counting the members of the captured search
                // result.
                SearchSuccess searchSuccess = (SearchSuccess) capturedValue;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) arg1;
                Composer composer = (Composer) arg2;

                ((Integer) arg3).getClass();
                animatedVisibilityScope.getClass();

                ComposableKey marker = ComposeDefaults.sourceMarker;

                Modifier modifier = PaddingModifiers.padding(
                        PaddingModifiers.padding(Modifier.Companion, 0.0f, 16f, 0.0f, 8f, 5),
                        16f, 0.0f, 2);

                String memberCountText;
                // Exactly one member selects the singular string. Otherwise the plural is
                // formatted with the size, for example 5 for five members.
                if (searchSuccess.members.size() == 1) {
                    ComposerImpl nestedComposer = (ComposerImpl) composer;
                    memberCountText = BuilderUtils.groupedString(nestedComposer, 720018063, R.string.one_member, nestedComposer, false);
                } else {
                    ComposerImpl nestedComposer = (ComposerImpl) composer;
                    nestedComposer.startReplaceGroup(720123029);
                    memberCountText = StringResources.formattedStringResource(R.string.n_members, new Object[]{searchSuccess.members.size()}, nestedComposer);
                    nestedComposer.endReplaceGroup();
                }

                TextStyle style = TextStyles.caption(composer);
                TextComposable.text(memberCountText, modifier, DarkThemeCheck.isDark(composer) ? ColorTokens2.darkText : ColorTokens2.lightText,
                        null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                return Unit.INSTANCE;
            }


            default:
                // Every construction passes a label with its own case; the react-native-video error-event else moved to ComposeLambdaDispatcher2Cases.java.
                return Unit.INSTANCE;
        }
    }
}
