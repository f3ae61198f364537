// Library-internal and other-version cases moved out of unnamed.IndexedLambda2: nothing in the tree references IndexedLambda2 at all, so no label is constructed; the cases copy Compose internals (SubcomposeLayout constraints, material state, clip) or another version's screens (Lists/Roles about, EmailConfirm, Connection, Example, LearnMore... that exist nowhere); they stay out of the build (README).
package unnamed

import android.graphics.Bitmap
import com.otaliastudios.transcoder.internal.thumbnails.DefaultThumbnailsEngine
import com.melronix.avatar.presentation.cropping.components.CroppingComposables
import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel
import com.melronix.chat.presentation.chatselection.model.ChatsListType
import com.melronix.example.presentation.router.ExampleRouter
import com.melronix.example.presentation.viewmodel.ExampleViewModel
import com.melronix.inbox.presentation.group.router.GroupChatRouter
import com.melronix.lists.presentation.about.component.ListsAboutComponents
import com.melronix.lists.presentation.about.router.ListsAboutRouter
import com.melronix.lists.presentation.about.viewmodel.ListsAboutViewModel
import com.melronix.messenger.settings.about.connection.ConnectionScreens
import com.melronix.messenger.signup.emailconfirm.EmailConfirmComponents
import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel
import com.melronix.messenger.uicomponents.menu.CustomMenuView
import com.melronix.profile.presentation.editprofile.component.EditProfileComponents
import com.melronix.roles.presentation.about.component.RolesAboutComponents
import com.melronix.roles.presentation.about.router.RolesAboutRouter
import com.melronix.roles.presentation.about.viewmodel.RolesAboutViewModel
import java.lang.invoke.VarHandle
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.ClipKt

/**
 * Dispatches one of many small lambda bodies by a numeric id, reading the two captured values from
 * capturedA and capturedB. Most cases render a composable or a screen with the Composer passed as
 * arg1. A few write floats into state holders or measure subcomposed content.
 */
class IndexedLambda2Cases {
    /**
     * First captured value. Each case casts it to the type it expects, so a value of the wrong
     * type fails with ClassCastException when invoke runs.
     */
    var capturedA: Any? = null
    /**
     * Second captured value, cast per case like capturedA. Both must be set before invoke is
     * called.
     */
    var capturedB: Any? = null

