/*
 * Uploads and deletes a chat avatar through the backend and relays the results to listeners. Each
 * request is submitted to the network executor, and each backend callback is forwarded through the
 * main-thread executor to whichever upload or removal listener is set at that moment. The two
 * listeners are independent fields that can be set or cleared at any time. When none is set, the
 * results are dropped.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;

import java.io.File;

public class ChatAvatarHandler {

    private final IBackend mBackend;
    private final IAppExecutors mAppExecutors;
    private final IChat mChat;
    /**
     * Receives upload progress, failure and success. The field is read again on the main thread,
     * so clearing it also stops callbacks that are already queued.
     */
    private IUploadChatAvatarListener mChatAvatarUploadListener = null;
    private IRemoveChatAvatarListener mRemoveChatAvatarListener = null;

    public ChatAvatarHandler(IChat chat, IBackend backend, IAppExecutors appExecutors) {
        mChat = chat;
        mBackend = backend;
        mAppExecutors = appExecutors;
    }

    /**
     * Upload the avatar to the server
     *
     * @param chatId chat id where to upload it
     * @param avatar avatar file
     */
    public void uploadChatAvatar(final String chatId, final File avatar) {
        // The backend call runs on the network executor and uses the given chatId.
        mAppExecutors.networkIO().execute(() -> mBackend.uploadChatAvatar(chatId, avatar, new IBackend.IUploadChatAvatarCallback() {
            @Override
            public void chatAvatarUploadProgress(final double progress) {
                if (mChatAvatarUploadListener != null) {
                    mAppExecutors.mainThread().execute(() -> {
                        // Copying the field to a local keeps the null check and the call on the
                        // same listener, even if the setter runs in between.
                        final IUploadChatAvatarListener listener = mChatAvatarUploadListener;
                        if (listener != null) {
                            // The progress value passes unchanged from the backend callback.
                            listener.chatAvatarUploadProgress(progress);
                        }
                    });
                }
            }

            @Override
            public void chatAvatarUploadDidFail(final IBackend.ChatAvatarUploadFailureReason reason) {
                if (mChatAvatarUploadListener != null) {
                    mAppExecutors.mainThread().execute(() -> {
                        final IUploadChatAvatarListener listener = mChatAvatarUploadListener;
                        if (listener != null) {
                            listener.chatAvatarUploadFailed(reason);
                        }
                    });
                }
            }

            @Override
            public void chatAvatarUploadDidSucceed() {
                if (mChatAvatarUploadListener != null) {
                    mAppExecutors.mainThread().execute(() -> {
                        final IUploadChatAvatarListener listener = mChatAvatarUploadListener;
                        if (listener != null) {
                            listener.chatAvatarUploaded();
                        }
                    });
                }
            }
        }));
    }

    public void removeChatAvatar(final String chatId) {
        // Deletion follows the same pattern: the backend call runs on the network executor, and
        // the outcome is posted to the removal listener on the main thread.
        mAppExecutors.networkIO().execute(() -> mBackend.deleteChatAvatar(chatId, new IBackend.IDeleteChatAvatarCallback() {
            @Override
            public void chatAvatarDeleted() {
                if (mRemoveChatAvatarListener != null) {
                    mAppExecutors.mainThread().execute(() -> {
                        final IRemoveChatAvatarListener listener = mRemoveChatAvatarListener;
                        if (listener != null) {
                            listener.removeChatAvatarSucceeded();
                        }
                    });
                }
            }

            @Override
            public void chatAvatarDeletionError() {
                // The error callback carries no reason, so the listener only learns that removal
                // failed.
                if (mRemoveChatAvatarListener != null) {
                    mAppExecutors.mainThread().execute(() -> {
                        final IRemoveChatAvatarListener listener = mRemoveChatAvatarListener;
                        if (listener != null) {
                            listener.removeChatAvatarFailed();
                        }
                    });
                }
            }
        }));
    }

    public void setChatAvatarUploadListener(final IUploadChatAvatarListener uploadListener) {
        // The new listener receives later callbacks of requests already running as well as those
        // of new requests.
        mChatAvatarUploadListener = uploadListener;
    }

    public void setRemoveChatAvatarListener(final IRemoveChatAvatarListener removeChatAvatarListener) {
        mRemoveChatAvatarListener = removeChatAvatarListener;
    }

    public interface IUploadChatAvatarListener {

        void chatAvatarUploaded();

        void chatAvatarUploadFailed(IBackend.ChatAvatarUploadFailureReason reason);

        void chatAvatarUploadProgress(double progress);
    }

    public interface IRemoveChatAvatarListener {

        void removeChatAvatarSucceeded();

        void removeChatAvatarFailed();
    }

}
