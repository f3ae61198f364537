package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import com.melronix.core.entities.LocationMapType
import com.melronix.messenger.R
import com.melronix.twandroid.Melronix

/**
 * The map settings of the location screens: the map type (map, hybrid, satellite; a tap goes
 * through MapTypeClickListener, which stores the type and tells [listener]) and, when
 * [showMapSettings] is set (the live location screen), the user-marker settings: names, job
 * titles, roles (only when [rolesEnabled]) and clustering (SettingsToggleListener modes 0 to 3,
 * stored in the user data).
 */
class MapTypeDialog(
    private val showMapSettings: Boolean,
    private val rolesEnabled: Boolean
) : DialogFragment() {

    /** Told when the map type or a marker setting changed. */
    interface Listener {
        fun onMapTypeChanged(mapType: LocationMapType)

        fun onSettingsChanged()
    }

    @JvmField
    var listener: Listener? = null

    lateinit var mapOption: View
    lateinit var hybridOption: View
    lateinit var satelliteOption: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_map_type, container, false)
        mapOption = view.findViewById(R.id.map_type_map)
        hybridOption = view.findViewById(R.id.map_type_hybrid)
        satelliteOption = view.findViewById(R.id.map_type_satellite)
        when (Melronix.getDataStore().locationMapType) {
            LocationMapType.GOOGLE_HYBRID -> selectOption(hybridOption)
            LocationMapType.GOOGLE_SATELLITE -> selectOption(satelliteOption)
            else -> selectOption(mapOption)
        }
        mapOption.setOnClickListener(MapTypeClickListener(1).also { it.dialog = this })
        hybridOption.setOnClickListener(MapTypeClickListener(2).also { it.dialog = this })
        satelliteOption.setOnClickListener(MapTypeClickListener(3).also { it.dialog = this })
        view.findViewById<View>(R.id.map_type_close).setOnClickListener(MapTypeClickListener(0).also { it.dialog = this })

        view.findViewById<View>(R.id.map_settings_group).visibility =
            if (showMapSettings) View.VISIBLE else View.GONE
        if (showMapSettings) {
            val userData = Melronix.getInstance().secureStorage.userData
            bindToggle(view.findViewById(R.id.map_show_user_name), userData.mapShowUserName, 0)
            bindToggle(view.findViewById(R.id.map_show_job_title), userData.mapShowJobTitle, 1)
            val roles: CompoundButton = view.findViewById(R.id.map_show_roles)
            roles.visibility = if (rolesEnabled) View.VISIBLE else View.GONE
            bindToggle(roles, userData.mapShowRoles, 2)
            bindToggle(view.findViewById(R.id.map_show_cluster), userData.mapShowCluster, 3)
        }
        return view
    }

    /** Marks the chosen map type. */
    fun selectOption(option: View) {
        option.isSelected = true
    }

    fun deselectOption(option: View) {
        option.isSelected = false
    }

    private fun bindToggle(toggle: CompoundButton, checked: Boolean, mode: Int) {
        toggle.isChecked = checked
        toggle.setOnCheckedChangeListener(SettingsToggleListener(mode).also { it.owner = this })
    }
}
