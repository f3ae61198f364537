/*
 * Picker row for the user's SOS group. It offers all circles and lists from UsersHandler in sorted
 * order, and stores the picked group's id in the secure storage user data. When an EMM group is
 * supplied, setEMMSosGroup locks the row and shows that group's title instead.
 */
package com.melronix.messenger.settings;

import android.content.Context;
import android.util.AttributeSet;

import com.melronix.core.UsersHandler;
import com.melronix.core.data.ISecureStorage;
import com.melronix.core.entities.IGroup;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AttachmentPickerFragment;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;

import unnamed.AttachmentPickerOption;
import unnamed.MultiComparator;
import unnamed.SelectableItemList;
import unnamed.SettingsPickerBase;
import unnamed.UploadObserver;

public class SettingsSosGroup extends SettingsPickerBase implements UploadObserver {
    public static final int DEFAULT_KIND = 0;

    public ISecureStorage secureStorage;
    public UsersHandler usersHandler;

    public SettingsSosGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onPickerClosed() {
        // do nothing
    }

    @Override
    public final void onItemSelected(int i, AttachmentPickerOption option) {
        // Uses the option's group rather than index i, since the list given to the picker is
        // rebuilt and sorted in each createPicker call.
        AttachmentPickerOption item = option;
        String newId = item.group.getGroupId();
        secureStorage.setUserData(secureStorage.getUserData().setSosGroupId(newId));

        labelView.setText(item.title);
    }

    @Override
    public final AttachmentPickerFragment createPicker() {
        // Circles are added first, then lists, before the sort reorders the whole list.
        ArrayList<IGroup> allGroups = new ArrayList<>();

        allGroups.addAll(usersHandler.getCircles(false));
        allGroups.addAll(usersHandler.getLists());

        allGroups.sort(new MultiComparator(25));

        String initialValue = getInitialValue();
        // Unlike the sound and interval pickers, this one is given IGroup objects rather than
        // label strings.
        SelectableItemList picker = new SelectableItemList(1);
        picker.items2 = allGroups;
        picker.selectedTitle = initialValue;
        return picker;
    }

    @Override
    public final void initialize() {
        secureStorage = Melronix.getInstance().getSecureStorage();
        usersHandler = Melronix.getInstance().getUsersHandler();

        setPickerListener(this);
    }

    @Override
    public String getInitialValue() {
        // Falls back to the not-set text when no id is stored or the stored id no longer resolves
        // to a group.
        String value = secureStorage.getUserData().getSosGroupId();
        if (value != null) {
            IGroup group = usersHandler.getGroup(value);

            if (group != null) {
                return group.getTitle();
            }
        }

        return getContext().getString(R.string.sos_group_not_set);
    }

    public void setEMMSosGroup(IGroup group) {
        if (group != null){
            // Disable the field if set from EMM
            setEnabled(false);
            // Only the label changes; the id in secure storage is left as it was, so
            // getInitialValue still reports the stored group.
            labelView.setText(group.getTitle());
        } else {
            // If EMM doesn't have the value, enable the field
            setEnabled(true);
        }
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);

        // Only the label colour changes here; this override styles no value view.
        if (isEnabled) {
            labelView.setTextColor(getContext().getColor(R.color.light_blue));
        } else {
            labelView.setTextColor(getContext().getColor(R.color.armour_gray));
        }
    }
}