    /**
     * switchId selects the case, and arg1 and arg2 are the lambda's call arguments, in most cases
     * the Composer and the changed mask. Ids with no case return null instead of Unit.
     */
    fun invoke(switchId: Int, arg1: Any?, arg2: Any?): Any? {
    when (switchId) {
      0 -> {
        val router: ScreenRouter = capturedA as ScreenRouter
        val viewModel: ServerHealthViewModel = capturedB as ServerHealthViewModel
        val composer: Composer = arg1 as Composer
        // arg2 is not read here. The screen gets ChangedFlags.update(1) as its changed value, as
        // do the other whole-screen cases below.
        ServerHealthComponents.ServerHealthScreen(router, viewModel, composer, ChangedFlags.update(1))
        return Unit
      }

      1 -> {
        val viewModel: RolesAboutViewModel = capturedA as RolesAboutViewModel
        val router: RolesAboutRouter = capturedB as RolesAboutRouter
        val composer: Composer = arg1 as Composer
        RolesAboutComponents.RolesAboutScreen(viewModel, router, composer, ChangedFlags.update(1))
        return Unit
      }

      2 -> {
        val viewModel: ListsAboutViewModel = capturedA as ListsAboutViewModel
        val router: ListsAboutRouter = capturedB as ListsAboutRouter
        val composer: Composer = arg1 as Composer
        ListsAboutComponents.ListsAboutScreen(viewModel, router, composer, ChangedFlags.update(1))
        return Unit
      }

      3 -> {
        // The captures are used in the opposite order to case 0: capturedB is the navigator and
        // capturedA is the router.
        val navigator: Navigator = capturedB as Navigator
        val router: ScreenRouter = capturedA as ScreenRouter
        val composer: Composer = arg1 as Composer
        NavigatorComponents.RoutedScreen(navigator, router, composer, ChangedFlags.update(1))
        return Unit
      }

      // Receives two floats instead of a composer. Width and height are written into the owner's
      // state, and width is also copied into targetWidth so the capturing code can read it after
      // the call.
      4 -> {
        val owner: MaterialStateOwner = capturedA as MaterialStateOwner
        val targetWidth: Ref.FloatRef = capturedB as Ref.FloatRef
        val width: Float = arg1 as Float
        val height: Float = arg2 as Float
        val state: androidx.compose.material.d = owner.state
        state.j.setFloat(width)
        state.k.setFloat(height)
        targetWidth.element = width
        return Unit
      }

      5 -> {
        val content: Function3<Any?, Any?, Any?, Any?> = capturedA as Function3<Any?, Any?, Any?, Any?>
        val holder: ContentHolder = capturedB as ContentHolder
        val composer: Composer = arg1 as Composer
        val changed: Int = arg2 as Int
        // Runs the content unless the low two bits say the inputs are unchanged and bit 0 does not
        // force a run. For example, with changed = 2 the body is skipped, and with changed = 3 it
        // runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          content.invoke(holder.content, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }

      // Measure block for subcomposed content, where arg1 is the subcompose scope and arg2 the
      // incoming constraints. The constraints are wrapped in a ConstraintsScope so the slot
      // content can read them.
      6 -> {
        val policy: MeasurePolicy = capturedA as MeasurePolicy
        val content: ComposableLambda = capturedB as ComposableLambda
        val scope: SubcomposeScope = arg1 as SubcomposeScope
        val constraints: Constraints = arg2 as Constraints
        val constraintsValue: Long = constraints.value
        val constraintsScope: ConstraintsScope = ConstraintsScope()
        // The base is the shared ScopeDefaults instance; only the scope and constraints vary per
        // call.
        constraintsScope.base = ScopeDefaults.INSTANCE
        constraintsScope.scope = scope
        constraintsScope.constraints = constraintsValue
        VarHandle.storeStoreFence()
        // The slot lambda captures the content and the constraints scope, the same pair that case
        // 7 reads back.
        val slotLambda: IndexedLambda2 = IndexedLambda2(7)
        slotLambda.capturedA = content
        slotLambda.capturedB = constraintsScope
        VarHandle.storeStoreFence()
        // Subcomposes under the single key Unit, so the same slot is reused on every measure pass.
        // It then hands the resulting measurables and the raw constraints to the captured policy.
        return policy.measure(
          scope,
          scope.subcompose(
            composableLambdaInstance(-431986394, true, slotLambda),
            Unit
          ),
          constraints.value
        )
      }

      7 -> {
        val content: ComposableLambda =
          capturedA as ComposableLambda
        val constraintsScope: ConstraintsScope = capturedB as ConstraintsScope
        val composer: Composer = arg1 as Composer
        val changed: Int = arg2 as Int
        // Same skip rule as case 5. The content receives the constraints scope as its first
        // argument.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          content.invoke(constraintsScope, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }

      8 -> {
        val state: ContentState = capturedA as ContentState
        val onTransitionClick: (Any?) -> Any? = capturedB as (Any?) -> Any?
        val composer: Composer = arg1 as Composer
        val changed: Int = arg2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Each branch opens its own replace-group key, so switching between inactive and active
          // states swaps the group instead of reusing the other branch's slots. The inactive
          // branch renders nothing.
          if (state is InactiveContentState) {
            composer.startReplaceGroup(1138893604)
          } else {
            composer.startReplaceGroup(-1348735655)
            ContentButtons.button(null, null, onTransitionClick, composer, 0, 3)
          }
          // Closes whichever replace group was opened above.
          composer.end(false)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }

      9 -> {
        val topAppBarScrollBehavior: TopBarModel = capturedA as TopBarModel
        val content: (Any?) -> Any? = capturedB as (Any?) -> Any?
        val composer: Composer = arg1 as Composer
        val changed: Int = arg2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The surface color depends on the dark-theme check, so the colors are recomputed on
          // each run.
          val colors: TopBarColors = TopBarDefaults.colors(
            if (DarkThemeCheck.isDark(composer)) ColorTokens.darkSurface else ColorTokens.lightSurface,
            composer
          )
          // Title and actions are wrapped as composable lambdas with fixed keys. The fence
          // publishes each lambda's captured field before the lambda is handed out.
          val titleLambda: TopBarTitleLambda = TopBarTitleLambda(10)
          titleLambda.capturedA = topAppBarScrollBehavior
          VarHandle.storeStoreFence()
          val title: ComposableLambda =
            composableLambda(composer, 1438504531, true, titleLambda)
          // The actions lambda captures only the content callback.
          val actionsLambda: TopBarActionsLambda = TopBarActionsLambda(0)
          actionsLambda.capturedA = content
          VarHandle.storeStoreFence()
          TopBars.topBar(
            title,
            null,
            composableLambda(composer, 1096825617, true, actionsLambda),
            null,
            0.0f,
            null,
            colors,
            composer,
            390,
            186
          )
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }

      10 -> {
        val state: BaseSlotState = capturedA as BaseSlotState
        val content: SnackbarHostState = capturedB as SnackbarHostState
        val composer: Composer = arg1 as Composer
        val changed: Int = arg2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // There are three outcomes, each in its own group. A non-SlotState gives an empty group.
          // A SlotState without content gives an empty inner group. A SlotState with content shows
          // the snackbar host with that slot content.
          val slotState: SlotState? = state as? SlotState
          if (slotState == null) {
            composer.startReplaceGroup(245031302)
            composer.end(false)
          } else {
            composer.startReplaceGroup(245031303)
            if (slotState.content != null) {
              composer.startReplaceGroup(2120044012)
              val slotLambda: SlotContentLambda = SlotContentLambda(1)
              slotLambda.capturedA = slotState
              VarHandle.storeStoreFence()
              androidx.compose.material3.a.c(
                content,
                null,
                composableLambda(composer, 56741085, true, slotLambda),
                composer,
                384,
                2
              )
              // Every startReplaceGroup in this case is matched by one end(false). The outer group
              // of the SlotState branch is closed after the inner choice.
              composer.end(false)
            } else {
              composer.startReplaceGroup(2120475501)
              composer.end(false)
            }
            composer.end(false)
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }

      12 -> {
        val avatarLoader: AvatarLoader = capturedA as AvatarLoader
        val router: GroupChatRouter = capturedB as GroupChatRouter
        val composer: Composer = arg1 as Composer
        val changed: Int = arg2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The visibility state is remembered once and starts as true.
          var remembered: Any? = composer.rememberedValue()
          if (remembered === Composer.Empty) {
            remembered = mutableStateOf(true)
            composer.updateRememberedValue(remembered)
          }
          val visible: MutableStateHolder = remembered as MutableStateHolder
          // Set back to true on each run of this block, so a false written elsewhere holds only
          // until the next recomposition.
          visible.setValue(true)
          // The screen lambda captures the visibility state, avatar loader and router, and is
          // passed to ComposeHelper.wrap as a composable lambda after false.
          val screenLambda: GroupScreenLambda = GroupScreenLambda(10)
          screenLambda.capturedC = visible
          screenLambda.capturedB = avatarLoader
          screenLambda.capturedA = router
          VarHandle.storeStoreFence()
          ComposeHelper.wrap(
            false,
            composableLambda(composer, -1031746295, true, screenLambda),
            composer,
            384
          )
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }

      13 -> {
        val navigator: Navigator = capturedA as Navigator
        val viewModel: ServerHealthViewModel = capturedB as ServerHealthViewModel
        val composer: Composer = arg1 as Composer
        ConnectionScreens.ConnectionDiagnoseScreen(navigator, viewModel, composer, ChangedFlags.update(1))
        return Unit
      }

      14 -> {
        val comment: CommentState = capturedA as CommentState
        val copyComment: (Any?) -> Any? = capturedB as (Any?) -> Any?
        val composer: Composer = arg1 as Composer
        val changed: Int = arg2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Copy is enabled only for a LoadedComment whose comment allows copying. Any other
          // comment state passes false, while the copy callback is still supplied.
          val loadedComment: LoadedComment? = comment as? LoadedComment
          CommentActions.copyButton(
            if (loadedComment != null) loadedComment.comment.canCopy else false,
            copyComment,
            composer,
            0,
            0
          )
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }

      15 -> {
        val entry: ScreenEntry = capturedA as ScreenEntry
        val viewModel: EntryViewModel = capturedB as EntryViewModel
        val composer: Composer = arg1 as Composer
        // The entry renders itself with the captured view model; arg2 is not read.
        entry.Content(viewModel, composer, ChangedFlags.update(1))
        return Unit
      }

      17 -> {
        val customMenuView: CustomMenuView = capturedA as CustomMenuView
        val config: MenuColors = capturedB as MenuColors
        val composer: Composer = arg1 as Composer
        val changed: Int = arg2 as Int
        // Builds two nested column nodes by hand. The outer column fills the size. The inner
        // column is padded, centered and holds the optional menu icon. A divider and the menu
        // items then follow in the outer column.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val modifierCompanion = Modifier.Companion
          val columnModifier: Modifier = SizeModifiers.fillMax(modifierCompanion)
          val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
          val columnKeyHash: Int = composer.compoundKeyHash.hashCode()
          val columnLocals = composer.currentCompositionLocalMap()
          val columnMaterialized: Modifier = ComposeUiNodeFunctions.materializeModifier(composer, columnModifier)
          val constructor: () -> Any? = ComposeUiNodeFunctions.Constructor
          // On first composition a new layout node is created; on later runs the existing node is
          // reused.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val setMeasurePolicy = ComposeUiNodeFunctions.SetMeasurePolicy
          // The measure policy, locals, key hash and modifier setters are passed in this order,
          // the same order used for each node in this case.
          Base32Utils.set(composer, setMeasurePolicy, columnPolicy)
          val setLocals = ComposeUiNodeFunctions.SetResolvedCompositionLocals
          Base32Utils.set(composer, setLocals, columnLocals)
          val setKeyHash = ComposeUiNodeFunctions.SetCompositeKeyHash
          Base32Utils.set(composer, setKeyHash, columnKeyHash)
          val applyOnSet = ComposeUiNodeFunctions.ApplyOnDeactivatedNodeAssertion
          Base32Utils.reconcile(composer, applyOnSet)
          val setModifier = ComposeUiNodeFunctions.SetModifier
          Base32Utils.set(composer, setModifier, columnMaterialized)
          val innerModifier: Modifier = PaddingModifiers.padding(
            SizeModifiers.fillWidth(modifierCompanion, 1.0f),
            10.0f
          )
          val innerPolicy = ColumnLayout.measurePolicy(
            Arrangements.center,
            Alignments.centerHorizontally,
            composer,
            54
          )
          val innerKeyHash: Int = composer.compoundKeyHash.hashCode()
          val innerLocals = composer.currentCompositionLocalMap()
          val innerMaterialized: Modifier = ComposeUiNodeFunctions.materializeModifier(composer, innerModifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          Base32Utils.set(composer, setMeasurePolicy, innerPolicy)
          Base32Utils.set(composer, setLocals, innerLocals)
          LayoutHelpers.setKeyHashAndApply(innerKeyHash, composer, setKeyHash, composer, applyOnSet)
          Base32Utils.set(composer, setModifier, innerMaterialized)
          val menuIcon: String? = customMenuView.menuIcon
          // A null icon leaves an empty group, so the slot layout keeps its shape for both
          // outcomes.
          if (menuIcon == null) {
            composer.startReplaceGroup(65768280)
            composer.end(false)
          } else {
            composer.startReplaceGroup(65768281)
            // The icon text uses a scaled size of 14 and the menu config's text color.
            val fontSize: Long = TextSizes.scaled(14, composer)
            val textColor: Long = config.textColor
            Texts.text(
              menuIcon, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
              TextAppearance(textColor, fontSize, null, null, null, 0L, 0, 0L, 16777212),
              composer, 0, 0, 65534
            )
            composer.end(false)
          }
          // Closes the inner column node, so the divider and items that follow go into the outer
          // column.
          composer.end(true)
          // The divider color comes from the dark or light palette, chosen on each run.
          val dividerColor: Long = (
            if (DarkThemeCheck.isDark(composer)) ThemeColors.dark() else ThemeColors.light()
          ).divider
          Dividers.divider(
            SizeModifiers.height(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 1.0f),
            dividerColor,
            0.0f,
            0.0f,
            composer,
            6,
            12
          )
          // The items are drawn after the divider, with false as the second argument.
          customMenuView.MenuItems(customMenuView.menuItems, false, composer, 0)
          // Closes the outer column node opened at the start of this case.
          composer.end(true)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }

      18 -> {
        val renderer: ItemRenderer = capturedA as ItemRenderer
        val item: ItemModel = capturedB as ItemModel
        val composer: Composer = arg1 as Composer
        // Renders the captured item through the renderer; arg2 is not read.
        renderer.Content(item, composer, ChangedFlags.update(1))
        return Unit
      }

      19 -> {
        val onboardingNavigation: OnboardingNavigation = capturedA as OnboardingNavigation
        val workApiHostViewModel: WorkApiHostViewModel = capturedB as WorkApiHostViewModel
        val composer: Composer = arg1 as Composer
        OnboardingScreens.WorkApiHostScreen(
          onboardingNavigation,
          workApiHostViewModel,
          composer,
          ChangedFlags.update(1)
        )
        return Unit
      }

      20 -> {
        // Unlike the composable cases, this one returns the engine call's result directly rather
        // than Unit. arg1 must be a Long and arg2 a Bitmap.
        return DefaultThumbnailsEngine.d(
          capturedA as List<Any?>,
          capturedB as DefaultThumbnailsEngine,
          arg1 as Long,
          arg2 as Bitmap
        )
      }

      21 -> {
        // arg2 is not read; both collections are passed straight through with
        // ChangedFlags.update(1).
        val entries: List<Any?> = capturedA as List<Any?>
        val visibleEntries: Collection<Any?> = capturedB as Collection<Any?>
        val composer: Composer = arg1 as Composer
        androidx.navigation.compose.a.e(
          entries, visibleEntries, composer, ChangedFlags.update(1)
        )
        return Unit
      }

      22 -> {
        val profileFormState: ProfileFormState = capturedA as ProfileFormState
        val onTakePhotoClick: (Any?) -> Any? = capturedB as (Any?) -> Any?
        val composer: Composer = arg1 as Composer
        EditProfileComponents.ProfileForm(profileFormState, onTakePhotoClick, composer, ChangedFlags.update(1))
        return Unit
      }

      23 -> {
        // A plain state write with no composer: arg1 goes to the first holder and arg2 to the
        // second, both as Floats.
        val firstState: FloatStateHolder = capturedA as FloatStateHolder
        val secondState: FloatStateHolder = capturedB as FloatStateHolder
        val firstValue: Float = arg1 as Float
        val secondValue: Float = arg2 as Float
        firstState.setFloat(firstValue)
        secondState.setFloat(secondValue)
        return Unit
      }

      24 -> {
        val navigator: Navigator = capturedA as Navigator
        val viewModel: EmailConfirmViewModel = capturedB as EmailConfirmViewModel
        val composer: Composer = arg1 as Composer
        EmailConfirmComponents.EmailConfirmScreen(
          navigator, viewModel, composer, ChangedFlags.update(1)
        )
        return Unit
      }

      25 -> {
        // Draws a padded row, spaced by 4, of circular 36-size clickable boxes, one per string.
        // Each box shows its string as centered 28 sp text.
        val lines: Iterable<String> = capturedA as ArrayList<String>
        val onTextClick: (Any?) -> Any? = capturedB as (Any?) -> Any?
        val composer: Composer = arg1 as Composer
        val changed: Int = arg2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val rowModifier: Modifier = PaddingModifiers.padding(Modifier.Companion, 8.0f, 4.0f)
          val spacing: SpacedArrangement = Arrangements.spacedBy(4.0f)
          val rowPolicy = RowLayout.measurePolicy(spacing, Alignments.centerVertically, composer, 54)
          val rowKeyHash: Int = composer.compoundKeyHash.hashCode()
          val rowLocals = composer.currentCompositionLocalMap()
          val rowMaterialized: Modifier = ComposeUiNodeFunctions.materializeModifier(composer, rowModifier)
          val rowConstructor: () -> Any? = ComposeUiNodeFunctions.Constructor
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(rowConstructor)
          } else {
            composer.useNode()
          }
          Base32Utils.set(composer, ComposeUiNodeFunctions.SetMeasurePolicy, rowPolicy)
          Base32Utils.set(composer, ComposeUiNodeFunctions.SetResolvedCompositionLocals, rowLocals)
          Base32Utils.set(composer, ComposeUiNodeFunctions.SetCompositeKeyHash, rowKeyHash)
          Base32Utils.reconcile(composer, ComposeUiNodeFunctions.ApplyOnDeactivatedNodeAssertion)
          Base32Utils.set(composer, ComposeUiNodeFunctions.SetModifier, rowMaterialized)
          // The loop sits in one replace group and its items carry no keys, so slots follow
          // position. For example, if ["a", "b"] becomes ["b"], the first position sees a changed
          // line and rebuilds its click lambda, while the second position's slots are dropped.
          composer.startReplaceGroup(578827271)
          for (line: String in lines) {
            val circleModifier: Modifier = ClipKt.clip(
              SizeModifiers.size(Modifier.Companion, 36.0f),
              Shapes.circle
            )
            // Both checks must run so the composer records each input.
            val invalid: Boolean = composer.changed(onTextClick) or composer.changed(line)
            var onClick: Any? = composer.rememberedValue()
            // The click lambda is rebuilt when either the callback or this position's line
            // changed, so a click reports the line currently shown at that position.
            if (invalid || onClick === Composer.Empty) {
              val clickLambda: TextClickLambda = TextClickLambda(2)
              onClick = clickLambda
              clickLambda.capturedB = onTextClick
              clickLambda.capturedA = line
              VarHandle.storeStoreFence()
              composer.updateRememberedValue(onClick)
            }
            val clickableModifier: Modifier = ClickableModifiers.clickable(
              circleModifier,
              false,
              null,
              null,
              onClick as () -> Any?,
              15
            )
            val boxPolicy: MeasurePolicy = BoxLayout.measurePolicy(Alignments.center, false)
            val boxKeyHash: Int = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap()
            val boxMaterialized: Modifier = ComposeUiNodeFunctions.materializeModifier(composer, clickableModifier)
            val boxConstructor: () -> Any? = ComposeUiNodeFunctions.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
              composer.createNode(boxConstructor)
            } else {
              composer.useNode()
            }
            Base32Utils.set(composer, ComposeUiNodeFunctions.SetMeasurePolicy, boxPolicy)
            Base32Utils.set(composer, ComposeUiNodeFunctions.SetResolvedCompositionLocals, boxLocals)
            Base32Utils.set(composer, ComposeUiNodeFunctions.SetCompositeKeyHash, boxKeyHash)
            Base32Utils.reconcile(composer, ComposeUiNodeFunctions.ApplyOnDeactivatedNodeAssertion)
            Base32Utils.set(composer, ComposeUiNodeFunctions.SetModifier, boxMaterialized)
            val style = TextSpecFactory.create(TextSpec.Companion, 0L, TextUnits.sp(28), 5)
            Labels.label(
              line,
              null,
              0L,
              style,
              0L,
              null,
              null,
              null,
              0L,
              TextAlignment.of(3),
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              261110
            )
            // Closes this item's box node; each iteration opens and closes exactly one node.
            composer.end(true)
          }
          // Closes the loop's replace group; the next line closes the row node.
          composer.end(false)
          composer.end(true)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }

      26 -> {
        val chatSelectedType: ChatsListType = capturedA as ChatsListType
        val headline: String = capturedB as String
        val composer: Composer = arg1 as Composer
        // This header gets ChangedFlags.update(7) rather than the 1 used by the other screen
        // cases.
        ChatSelectionComponents.ChatSelectionHeader(
          chatSelectedType, headline, composer, ChangedFlags.update(7)
        )
        return Unit
      }

      27 -> {
        val router: ExampleRouter = capturedA as ExampleRouter
        val viewModel: ExampleViewModel = capturedB as ExampleViewModel
        val composer: Composer = arg1 as Composer
        ExampleComponents.ExampleScreen(router, viewModel, composer, ChangedFlags.update(1))
        return Unit
      }

      28 -> {
        val uiState: BrowserInfoUiState = capturedA as BrowserInfoUiState
        val onViewBrowserAppInfoClick: (Any?) -> Any? = capturedB as (Any?) -> Any?
        val composer: Composer = arg1 as Composer
        ExampleComponents.BrowserInfoScreen(uiState, onViewBrowserAppInfoClick, composer, ChangedFlags.update(1))
        return Unit
      }

    }
        // Reached for ids that have no case here, such as 11, 16 or anything above 28, which
        // return null rather than Unit.
        return null
    }
}
