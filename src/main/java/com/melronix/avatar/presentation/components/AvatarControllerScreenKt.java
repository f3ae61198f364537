/*
 * Composes the avatar flow across the gallery, camera and cropping screens. AvatarControllerScreen
 * obtains one view model of each kind from the current ViewModelStoreOwner, remembers a
 * composition coroutine scope and a navigation controller, and starts one LaunchedEffect per
 * router. Each effect receives its router, the scope, the controller and the matching view model.
 * It then builds a NavHost that starts at initialScreen, with two fixed back lambdas and a graph
 * builder that holds all three view models. It skips its body when every argument is known to be
 * unchanged, and registers a restart object that carries all five arguments.
 */
package com.melronix.avatar.presentation.components;


import androidx.lifecycle.viewmodel.CreationExtras;
import com.melronix.avatar.presentation.camera.router.CameraRouter;
import com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel;
import com.melronix.avatar.presentation.cropping.router.CroppingScreenRouter;
import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel;
import com.melronix.avatar.presentation.gallery.router.GalleryRouter;
import com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel;
import com.melronix.avatar.presentation.model.Screens;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ComposableKey;
import unnamed.ComposeContentLambda;
import unnamed.ComposeDefaults;
import unnamed.ComposeListUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.Dispatcher2;
import unnamed.IllegalStateHelper;
import unnamed.ImplLoader;
import androidx.compose.ui.Modifier;
import unnamed.MultiCaseLambda;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import kotlin.jvm.internal.ReflectionFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreOwners;
import unnamed.TransformLambda;
import unnamed.ViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.runtime.EffectsKt;

public abstract class AvatarControllerScreenKt {

   /**
    * Each router must be non-null: the getClass calls below throw NullPointerException for null.
    * initialScreen becomes the NavHost start destination.
    */
   public static final void AvatarControllerScreen(Modifier modifier,
         GalleryRouter galleryRouter, CameraRouter cameraRouter,
         CroppingScreenRouter croppingRouter,
         Screens initialScreen, Composer composer, final int $changed) {
      galleryRouter.getClass();
      cameraRouter.getClass();
      croppingRouter.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1308909382);
      // Change bits per argument: modifier 4/2, galleryRouter 32/16, cameraRouter 256/128,
      // croppingRouter 2048/1024, initialScreen 16384/8192. For example, a new initialScreen adds
      // 16384, which the NavHost call later shifts right by 9 to get 32.
      int dirty = $changed | (composerImpl.changed(modifier) ? 4 : 2)
            | (composerImpl.changedInstance(galleryRouter) ? 32 : 16)
            | (composerImpl.changedInstance(cameraRouter) ? 256 : 128)
            | (composerImpl.changedInstance(croppingRouter) ? 2048 : 1024)
            | (composerImpl.changed(initialScreen) ? 16384 : 8192);
      // 0x2493 keeps bit 0 and each argument's "same" bit (2, 16, 128, 1024 and 8192), which add
      // up to 9362, so the first argument is false only when all five arguments are known to be
      // unchanged and bit 0 is clear.
      if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         ComposableKey key = ComposeDefaults.defaultKey;
         // A view model can be obtained only with a ViewModelStoreOwner in scope; without one,
         // throwIllegalState is called with the standard message and this function returns.
         ViewModelStoreOwner galleryOwner = ViewModelStoreOwners.current(composerImpl);
         if (galleryOwner == null) {
            IllegalStateHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }

