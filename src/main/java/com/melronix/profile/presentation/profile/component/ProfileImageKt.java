/*
 * Renders a user's avatar as a box that stacks two images: an immediate bitmap from the avatar
 * loader, with Coil's asynchronous image request for the same user drawn over it. A launched
 * effect keyed on the user ID and display name fills a remembered bitmap state through the loader.
 * The async image reports every painter state into a second remembered state, and once that state
 * is Success the bitmap placeholder is no longer composed. The request is sized to the screen
 * width in pixels on both sides.
 */
package com.melronix.profile.presentation.profile.component;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import unnamed.Base32Utils;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melronix.core.coil.AvatarId;

import java.lang.invoke.VarHandle;

import unnamed.Alignments;
import unnamed.AsyncImages;
import com.melronix.components.utils.AvatarUtils;
import unnamed.BackgroundModifiers;
import unnamed.ColorTokens2;
import unnamed.ComposeLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.DarkThemeCheck;
import unnamed.Effects;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import unnamed.PainterLoaders;
import unnamed.RestartLambdas;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SizeModifiers;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.FilterQuality;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import coil.Coil;
import coil.ImageLoader;
import coil.compose.AsyncImagePainter;
import coil.compose.LocalImageLoaderKt;
import coil.request.ImageRequest;
import kotlin.Unit;
import unnamed.ColorTheme;
import unnamed.ComposableKey;
import unnamed.ComposeDefaults;

public abstract class ProfileImageKt {
  /**
   * Composes the profile avatar: the bitmap provided by the avatar loader is shown until the
   * requested avatar image has loaded on top of it.
   */
  public static final void renderProfileImage(final AvatarUtils avatarLoader, final String userId, final String userDisplayName, Modifier avatarModifier, Composer composer, int $changed) {
    ComposerImpl $composer = (ComposerImpl) composer;
    $composer.startRestartGroup(387981105);
    int $dirty = $changed;
    // Only the first three parameters are compared here. The modifier's slot (bits 10–12) is never
    // set by this function, so the body can be skipped only when the caller's $changed already
    // carries 1024 for it.
    $dirty |= ($composer.changedInstance(avatarLoader)) ? 4 : 2;
    $dirty |= ($composer.changed(userId)) ? 32 : 16;
    $dirty |= ($composer.changed(userDisplayName)) ? 256 : 128;
    if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
      ComposableKey marker = ComposeDefaults.key;
      ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
      Context context = (Context) $composer.consume(localContext);
      // For example, a screen 1080 pixels wide gives a 1080×1080 image request below.
      int px = $composer.consume(AndroidCompositionLocals_androidKt.getLocalResources()).getDisplayMetrics().widthPixels;
      Object it = $composer.rememberedValue();
      Composer.Companion.getClass();
      Object empty = Composer.Companion.getEmpty();
      // The bitmap state is remembered once and starts null, so the placeholder painter has no
      // bitmap until the loader delivers one.
      if (it == empty) {
        it = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        $composer.updateRememberedValue(it);
      }
      State bitmap = (State) it;
      // Bits 7–9 with 256 mean the display name changed, and bits 4–6 with 32 mean the user ID
      // changed. The non-short-circuit | keeps the changedInstance call running on every pass, and
      // any of the three changes rebuilds the load lambda.
      boolean invalidated = ($dirty & 0x380) == 256 | ($composer.changedInstance(avatarLoader) | ($dirty & 0x70) == 32);
      Object loadEffect = $composer.rememberedValue();

      if (invalidated || loadEffect == empty) {
        // The load lambda holds the loader, the ID, the name and the bitmap state.
        ProfileImageKt$ProfileImage$1$1 loadBitmap = new ProfileImageKt$ProfileImage$1$1(avatarLoader, userId, userDisplayName, bitmap, null);
        $composer.updateRememberedValue(loadBitmap);
        loadEffect = loadBitmap;
      }

      // The effect is keyed on the name and ID, but not on the loader.
      Effects.launchedEffectTwoKeys(userDisplayName, userId, (Function2) loadEffect, $composer);
      Bitmap bitmap2 = (Bitmap) bitmap.getValue();
      $composer.startReplaceableGroup(236159766);
      AsyncImagePainter.Companion.getClass();
      ContentScale.Companion.getClass();
      FilterQuality.Companion.getClass();
      ImageLoader imageLoader = $composer.consume(LocalImageLoaderKt.getLocalImageLoader());
      // This uses the LocalImageLoader when one is provided; otherwise it uses Coil's image loader
      // for the context.
      AsyncImagePainter painter = PainterLoaders.rememberPainter(bitmap2,
          imageLoader == null ? Coil.imageLoader((Context) $composer.consume(localContext)) : imageLoader,
          AsyncImagePainter.Companion.getDefaultTransform(), null, ContentScale.Companion.getFit(), 1, $composer);
      $composer.endReplaceGroup();
      Object stateIt = $composer.rememberedValue();
      // The painter state starts null and later holds the last AsyncImagePainter.State reported by
      // the async image.
      if (stateIt == empty) {
        stateIt = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        $composer.updateRememberedValue(stateIt);
      }
      MutableState painterState = (MutableState) stateIt;

      Modifier bg = BackgroundModifiers.background(avatarModifier,
          DarkThemeCheck.isDarkTheme($composer) ? ColorTokens2.AVATAR_BACKGROUND_DARK : ColorTokens2.AVATAR_BACKGROUND_LIGHT,
          RectangleShapeKt.getRectangleShape());

      Alignments.Companion.getClass();
      // The box centres its children, and later children draw on top of earlier ones.
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
      int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
      Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, bg);
      ComposeUiNode.Companion.getClass();
      Function0 ctor = ComposeUiNode.Companion.getConstructor();
      $composer.startReusableNode();
      if ($composer.getInserting()) $composer.createNode(ctor);
      else $composer.useNode();

