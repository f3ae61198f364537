/*
 * Holds references to one RecyclerView row's title, thumbnail, name, detail and SmoothCheckBox
 * views; the constructor only passes the row view up, so all five fields stay null until assigned.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import droidninja.filepicker.views.SmoothCheckBox;

public final class DocumentPickerCallback extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView thumbnailView;
    public TextView nameView;
    public TextView detailView;
    public SmoothCheckBox checkBox;

    public DocumentPickerCallback(View itemView) {
        super(itemView);
    }
}
