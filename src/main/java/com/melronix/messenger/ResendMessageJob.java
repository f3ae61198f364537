package com.melronix.messenger;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.firebase.jobdispatcher.JobService;

import managers.CallManager;

import model.Chat;
import model.Message;
import model.TextMessage;
import model.User;

import java.util.List;

import app.AppContainer;

import jobs.JobParams;

import logging.Logger;

/**
 * Job that tries to resend a failed message, given by the chat and message ids in the job extras.
 * <p>
 * If the message has been sent, the success is logged and the job finishes.
 * If sending fails again, the job finishes and asks to be rescheduled.
 */
public class ResendMessageJob extends JobService implements CallManager.MessageListener {

    private static final String TAG = ResendMessageJob.class.getSimpleName();

    private CallManager chatManager;

    private JobParams jobParameters;

    private Chat chat;

    @Override
    public boolean r(JobParams parameters) {
        Logger.debug(TAG, "on start job");
        if (!AppContainer.isReady()) {
            return false;
        }

        jobParameters = parameters;

        // The resend is posted 300 ms later on the current thread's looper; returning true keeps
        // the job open until jobFinished is called.
        new Handler(Looper.myLooper()).postDelayed(this::resendFailedMessage, 300);
        return true;
    }

    @Override
    public boolean s(JobParams jobParameters) {
        Logger.debug(TAG, "on stop job");
        // chatManager is set only inside resendFailedMessage, so it is still null if the stop
        // comes before that runs.
        if (chatManager != null) {
            chatManager.removeMessageListener(this);
        }
        return false;
    }

    /**
     * Attempts to resend failed message.
     */
    private void resendFailedMessage() {
        Bundle extras = jobParameters.getExtras();
        if (extras != null) {
            String chatId = extras.getString("CHAT_ID");
            String messageId = extras.getString("MESSAGE_ID");
            if (chatId != null && messageId != null) {
                chatManager = AppContainer.getInstance().getChatManager();
                Chat chat = chatManager.getChatById(chatId);
                if (chat != null) {
                    this.chat = chat;
                    TextMessage message
                            = (TextMessage) chatManager.getMessageById(messageId);
                    if (message != null) {
                        // Only FAILED messages are resent; for any other status the job is
                        // finished without a reschedule.
                        if (message.getStatus() == Message.Status.FAILED) {
                            // The listener is registered before the resend so a quick sent or
                            // failed callback is not missed.
                            chatManager.addMessageListener(this);
                            chatManager.resendMessage(
                                    message, message.getResendId(), false);
                        } else {
                            Logger.warn(TAG, "message has not failed sent %s", messageId);
                            jobFinished(jobParameters, false);
                        }
                    } else {
                        Logger.error(TAG, "unknown message %s", messageId);
                        jobFinished(jobParameters, false);
                    }
                } else {
                    Logger.error(TAG, "unknown chat %s", chatId);
                    jobFinished(jobParameters, false);
                }
            } else {
                if (chatId == null) {
                    Logger.error(TAG, "chat id is null");
                }
                if (messageId == null) {
                    Logger.error(TAG, "message id is null");
                }
                jobFinished(jobParameters, false);
            }
        } else {
            // No jobFinished call on this path, so the job stays open.
            Logger.error(TAG, "params extras is null");
        }
    }

    @Override
    public void onMessageSent(String chatId, TextMessage message) {
        Logger.debug(TAG, "message send succeed %s", String.valueOf(message.getMessageId()));
        chatManager.removeMessageListener(this);
        jobFinished(jobParameters, false);
    }

    @Override
    public void onMessageFailed(Message message) {
        Logger.debug(TAG, "message send failed");
        chatManager.removeMessageListener(this);

        // This bundle is filled but not handed to jobFinished; the reschedule relies on the job's
        // existing parameters.
        Bundle bundle = new Bundle();
        bundle.putString("CHAT_ID", message.getChat().getChatId());
        bundle.putString("MESSAGE_ID", message.getMessageId());
        // Passing true asks the dispatcher to reschedule this job.
        jobFinished(jobParameters, true);
    }

    @Override
    public String getChatId() {
        // Null until a chat has been found for the job's CHAT_ID.
        return chat != null ? chat.getChatId() : null;
    }

    @Override
    public void onChatTitleChanged(String title) {
        // not in use
    }

    @Override
    public void onUserChanged(User user) {
        // not in use
    }

    @Override
    public void onMembershipCheck() {
        // not in use
    }

    @Override
    public void onMessagesLoaded(List<? extends Message> messages) {
        // not in use
    }
}
