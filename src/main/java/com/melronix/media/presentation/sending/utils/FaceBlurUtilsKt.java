/*
 * Helpers for face blurring: expandRect pads a box while keeping it inside the image bounds, and
 * detectFaces runs a block for a bitmap on the default dispatcher.
 */
package com.melronix.media.presentation.sending.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class FaceBlurUtilsKt {
    // Grows the rectangle by 10% of its size on each side, clamped to the given bounds.
    public static final Rect expandRect(Rect rect, int maxWidth, int maxHeight) {
        // Padding is truncated to int. For example, a 100 by 200 box at (100, 100) gets padding of
        // 10 and 20, which gives (90, 80, 210, 320) before clamping.
        int paddingX = (int) (rect.width() * 0.1F);
        int paddingY = (int) (rect.height() * 0.1F);
        int left = Math.max(0, rect.left - paddingX);
        int top = Math.max(0, rect.top - paddingY);
        int right = Math.min(maxWidth, rect.right + paddingX);
        int bottom = Math.min(maxHeight, rect.bottom + paddingY);
        // The max calls keep the result at least one pixel wide and tall, even for an empty rect
        // or one lying past the bounds.
        return new Rect(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    public static final Object detectFaces(Bitmap bitmap, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return BuildersKt.withContext(Dispatchers.getDefault(), new FaceBlurUtilsKt$detectFaces$2(bitmap, null), continuation);
    }
}
