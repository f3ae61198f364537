package unnamed

import android.net.Uri
import com.melronix.messenger.R
import droidninja.filepicker.FilePickerConst

/**
 * Process-wide selection state shared by every picker screen.
 */
object FilePickerConfig {

    /**
     * UNLIMITED (-1) disables the cap.
     */
    @JvmField
    var maxSelection: Int = -1
    val imageUris =
        ArrayList<Uri>()
    val fileUris =
        ArrayList<Uri>()
    val selectedUris =
        LinkedHashSet<Uri>()
    val spanTypes: MutableMap<FilePickerConst.SPAN_TYPE, Int> =
        LinkedHashMap()
    @JvmField
    var themeResId = R.style.LibAppTheme
    /** The orientation the picker screens ask for (ToolbarActivity); unspecified unless set. */
    @JvmField
    var screenOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    val maxPhotos = Int.MAX_VALUE
    val maxFiles = Int.MAX_VALUE
    val allowMultiple = true
    var showCamera = true

    fun addUris(type: Int, list: List<Uri>) {
        for (uri in list) {
            addUri(uri, type)
        }
    }

    /**
     * Null URIs and adds past the cap are ignored. Type 1 goes to images and type 2 to files; any
     * other type is ignored, and a URI already in its list is not added twice.
     */
    @JvmStatic
    fun addUri(uri: Uri?, type: Int) {
        if (uri != null && canAddMore()) {
            if (!imageUris.contains(uri) && type == 1) {
                imageUris.add(uri)
            } else if (!fileUris.contains(uri) && type == 2) {
                fileUris.add(uri)
            }
        }
    }

    fun totalCount(): Int {
        return imageUris.size + fileUris.size
    }

    @JvmStatic
    fun removeUri(uri: Uri?, type: Int) {
        if (type == 1 && imageUris.contains(uri)) {
            imageUris.remove(uri)
        }
        if (type == 2) {
            fileUris.remove(uri)
        }
    }

    /**
     * The cap counts images and files together. With maxSelection 3, two images and one file allow
     * no more.
     */
    fun canAddMore(): Boolean {
        return maxSelection == UNLIMITED || totalCount() < maxSelection
    }

    const val UNLIMITED = -1
    const val enabled = true

    init {
        // Span counts per layout: 2 for folders, 3 for details.
        spanTypes[FilePickerConst.SPAN_TYPE.FOLDER_SPAN] = 2
        spanTypes[FilePickerConst.SPAN_TYPE.DETAIL_SPAN] = 3
    }
}