      Base32Utils.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
      Base32Utils.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
      Integer hashValue = hashCode;
      Base32Utils.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
      Base32Utils.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      Base32Utils.set($composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);

      // The local bitmap stays visible until the requested image has loaded.
      boolean loaded = (AsyncImagePainter.State) painterState.getValue() instanceof AsyncImagePainter.State.Success;
      ContentScale contentScale = ContentScale.Companion.getCrop();
      if (!loaded) {
        $composer.startReplaceGroup(-860183637);
        String placeholderDescription = "Profile picture of ".concat(userDisplayName);
        Modifier.Companion placeholderCompanion = Modifier.Companion;
        Modifier placeholderFill = ColorTheme.FILL_MAX_SIZE;
        placeholderCompanion.then(placeholderFill);
        // The placeholder is composed before the async image, so it sits underneath it in the box.
        ImageKt.Image(painter, placeholderDescription, placeholderFill, null, contentScale, 0.0F, null, $composer, 24960, 104);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(-859937621);
        $composer.endReplaceGroup();
      }

      ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
      // The request data is the user's AvatarId of type USER, sized px by px.
      requestBuilder.data(new AvatarId(userId, AvatarId.AvatarType.USER));
      requestBuilder.size(px, px);
      ImageRequest request = requestBuilder.build();
      String description = "Profile picture of ".concat(userDisplayName);
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier fillMaxSize = ColorTheme.FILL_MAX_SIZE;
      modifierCompanion.then(fillMaxSize);
      Object onState = $composer.rememberedValue();
      if (onState == empty) {
        // The state callback is remembered once and writes every reported state into the painter
        // state, which decides the placeholder branch on the next pass.
        Function1<AsyncImagePainter.State, Unit> stateLambda = state -> {
          painterState.setValue(state);
          return Unit.INSTANCE;
        };
        onState = stateLambda;
        VarHandle.storeStoreFence();
        $composer.updateRememberedValue(onState);
      }
      // The async image is always composed, whether or not the placeholder is showing.
      AsyncImages.asyncImage(request, description, fillMaxSize, (Function1) onState, contentScale, $composer, 1597824, 4008);
      $composer.endNode();
    } else $composer.skipToGroupEnd();

    ScopeUpdateScope end = $composer.endRestartGroup();
    if (end != null) {
      // The restart lambda captures the loader, user ID, display name and modifier for the next
      // call.
      RestartLambdas block = new RestartLambdas(
          21);
      block.avatarLoader = avatarLoader;
      block.argument = userId;
      block.text = userDisplayName;
      block.subject = avatarModifier;
      VarHandle.storeStoreFence();
      end.updateScope((block));
    }
  }
}
