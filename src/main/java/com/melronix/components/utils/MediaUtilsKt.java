/*
 * Helpers that wrap media work in coroutine blocks. loadThumbs builds a bh1 around a block holding
 * the context and uri, with an empty context, -2 and SUSPEND overflow. merge and
 * recycleNullableUseless pass their lists in a block to p9f.d together with the caller's
 * continuation.
 */
package com.melronix.components.utils;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.bh1;
import unnamed.cxd;
import unnamed.p9f;
import unnamed.ph2;

public final class MediaUtilsKt {
    public static bh1 loadThumbs(Context context, Uri uri) {
        MediaUtils$loadThumbs$1 block = new MediaUtils$loadThumbs$1(context, uri, null);
        return new bh1(block, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }

    public static Object merge(List list, ph2 continuation) {
        Orientation orientation = Orientation.Vertical;
        return p9f.d(new MediaUtils$merge$2(list, null), continuation);
    }

    public static Object recycleNullableUseless(List list, List otherList, ph2 continuation) {
        Object result = p9f.d(new MediaUtils$recycleNullableUseless$2(list, otherList, null), continuation);
        // If p9f.d suspended, the marker must go back up so the caller suspends too; otherwise the
        // result is dropped and cxd.a is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return cxd.a;
    }
}
