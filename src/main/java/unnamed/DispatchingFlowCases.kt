// Library-internal cases moved out of unnamed.DispatchingFlow: kotlinx.coroutines flow operator internals (catch, retryWhen, combine: labels 11-13) and another version's collector wiring (labels 0-5,7-10,14-26: route into FlowMapper/EventCollector mappings and MappingCollector2 that exist nowhere); only DispatchingFlow(6) is constructed; they stay out of the build (README).
package unnamed

import com.melronix.chat.presentation.chatselection.viewmodel.ChatSelectionViewModel
import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel
import com.melronix.media.presentation.filepicker.viewmodel.FilePickerScreenViewModel
import com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel
import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel
import com.melronix.profile.presentation.editprofile.viewmodel.EditProfileViewModel
import com.melronix.roles.data.repository.RolesRepositoryImp
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$2$2`

/**
 * Runs one of several collection pipelines chosen by caseIndex. Both source and extra must be set
 * before invoke is called, and their runtime types must match what that case casts them to, or the
 * cast throws ClassCastException.
 */
internal class DispatchingFlowCases {
    /**
     * Upstream for the chosen case, and its expected type differs per case: a plain Flow, a
     * DispatchingFlow, a MutableSharedFlow, a RetryableFlow, or an array of flows for case 13.
     */
    var source: Any? = null
    /**
     * Second input for the case: the owner handed to EventCollector or MappingCollector2, the
     * failure handler, retry predicate or combine transform for cases 11 to 13, and ignored by the
     * FlowMapper cases.
     */
    var extra: Any? = null

    /**
     * Indexes with no branch here, 5, 6 and anything outside 0 to 26, match nothing, so the call
     * returns at once without collecting source, and collector receives no values.
     */
    suspend fun invoke(caseIndex: Int, collector: FlowCollector<Any?>) {
        when (caseIndex) {
            // The index given to FlowMapper is not caseIndex (case 0 passes 1, case 2 passes 4,
            // case 9 passes 13), so the two numberings must be kept apart when a case is added or
            // moved.
            0 -> (source as Flow<Any?>).collect(FlowMapper(1).also { it.downstream = collector })
            1 -> (source as Flow<Any?>).collect(FlowMapper(2).also { it.downstream = collector })
            2 -> (source as Flow<Any?>).collect(FlowMapper(4).also { it.downstream = collector })
            3 -> (source as Flow<Any?>).collect(FlowMapper(5).also { it.downstream = collector })
            // Unlike cases 0 to 3, this case casts source to DispatchingFlow, so a plain Flow
            // stored in source fails here.
            4 -> (source as DispatchingFlow).collect(FlowMapper(6).also { it.downstream = collector })
            7 -> {
                val vm = extra as EditProfileViewModel
                (source as DispatchingFlow).collect(EventCollector(8).also {
                    it.delegate = collector
                    it.owner = vm
                })
            }
            8 -> {
                val vm = extra as EmojiReactionsViewModel
                (source as kotlinx.coroutines.flow.internal.d).collect(EventCollector(9).also {
                    it.delegate = collector
                    it.owner = vm
                })
            }
            9 -> (source as Flow<Any?>).collect(FlowMapper(13).also { it.downstream = collector })
            10 -> {
                val vm = extra as FilePickerScreenViewModel
                (source as DispatchingFlow).collect(EventCollector(11).also {
                    it.delegate = collector
                    it.owner = vm
                })
            }
            11 -> {
                // an upstream failure is handed to the handler in [extra]
                val failure = kotlinx.coroutines.flow.d.e(source as Flow<Any?>, collector)
                // With a null result the handler is never called, and any exception the handler
                // itself throws propagates to the caller of invoke.
                if (failure != null) {
                    val block = extra as suspend (FlowCollector<Any?>, Throwable) -> Unit
                    block(collector, failure)
                }
            }
            12 -> {
                // re-collects the upstream while the predicate in [extra] allows another attempt
                var attempt = 0L
                while (true) {
                    // A null cause means the upstream completed, which ends the loop.
                    val cause = kotlinx.coroutines.flow.d.e(source as RetryableFlow, collector) ?: break
                    // extra is cast on each failure rather than up front, so a wrong type in extra
                    // shows only once the upstream first fails.
                    val predicate = extra as RetryPredicate
                    if (!predicate.shouldRetry(collector, cause, attempt)) {
                        // When the predicate refuses, the last failure is rethrown to the
                        // collector's caller.
                        throw cause
                    }
                    attempt += 1L
                }
            }
            13 -> {
                // Every element of source is combined. The transform from extra produces each
                // emitted value.
                val flows = source as Array<Flow<Any?>>
                // This path always uses the DEFAULT strategy; no case lets a caller choose
                // another.
                val strategy = CombineStrategy.DEFAULT
                val transform = extra as CombineTransform
                kotlinx.coroutines.flow.internal.g.a(
                    collector,
                    strategy,
                    `FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$2$2`(null, transform),
                    flows
                )
            }
            14 -> (source as Flow<Any?>).collect(FlowMapper(15).also { it.downstream = collector })
            15 -> {
                val vm = extra as GalleryScreenViewModel
                (source as DispatchingFlow).collect(EventCollector(15).also {
                    it.delegate = collector
                    it.owner = vm
                })
            }
            16 -> {
                val vm = extra as ListsListViewModel
                (source as DispatchingFlow).collect(EventCollector(21).also {
                    it.delegate = collector
                    it.owner = vm
                })
            }
            17 -> {
                // The owner here is a LoaderRegistry and source only needs to be a plain Flow.
                val vm = extra as LoaderRegistry
                (source as Flow<Any?>).collect(EventCollector(22).also {
                    it.delegate = collector
                    it.owner = vm
                })
            }
            // Like case 4, this FlowMapper case needs a DispatchingFlow source.
            18 -> (source as DispatchingFlow).collect(FlowMapper(16).also { it.downstream = collector })
            19 -> {
                val vm = extra as RequestFactory2
                (source as Flow<Any?>).collect(EventCollector(23).also {
                    it.delegate = collector
                    it.owner = vm
                })
            }
            20 -> {
                // collect on a MutableSharedFlow never completes normally, so this case suspends
                // until the calling coroutine is cancelled.
                val vm = extra as Array<String>
                (source as MutableSharedFlow<*>).collect(EventCollector(24).also {
                    it.delegate = collector
                    it.owner = vm
                })
            }
            21 -> (source as Flow<Any?>).collect(FlowMapper(17).also { it.downstream = collector })
            22 -> {
                val vm = extra as OpenMediaViewModel
                (source as Flow<Any?>).collect(EventCollector(28).also {
                    it.delegate = collector
                    it.owner = vm
                })
            }
            23 -> {
                val vm = extra as RolesListViewModel
                (source as DispatchingFlow).collect(MappingCollector2(0).also {
                    it.downstream = collector
                    it.owner = vm
                })
            }
            24 -> {
                val vm = extra as StateFlowSource
                (source as Flow<Any?>).collect(MappingCollector2(1).also {
                    it.downstream = collector
                    it.owner = vm
                })
            }
            25 -> {
                // The owner is the roles repository itself, not a view model.
                val vm = extra as RolesRepositoryImp
                (source as DispatchingFlow).collect(MappingCollector2(2).also {
                    it.downstream = collector
                    it.owner = vm
                })
            }
            26 -> {
                // The owner is an ActivityHolder while source is a plain Flow.
                val vm = extra as ActivityHolder
                (source as Flow<Any?>).collect(MappingCollector2(3).also {
                    it.downstream = collector
                    it.owner = vm
                })
            }
        }
    }
}
