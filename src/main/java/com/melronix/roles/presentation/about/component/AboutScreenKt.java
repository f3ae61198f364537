/*
 * Composes the About screen as a restartable composable. When the caller's defaults are not
 * reusable, it resolves an AboutViewModel from the current view-model store owner. It then starts
 * a side-effect coroutine built from the router and that view model, and lays out a full-size
 * scaffold whose top bar is built from the view model and whose background follows the dark-theme
 * check. After the body, it registers a restart lambda that holds the resolved view model and the
 * router.
 */
package com.melronix.roles.presentation.about.component;


import androidx.lifecycle.viewmodel.CreationExtras;
import com.melronix.roles.presentation.about.router.AboutRouter;
import com.melronix.roles.presentation.about.viewmodel.AboutViewModel;

import java.lang.invoke.VarHandle;

import unnamed.AboutScreenSingletons;
import unnamed.ColorPalette;
import unnamed.ComposableContentLambda;
import unnamed.ComposableKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeDefaults;
import unnamed.DarkThemeCheck;
import kotlin.jvm.functions.Function2;
import unnamed.Effects;
import unnamed.ExtrasProvider;
import androidx.compose.ui.Modifier;
import unnamed.IllegalStateHelper;
import unnamed.LocalViewModelOwner;
import unnamed.ReflectionFactoryHolder;
import unnamed.RestartLambda;
import unnamed.ScreenScaffold;
import unnamed.SizeModifiers;
import kotlin.Unit;
import unnamed.ViewModelExtras;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelOwner;
import unnamed.ViewModelResolver;

public abstract class AboutScreenKt {

    public static final void AboutScreen(AboutViewModel aboutViewModel,
                                         AboutRouter aboutRouter,
                                         Composer composer,
                                         int changed) {

        aboutRouter.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1345951863);
        // Bit 2 is OR'd in unconditionally for the view model; the router adds 32 when
        // changedInstance sees a new instance and 16 when it is the same.
        int dirty = changed | 2 | (composerImpl.changedInstance(aboutRouter) ? 32 : 16);
        AboutViewModel viewModel;

        // 0x13 keeps bit 0 and the low bit of both fields; only a result of exactly 18 (2 | 16)
        // skips the body. Example: a new router gives 2 | 32 = 34, masked to 2, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {

            composerImpl.startDefaults();

            // When the caller set bit 0 of changed and the stored defaults are still valid, the
            // defaults group is skipped and the passed view model is used as is.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {

                composerImpl.skipToGroupEnd();
                viewModel = aboutViewModel;
            } else {

                // Resolve the view model from the current owner
                ViewModelOwner owner = LocalViewModelOwner.current(composerImpl);
                // Without an owner no view model can be resolved, so the composition fails with
                // this message and the method exits.
                if (owner == null) {
                    IllegalStateHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.defaultFactory(owner, composerImpl);
                // Owners that supply their own creation extras hand them to the resolver; any
                // other owner gets CreationExtras.Empty.
                ViewModelExtras extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

                viewModel = (AboutViewModel) ViewModelResolver.resolve(ReflectionFactoryHolder.FACTORY.getKotlinClass(AboutViewModel.class),
                        owner, factory, extras, composerImpl);
            }

            composerImpl.endDefaults();

            ComposableKey key = ComposeDefaults.KEY;
            // The effect lambda is rebuilt only when the router or view model instance changes, or
            // when the slot is still empty; otherwise the remembered lambda is reused across
            // recompositions.
            boolean invalid = composerImpl.changedInstance(aboutRouter) | composerImpl.changedInstance(viewModel);
            Object effect = composerImpl.rememberedValue();

            if (invalid || effect == Composer.Companion.getEmpty()) {

                effect = new AboutScreenKt$AboutScreen$1$1(null, aboutRouter, viewModel);
                composerImpl.updateRememberedValue(effect);
            }

            // The key is the constant Unit.INSTANCE, so the effect is not tied to any changing
            // value.
            Effects.launchedEffect(composerImpl, (Function2) effect, Unit.INSTANCE);

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            modifierCompanion.then(fillMaxSize);

            ComposableContentLambda topBar = new ComposableContentLambda(3);
            topBar.payload = viewModel;
            // The fence orders the payload write before the lambda is handed on, so code reading
            // it sees the view model already set.
            VarHandle.storeStoreFence();

            // The background is the dark palette colour when the dark-theme check holds, otherwise
            // the light one; the content slot is a shared value from AboutScreenSingletons.
            ScreenScaffold.scaffold(fillMaxSize, ComposableLambdaKt.rememberComposableLambda(-1742843333, true, topBar, composerImpl, 54), null, null, null, 0,
                    DarkThemeCheck.isDarkTheme(composerImpl) ? ColorPalette.DARK_BACKGROUND : ColorPalette.LIGHT_BACKGROUND, 0L, null,
                    AboutScreenSingletons.CONTENT, composerImpl, 805306422, 444);
        } else {
            composerImpl.skipToGroupEnd();
            viewModel = aboutViewModel;
        }

        // endRestartGroup yields null when no restart scope is needed; otherwise the lambda stores
        // the resolved view model rather than the parameter, together with the router.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {

            RestartLambda restart = new RestartLambda(1);
            restart.first = viewModel;
            restart.second = aboutRouter;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
