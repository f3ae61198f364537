package com.melronix.messenger.reactions.activity.component;

import com.melronix.messenger.reactions.activity.viewmodel.ActivityScreenViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The image loader ActivityComponentsKt.ActivityScreen provides to its rows' thumbnails (the chat
 * image loader local, a suspend (key) -> image): the attachment's file within the view model's chat
 * (ActivityScreenImageLoader.kt).
 */
public final class ActivityScreenKt$ActivityScreen$imageLoader$1$1 implements Function2<String, Continuation<? super Object>, Object> {
    private final ActivityScreenViewModel viewModel;

    public ActivityScreenKt$ActivityScreen$imageLoader$1$1(ActivityScreenViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(String key, Continuation<? super Object> continuation) {
        return ActivityScreenImageLoaderKt.loadAvatarImage(viewModel, key, continuation);
    }
}
