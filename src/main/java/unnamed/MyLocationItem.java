package unnamed;

import android.view.View;
import android.widget.TextView;

import com.melronix.core.LiveLocationHandler;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.R;
import com.melronix.messenger.livelocation.LiveLocationService;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.twandroid.Melronix;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * The live location screen's own-sharing row (LiveLocationAdapter puts it first while the viewer
 * shares; messageId is the viewer's live location message): "You share your live location", and a
 * tap asks to stop sharing (LiveLocationStopDialog). Stopping goes through the live location
 * handler with the screen as stop listener, which closes the screen once it is stopped, and ends
 * the chat's location tracking (LiveLocationService.stopTrackingChat).
 */
public final class MyLocationItem extends AbstractFlexibleItem<MyLocationItem.ViewHolder> {
    public final LiveLocationDetailsActivity activity;
    public final IChat chat;
    public String messageId;
    private ViewHolder boundHolder;

    public MyLocationItem(LiveLocationDetailsActivity activity, IChat chat) {
        this.activity = activity;
        this.chat = chat;
    }

    public final void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /** Binds the last bound row again (the adapter rebinds it too when the list is replaced). */
    public final void refresh() {
        ViewHolder holder = boundHolder;
        if (holder != null) {
            bind(holder);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MyLocationItem;
    }

    @Override
    public int hashCode() {
        return MyLocationItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.live_location_footer;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        boundHolder = holder;
        bind(holder);
    }

    private void bind(ViewHolder holder) {
        holder.text.setText(R.string.location_sharing_just_you);
        holder.itemView.setOnClickListener(view -> {
            LiveLocationStopDialog dialog = new LiveLocationStopDialog();
            dialog.mChat = chat;
            Clearable stopSharing = () -> {
                LiveLocationHandler handler = Melronix.getInstance().getLiveLocationHandler();
                handler.addLiveLocationStopListener(activity);
                handler.stopLiveLocations(chat);
                LiveLocationService.Companion.stopTrackingChat(activity, chat.getChatId());
            };
            dialog.clearable = stopSharing;
            dialog.show(activity.getSupportFragmentManager(), "fragment_live_location_stop");
        });
    }

    public static final class ViewHolder extends FlexibleViewHolder {
        final TextView text;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            text = view.findViewById(R.id.live_location_text);
        }
    }
}
