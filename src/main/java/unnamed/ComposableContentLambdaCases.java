// Library-internal cases moved out of unnamed.ComposableContentLambda: copies of Compose ui scroll-capture candidate ordering, runtime remember-observer registration, foundation text selection, navigation-compose dialog host and animation-core restart lambdas, and LazyVerticalGrid column sizing that no compiled code constructs; they stay out of the build (README).
package unnamed;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.RectF;
import androidx.compose.ui.unit.LayoutDirection;
import com.melronix.example.presentation.activity.ExampleActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.AttachmentsFragment;
import com.melronix.messenger.chat.ChatFragment;
import com.melronix.messenger.inbox.ShareWithActivity;
import com.melronix.messenger.settings.about.AboutActivity;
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

/**
 * Dispatches one call on an integer label, casting the shared payload and both arguments to the
 * types that label expects and returning a label-specific result.
 */
final class ComposableContentLambdaCases {
    /**
     * Must be set before invoke and must have the runtime type the chosen label casts it to; a
     * mismatched or missing payload ends in ClassCastException or NullPointerException.
     */
    public Object payload;

    /**
     * Composable labels return Unit, label 5 returns the comparator's result, 19 a String, 27 a
     * size holder, 28 the function's value, and any label without a case falls through to null.
     */
    Object invoke(int label, Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        // Fetched once per call; remember blocks compare rememberedValue against this sentinel by
        // identity to decide whether a value was ever stored.
        Object empty = Composer.Companion.getEmpty();
        // Never assigned again, so the ternary in case 10 reduces to the plain flag test used
        // elsewhere.
        boolean fallback = false;
        switch (label) {
            // Wraps a rectangle comparator so it can be called through the generic two-argument
            // entry point.
            case 5:
                {
                    // Both rectangles must be RectF and the payload a RectComparator, or the casts
                    // throw before any comparison.
                    RectComparator comparator = (RectComparator) this.payload;
                    RectF firstRect = (RectF) first;
                    RectF secondRect = (RectF) second;
                    // Rectangles are converted to integer bounds before comparison, so the
                    // ordering is taken on those bounds rather than the float values.
                    return comparator.compareRects(NavigationComposables.toRectInt(firstRect), NavigationComposables.toRectInt(secondRect));
                }
            // Dispatches one incoming item to every handler it qualifies for on the payload step.
            case 12:
                {
                    // The first argument is cast to Integer only as a type check; its value is
                    // never used.
                    StepValue step = (StepValue) this.payload;
                    ((Integer) first).getClass();
                    // The second argument may match several of these types, and each matching
                    // branch runs in turn.
                    if (second instanceof Observer) {
                        Observer observer = (Observer) second;
                        // Read from the step so that the observer set created below is kept for
                        // later registrations.
                        ObserverSet observers = step.observers;
                        // The observer set is created lazily on the first registration.
                        if (observers == null) {
                            ObserverSet emptySet = ObserverSets.EMPTY;
                            observers = new ObserverSet();
                            step.observers = observers;
                        }
                        // The observer is added to the step's own set and then registered with the
                        // observable, so both hold it afterwards.
                        observers.add(observer);
                        step.observable.register(observer);
                    }
                    if (second instanceof ChangeEvent) {
                        // A change event is forwarded to the step whether or not the same object
                        // was also handled as an observer above.
                        step.handleChange((ChangeEvent) second);
                    }
                    if (second instanceof ScopeUpdateScope) {
                        ((ScopeUpdateScope) second).invalidate();
                    }
                    return unit;
                }
            // Restart lambdas in this and the next cases ignore the incoming flags and call their
            // composable again with updateChangedFlags(1), which carries the force bit so the body
            // re-executes.
            case 15:
                {
                    androidx.compose.foundation.text.selection.f selection = (androidx.compose.foundation.text.selection.f) this.payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The selection payload is passed unchanged; the composer comes straight from
                    // the first argument.
                    androidx.compose.foundation.text.c.d(selection, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Same restart pattern, rerunning the dialog host for the payload with forced flags.
            case 18:
                {
                    NavHostDialogs dialogs = (NavHostDialogs) this.payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    androidx.navigation.compose.a.a(dialogs, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Same restart pattern; here the payload's own method receives the flags first and the
            // composer second.
            case 26:
                {
                    androidx.compose.animation.core.c animation = (androidx.compose.animation.core.c) this.payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    animation.a(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return unit;
                }
            // Splits the bounded parent width into adaptive grid columns and computes their sizes
            // and start positions.
            case 27:
                {
                    GridArrangement arrangement = (GridArrangement) this.payload;
                    DensityConverter density = (DensityConverter) first;
                    // Constraints are read through their packed value, so maxWidth decodes the
                    // width bound from it.
                    Constraints constraints = (Constraints) second;
                    // An unbounded width cannot be split into columns, so it is rejected first.
                    if (Constraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                        // The helper throws, so execution never reaches the width calculation with
                        // an unbounded width.
                        IllegalArgumentHelper.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
                    }
                    int crossAxisAvailable = Constraints.maxWidth(constraints.value);
                    // Spacing is converted from the arrangement's dp value to pixels with the same
                    // density used for the cell size.
                    int crossAxisSpacing = density.roundToPx(arrangement.spacing());
                    // Column count is how many 32 dp cells plus spacing fit, at least 1. Example:
                    // width 400, spacing 8, cell 32 gives (400+8)/(32+8) = 10 columns.
                    int slotCount = Math.max((crossAxisAvailable + crossAxisSpacing) / (density.roundToPx(32.0F) + crossAxisSpacing), 1);
                    // Removes the gaps between columns: n columns have n minus 1 gaps, so one
                    // column keeps the full width.
                    int availableSpace = crossAxisAvailable - (slotCount - 1) * crossAxisSpacing;
                    // Integer division truncates; the pixels lost here are handed back through the
                    // remainder below.
                    int slotSize = availableSpace / slotCount;
                    // Leftover pixels go one each to the first columns: with 400 px, 10 columns
                    // and 8 spacing, available is 328, so every slot is 32 wide and the first 8
                    // slots get 33.
                    int remainder = availableSpace % slotCount;
                    // Capacity equals the column count, so the list is filled without growing.
                    ArrayList arrayList = new ArrayList<>(slotCount);
                    for (int index = 0; index < slotCount; index++) {
                        // Column index below the remainder gets one extra pixel, so the sizes sum
                        // exactly to the available space.
                        arrayList.add(Integer.valueOf((index < remainder ? 1 : 0) + slotSize));
                    }
                    int[] sizes = CollectionJoiner.toIntArray(arrayList);
                    // Left zeroed here; arrangement.measure writes each column's start offset into
                    // it.
                    int[] positions = new int[sizes.length];
                    // Positions are always measured left to right, whatever the layout direction.
                    arrangement.measure(density, crossAxisAvailable, sizes, LayoutDirection.Ltr, positions);
                    FlexibleHolder holder = new FlexibleHolder(29);
                    // The holder carries both arrays together, so sizes and positions stay
                    // index-aligned.
                    holder.sizes = sizes;
                    holder.positions = positions;
                    // The fence orders the holder's field writes before the holder is returned.
                    VarHandle.storeStoreFence();
                    return holder;
                }
            // Composes the share screen: a Scaffold whose content is the activity's screen, then a
            // full-size box that overlays an action bar at its bottom end.
            case 0:
                {
                    ShareWithActivity activity = (ShareWithActivity) this.payload;
                    Composer composer = (Composer) first;
                    // Unboxing the flags throws NullPointerException if the second argument is
                    // null.
                    int intValue = (Integer) second;
                    ShareWithActivity.Companion companion = ShareWithActivity.Companion;
                    // Bits 0 and 1 of the flags equal to 2 means nothing changed, so the body may
                    // be skipped; for example flags 2 gives false, flags 3 or 0 gives true.
                    boolean shouldRun = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // When shouldExecute is false the composer must still skip to the group end,
                    // otherwise the group structure falls out of step.
                    if (impl.shouldExecute(shouldRun, i)) {
                        ComposableKey trace = ComposeDefaults.TRACE;
                        // The background color comes from a theme color resource read through the
                        // composer, so it follows the current theme.
                        long backgroundColor = NavigationUtils2.getThemeColor(R.color.base_background, impl);
                        // The content lambda only holds the activity; it is wrapped as a
                        // composable lambda before being passed to Scaffold.
                        ScreenContentLambda content = new ScreenContentLambda(19);
                        content.payload = activity;
                        // The fence orders the payload write before the lambda object is published
                        // to other threads.
                        VarHandle.storeStoreFence();
                        // The integer key and the composer are passed with the content so the
                        // composer can track this lambda across recompositions.
                        ComposableLambda contentLambda = Transform.composableLambda(-1766132933, content, impl);
                        // The 384 and 98299 are changed and default bitmasks passed through to
                        // Scaffold; they must match its parameter order.
                        ScaffoldComposables.Scaffold(null, null, ShareWithSlots.emptySlot, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, backgroundColor, 0L, contentLambda, impl,
                                384, 98299);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        FillElement fill = ColorTheme.fillElement;
                        modifierCompanion.then(fill);
                        Alignment.Companion.getClass();
                        MeasurePolicy policy = BoxHelper.boxMeasurePolicy(Alignments.topStart, false);
                        // The composite key hash is folded from a long into an int before being
                        // written to the node.
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        // The fill modifier is materialized here, so the box node fills its parent
                        // while the Scaffold is composed separately above it.
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, fill);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // A node must be either created while inserting or reused while
                        // recomposing, never both, before its setters run.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        // Node properties are set in this order right after the node is created or
                        // reused, and before children are emitted.
                        Base32Utils.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        Base32Utils.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer keyHashBoxed = keyHash;
                        Base32Utils.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
                        // Registered with the same ordering as the setters so it runs against this
                        // node when it is deactivated.
                        Base32Utils.init(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Base32Utils.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // Padding is built on the bare Modifier, not on the fill chain, so it
                        // applies only to the action bar and not to the box.
                        Modifier padded = PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, 16.0F, 16.0F, 3);
                        Alignment alignment = Alignments.bottomEnd;
                        // Alignment is resolved through the box scope, placing the bar in the
                        // bottom-end corner of the box.
                        Modifier aligned = BoxScopeInstance.INSTANCE.align(padded, alignment);
                        // Each click action is remembered and rebuilt only when the activity
                        // changes or nothing was remembered yet, so the same instance is reused
                        // across recompositions.
                        boolean firstChanged = impl.changed(activity);
                        Object firstAction = impl.rememberedValue();
                        l1: {
                            if (!firstChanged) {
                                Composer.Companion.getClass();
                                if (firstAction != empty) {
                                    break l1;
                                }
                            }
                            // Each of the three actions gets its own variant number but the same
                            // activity receiver, so each triggers a different activity operation.
                            ShareWithActions action = new ShareWithActions(0);
                            firstAction = action;
                            action.receiver = activity;
                            VarHandle.storeStoreFence();
                            impl.updateRememberedValue(firstAction);
                        }
                        Function0 onFirst = (Function0) firstAction;
                        // Each changed call compares against its own slot, so the activity is
                        // checked three times, once per remembered action.
                        boolean secondChanged = impl.changed(activity);
                        Object secondAction = impl.rememberedValue();
                        l2: {
                            if (!secondChanged) {
                                Composer.Companion.getClass();
                                if (secondAction != empty) {
                                    break l2;
                                }
                            }
                            ShareWithActions action = new ShareWithActions(1);
                            secondAction = action;
                            action.receiver = activity;
                            VarHandle.storeStoreFence();
                            impl.updateRememberedValue(secondAction);
                        }
                        Function0 onSecond = (Function0) secondAction;
                        boolean thirdChanged = impl.changed(activity);
                        Object thirdAction = impl.rememberedValue();
                        l3: {
                            if (!thirdChanged) {
                                Composer.Companion.getClass();
                                if (thirdAction != empty) {
                                    break l3;
                                }
                            }
                            ShareWithActions action = new ShareWithActions(2);
                            thirdAction = action;
                            action.receiver = activity;
                            VarHandle.storeStoreFence();
                            impl.updateRememberedValue(thirdAction);
                        }
                        // The three remembered actions are passed in the same order they were
                        // created, after the flags and composer.
                        ShareWithBar.render(0, impl, onFirst, onSecond, (Function0) thirdAction, aligned);
                        // Closes the box node group opened by startReusableNode.
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    // Both the run and skip paths return Unit, so the caller sees no difference.
                    return unit;
                }
            // Composes the About screen from the activity's two view models.
            case 1:
                {
                    AboutActivity activity = (AboutActivity) this.payload;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    int mode = AboutActivity.MODE;
                    boolean shouldRun = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, i)) {
                        ComposableKey trace = ComposeDefaults.TRACE;
                        // Read from the activity on each run, so the screen always receives the
                        // current view model instance.
                        AboutScreenViewModel aboutViewModel = activity.aboutViewModel;
                        // Reading an unset lateinit view model throws here instead of passing null
                        // into the screen.
                        if (aboutViewModel == null) {
                            TextUtils2.throwUninitialized("aboutViewModel");
                            throw null;
                        }
                        // Checked after the first view model, so when both are unset the exception
                        // names aboutViewModel.
                        ConnectionDiagnoseViewModel diagnoseViewModel = activity.connectionDiagnoseViewModel;
                        if (diagnoseViewModel == null) {
                            TextUtils2.throwUninitialized("connectionDiagnoseViewModel");
                            throw null;
                        }
                        // Both view models are passed with flags 0, letting the screen compare its
                        // own inputs.
                        AboutComposables.AboutScreen(aboutViewModel, diagnoseViewModel, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Renders a text label whose color follows dark or light theme.
            case 10:
                {
                    TextValue value = (TextValue) this.payload;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Since fallback is false, this is the same test as the other cases: run
                    // unless the low two bits equal 2.
                    boolean shouldRun = (intValue & 3) != 2 ? true : fallback;
                    int i = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, i)) {
                        ComposableKey trace = ComposeDefaults.TRACE;
                        PlainTextValue plain;
                        // Any other TextValue subtype gives null here, which then leads to the
                        // empty label.
                        if (value instanceof PlainTextValue) {
                            plain = (PlainTextValue) value;
                        } else {
                            plain = null;
                        }
                        String text = null;
                        if (plain != null) {
                            text = plain.text;
                        }
                        // A value that is not plain text, or has null text, shows as an empty
                        // label.
                        String labelText = text == null ? "" : text;
                        // The text style is read through the composer on each run.
                        TextStyle style = ColorSchemes.textStyle(impl);
                        // The color is chosen on every run from the dark-theme check, so switching
                        // themes recolors the label on the next run; 131066 marks which parameters
                        // keep their defaults.
                        TextComposable.Text(labelText, null, DarkThemeCheck.isDark(impl) ? ColorTokens2.textOnDark : ColorTokens2.textOnLight, null, 0L, null, null, null, 0L, null, 0L, 0, false,
                                0, 0, style, impl, 0, 0, 131066);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Builds a label string from the provider's prefix and the given index.
            case 19:
                {
                    LabelProvider labelProvider = (LabelProvider) this.payload;
                    // The first argument must be an Integer; the second is only cast to DataHolder
                    // as a type check and does not affect the result.
                    int index = (Integer) first;
                    ((DataHolder) second).getClass();
                    // For example prefix "item" and index 3 gives "item#3".
                    return labelProvider.prefix + "#" + index;
                }
            // Composes the example screen from the activity's router.
            case 20:
                {
                    ExampleActivity activity = (ExampleActivity) this.payload;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    ExampleActivity.Companion companion = ExampleActivity.Companion;
                    boolean shouldRun = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, i)) {
                        ComposableKey trace = ComposeDefaults.TRACE;
                        // The router is read from the activity each run and must be set first,
                        // otherwise the uninitialized check below throws.
                        com.melronix.example.presentation.router.ExampleRouter exampleRouter = activity.router;
                        if (exampleRouter == null) {
                            TextUtils2.throwUninitialized("router");
                            throw null;
                        }
                        // Only the router is supplied; the second parameter is passed as null.
                        ExampleComposables.ExampleScreen(exampleRouter, null, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Restart lambda that recomposes the file picker screen for the payload view model
            // with forced flags.
            case 21:
                {
                    com.melronix.media.presentation.filepicker.viewmodel.FilePickerScreenViewModel viewModel = (com.melronix.media.presentation.filepicker.viewmodel.FilePickerScreenViewModel) this.payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    FilePickerComposables.FilePickerScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Restart lambda that recomposes the navigation content for the payload argument type
            // with forced flags.
            case 22:
                {
                    NavigationArgumentType argumentType = (NavigationArgumentType) this.payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    NavigationComposables.NavigationContent(argumentType, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Adapts a one-argument function to this two-argument entry point by ignoring the
            // second argument.
            case 28:
                {
                    Function1 function = (Function1) this.payload;
                    Input input = (Input) first;
                    ((Integer) second).getClass();
                    // The function's result is cast to Output, so it must return an Output or
                    // null, otherwise the cast throws.
                    return (Output) function.invoke(input);
                }
            // Labels 2, 4, 16: nothing constructs them (sites 3,8,9,11,13,14,23,24,27). 2 and 4 are another version's
            // About top bars (ClickHandler used as a Function0 with a receiver field: ClickHandler is a View.OnClickListener without
            // one; DensityUtils.AboutList exists nowhere); 16 is a dead duplicate of CustomMenuView's own compiled Content restart
            // lambda (CustomMenuView.MODE does not exist; CustomMenuView.kt generates the lambda itself).
            case 2:
                {
                    Activity activity = (Activity) this.payload;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    boolean shouldRun = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, i)) {
                        ComposableKey trace = ComposeDefaults.TRACE;
                        String title = StringResources.stringResource(R.string.about_us, impl);
                        boolean changed = impl.changed(activity);
                        Object action = impl.rememberedValue();
                        l4: {
                            if (!changed) {
                                Composer.Companion.getClass();
                                if (action != empty) {
                                    break l4;
                                }
                            }
                            ClickHandler handler = new ClickHandler(2);
                            action = handler;
                            handler.receiver = activity;
                            VarHandle.storeStoreFence();
                            impl.updateRememberedValue(action);
                        }
                        AuthScreenComposables.TopAppBar(title, (Function0) action, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    com.melronix.lists.presentation.about.viewmodel.AboutViewModel viewModel = (com.melronix.lists.presentation.about.viewmodel.AboutViewModel) this.payload;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    boolean shouldRun = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, i)) {
                        ComposableKey trace = ComposeDefaults.TRACE;
                        boolean changed = impl.changed(viewModel);
                        Object action = impl.rememberedValue();
                        l6: {
                            if (!changed) {
                                Composer.Companion.getClass();
                                if (action != empty) {
                                    break l6;
                                }
                            }
                            ClickHandler handler = new ClickHandler(1);
                            action = handler;
                            handler.receiver = viewModel;
                            VarHandle.storeStoreFence();
                            impl.updateRememberedValue(action);
                        }
                        DensityUtils.AboutList((Function0) action, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    CustomMenuView view = (CustomMenuView) this.payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int mode = CustomMenuView.MODE;
                    view.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return unit;
                }
            // Label 3, another version's roles About top bar: its only site is roles/presentation/about/component/AboutScreenKt
            // (outside the reach; com.melronix.roles.presentation.about.viewmodel and AboutContent exist nowhere).
            case 3:
                {
                    com.melronix.roles.presentation.about.viewmodel.AboutViewModel viewModel = (com.melronix.roles.presentation.about.viewmodel.AboutViewModel) this.payload;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    boolean shouldRun = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, i)) {
                        ComposableKey trace = ComposeDefaults.TRACE;
                        boolean changed = impl.changed(viewModel);
                        Object action = impl.rememberedValue();
                        l5: {
                            if (!changed) {
                                Composer.Companion.getClass();
                                if (action != empty) {
                                    break l5;
                                }
                            }
                            ClickHandler handler = new ClickHandler(0);
                            action = handler;
                            handler.receiver = viewModel;
                            VarHandle.storeStoreFence();
                            impl.updateRememberedValue(action);
                        }
                        AboutContent.Content((Function0) action, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        // Reached only for labels with no case, such as 6; callers get null rather than an
        // exception.
        return null;
    }
}
