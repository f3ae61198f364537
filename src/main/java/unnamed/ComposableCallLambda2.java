/*
 * Replays one stored composable call each time it is invoked. A caller builds an instance with a
 * fixed variant, assigns firstArg, secondArg and intArg, and hands it on as a Function2; invoke
 * later receives the composer and a boxed flags integer. invoke switches on variant, casts the
 * three fields to the parameter types of that variant's target call and makes the call once. Most
 * variants read intArg as saved change flags and set bit 0 before updateChangedFlags. Variants 1,
 * 6, 7, 8, 10 and 12 read intArg as an index instead. Variants 1 and 7 run or skip the group using
 * the flags passed to invoke, and every path returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.melronix.chat.presentation.component.ChatComponents;
import com.melronix.profile.presentation.profile.component.ProfileComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * One Function2 class serving many composable restart lambdas; variant selects which call to
 * replay and how firstArg, secondArg and intArg are read.
 */
public final class ComposableCallLambda2 implements Function2 {
    /**
     * Most variants read this as the saved change flags of the replayed call, but variants 1, 6,
     * 7, 8, 10 and 12 read it as an index. Nothing here checks which meaning the caller stored, so
     * it must match the variant.
     */
    public int intArg;
    /**
     * Its type depends on the variant: an AnnotatedText for 0, a Modifier for 2 and 17, a
     * Function1 for 11, a Function0 for 16 and 19, a String for 1, 13 and the default case.
     */
    public Object firstArg;
    /**
     * For variants 3 and 18 this can be any object, because it is passed untouched as the
     * content's own argument; the other variants cast it to a fixed type.
     */
    public Object secondArg;
    /**
     * Final, so every call of invoke on the same instance takes the same branch.
     */
    public final int variant;

