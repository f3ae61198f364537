/*
 * Defers ChatsHandler$4.lambda$onSendMessage$7, carrying the command and fifteen values for one
 * outgoing message. Field declaration order does not match parameter order, so run alone maps each
 * field to its parameter position.
 */
package com.melronix.core;

import com.melronix.core.backend.ILinkPreview;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.backend.INotification;
import com.melronix.core.entities.IChat;
import com.melronix.core.msgqueue.ICommand;

import java.util.List;

public final class SendMessageToServerTask implements Runnable {
    public List firstList;
    public List secondList;
    public ILinkPreview linkPreview;
    public INotification notification;
    public IChat chat;
    public ChatsHandler.ISendMessageToServerCallback sendCallback;
    public ICommand.ICommandExecutionCallback executionCallback;
    public boolean firstFlag;
    public boolean secondFlag;
    public String firstText;
    public String secondText;
    public IMentionsList mentions;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public ChatsHandler$4 command;

    @Override
    public final void run() {
        // The order is command, firstText, chat, both lists, link preview, texts two to four,
        // firstFlag, fifthText, secondFlag, mentions, notification, then the execution and send
        // callbacks. Moving a field here changes which parameter it reaches.
        ChatsHandler$4.lambda$onSendMessage$7(
                this.command,
                this.firstText,
                this.chat,
                this.firstList,
                this.secondList,
                this.linkPreview,
                this.secondText,
                this.thirdText,
                this.fourthText,
                this.firstFlag,
                this.fifthText,
                this.secondFlag,
                this.mentions,
                this.notification,
                this.executionCallback,
                this.sendCallback);
    }
}
