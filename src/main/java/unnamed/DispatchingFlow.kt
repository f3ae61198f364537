/*
 * Routes collection by a fixed case number: each branch wraps the downstream collector in a
 * FlowMapper or EventCollector built for that case and collects source through it. source and
 * extra must be set before collect is called, and their types must match the chosen case.
 */
package unnamed

import com.melronix.chat.presentation.chatselection.viewmodel.ChatSelectionViewModel
import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel
import com.melronix.media.presentation.filepicker.viewmodel.FilePickerScreenViewModel
import com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel
import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel
import com.melronix.profile.presentation.editprofile.viewmodel.EditProfileViewModel
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A flow whose collection behaviour is selected by [caseIndex]; [source] holds the upstream flow(s)
 * and [extra] the value handed to the collector or operator of that case.
 */
class DispatchingFlow(
    val caseIndex: Int
) : Flow<Any?> {
    var source: Any? = null
    var extra: Any? = null

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            // Case 5 accepts any Flow as source, while every other case casts source to
            // DispatchingFlow, so these flows can be chained.
            5 -> (source as Flow<Any?>).collect(FlowMapper(7).also { it.downstream = collector })
            6 -> {
                // Only case 6 reads extra, which must be a ChatSelectionViewModel; any other type
                // makes the cast throw before collection starts.
                val vm = extra as ChatSelectionViewModel
                (source as DispatchingFlow).collect(EventCollector(6).also {
                    it.delegate = collector
                    it.owner = vm
                })
            }
            else -> (source as DispatchingFlow).collect(FlowMapper(18).also { it.downstream = collector })
        }
    }
}
