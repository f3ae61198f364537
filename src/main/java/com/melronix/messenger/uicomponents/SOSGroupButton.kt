/*
 * Lets the user pick the group that receives SOS alerts, and shows the chosen group's title. On
 * creation the label is filled from the stored id, or from the default SOS group in settings. A
 * click loads all groups into a searchable list dialog, and the chosen row goes through
 * onGroupSelected, which stores the id, updates the label and notifies the listener. setEMMGroup
 * can pin a group, after which the button stays disabled and updateGroupLabel no longer changes
 * the label. The selected id survives view state saving through GroupSavedState.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.FrameLayout
import android.widget.ListView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import com.melronix.messenger.R
import hf.ContactList
import jg.AppContainer

class SOSGroupButton(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {

    /**
     * Callers can read it, but only this class writes it: through a selection, the settings
     * default or restored state.
     */
    var sosGroupId: String? = null
        private set

    /**
     * Non-null while a group is pinned by setEMMGroup; it controls setEnabled and makes
     * updateGroupLabel return early.
     */
    private var emmGroup: ContactList? = null
    private lateinit var groupTextView: TextView
    private lateinit var container: View

    private var sosGroupSelectedListener: SOSGroupSelectedListener? = null

    init {
        initViews()
    }

    private fun initViews() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.sos_group_button, this)
        groupTextView = findViewById(R.id.group)
        container = findViewById(R.id.sos_button_container)
        // Runs during construction, so the settings default is looked up before any saved state is
        // restored.
        updateGroupLabel()

        setOnClickListener {
            val userHandler = AppContainer.getInstance().getUsersHandler()
            val groups = userHandler.getGroups()
            val groupList = ArrayList(groups)
            val groupSelectAdapter = GroupSelectAdapter(context, groupList)
            val dialogView: View = inflater.inflate(R.layout.group_picker, null)
            val listView = dialogView.findViewById<ListView>(R.id.groups_view)
            listView.adapter = groupSelectAdapter
            val searchView = dialogView.findViewById<SearchView>(R.id.groups_search)
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                // Each keystroke narrows the adapter through its filter; returning false leaves
                // the search view's default handling in place.
                override fun onQueryTextChange(newText: String): Boolean {
                    groupSelectAdapter.filter.filter(newText)
                    return false
                }
            })
            val dialogBuilder = AlertDialog.Builder(context)
            dialogBuilder.setView(dialogView)
            val dialog = dialogBuilder.create()
            dialog.show()
            // The position is looked up in the adapter, not in groupList, so it matches the
            // filtered rows on screen; the dialog closes after the choice has been applied.
            listView.onItemClickListener = OnItemClickListener { parent: AdapterView<*>?,
                                                                 view: View?, position: Int, id: Long ->
                onGroupSelected(groupSelectAdapter.getItem(position))
                dialog.dismiss()
            }
        }
    }

    private fun onGroupSelected(item: ContactList?) {
        // A null item, such as an id with no matching group, is ignored, so the current id and
        // label stay as they are.
        if(item != null) {
            sosGroupId = item.groupId
            setText(item.title)
            sosGroupSelectedListener?.onGroupSelected(item.groupId)
        }
    }

    fun updateGroupLabel() {
        // A pinned group keeps its title, and nothing here may replace it.
        if(emmGroup != null) return
        val container = AppContainer.getInstance()
        val userHandler = container.getUsersHandler()
        // Uses the settings default only when no id has been chosen or restored; a stored id is
        // never overwritten here.
        if(sosGroupId == null) {
            sosGroupId = container.getSettingsHandler().getSettings().getDefaultSosGroupId()
        }
        // An absent id and an id with no matching group both show the select-group prompt.
        sosGroupId?.let {
            val contact = userHandler.getGroupById(it)
            contact?.let {
                setText(it.title)
            } ?: setText(R.string.sos_select_group)
        } ?: setText(R.string.sos_select_group)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? GroupSavedState
        // A state that is not a GroupSavedState passes null to the superclass and clears
        // sosGroupId.
        super.onRestoreInstanceState(savedState?.savedSuperState)
        sosGroupId = savedState?.groupId
        // Applies the restored group again, which also calls the listener if the group still
        // exists; updateGroupLabel then handles a missing group, or looks up the default when the
        // id is null.
        onGroupSelected(AppContainer.getInstance().getUsersHandler().getGroupById(sosGroupId))
        updateGroupLabel()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState: Parcelable? = super.onSaveInstanceState()
        return GroupSavedState(superState, sosGroupId)
    }

    fun setText(text: String?) = groupTextView.setText(text)

    fun setText(@StringRes text: Int) = groupTextView.setText(text)

    fun setSOSGroupSelectedListener(listener: SOSGroupSelectedListener?) {
        sosGroupSelectedListener = listener
    }

    /**
     * An id that matches no group, including null, unpins the button and enables it again; a
     * matching id disables it and selects that group, which notifies the listener.
     */
    fun setEMMGroup(id: String?) {
        emmGroup = AppContainer.getInstance().getUsersHandler().getGroupById(id)
        if(emmGroup == null) {
            this.setEnabled(true)
        } else {
            this.isEnabled = false
            onGroupSelected(emmGroup)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // While a group is pinned, every request becomes disabled with the greyed background, even
        // setEnabled(true).
        if(emmGroup == null) {
            super.setEnabled(enabled)
            container.setBackgroundResource(R.drawable.sos_button_background)
        } else {
            super.setEnabled(false)
            container.setBackgroundResource(R.drawable.sos_button_disabled_background)
        }
    }

    class GroupSavedState(superState: Parcelable?, groupId: String?) : View.BaseSavedState(superState) {
        val savedSuperState: Parcelable? = superState
        val groupId: String? = groupId

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the super state first and the id second; createFromParcel reads them back in the
         * same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(savedSuperState, flags)
            out.writeString(groupId)
        }

        private class GroupSavedStateCreator : Parcelable.Creator<GroupSavedState> {

            override fun createFromParcel(`in`: Parcel): GroupSavedState {
                return GroupSavedState(
                        `in`.readParcelable(GroupSavedState::class.java.classLoader),
                        `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<GroupSavedState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GroupSavedState> = GroupSavedStateCreator()
        }
    }

    /**
     * Called with the group id on each successful selection, including ones made through restore
     * and through pinning.
     */
    interface SOSGroupSelectedListener {
        fun onGroupSelected(groupID: String)
    }
}
