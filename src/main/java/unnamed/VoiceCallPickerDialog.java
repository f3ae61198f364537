package unnamed;

import android.content.Context;

import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AttachmentPickerFragment;

import java.util.ArrayList;

/**
 * The profile's voice call picker (RouterEventCollector 13): "Melronix voice call" (option 0) or
 * "Phone" (option 1); listeners runs the chosen option's PickerListener.
 */
public final class VoiceCallPickerDialog extends AttachmentPickerFragment {
    public String userId;
    public CallbackWrapper listeners;

    @Override
    public final void populate() {
        Context context = this.getContext();
        ArrayList items = new ArrayList<>();
        items.add(new AttachmentPickerOption(context.getString(R.string.melronix_voice_call), R.drawable.ic_voice_call));
        items.add(new AttachmentPickerOption(context.getString(R.string.phone), -1));
        this.setItems(items);
        this.selectionListener = this.listeners;
    }
}
