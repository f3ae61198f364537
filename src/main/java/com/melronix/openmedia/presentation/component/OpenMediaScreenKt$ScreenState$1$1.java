package com.melronix.openmedia.presentation.component;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ContentChangeData;
import unnamed.MediaUiState;

/**
 * The media viewer's selection effect (OpenMediaComposables.ScreenState, keyed on the shown message): reports the
 * shown item to the screen's event callback as ContentChangeData (the first commit's DispatchingLambda case 24 did the
 * same for its ContentChangeEvent). Its index is the state's; the old event's text has no counterpart in MediaUiState
 * and stays unset.
 */
final class OpenMediaScreenKt$ScreenState$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Object contentState;
    private final Function1 onEvent;

    OpenMediaScreenKt$ScreenState$1$1(Object contentState, Function1 onEvent, Continuation continuation) {
        this.contentState = contentState;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (contentState instanceof MediaUiState) {
            ContentChangeData data = new ContentChangeData();
            data.setIndex(((MediaUiState) contentState).getIndex());
            onEvent.invoke(data);
        }
        return Unit.INSTANCE;
    }
}
