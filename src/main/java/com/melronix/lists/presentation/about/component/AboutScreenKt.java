/*
 * Renders the about screen as a Compose function. When defaults are computed, it resolves the view
 * model from the current ViewModelStoreOwner and starts a one-time effect that pairs the router
 * with that view model. It draws a full-size Scaffold whose top bar reads the view model and whose
 * background follows the dark or light theme. At the end it registers a restart block holding the
 * resolved view model and router, so the runtime can rerun just this group.
 */
package com.melronix.lists.presentation.about.component;


import androidx.lifecycle.viewmodel.CreationExtras;
import com.melronix.lists.presentation.about.router.AboutRouter;
import com.melronix.lists.presentation.about.viewmodel.AboutViewModel;

import java.lang.invoke.VarHandle;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AboutScreenSlots;
import unnamed.ColorTokens2;
import unnamed.AboutTopBar;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.DarkThemeCheck;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.Dispatcher2;
import androidx.compose.ui.Modifier;
import unnamed.IllegalStateHelper;
import unnamed.ImplLoader;
import unnamed.ViewModelOwners;
import unnamed.AboutScreenRestart;
import unnamed.Scaffolds;
import unnamed.SizeModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelFactories;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelLoader;

import androidx.compose.runtime.EffectsKt;

public abstract class AboutScreenKt {
   public static final void AboutScreen(AboutViewModel viewModel, final AboutRouter router, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(router, "router");
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      composerImpl.startRestartGroup(-1706594657);
      // Bit flags recording which arguments changed since the last composition.
      int $dirty = $changed | 2 | (composerImpl.changedInstance(router) ? 32 : 16);

      // Mask 19 keeps bit 0 and the slot bits for viewModel and router. Bit 1 is always set, so
      // the masked value is 18 only when router reported unchanged (16) and bit 0 is clear, and
      // only then may the body be skipped. Example: a new router instance adds 32 instead of 16,
      // the masked value becomes 2, and the body runs.
      if (composerImpl.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         composerImpl.startDefaults();
         // If the caller marks defaults as already applied and they are still valid, the defaults
         // group is skipped and viewModel keeps its argument. Otherwise the argument is replaced
         // by the instance that the owner's store yields.
         if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         } else {
            ViewModelStoreOwner owner = ViewModelOwners.current(composerImpl);
            if (owner == null) {
               IllegalStateHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            ViewModelProvider.Factory factory = ViewModelFactories.defaultFactory(owner, composerImpl);
            CreationExtras extras;
            // Owners that have a default factory supply their own creation extras; any other owner
            // gets the empty extras.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
            } else {
               extras = CreationExtras.Empty.INSTANCE;
            }

            viewModel = (AboutViewModel)ViewModelLoader.viewModel(ImplLoader.factory.getOrCreateKotlinClass(AboutViewModel.class), owner, factory, extras, composerImpl);
         }

         composerImpl.endDefaults();
         Object marker = Composer.Companion;
         // The effect block is rebuilt when router or viewModel is a different instance. Because
         // the effect is keyed on Unit, rebuilding the block does not restart an effect that is
         // already running.
         boolean invalid = composerImpl.changedInstance(router) | composerImpl.changedInstance(viewModel);
         Object rememberedValue = composerImpl.rememberedValue();
         if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new AboutScreenKt$AboutScreen$1$1(null, router, viewModel);
            composerImpl.updateRememberedValue(rememberedValue);
         }

         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2)rememberedValue, composerImpl, 0);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier fill = SizeModifiers.fillMaxSize;
         modifierCompanion.then(fill);
         AboutTopBar topBar = new AboutTopBar(4);
         topBar.target = viewModel;
         VarHandle.storeStoreFence();
         // The top bar lambda is remembered under a fixed key and receives the new topBar object
         // holding the current view model.
         Scaffolds.Scaffold(fill, (Function2) ComposableLambdaKt.rememberComposableLambda(-500422557, true, topBar, composerImpl, 54), null, null, null, 0, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.darkScreenColor : ColorTokens2.lightColor, 0L, null, (Function3) AboutScreenSlots.CONTENT, composerImpl, 805306422, 444);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // The restart block carries the resolved view model, not the caller's argument, so a rerun
      // uses the same instance.
      ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         AboutScreenRestart block = new AboutScreenRestart(2);
         block.first = viewModel;
         block.second = router;
         VarHandle.storeStoreFence();
         restartScope.updateScope(block);
      }

   }
}