    /**
     * variant is fixed at construction; values 0 to 19 have their own case and any other value
     * runs the text input case.
     */
    public ComposableCallLambda2(int variant) {
        // Only the variant is set here; the three argument fields keep their defaults of 0 and
        // null until the caller assigns them, and invoke reads them as they stand at that moment.
        this.variant = variant;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer in every variant, and variants 1
     * and 7 also cast the composer to ComposerImpl; unboxing a null changedArg throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Serves only as the false result of the skip test in case 1.
        boolean defaultChanged = false;
        // Every case returns this value, whether the group ran or was skipped.
        Unit unit = Unit.INSTANCE;
        // Each case casts the captured fields to the types its target call expects, so the fields
        // must be filled to match the variant.
        switch (variant) {
            case 0:
                {
                    AnnotatedText text = (AnnotatedText) this.firstArg;
                    List mentions = (List) this.secondArg;
                    int changed = this.intArg;
                    // The flags passed to invoke are unboxed below but not used further; the saved
                    // intArg alone decides the flags sent to the call.
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // OR-ing 1 into the saved flags forces the restarted call to recompose rather
                    // than skip.
                    ComposeMessageHelper.render(text, mentions, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 1:
                {
                    // In this variant intArg is the row's index, which is compared with the
                    // selected count to choose the highlight.
                    int index = this.intArg;
                    String label = (String) this.firstArg;
                    SelectionState selection = (SelectionState) this.secondArg;
                    Composer composer = (Composer) composerArg;
                    // Worked values: flags 2 gives (2 & 3) == 2, so changed is false and force is
                    // 0; flags 3 gives changed true and force 1; flags 0 gives changed true and
                    // force 0.
                    int flags = (Integer) changedArg;
                    // When the low two flag bits equal 2, no input changed and the group may be
                    // skipped; bit 0 forces execution regardless.
                    boolean changed = (flags & 3) != 2 ? true : defaultChanged;
                    int force = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Skipped groups must still call skipToGroupEnd so the composer's slot table
                    // stays aligned.
                    if (composerImpl.shouldExecute(changed, force)) {
                        ComposableKey key = ComposeDefaults.key;
                        TextStyle style = ColorSchemes.rememberTextStyle(composerImpl);
                        // Highlights the label only when the selected count equals this item's
                        // index; the trailing 131066 is the default-parameter mask for the many
                        // placeholder arguments.
                        TextComposable.Text(label, null, selection.getSelectedCount() == index ? TextHighlight.ACTIVE : TextHighlight.INACTIVE, null, 0L, null, null, null, 0L, null, 0L, 0, false,
                                0, 0, style, composerImpl, 0, 0, 131066);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) this.firstArg;
                    Function1 callback = (Function1) this.secondArg;
                    int changed = this.intArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Saved flags of 6 are sent as updateChangedFlags(7), because 6 | 1 is 7; a
                    // value that already has bit 0 set is unchanged by the OR.
                    ModifierCallbackView.render(modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 3:
                {
                    // The captured lambda type is named by one letter; it is invoked here with the
                    // stored argument.
                    ComposableLambda lambda = (ComposableLambda) this.firstArg;
                    // Passed as it stands as the lambda's own first argument, with no cast.
                    Object argument = this.secondArg;
                    int changed = this.intArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Unlike the other cases, the 1 is OR-ed after updateChangedFlags rather than
                    // into intArg before it.
                    lambda.c(argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
                    return unit;
                }
            case 4:
                {
                    // A single provided value; case 5 makes the same kind of call with an array of
                    // values.
                    ProviderValue value = (ProviderValue) this.firstArg;
                    Function2 content = (Function2) this.secondArg;
                    int changed = this.intArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    CompositionLocals.CompositionLocalProvider(value, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 5:
                {
                    // The array is passed on exactly as stored; nothing here copies it, so later
                    // changes to the array by its owner are seen by the next replay.
                    ProviderValue[] values = (ProviderValue[]) this.firstArg;
                    Function2 content = (Function2) this.secondArg;
                    int changed = this.intArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CompositionLocals.CompositionLocalProvider(values, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 6:
                {
                    // In all four item variants (6, 7, 8 and 12) the item key is in secondArg and
                    // the index is in intArg.
                    IndexedItemProvider provider = (IndexedItemProvider) this.firstArg;
                    int index = this.intArg;
                    Object key = this.secondArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // These item cases pass updateChangedFlags(1) directly, ignoring intArg,
                    // because intArg here holds the item index.
                    provider.Item(index, key, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    // Unlike cases 6, 8 and 12, this item variant runs its own skip test on the
                    // invoke flags instead of passing fixed flags.
                    KeyedItemProvider provider = (KeyedItemProvider) this.firstArg;
                    int index = this.intArg;
                    Object itemKey = this.secondArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // Same skip rule as case 1: the item is composed only when inputs changed or
                    // bit 0 forces it.
                    boolean changed = (flags & 3) != 2;
                    int force = 1 & flags;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, force)) {
                        ComposableKey key = ComposeDefaults.key;
                        // Passes zero change flags so the item decides for itself which inputs
                        // changed.
                        provider.Item(index, itemKey, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Same shape as case 6, with an IndexedItemContent as the receiver in place of
                    // an IndexedItemProvider.
                    IndexedItemContent content = (IndexedItemContent) this.firstArg;
                    int index = this.intArg;
                    Object key = this.secondArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    content.Item(index, key, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    ComponentState state = (ComponentState) this.firstArg;
                    Function0 action = (Function0) this.secondArg;
                    int changed = this.intArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    StateActionView.render(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 10:
                {
                    // intArg is the selected index here, not change flags, so the forced flag is
                    // passed alone.
                    int index = this.intArg;
                    // The list must be an ArrayList; any other List implementation fails this cast
                    // with ClassCastException.
                    ArrayList items = (ArrayList) this.firstArg;
                    Function1 callback = (Function1) this.secondArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SelectableListView.render(index, items, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    // In cases 11 and 16 the list sits in secondArg and the callback or action in
                    // firstArg, the reverse of most cases.
                    List items = (List) this.secondArg;
                    Function1 callback = (Function1) this.firstArg;
                    int changed = this.intArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ListSelectionView.render(items, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 12:
                {
                    // The keyed counterpart of case 8, with the same fixed flags and the key again
                    // in secondArg.
                    KeyedItemContent content = (KeyedItemContent) this.firstArg;
                    int index = this.intArg;
                    Object key = this.secondArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    content.Item(index, key, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                {
                    String label = (String) this.firstArg;
                    Function0 action = (Function0) this.secondArg;
                    int changed = this.intArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ChatComponents.ActionLabel(label, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 14:
                {
                    ProfileModel profile = (ProfileModel) this.firstArg;
                    Function1 callback = (Function1) this.secondArg;
                    int changed = this.intArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ProfileComponents.ProfileSection(profile, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 15:
                {
                    ItemModel item = (ItemModel) this.firstArg;
                    Function1 callback = (Function1) this.secondArg;
                    int changed = this.intArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ItemViews.Item(item, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 16:
                {
                    List items = (List) this.secondArg;
                    // The action is in firstArg and the list in secondArg, the same layout as case
                    // 11 uses for its callback.
                    Function0 action = (Function0) this.firstArg;
                    int changed = this.intArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ItemViews.ItemList(items, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 17:
                {
                    Modifier modifier = (Modifier) this.firstArg;
                    ContentSpec spec = (ContentSpec) this.secondArg;
                    int changed = this.intArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ModifierContentView.render(modifier, spec, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 18:
                {
                    // Like case 3, the content receives secondArg as its argument, but here bit 0
                    // is set on intArg before updateChangedFlags, as in most cases.
                    ComposableContent content = (ComposableContent) this.firstArg;
                    Object argument = this.secondArg;
                    int changed = this.intArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    content.invoke(argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 19:
                {
                    // The action comes first and the state second, the reverse of case 9, which
                    // keeps its state in firstArg.
                    Function0 action = (Function0) this.firstArg;
                    DialogState state = (DialogState) this.secondArg;
                    int changed = this.intArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    DialogView.render(action, state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            // Any variant without a matching case lands here, so a wrong variant shows up as a
            // ClassCastException on these casts.
            default:
                {
                    // Negative variants and values of 20 or more all arrive here, so they need a
                    // String in firstArg and a Function1 in secondArg.
                    String text = (String) this.firstArg;
                    Function1 callback = (Function1) this.secondArg;
                    int changed = this.intArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    TextInputView.render(text, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
        }
    }
}
