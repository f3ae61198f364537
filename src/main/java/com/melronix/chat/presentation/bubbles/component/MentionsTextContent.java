/*
 * Renders caption text beside an image that is loaded asynchronously for the current mentions. A
 * remembered state starts at null. A LaunchedEffect keyed on mentions runs a remembered loader
 * that is handed this state. A remembered click lambda bound to imageState and mentions is passed
 * to BitmapWithCaption with the text, the image and both colors.
 */
package com.melronix.chat.presentation.bubbles.component;

import android.graphics.Bitmap;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.DispatchLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.melronix.components.utils.AvatarUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import unnamed.ComposeDefaults;
import unnamed.ComposableKey;
import unnamed.Dispatcher2;
import unnamed.BitmapComposables;
import unnamed.Mention;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;

public final class MentionsTextContent implements Function3 {
    public Mention mentions;
    public AvatarUtils style;
    public String text;
    public long linkColor;
    public long highlightColor;
    /**
     * Read here only as a remember key and as the click lambda's payload.
     */
    public State imageState;

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Runs the body unless the flag bits under mask 17 read exactly 16; for example changed =
        // 16 gives 16 & 17 = 16, so the first argument is false and the composer may skip.
        if (((ComposerImpl) composer).shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposableKey composableKey = ComposeDefaults.defaultKey;
            // Holds the bitmap once it has been loaded by the effect below
            Object imageBitmapHolder = ((ComposerImpl) composer).rememberedValue();
            if (imageBitmapHolder == Composer.Companion.getEmpty()) {
                imageBitmapHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                ((ComposerImpl) composer).updateRememberedValue(imageBitmapHolder);
            }
            MutableState imageBitmapState = (MutableState) imageBitmapHolder;
            // The non-short-circuit | makes all three changed calls run every pass, because each
            // one consumes a slot and skipping one would shift every later read.
            boolean invalid = ((ComposerImpl) composer).changed(this.mentions)
                    | ((ComposerImpl) composer).changedInstance(this.style)
                    | ((ComposerImpl) composer).changed(this.text);
            Object remembered = ((ComposerImpl) composer).rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                TextContentKt$buildMentionsContent$1$2$1$1 imageLoader = new TextContentKt$buildMentionsContent$1$2$1$1(
                        this.mentions, this.style, this.text, imageBitmapState, null);
                ((ComposerImpl) composer).updateRememberedValue(imageLoader);
                remembered = imageLoader;
            }
            // The effect starts on first composition and restarts only when mentions stops
            // equalling the previous key.
            EffectsKt.LaunchedEffect(this.mentions, (Function2) remembered, (ComposerImpl) composer, 0);
            // Null until the loader stores a bitmap, so the first frames get no image; reading the
            // value subscribes this body to later writes.
            Bitmap imageBitmap = (Bitmap) imageBitmapState.getValue();
            invalid = ((ComposerImpl) composer).changed(this.imageState)
                    | ((ComposerImpl) composer).changed(this.mentions);
            remembered = ((ComposerImpl) composer).rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                DispatchLambda clickLambda = new DispatchLambda(28);
                remembered = clickLambda;
                clickLambda.payload = this.imageState;
                clickLambda.argument = this.mentions;
                // Orders the two field stores before the lambda is published to the slot table.
                VarHandle.storeStoreFence();
                ((ComposerImpl) composer).updateRememberedValue(remembered);
            }
            BitmapComposables.BitmapWithCaption(
                    null, this.text, imageBitmap, this.linkColor,
                    this.highlightColor, (Function0) remembered,
                    (ComposerImpl) composer, 0);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
