package com.melronix.core;

import com.melronix.core.backend.IBackend;

import java.util.HashSet;
import java.util.function.Consumer;

/**
 * A raw Consumer. accept casts its value to Boolean, so any other type throws ClassCastException.
 */
public final class FeedSyncBooleanConsumer implements Consumer {
    public FeedSyncHandler$8 session;
    public HashSet chatIds;
    public IBackend.ILoadingChats callback;

    @Override
    public void accept(Object value) {
        // The session, chat ids and callback are passed as stored at the time accept is called.
        FeedSyncHandler$8.access$invokeOnSuccess(this.session, this.chatIds, this.callback, (Boolean)value);
    }
}
