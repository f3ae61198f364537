/*
 * Compose UI for a group's contact list. ContactList keeps two remembered states, the search text
 * and a search-allowed flag. While the group has no members, the text is empty and search is not
 * allowed, it shows EmptyContactsView. Otherwise it builds a column holding a back handler, a
 * SearchBar whose callbacks update those states and forward to onItemSelect or
 * onSearchStateChange, and below it either a no-results box or a lazy list. Both composables
 * register restart lambdas so the runtime can recompose them alone. Two view helpers find the
 * nearest ComposeHost ancestor and a view's offset inside the visible display frame.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class ContactListComposables {

  public static final int STABILITY = 0;

  /**
   * The int i carries the caller's changed bits: bit 0 forces execution, and each parameter has a
   * 3-bit slot after it (bits 1-3 modifier, 4-6 paddingValues, 7-9 list1, 10-12 onItemSelect,
   * 13-15 onSearchStateChange). A slot whose low two bits are zero is unknown, so the composer's
   * changed() check fills it with 'same' (low bit) or 'different' (next bit).
   */
  public static final void ContactList(
      Modifier modifier,
      AvatarLoader paddingValues,
      GroupSuccess list1,
      Function1 onItemSelect,
      Function1 onSearchStateChange,
      Composer composer,
      int i) {
    List chatMembers = list1.members;

    ComposerImpl composerImpl = (ComposerImpl) composer;

    composerImpl.startRestartGroup(1843103049);

    // The modifier bits are always marked as set, so the modifier argument counts as defaulted.
    int compositionLocalFlag = i | 6;

    if ((i & 0x30) == 0) {
      compositionLocalFlag |= composerImpl.changed(paddingValues) ? 32 : 16;
    }

    if ((i & 0x180) == 0) {
      compositionLocalFlag |= composerImpl.changed(list1) ? 256 : 128;
    }

    if ((i & 0xc00) == 0) {
      compositionLocalFlag |= composerImpl.changed(onItemSelect) ? 2048 : 1024;
    }

    if ((i & 0x6000) == 0) {
      compositionLocalFlag |= composerImpl.changed(onSearchStateChange) ? 16384 : 8192;
    }

    Modifier currentModifier;

    // The body is skipped only when bit 0 is clear and every slot reports 'same' (bits 1, 4, 7,
    // 10, 13, which give 0x2492 = 9362). For example, if onItemSelect changed, its slot gets 2048
    // instead of 1024, the masked value is no longer 9362 and the body runs.
    if (composerImpl.shouldExecute((compositionLocalFlag & 0x2493) != 9362, compositionLocalFlag & 1)) {
      currentModifier = Modifier.Companion;

      ComposableKey composableKey = ComposeDefaults.key;

      boolean nightMode = DarkThemeCheck.isNightMode(composerImpl);

      // Each rememberedValue call moves to the next slot, so these reads must happen in the same
      // order on every composition or the cached values would be mixed up.
      Object it = composerImpl.rememberedValue();

      Composer.Companion.getClass();

      Object empty = Composer.Companion.getEmpty();

      if (it == empty) {
        // The search text starts empty and survives recomposition.
        it = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        composerImpl.updateRememberedValue(it);
      }

      MutableState searchInput = (MutableState) it;

      Object allowedSlot = composerImpl.rememberedValue();

      if (allowedSlot == empty) {
        // The search-allowed flag starts false.
        allowedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        composerImpl.updateRememberedValue(allowedSlot);
      }

      MutableState searchAllowed = (MutableState) allowedSlot;

      // Typing text or enabling search leaves this branch even when there are no members, so the
      // search bar stays reachable.
      if (chatMembers.isEmpty() && ((String) searchInput.getValue()).length() == 0
          && !(Boolean) searchAllowed.getValue()) {
        composerImpl.startReplaceGroup(1021507211);

        EmptyContactsView(0, composerImpl);

        composerImpl.endReplaceGroup();

        // This branch closes the restart group itself and returns early, so it registers its own
        // restart lambda (variant 0) with the same arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();

        if (scope != null) {
          ComposableLambdaAdapter restart = new ComposableLambdaAdapter(0);
          restart.modifier = currentModifier;
          restart.avatarLoader = paddingValues;
          restart.group = list1;
          restart.onItemSelect = onItemSelect;
          restart.onSearchStateChange = onSearchStateChange;
          restart.changed = i;
          // The fence orders the field writes before the lambda is handed to the scope, so the
          // runtime never sees a half-filled lambda.
          VarHandle.storeStoreFence();
          scope.updateScope(restart);
          return;
        }

        return;
      }

      composerImpl.startReplaceGroup(1021551417);

      composerImpl.endReplaceGroup();

      // selectFlag isolates onItemSelect's slot; the value 2048 means the caller reported it
      // changed, which forces every cached callback that captures it to be rebuilt.
      int selectFlag = compositionLocalFlag & 0x1c00;

      boolean selectChanged = selectFlag == 2048;

      Object nextSlot = composerImpl.rememberedValue();

      // The back action is rebuilt only when onItemSelect changed or nothing has been remembered
      // yet; otherwise the cached instance is reused.
      if (selectChanged || nextSlot == empty) {
        ActionCallbacks backAction = new ActionCallbacks(12);
        nextSlot = backAction;
        backAction.callback = onItemSelect;

        VarHandle.storeStoreFence();

        composerImpl.updateRememberedValue(nextSlot);
      }

      // The first argument is BackHandler's enabled flag, here false.
      BackHandlerKt.BackHandler(false, (Function0) nextSlot, composerImpl, 0, 1);

      FillModifierElement fill = ColorTheme.FillBoth;

      currentModifier.then(fill);

      // The background uses darkSurface in night mode and lightSurface otherwise, drawn as a
      // rectangle over the fill element, and the result then goes through applyInsets.
      Modifier surface =
          ModifierExtensions.applyInsets(
              BackgroundModifiers.background(fill,
                  (nightMode ? ColorTokens2.darkSurface : ColorTokens2.lightSurface),
                  RectangleShapeKt.getRectangleShape()));

      Alignment.Companion.getClass();

      Alignment.Horizontal center = Alignments.centerHorizontally;

      // The column stacks children from the top and centers them horizontally.
      MeasurePolicy columnPolicy =
          ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), center, composerImpl, 0);

      // The key hash, the composition locals and the materialized modifier are gathered before the
      // node is opened, then pushed into it by the setters below.
      int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());

      CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();

      Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, surface);

      LayoutNodeConstants.Companion.getClass();

      Function0 factory = ComposeUiNode.Companion.getConstructor();

      // A new layout node is created while the composer is inserting; on later passes the existing
      // node is reused.
      composerImpl.startReusableNode();

      if (composerImpl.getInserting()) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }

      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

      Base32Utils.updateIfChanged(composerImpl, setMeasurePolicy, columnPolicy);

      Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

      Base32Utils.updateIfChanged(composerImpl, setLocalMap, compositionContext);

      Integer keyHashValue = keyHash;

      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

      Base32Utils.updateIfChanged(composerImpl, setKeyHash, keyHashValue);

      Function1 reuseUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

      Base32Utils.reconcile(composerImpl, reuseUpdate);

      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

      Base32Utils.updateIfChanged(composerImpl, setModifier, composedModifier);

      Modifier rowModifier = PaddingModifiers.padding(currentModifier, 16.0F, 0.0F, 2);

      Object textChangeSlot = composerImpl.rememberedValue();

      // The text-change callback follows the same rebuild rule as the back action and captures
      // both onItemSelect and the search text state.
      if (selectFlag == 2048 || textChangeSlot == empty) {
        StateSettingCallback textChange = new StateSettingCallback(14);
        textChangeSlot = textChange;
        textChange.callback = onItemSelect;
        textChange.state = searchInput;

        VarHandle.storeStoreFence();

        composerImpl.updateRememberedValue(textChangeSlot);
      }

      Function1 function1OnClick = (Function1) textChangeSlot;

      Object clearSlot = composerImpl.rememberedValue();

      // The clear action uses the same rule and the same two captures.
      if (selectFlag == 2048 || clearSlot == empty) {
        StateAction clearAction = new StateAction(2);
        clearSlot = clearAction;
        clearAction.callback = onItemSelect;
        clearAction.state = searchInput;

        VarHandle.storeStoreFence();

        composerImpl.updateRememberedValue(clearSlot);
      }

      Function0 ml = (Function0) clearSlot;

      Object activeSlot = composerImpl.rememberedValue();

      // 0xe000 masks onSearchStateChange's slot, and 16384 means it changed, so only this callback
      // depends on that parameter.
      if ((compositionLocalFlag & 0xe000) == 16384 || activeSlot == empty) {
        StateSettingCallback activeChange = new StateSettingCallback(15);
        activeSlot = activeChange;
        activeChange.callback = onSearchStateChange;
        activeChange.state = searchAllowed;

        VarHandle.storeStoreFence();

        composerImpl.updateRememberedValue(activeSlot);
      }

      Function1 l5 = (Function1) activeSlot;

      State searchText = searchInput;

      SearchBarComposables.SearchBar(rowModifier, function1OnClick, ml, l5, composerImpl, 6, 0);

      // Reaching here with no members means text was typed or search is allowed, so a box shows
      // NoResults for the current search text.
      if (chatMembers.isEmpty()) {
        composerImpl.startReplaceGroup(1993524645);

        Modifier listModifier =
            SizeKt.fillMaxWidth(ColumnScopeSupport.weight(currentModifier, 1.0F), 1.0F);

        BoxMeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.boxAlignment, false);

        int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());

        CompositionLocalMap boxContext = composerImpl.getCurrentCompositionLocalMap();

        Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, listModifier);

        composerImpl.startReusableNode();

        if (composerImpl.getInserting()) {
          composerImpl.createNode(factory);
        } else {
          composerImpl.useNode();
        }

        Base32Utils.updateIfChanged(composerImpl, setMeasurePolicy, boxPolicy);

        Base32Utils.updateIfChanged(composerImpl, setLocalMap, boxContext);

        Base32Utils.set(composerImpl, setKeyHash, boxKeyHash); Base32Utils.reconcile(composerImpl, reuseUpdate);

        Base32Utils.updateIfChanged(composerImpl, setModifier, boxModifier);

        SearchEmptyResults.NoResults((String) searchText.getValue(), null, 0.0F, composerImpl, 0, 6);

        // This endNode closes the box; the endNode after the branches closes the column.
        composerImpl.endNode();

        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(1993801723);

        Modifier listModifier =
            SizeKt.fillMaxWidth(ColumnScopeSupport.weight(currentModifier, 1.0F), 1.0F);

        // The non-short-circuit | makes both changed() calls run on every pass, keeping their slot
        // reads in step; the content lambda is rebuilt when the group or the avatar loader
        // changed.
        boolean contentChanged = composerImpl.changed(list1) | composerImpl.changed(paddingValues);

        Object contentSlot = composerImpl.rememberedValue();

        if (contentChanged || contentSlot == empty) {
          ContactItemsLambda content = new ContactItemsLambda(9);
          contentSlot = content;
          content.group = list1;
          content.searchActive = searchAllowed;
          content.query = searchText;
          content.avatarLoader = paddingValues;

          VarHandle.storeStoreFence();

          composerImpl.updateRememberedValue(contentSlot);
        }

        LazyListComposables.LazyColumn(listModifier, null, null, null, null, null, false, null,
            (Function1) contentSlot, composerImpl, 0, 510);

        composerImpl.endReplaceGroup();
      }

      composerImpl.endNode();
    } else {
      // When skipping, the caller's modifier is kept so the restart lambda passes it back
      // unchanged.
      composerImpl.skipToGroupEnd();

      currentModifier = modifier;
    }

    // The restart lambda (variant 1) captures every argument and the original flags so the runtime
    // can call ContactList again for this scope alone.
    ScopeUpdateScope scope = composerImpl.endRestartGroup();

    if (scope != null) {
      ComposableLambdaAdapter restart = new ComposableLambdaAdapter(1);
      restart.modifier = currentModifier;
      restart.avatarLoader = paddingValues;
      restart.group = list1;
      restart.onItemSelect = onItemSelect;
      restart.onSearchStateChange = onSearchStateChange;
      restart.changed = i;
      VarHandle.storeStoreFence();
      scope.updateScope(restart);
    }
  }

  /**
   * Shows the shared empty state with the no-contacts title and description strings. value acts as
   * the changed flag: a non-zero value forces the body, and 0, as ContactList passes, lets the
   * composer skip when nothing changed.
   */
  public static final void EmptyContactsView(int value, Composer composer) {
    ComposerImpl composerImpl = (ComposerImpl) composer;

    composerImpl.startRestartGroup(-632574819);

    if (composerImpl.shouldExecute(value != 0, value & 1)) {
      ComposableKey composableKey = ComposeDefaults.key;

      EmptyStateComposables.EmptyState(null, R.string.list_no_contacts,
          R.string.list_no_contacts_description, 0, new Object[0],
          PagerSingletons.CONTENT_LAMBDA_TWO, composerImpl, 196608, 9);
    } else {
      composerImpl.skipToGroupEnd();
    }

    ScopeUpdateScope it = composerImpl.endRestartGroup();

    if (it != null) {
      EmptyViewRestartLambda restart = new EmptyViewRestartLambda(0);
      VarHandle.storeStoreFence();
      it.updateScope(restart);
    }
  }

  // Walks up the view parents until a ComposeHost is found.
  public static final ComposeHost findComposeHost(View view) {
    // The start view counts if it is itself a ComposeHost; null is returned once a view with no
    // parent is reached first.
    while (!(view instanceof ComposeHost)) {
      ViewParent parent = view.getParent();
      if (parent == null) {
        return null;
      }

      Preconditions4.check(parent instanceof View);
      view = (View) parent;
    }
    return (ComposeHost) view;
  }

  /**
   * Converts window coordinates to coordinates relative to the visible display frame. For example,
   * a view at (40, 300) in a window whose visible frame starts at (0, 80) yields (40, 220).
   */
  public static final Point getOffsetInDisplay(View view) {
    int[] loc = new int[2];

    view.getLocationInWindow(loc);

    Rect windowFrame = new Rect();
    view.getWindowVisibleDisplayFrame(windowFrame);
    loc[0] -= windowFrame.left;
    loc[1] -= windowFrame.top;

    return new Point(loc[0], loc[1]);
  }
}
