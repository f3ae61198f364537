/*
 * Provides two composable bodies over one ComposeScope, chosen by kind. Kind 0 renders
 * scope.state.title as text. Any other kind renders a button whose click callback is a
 * ScopeCallback bound to the scope. Both follow the compose skip protocol: when the changed flags
 * say nothing changed and the composer agrees, they skip to the end of the group instead of
 * emitting content.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ScreenContentLambda implements Function2 {
  public ComposeScope scope;

  /**
   * 0 selects the title text; any other value selects the button.
   */
  public final int kind;

  public ScreenContentLambda(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    boolean unchanged = false;
    switch (kind) {
      case 0:
        {
          // Shows the scope's title text.
          Composer composerArg = (Composer) composer;
          int changedFlags = ((Number) changed).intValue();
          // The low two bits equal to 2 mark the arguments as unchanged; for example, changed = 2
          // gives 2 & 3 = 2, so shouldRun is false, and changed = 1 gives 1, so it runs.
          boolean shouldRun = (changedFlags & 3) != 2 ? true : unchanged;
          // Bit 0 is passed along as the force flag to shouldExecute.
          int forceFlag = changedFlags & 1;
          ComposerImpl impl = (ComposerImpl) composerArg;
          if (impl.shouldExecute(shouldRun, forceFlag)) {
            ComposableKey marker = ComposeDefaults.defaultMarker;
            TextComposable.text(
                this.scope.state.title,
                null,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                impl,
                0,
                0,
                262142);
          } else {
            // When skipping, the previously composed group is kept as is.
            impl.skipToGroupEnd();
          }
          return unit;
        }
      default:
        {
          // Shows a button whose click callback is remembered per scope.
          Composer composerArg = (Composer) composer;
          int changedFlags = ((Number) changed).intValue();
          ComposeScope scope = this.scope;
          boolean shouldRun = (changedFlags & 3) != 2 ? true : unchanged;
          int forceFlag = changedFlags & 1;
          ComposerImpl impl = (ComposerImpl) composerArg;
          if (impl.shouldExecute(shouldRun, forceFlag)) {
            ComposableKey marker = ComposeDefaults.defaultMarker;
            // Reading changed(scope) first records the scope in the slot table so the next
            // composition can compare against it.
            boolean scopeChanged = impl.changed(scope);
            Object onClick = impl.rememberedValue();
            remember: {
              // The stored callback is reused only if the scope is unchanged and a value was
              // already remembered; otherwise a new one is built and stored.
              if (!scopeChanged) {
                Composer.Companion.getClass();
                if (onClick != Composer.Companion.getEmpty()) {
                  break remember;
                }
              }
              ScopeCallback callback = new ScopeCallback(4);
              onClick = callback;
              callback.scope = scope;
              // The fence orders the callback's scope write before the callback is stored in the
              // slot table.
              VarHandle.storeStoreFence();
              impl.updateRememberedValue(onClick);
            }
            // The click callback is the remembered ScopeCallback, cast to Function0; the button
            // content comes from a shared singleton.
            ButtonComposables.button(
                (Function0) onClick, null, false, null, null, ButtonContentSingletons.content, impl, 1572864, 62);
          } else {
            impl.skipToGroupEnd();
          }
          return unit;
        }
    }
  }
}
