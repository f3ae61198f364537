package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.melronix.core.entities.IMessage;
import com.melronix.messenger.R;

import unnamed.MessageStatusSwitchMap;

/**
 * Status icon of one of this user's messages (attention_message_layout's message_status): sent,
 * failed, or still on its way (created or sending). Other states show no icon. The caller tints it.
 */
public class MessageStatusView extends AppCompatImageView {

    public MessageStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMessageStatusFromMessage(IMessage message) {
        IMessage.MessageStatus status = message.getMessageStatus();
        switch (status == null ? -1 : MessageStatusSwitchMap.$SwitchMap$com$melronix$core$entities$IMessage$MessageStatus[status.ordinal()]) {
            case 1:
                setImageResource(R.drawable.message_sent_icon);
                break;
            case 2:
                setImageResource(R.drawable.message_failed_icon);
                break;
            case 3:
            case 4:
                setImageResource(R.drawable.message_sending_icon);
                break;
            default:
                setImageDrawable(null);
                setVisibility(View.GONE);
                return;
        }
        setVisibility(View.VISIBLE);
    }
}
