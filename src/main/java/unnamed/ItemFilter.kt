/*
 * Filters one of two adapters by a search string: with _index 0 it matches the DocumentAdapter's
 * documents on each document's e value, otherwise the ReceiverAdapter's groups by title. As
 * android.widget.Filter arranges, performFiltering runs off the main thread and its FilterResults
 * go to publishResults on the main thread. publishResults stores the list in the adapter's
 * filtered field and calls notifyChanged. Matching lowercases both sides with the default locale,
 * so it ignores case.
 */
package unnamed

import android.widget.Filter
import com.melronix.core.entities.IGroup
import com.melronix.messenger.uicomponents.ReceiverAdapter
import droidninja.filepicker.models.Document
import java.util.ArrayList
import java.util.Locale

/**
 * Filters the items of [self]; [_index] selects document or group filtering.
 */
class ItemFilter(
    val self: ListAdapterBase,
    val _index: Int,
) : Filter() {

    @Suppress("UNCHECKED_CAST")
    override fun performFiltering(sequence: CharSequence): FilterResults? {
        when (_index) {
            0 -> {
                val self = self as DocumentAdapter
                val text = sequence.toString()
                val filtered: Any?
                if (text.length == 0) {
                    filtered = self.documents
                } else {
                    val list = ArrayList<Document>()
                    for (document in (self.documents as List<Document>)) {
                        // Example: the query "Rep" becomes "rep", and a document whose e is
                        // "Report.pdf" is tested as "report.pdf"; the query is lowercased again
                        // for each document.
                        val fileName = (document.e as String).lowercase(Locale.getDefault())
                        if (TextMatching.contains(fileName, text.lowercase(Locale.getDefault()), false)) {
                            list.add(document)
                        }
                    }
                    filtered = list
                }
                return FilterResults().also { it.values = filtered }
            }
            else -> {
                val constraint = sequence.toString().lowercase(Locale.getDefault())
                val result = FilterResults()
                val originalList = (self as ReceiverAdapter).groups
                // Sized to the full group list, the most it can ever hold; unlike the document
                // branch, this one also sets count.
                val filteredList = ArrayList<IGroup>(originalList.size)
                for (item in originalList) {
                    val g = item as IGroup
                    if (TextMatching.contains(g.getTitle().lowercase(Locale.getDefault()), constraint, false)) {
                        filteredList.add(g)
                    }
                }
                result.values = filteredList
                result.count = filteredList.size
                return result
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(sequence: CharSequence, results: FilterResults) {
        when (_index) {
            0 -> {
                val self = self as DocumentAdapter
                val list = results.values
                // A null values field raises a NullPointerException instead of clearing the list.
                if (list != null) {
                    self.filteredDocuments = list as List<Document>
                    self.notifyChanged()
                } else {
                    throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<droidninja.filepicker.models.Document>")
                }
            }
            else -> {
                val adapter = self as ReceiverAdapter
                val filtered = results.values as MutableList<IGroup>
                adapter.filteredGroups = filtered
                // Passes true to onEmptyStateChanged when no group matched, before the adapter is
                // told to refresh.
                adapter.onEmptyStateChanged.invoke(filtered.isEmpty())
                adapter.notifyChanged()
            }
        }
    }
}
