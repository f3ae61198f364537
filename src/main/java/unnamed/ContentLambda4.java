/*
 * Implements three-argument Compose content functions whose body is chosen by caseId. Case 0
 * builds a padded, click-handling container whose color follows the theme, and nests a case-1
 * instance, copying every captured field into it. Case 1 remembers three click actions and shows
 * call and contact options. Any other id shows emoji reactions from a state value. Every body
 * checks the change flags to run or skip, and caches its action objects in remember slots keyed on
 * captured inputs. All fields must be set before invoke, since each case casts them to its own
 * types.
 */
package unnamed;

import android.content.Context;

import com.melronix.chat.presentation.component.CallActionLambda;
import com.melronix.chat.presentation.component.ChatScreenComponents;
import com.melronix.chat.presentation.component.ContactDetailsLambda;
import com.melronix.chat.presentation.component.EmojiActionLambda;
import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import androidx.compose.material3.SheetState;
import androidx.fragment.app.FragmentActivity;

// Composable content lambdas; caseId selects which body runs and how the captured fields are read.
public final class ContentLambda4 implements Function3 {
  public Object label;
  public Object fragment;
  public CoroutineContextProvider modifier;
  public SheetState colors;
  public Function0 onClick;
  public Object context;
  public MutableState state;
  public Object shape;
  public Object extraState;
  public Object otherState;
  public final int caseId;