         ViewModelProvider.Factory galleryFactory = ViewModelFactories.create(galleryOwner, composerImpl);
         // Creation extras come from the owner when it supplies defaults; otherwise
         // CreationExtras.Empty is used.
         CreationExtras galleryCreationExtras = galleryOwner instanceof HasDefaultViewModelProviderFactory
               ? ((HasDefaultViewModelProviderFactory)galleryOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         ReflectionFactory reflection = ImplLoader.instance;
         // The view model is looked up by its Kotlin class in the owner's store, so recompositions
         // under the same owner get the same instance.
         GalleryScreenViewModel galleryViewModel = (GalleryScreenViewModel)ComposeListUtils.obtainViewModel(
               reflection.getOrCreateKotlinClass(GalleryScreenViewModel.class), galleryOwner, galleryFactory, galleryCreationExtras,
               composerImpl);
         // The camera and cropping view models repeat the same lookup, each one reading the owner
         // again.
         ViewModelStoreOwner cameraOwner = ViewModelStoreOwners.current(composerImpl);
         if (cameraOwner == null) {
            IllegalStateHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }

         ViewModelProvider.Factory cameraFactory = ViewModelFactories.create(cameraOwner, composerImpl);
         CreationExtras cameraCreationExtras = cameraOwner instanceof HasDefaultViewModelProviderFactory
               ? ((HasDefaultViewModelProviderFactory)cameraOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         CameraScreenViewModel cameraViewModel = (CameraScreenViewModel)ComposeListUtils.obtainViewModel(
               reflection.getOrCreateKotlinClass(CameraScreenViewModel.class), cameraOwner, cameraFactory, cameraCreationExtras,
               composerImpl);
         ViewModelStoreOwner croppingOwner = ViewModelStoreOwners.current(composerImpl);
         if (croppingOwner == null) {
            IllegalStateHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }

         ViewModelProvider.Factory croppingFactory = ViewModelFactories.create(croppingOwner, composerImpl);
         CreationExtras croppingCreationExtras = croppingOwner instanceof HasDefaultViewModelProviderFactory
               ? ((HasDefaultViewModelProviderFactory)croppingOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         CroppingScreenViewModel croppingViewModel = (CroppingScreenViewModel)ComposeListUtils.obtainViewModel(
               reflection.getOrCreateKotlinClass(CroppingScreenViewModel.class), croppingOwner, croppingFactory,
               croppingCreationExtras, composerImpl);
         Object rememberedScope = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedScope == empty) {
            // The coroutine scope is created on first composition and kept in the slot, so all
            // three router effects share one scope tied to this composition.
            rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            composerImpl.updateRememberedValue(rememberedScope);
         }

         CoroutineScope coroutineScope = (CoroutineScope)rememberedScope;
         // The navigation controller is remembered with no extra navigators and goes both to the
         // router effects and to the NavHost.
         NavHostController navigator = NavHostControllerKt.rememberNavController(new Navigator[0], composerImpl, 0);
         // The gallery effect block is rebuilt whenever the router, scope, controller or view
         // model instance differs from the last composition.
         boolean galleryChanged = composerImpl.changedInstance(galleryRouter) | composerImpl.changedInstance(coroutineScope)
               | composerImpl.changedInstance(navigator) | composerImpl.changedInstance(galleryViewModel);
         Object galleryEffect = composerImpl.rememberedValue();
         if (galleryChanged || galleryEffect == empty) {
            AvatarControllerScreenKt$AvatarControllerScreen$1$1 effect = new AvatarControllerScreenKt$AvatarControllerScreen$1$1(
                  galleryRouter, coroutineScope, navigator, galleryViewModel, null);
            composerImpl.updateRememberedValue(effect);
            galleryEffect = effect;
         }

         Function2 galleryBlock = (Function2)galleryEffect;
         Unit unit = Unit.INSTANCE;
         // The Unit key never changes, so the effect starts once when this composable enters
         // composition; a rebuilt block alone does not restart it.
         EffectsKt.LaunchedEffect(unit, galleryBlock, composerImpl, 0);
         boolean cameraChanged = composerImpl.changedInstance(cameraRouter) | composerImpl.changedInstance(coroutineScope)
               | composerImpl.changedInstance(navigator) | composerImpl.changedInstance(cameraViewModel);
         Object cameraEffect = composerImpl.rememberedValue();
         if (cameraChanged || cameraEffect == empty) {
            AvatarControllerScreenKt$AvatarControllerScreen$2$1 effect = new AvatarControllerScreenKt$AvatarControllerScreen$2$1(
                  cameraRouter, coroutineScope, navigator, cameraViewModel, null);
            composerImpl.updateRememberedValue(effect);
            cameraEffect = effect;
         }

         // The camera effect follows the same rules, using the camera router and view model.
         EffectsKt.LaunchedEffect(unit, (Function2)cameraEffect, composerImpl, 0);
         boolean croppingChanged = composerImpl.changedInstance(croppingRouter) | composerImpl.changedInstance(coroutineScope)
               | composerImpl.changedInstance(navigator) | composerImpl.changedInstance(croppingViewModel);
         Object croppingEffect = composerImpl.rememberedValue();
         if (croppingChanged || croppingEffect == empty) {
            AvatarControllerScreenKt$AvatarControllerScreen$3$1 effect = new AvatarControllerScreenKt$AvatarControllerScreen$3$1(
                  croppingRouter, coroutineScope, navigator, croppingViewModel, null);
            composerImpl.updateRememberedValue(effect);
            croppingEffect = effect;
         }

         // The cropping effect follows the same rules, using the cropping router and view model.
         EffectsKt.LaunchedEffect(unit, (Function2)croppingEffect, composerImpl, 0);
         Object rememberedGalleryBack = composerImpl.rememberedValue();
         // The two back lambdas are created once and capture nothing, so they never need to be
         // rebuilt.
         if (rememberedGalleryBack == empty) {
            rememberedGalleryBack = new TransformLambda(5);
            composerImpl.updateRememberedValue(rememberedGalleryBack);
         }

         Function1 onGalleryBack = (Function1)rememberedGalleryBack;
         Object rememberedCameraBack = composerImpl.rememberedValue();
         if (rememberedCameraBack == empty) {
            rememberedCameraBack = new TransformLambda(6);
            composerImpl.updateRememberedValue(rememberedCameraBack);
         }

         Function1 onCameraBack = (Function1)rememberedCameraBack;
         boolean viewModelsChanged = composerImpl.changedInstance(galleryViewModel)
               | composerImpl.changedInstance(cameraViewModel) | composerImpl.changedInstance(croppingViewModel);
         Object graphBuilder = composerImpl.rememberedValue();
         // The graph builder is rebuilt when any of the three view model instances changes, so it
         // always holds the current ones.
         if (viewModelsChanged || graphBuilder == empty) {
            MultiCaseLambda builder = new MultiCaseLambda(5);
            graphBuilder = builder;
            builder.captureOne = galleryViewModel;
            builder.captureTwo = cameraViewModel;
            builder.captureThree = croppingViewModel;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(graphBuilder);
         }

         // Moves the initialScreen and modifier change bits into the slots the navigation host expects.
         androidx.navigation.compose.NavHostKt.NavHost(navigator, initialScreen, modifier, null, null, null, onGalleryBack,
               onCameraBack, null, null, null, (Function1) graphBuilder, composerImpl,
               dirty >> 9 & 0x70 | 0xd80000 | dirty << 6 & 0x380, 0, 1848);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
      // The restart object keeps all five arguments, so this scope can rerun
      // AvatarControllerScreen alone with the same inputs.
      if (recomposeScope != null) {
         ComposeContentLambda restart = new ComposeContentLambda(2);
         restart.first = modifier;
         restart.second = galleryRouter;
         restart.third = cameraRouter;
         restart.fourth = croppingRouter;
         restart.fifth = initialScreen;
         VarHandle.storeStoreFence();
         recomposeScope.updateScope(restart);
      }

   }
}
