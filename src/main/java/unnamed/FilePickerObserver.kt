/*
 * Reacts to observed changes for a file-picker fragment, with the kind given at construction
 * choosing the behaviour. Kind 0 takes a list of files and toggles between two views depending on
 * whether the list is empty. It builds the adapter once and afterwards only swaps its items and
 * refreshes it. Any other kind passes four of the fragment's fields to a view-model call. The
 * fragment must be assigned before the first change arrives.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import java.lang.invoke.VarHandle

class FilePickerObserver(val kind: Int) : ChangeObserver {

    lateinit var fragment: droidninja.filepicker.fragments.f

    override fun onChanged(o: Any?) {
        when (kind) {

            0 -> {
                var files = o as List<Any?>
                with(fragment) {
                    // Changes that arrive while the fragment has no view are dropped.
                    if (view == null) return
                    if (files.isEmpty()) {
                        c_3.setVisibility(View.VISIBLE)
                        b.setVisibility(View.GONE)
                    } else {
                        c_3.setVisibility(View.GONE)
                        b.setVisibility(View.VISIBLE)
                        var y = f
                        if (y == null) {
                            var context: Context = requireContext()
                            val adapter = FilePickerAdapter()
                            adapter.context = context
                            adapter.requestManager = h
                            adapter.items = files
                            adapter.featureEnabled = i == 1 && FeatureFlags.enabled
                            val windowManager = context.getSystemService("window") as WindowManager
                            val displayMetrics = DisplayMetrics()
                            windowManager.defaultDisplay.getMetrics(displayMetrics)
                            // Each cell is a third of the screen width, so a 1080-pixel-wide
                            // display gives 360-pixel items.
                            adapter.itemSize = displayMetrics.widthPixels / 3
                            VarHandle.storeStoreFence()
                            f = adapter
                            b.adapter = adapter
                            var y2 = f
                            if (y2 != null) {
                                y2.listener = fragment
                            }
                        } else {
                            // Later lists reuse the cached adapter instead of rebuilding it.
                            y!!.items = files
                            y!!.refresh()
                        }
                    }
                }
            }

            else -> {
                var bool = o as Boolean
                droidninja.filepicker.viewmodels.c.i(fragment.d, fragment.i, fragment.j, fragment.k)
            }
        }
    }
}
