package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melronix.messenger.uicomponents.AttachmentPickerFragment;

/**
 * A settings row that shows its current value (labelView) and opens a picker
 * (AttachmentPickerFragment) when tapped while enabled: SettingsSosGroup,
 * SettingsAccessCodeInterval, SettingsNotificationSound. The subclass sets up its handlers in
 * initialize() (called from the constructor, before the value is shown), supplies the value shown
 * at start and the picker, and hears the chosen option through the listener it sets
 * (setPickerListener, its onItemSelected) and the picker's close through onPickerClosed().
 */
public abstract class SettingsPickerBase extends FrameLayout implements View.OnClickListener {
    /** The row's title line (the layout's android:title; its colour follows the enabled state). */
    public final TextView valueView;
    /** The row's value line. */
    public final TextView labelView;
    private UploadObserver pickerListener;

    public SettingsPickerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout lines = new LinearLayout(context);
        lines.setOrientation(LinearLayout.VERTICAL);
        valueView = new TextView(context);
        labelView = new TextView(context);
        lines.addView(valueView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lines.addView(labelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(lines, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TypedArray title = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.title});
        valueView.setText(title.getText(0));
        title.recycle();
        if (!isInEditMode()) {
            initialize();
            labelView.setText(getInitialValue());
        }
        setOnClickListener(this);
    }

    public abstract void initialize();

    /** The text the row shows before anything is picked. */
    public abstract String getInitialValue();

    public abstract AttachmentPickerFragment createPicker();

    public abstract void onPickerClosed();

    public final void setPickerListener(UploadObserver listener) {
        this.pickerListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (!isEnabled()) {
            return;
        }
        FragmentActivity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        final UploadObserver listener = pickerListener;
        AttachmentPickerFragment picker = createPicker();
        UploadObserver observer = new UploadObserver() {
            @Override
            public void onPickerDismissed() {
                onPickerClosed();
            }

            @Override
            public void onOptionSelected(int position, AttachmentPickerOption option) {
                if (listener != null) {
                    listener.onItemSelected(position, option);
                }
            }
        };
        picker.setDismissCallback(observer);
        // the picker's rows tell their pick to the selection listener (PickerItemClickListener)
        picker.selectionListener = observer;
        picker.show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
