package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.LabelView;
import com.melronix.messenger.uicomponents.ThemedCheckBox;

/**
 * Holds the views of one contacts_row in ContactsAdapter (the contacts directory); the adapter
 * binds them in onBindViewHolder.
 */
public final class ContactViewHolder2 extends RecyclerView.ViewHolder {
    public final ContactsAdapter adapter;
    public final ThemedCheckBox checkBox;
    public final View icon;
    public final AvatarView avatar;
    public final TextView nameView;
    public final TextView departmentView;
    public final TextView jobTitleView;
    public final TextView rolesView;
    // Holds job title, department and roles; shown only while a filter is active.
    public final View detailsContainer;
    public final View rolesDivider;
    public final View jobDivider;
    public final TextView memberCount;
    public final LabelView organisationView;

    public ContactViewHolder2(ContactsAdapter adapter, View row) {
        super(row);
        this.adapter = adapter;
        this.checkBox = (ThemedCheckBox) row.findViewById(R.id.selected);
        this.icon = row.findViewById(R.id.icon);
        this.avatar = (AvatarView) row.findViewById(R.id.avatar_image);
        this.nameView = (TextView) row.findViewById(R.id.contact_name);
        this.departmentView = (TextView) row.findViewById(R.id.department);
        this.jobTitleView = (TextView) row.findViewById(R.id.job_title);
        this.rolesView = (TextView) row.findViewById(R.id.roles);
        this.detailsContainer = row.findViewById(R.id.details_container);
        this.rolesDivider = row.findViewById(R.id.roles_divider);
        this.jobDivider = row.findViewById(R.id.job_divider);
        this.memberCount = (TextView) row.findViewById(R.id.members_count);
        this.organisationView = (LabelView) row.findViewById(R.id.lv_organisation);
    }

    /**
     * Shows text in view with every case-insensitive occurrence of the adapter's filter text
     * coloured, as the name is shown while the directory is filtered.
     */
    public final void setHighlightedText(TextView view, String text) {
        int color = view.getContext().getColor(R.color.search_highlight);
        TextHighlighter.highlightMatches(view, this.adapter.filterText, text, color);
    }

    /**
     * Shows text in view, or hides view when text is empty; returns whether the view is shown
     * (the adapter uses it to show the details container and its dividers).
     */
    public final boolean bindOptionalText(TextView view, String text) {
        if (text.isEmpty()) {
            view.setVisibility(View.GONE);
            return false;
        }
        view.setText(text);
        view.setVisibility(View.VISIBLE);
        return true;
    }
}
