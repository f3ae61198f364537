// Library-internal role moved out of unnamed.ComposeSingletons: ProvideSelection, a copy of Compose foundation's selection-registrar
// provider (obfuscated androidx.compose.foundation.text.selection.f) that nothing calls; it stays out of the build (README).
package unnamed;

import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

final class ComposeSingletonsCases {
   // Grep `ProvideSelection(`: no caller anywhere.
   public static final void ProvideSelection(androidx.compose.foundation.text.selection.f selection, ComposableLambda content, Composer composerArg, int changed) {
      ComposerImpl composer = (ComposerImpl)composerArg;
      composer.startRestartGroup(1533506138);
      int dirty;
      // Slot bits already given by the caller are kept; only unset slots are computed from change
      // checks.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(selection) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      // 19 masks the force bit and both slots' low bits; 18 means both unchanged, so provision can
      // be skipped.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         ComposableKey key = ComposeDefaults.defaultKey;
         composer.startReplaceGroup(-885604480);
         // dirty masked with 112 passes the content slot's bits on unchanged.
         LocalProviders.provide(selection.i(), content, composer, dirty & 112);
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         RestartLambda restart = new RestartLambda(0);
         restart.first = selection;
         restart.second = content;
         // Stores the caller's original changed flags, not dirty, for the restart.
         restart.third = changed;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }

   }

   // showFragment / showDirectoryFragment: no caller anywhere (grep); their bodies use the obfuscated fragment BackStackRecord
   // (androidx.fragment.app.a: e/k/j), which cannot be mapped to FragmentTransaction's public API with certainty.
   public static final void showFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
      fragmentManager.getClass();
      fragment.getClass();
      androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
      transaction.e(containerId, fragment, (String)null);
      // The transaction is committed right after the fragment is placed in containerId.
      transaction.k();
   }

   public static final void showDirectoryFragment(FragmentManager fragmentManager, Fragment fragment) {
      androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
      // Places the fragment in the directory container before the transaction is committed.
      transaction.e(R.id.fcv_container_directory, fragment, (String)null);
      transaction.j(true, true);
   }
}