  public ContentLambda4(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    int caseId = this.caseId;
    Unit unit = Unit.INSTANCE;
    Object empty = Composer.Companion.getEmpty();
    switch (caseId) {
      case 0:
        {
          Function0 onClick = this.onClick;
          SheetState colors = this.colors;
          MutableState state = this.state;
          String label = (String) this.label;
          FragmentActivity fragment = (FragmentActivity) this.fragment;
          CoroutineContextProvider modifier = this.modifier;
          Context context = (Context) this.context;
          SnackbarHostState shape = (SnackbarHostState) this.shape;
          MutableState extraState = (MutableState) this.extraState;
          MutableState otherState = (MutableState) this.otherState;
          ContentPadding padding = (ContentPadding) p0;
          Composer composer = (Composer) p1;
          int changedFlags = (Integer) p2;
          // When the caller gave no change bits for padding (bits 1 and 2 clear), ask the composer
          // and record 4 for changed or 2 for unchanged.
          if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
          }
          // Skipping is allowed only when the masked bits equal 18, meaning padding is known
          // unchanged (2) and bit 16 is set. Example: flags 2 give 2 & 0x13 = 2, so shouldRun is
          // true; flags 18 give 18, so shouldRun is false.
          boolean shouldRun = (changedFlags & 0x13) != 18;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
            ComposeMarker marker = ComposeDefaults.marker;
            ModifierChain paddedModifier = PaddingModifiers.padding(ModifierChain.Companion, padding);
            long containerColor = DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.darkColor : ColorTokens2.lightColor;
            // The toggle action is rebuilt only when onClick changed or the slot is empty on first
            // composition; a new state alone keeps the earlier instance.
            boolean onClickChanged = composerImpl.changed(onClick);
            Object remembered = composerImpl.rememberedValue();
            if (onClickChanged || remembered == empty) {
              BooleanToggleAction toggleAction = new BooleanToggleAction(4);
              remembered = toggleAction;
              toggleAction.onClick = onClick;
              toggleAction.state = state;
              // Orders the field stores before the store that publishes the object into the slot.
              VarHandle.storeStoreFence();
              composerImpl.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            // The nested case-1 body reads the same ten fields, so every one is copied; a field
            // left unset would fail its cast or give null there.
            ContentLambda4 content = new ContentLambda4(1);
            content.label = label;
            content.fragment = fragment;
            content.modifier = modifier;
            content.colors = colors;
            content.onClick = onClick;
            content.context = context;
            content.state = state;
            content.shape = shape;
            content.extraState = extraState;
            content.otherState = otherState;
            VarHandle.storeStoreFence();
            // Remembers one composable lambda under the fixed key and points it at this new
            // content, so it reads the values captured in this pass.
            ComposableLambda composableContent = ComposableLambdaKt.rememberComposableLambda(-949561186, true, content, composerImpl, 54);
            // Receives the remembered click action, the padded modifier, the sheet state, the
            // theme color and the nested content; the trailing integers are change and default
            // flags for that call.
            androidx.compose.material3.k.a(clickAction, paddedModifier, colors, 0.0F, false, null, containerColor, 0L, 0L,
                SurfaceDefaults.defaultValue, null, null, composableContent, composerImpl, 0, 3078, 7096);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unit;
        }
      case 1:
        {
          String label = (String) this.label;
          FragmentActivity fragment = (FragmentActivity) this.fragment;
          CoroutineContextProvider modifier = this.modifier;
          SheetState colors = this.colors;
          Function0 onClick = this.onClick;
          Context context = (Context) this.context;
          MutableState state = this.state;
          SnackbarHostState shape = (SnackbarHostState) this.shape;
          MutableState extraState = (MutableState) this.extraState;
          MutableState otherState = (MutableState) this.otherState;
          Composer composer = (Composer) p1;
          int changedFlags = (Integer) p2;
          // The first argument is not read in this case; skipping needs the masked bits to equal
          // 16. Example: flags 17 give 17 & 0x11 = 17, so the body runs.
          boolean shouldRun = (changedFlags & 0x11) != 16;
          int skipFlag = changedFlags & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
            ComposeMarker marker = ComposeDefaults.marker;
            // Non-short-circuit | makes every changed() call run on each pass, so each key is
            // compared and stored in slot order; || could skip calls and misalign later slots.
            boolean firstChanged = composerImpl.changed(label) | composerImpl.changedInstance(fragment)
                | composerImpl.changedInstance(modifier) | composerImpl.changed(colors) | composerImpl.changed(onClick)
                | composerImpl.changedInstance(context);
            Object firstRemembered = composerImpl.rememberedValue();
            if (firstChanged || firstRemembered == empty) {
              // Variant 0 of the call action is built with all ten captured values, but only the
              // six keys above decide when it is rebuilt.
              CallActionLambda action = new CallActionLambda(0);
              firstRemembered = action;
              action.fragment = fragment;
              action.modifier = modifier;
              action.label = label;
              action.onClick = onClick;
              action.colors = colors;
              action.state = state;
              action.context = context;
              action.shape = shape;
              action.extraState = extraState;
              action.otherState = otherState;
              VarHandle.storeStoreFence();
              composerImpl.updateRememberedValue(firstRemembered);
            }
            Function0 firstAction = (Function0) firstRemembered;
            // Same keys as the first action in a different order, giving the variant-1 action its
            // own remember slot.
            boolean secondChanged = composerImpl.changed(label) | composerImpl.changedInstance(modifier)
                | composerImpl.changedInstance(fragment) | composerImpl.changed(colors) | composerImpl.changed(onClick)
                | composerImpl.changedInstance(context);
            Object secondRemembered = composerImpl.rememberedValue();
            if (secondChanged || secondRemembered == empty) {
              CallActionLambda action = new CallActionLambda(1);
              secondRemembered = action;
              action.modifier = modifier;
              action.label = label;
              action.fragment = fragment;
              action.onClick = onClick;
              action.colors = colors;
              action.state = state;
              action.context = context;
              action.shape = shape;
              action.extraState = extraState;
              action.otherState = otherState;
              VarHandle.storeStoreFence();
              composerImpl.updateRememberedValue(secondRemembered);
            }
            Function0 secondAction = (Function0) secondRemembered;
            // Keyed without the fragment, so a new fragment alone does not rebuild the contact
            // details action.
            boolean thirdChanged = composerImpl.changedInstance(context) | composerImpl.changed(label)
                | composerImpl.changedInstance(modifier) | composerImpl.changed(colors) | composerImpl.changed(onClick);
            Object thirdRemembered = composerImpl.rememberedValue();
            if (thirdChanged || thirdRemembered == empty) {
              ContactDetailsLambda details = new ContactDetailsLambda();
              thirdRemembered = details;
              details.context = context;
              details.label = label;
              details.modifier = modifier;
              details.shape = shape;
              details.onClick = onClick;
              details.extraState = extraState;
              details.otherState = otherState;
              details.colors = colors;
              details.state = state;
              VarHandle.storeStoreFence();
              composerImpl.updateRememberedValue(thirdRemembered);
            }
            // The label and the three remembered actions are passed in the order the slots were
            // read.
            ChatScreenComponents.CallContactOptions(label, firstAction, secondAction, (Function0) thirdRemembered, composerImpl, 0);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unit;
        }
      default:
        {
          // Here the fields hold different types: extraState a message, otherState an avatar
          // loader, label and fragment callbacks, context the view model, shape the dismiss
          // action.
          ReactionMessage message = (ReactionMessage) this.extraState;
          AvatarLoader avatarLoader = (AvatarLoader) this.otherState;
          Function1 callback = (Function1) this.label;
          Function2 handler = (Function2) this.fragment;
          Function0 onClick = this.onClick;
          EmojiReactionsViewModel viewModel = (EmojiReactionsViewModel) this.context;
          CoroutineContextProvider modifier = this.modifier;
          SheetState colors = this.colors;
          Function0 onDismiss = (Function0) this.shape;
          State uiState = this.state;
          Composer composer = (Composer) p1;
          int changedFlags = (Integer) p2;
          boolean shouldRun = (changedFlags & 0x11) != 16;
          int skipFlag = changedFlags & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
            ComposeMarker marker = ComposeDefaults.marker;
            // Reading the state value during composition ties this scope to it, so a new value
            // leads to recomposition with the fresh UI state.
            EmojiUiState value = (EmojiUiState) uiState.getValue();
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object firstRemembered = composerImpl.rememberedValue();
            // The view-model callback is keyed only on the view model instance, so a new view
            // model rebuilds it.
            if (viewModelChanged || firstRemembered == empty) {
              NodeHolder holder = new NodeHolder(17);
              firstRemembered = holder;
              holder.viewModel = viewModel;
              VarHandle.storeStoreFence();
              composerImpl.updateRememberedValue(firstRemembered);
            }
            Function1 viewModelCallback = (Function1) firstRemembered;
            // The dismiss action is rebuilt when the coroutine provider, sheet state or dismiss
            // callback changes.
            boolean secondChanged = composerImpl.changedInstance(modifier) | composerImpl.changed(colors) | composerImpl.changed(onDismiss);
            Object secondRemembered = composerImpl.rememberedValue();
            if (secondChanged || secondRemembered == empty) {
              EmojiActionLambda action = new EmojiActionLambda(0);
              secondRemembered = action;
              action.modifier = modifier;
              action.colors = colors;
              action.action = onDismiss;
              VarHandle.storeStoreFence();
              composerImpl.updateRememberedValue(secondRemembered);
            }
            // Receives the state value, the message, loader, callbacks and both remembered
            // actions, with 8 as the change flags.
            ChatScreenComponents.EmojiReactions(value, message, avatarLoader, callback, handler, onClick, viewModelCallback,
                (Function0) secondRemembered, composerImpl, 8);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unit;
        }
    }
  }
}
