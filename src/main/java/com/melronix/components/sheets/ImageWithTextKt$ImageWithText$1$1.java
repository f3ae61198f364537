/*
 * Coroutine body for ImageWithText's image that passes the local flag, the AvatarUtils loader, the
 * image reference, its description and the bitmap state to loadImageWithTextAvatar, with its
 * continuation.
 */
package com.melronix.components.sheets;

import androidx.compose.runtime.MutableState;
import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * ImageWithText's loading effect: loads the avatar bitmap (local roles avatar or by id) into the
 * remembered bitmap state (ImageWithTextAvatar.kt).
 */
final class ImageWithTextKt$ImageWithText$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final boolean isLocal;
    private final AvatarUtils imageLoader;
    private final String imageUrl;
    private final String imageDescription;
    /**
     * This is Compose state: a bitmap written here by the callee makes Compose recompose whatever
     * reads it.
     */
    private final MutableState bitmap;

    ImageWithTextKt$ImageWithText$1$1(boolean isLocal, AvatarUtils imageLoader, String imageUrl, String imageDescription, MutableState bitmap, Continuation continuation) {
        this.isLocal = isLocal;
        this.imageLoader = imageLoader;
        this.imageUrl = imageUrl;
        this.imageDescription = imageDescription;
        this.bitmap = bitmap;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // imageUrl and imageDescription are both Strings, so swapping them would compile. Their
        // order must match loadImageWithTextAvatar's parameters.
        return ImageWithTextAvatarKt.loadImageWithTextAvatar(isLocal, imageLoader, imageUrl, imageDescription, bitmap, continuation);
    }
}
