// Library-internal cases moved out of unnamed.DispatchLambda: copies of Navigation/coil/kotlinx-serialization/LazyLayout/androidx.collection/kotlin Regex/WorkManager/CameraX internals that no compiled code constructs, and app lambdas of another version that nothing constructs; they stay out of the build (README).
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.graphics.ImageDecoder
import android.hardware.camera2.CameraCharacteristics
import android.net.ConnectivityManager
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.internal.AtomicInt
import com.melronix.core.store.LocalDataStore
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import kotlin.text.Regex
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonDecodingException
import okio.BufferedSource
import okio.buffer
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.fragment.app.Fragment

/**
 * Runs one of many merged bodies, chosen by caseIndex. payload and argument must first be set to
 * the types that case casts them to, otherwise the cast throws. Both fields are read again on
 * every invoke.
 */
internal class DispatchLambdaCases(val caseIndex: Int) {
    var payload: Any? = null
    var argument: Any? = null

    fun invoke(): Any? {
        // Only case 26 reads this flag. It starts true and is returned as true only when every
        // output passed the check.
        var allSupported = true
        when (caseIndex) {
            0 -> {
                val state = payload as NavEntryState
                val fragment = argument as Fragment
                // Marks the transition complete for every entry currently in the transitions
                // state. The fragment is used only in the verbose log message.
                for (entry in state.transitions.state.value as Iterable<NavEntry>) {
                    if (FragmentLogging.isVerboseEnabled()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared"
                        )
                    }
                    state.markTransitionComplete(entry)
                }
                return Unit
            }
            // Unwraps the member item's value and passes it to the callback held in payload.
            1 -> {
                (payload as (Any?) -> Any?).invoke((argument as MemberItem).value)
                return Unit
            }
            // Calls onDone only after resetState on the group view model has returned.
            2 -> {
                val viewModel = payload as com.melronix.inbox.presentation.group.viewmodel.GroupViewModel
                val onDone = argument as () -> Any?
                viewModel.resetState()
                onDone.invoke()
                return Unit
            }
            // Decodes an image into a Drawable through ImageDecoder, with ref there so the
            // ImageDecoder it holds can be closed afterward.
            3 -> {
                val decoder = payload as coil.decode.b
                val flagRef = argument as Ref.BooleanRef
                val ref = Ref.ObjectRef<ImageDecoder>()
                var aSource: ImageSourceHandle = decoder.a_3
                // When decoder.c is set and the stream starts with either ImageSignatures pattern,
                // the source is rebuilt over a FilteringSource before decoding. Otherwise it is
                // decoded as it is.
                if (decoder.c) {
                    val source: BufferedSource = aSource.source()
                    if (source.rangeEquals(0L, ImageSignatures.secondary) || source.rangeEquals(0L, ImageSignatures.primary)) {
                        aSource = ImageSources.create(FilteringSource(aSource.source()).buffer(), decoder.b_3.a)
                    }
                }
                // The finally block closes the ImageDecoder held in ref, if there is one, and the
                // source, even when decodeDrawable throws. aSource points at the rebuilt source
                // when one was made, so that source is the one closed.
                try {
                    val source: ImageDecoder.Source = decoder.b(aSource)
                    val listener = HeaderDecodedListener()
                    listener.decoderRef = ref
                    listener.decoder = decoder
                    listener.flagRef = flagRef
                    return ImageDecoder.decodeDrawable(source, listener)
                } finally {
                    val imageDecoder = ref.element
                    imageDecoder?.close()
                    aSource.close()
                }
            }
            // Builds a map from every alternative JSON name to the index of the element that
            // declares it, and rejects any name seen twice.
            4 -> {
                val descriptor = payload as SerialDescriptor
                val json = argument as JsonInstance
                val map = LinkedHashMap<String, Int>()
                val config = json.configuration
                JsonNameChecks.validate(json, descriptor)
                val count = descriptor.d()
                for (index in 0 until count) {
                    val annotations = descriptor.f(index) as Iterable<*>
                    val list = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            list.add(annotation)
                        }
                    }
                    // When the helper yields null, the element adds no names to the map.
                    val alternative = CollectionHelpers.singleOrNull(list) as AlternativeNames?
                    if (alternative != null) {
                        val names = alternative.names()
                        if (names != null) {
                            for (name in names) {
                                // The error message says "enum value" for an enum descriptor and
                                // "property" for any other kind.
                                val entity = if (descriptor.h() == SerialKinds.enumKind) "enum value" else "property"
                                // Example: element 0 declares a and b, then element 2 declares b.
                                // Reaching b at index 2 throws, and the message names both
                                // elements. A name listed twice on the same element also throws.
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + entity + " " + descriptor.e(index) + " is already one of the names for " + entity + " " + descriptor.e(map[name]!!) + " in " + descriptor
                                    throw JsonDecodingException(JsonErrors.formatMessage(message, null, -1, null, null))
                                }
                                map[name] = index
                            }
                        }
                    }
                }
                // An empty map is never returned itself; kotlin.collections.a.d() is returned in
                // its place.
                return if (map.isEmpty()) kotlin.collections.a.d() else map
            }
            5 -> {
                val lazyContent = payload as LazyValue
                val gridState = argument as LazyGridState
                val value = lazyContent.value as GridContent
                // The key-to-index map is computed over the range read from the grid state at call
                // time and bundled with the content and state into a new provider.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.f(gridState.d.f.value as IndexRange, value)
                val provider = GridItemProvider()
                provider.state = gridState
                provider.content = value
                provider.keyIndexMap = keyIndexMap
                return provider
            }
            6 -> {
                // Same as case 5 for a list, taking the range from the scroll position's nearest
                // range.
                val lazyContent = payload as LazyValue
                val listState = argument as ListState
                val value = lazyContent.value as ListContent
                val keyIndexMap = androidx.compose.foundation.lazy.layout.f((listState.scrollPosition.nearestRange as RangeState).value as IndexRange, value)
                val provider = ListItemProvider()
                provider.state = listState
                provider.content = value
                provider.keyIndexMap = keyIndexMap
                return provider
            }
            7 -> {
                val primary = payload as PrimaryPart
                val secondary = argument as SecondaryPart
                // Groups the two parts with kotlin.collections.a.d() placed between them.
                val group = PartGroup(primary, kotlin.collections.a.d(), secondary)
                return group
            }
            8 -> {
                // Emits EnabledEvent.instance when isEnabled is true at call time, and
                // DisabledEvent.instance otherwise.
                val toggle = payload as ToggleState
                val onEvent = argument as (Any?) -> Any?
                if (toggle.isEnabled) onEvent.invoke(EnabledEvent.instance) else onEvent.invoke(DisabledEvent.instance)
                return Unit
            }
            9 -> {
                // Wraps the target in a new SelectionEvent before passing it to the callback.
                val onEvent = payload as (Any?) -> Any?
                val target = argument as SelectionTarget
                val event = SelectionEvent()
                event.target = target
                onEvent.invoke(event)
                return Unit
            }
            // Cases 10, 15, 17, 18 and 19 only cast or unwrap the argument and hand it to the
            // callback in payload. A wrong argument type throws before the callback runs.
            10 -> {
                (payload as (Any?) -> Any?).invoke(argument as OptionEvent)
                return Unit
            }
            12 -> {
                // Trims the back stack to the entries before the first one equal to entry,
                // dropping that entry and everything after it. Example: A, B, C, D with entry C
                // leaves A, B. If entry is absent, every entry is kept.
                val state = payload as NavEntryState
                val entry = argument as NavEntry
                // Holding state.lock keeps the read of backStack and the write through j together,
                // so other updates taking the same lock cannot interleave.
                synchronized(state.lock) {
                    val backStack = state.backStack
                    val value = backStack.value as Iterable<*>
                    val list = ArrayList<Any?>()
                    for (item in value) {
                        if ((item as NavEntry) == entry) break
                        list.add(item)
                    }
                    backStack.j(null, list)
                }
                return Unit
            }
            13 -> {
                val tracker = payload as ActiveTracker
                val action = argument as PendingAction
                // The action runs only when the active count is exactly zero at this moment;
                // otherwise nothing happens.
                if ((tracker.activeCount as AtomicInt).get() == 0) action.invoke()
                return Unit
            }
            14 -> {
                // Delegates to the serializer's a with the name string. Case 23 does the same for
                // a sealed class serializer.
                val result = ObjectSerializer.a(payload as String, argument as ObjectSerializer)
                return result
            }
            15 -> {
                (payload as (Any?) -> Any?).invoke((argument as PickedItem).value)
                return Unit
            }
            16 -> {
                val repository = payload as com.melronix.profile.data.repository.BlockedContactsRepository
                val listener = argument as BlockedContactsListener
                // Removes the listener from whatever instance the repository's provider returns at
                // call time.
                repository.provider.get().removeBlockedContactsListener(listener)
                return Unit
            }
            17 -> {
                (payload as (Any?) -> Any?).invoke(argument as ActionEvent)
                return Unit
            }
            18 -> {
                (payload as (Any?) -> Any?).invoke((argument as SelectedEntry).value)
                return Unit
            }
            19 -> {
                (payload as (Any?) -> Any?).invoke((argument as ListEntry).value)
                return Unit
            }
            20 -> {
                val onResult = payload as (Any?) -> Any?
                val source = argument as EntrySource
                // Loads the entries for source.key, drops hidden ones and passes the values of the
                // rest, in load order, to the callback. Example: x hidden, then y and z, gives
                // y.value and z.value.
                val entries = source.loader.load(source.key) as Iterable<*>
                val list = ArrayList<Any?>()
                for (item in entries) {
                    if (!(item as ListEntry).isHidden) list.add(item)
                }
                // The capacity from CollectionSizes.sizeOrDefault(10, list) only presizes the
                // list; it does not cap it.
                val values = ArrayList<Any?>(CollectionSizes.sizeOrDefault(10, list))
                for (entry in list as ArrayList<ListEntry>) {
                    values.add(entry.value)
                }
                onResult.invoke(values)
                return Unit
            }
            21 -> {
                // Calls consumer for each occupied slot, reading slot states from the metadata
                // words and elements from b.
                val set = payload as ElementSet
                val consumer = argument as ElementConsumer
                val elements: Array<Any?> = set.b
                val metadata: LongArray = set.a
                // lastGroup is the index of the final metadata word scanned. A metadata array
                // shorter than two words visits nothing.
                val lastGroup = metadata.size - 2
                // Visits every occupied slot, eight metadata bytes per group
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // This test skips a whole group when none of its eight bytes marks an
                        // occupied slot.
                        if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                            // Every group before lastGroup scans 8 slots. The last group scans 7,
                            // because the complement of 0 shifted right by 31 is 1. Example: with
                            // 4 metadata words, groups 0 and 1 scan 8 slots, and group 2 scans 7
                            // and ends the loop.
                            val slots = 8 - (((group - lastGroup).inv()) ushr 31)
                            var slot = 0
                            while (slot < slots) {
                                // A low byte below 128 marks the slot as occupied. Its element is
                                // at group * 8 + slot; the word is then shifted to bring the next
                                // byte down.
                                if ((0xffL and word) < 128L) {
                                    consumer.accept(elements[(group shl 3) + slot])
                                }
                                word = word shr 8
                                slot++
                            }
                            if (slots != 8) break
                        }
                        // This also ends the loop when the test above skipped the last group.
                        if (group == lastGroup) break
                        group++
                    }
                }
                return Unit
            }
            22 -> {
                val regex = payload as Regex
                val input = argument as CharSequence
                // Searches from index 0 and returns the first match wrapped with the input, or
                // null when nothing matches.
                val matcher = regex.a.matcher(input)
                val result = if (matcher.find(0)) RegexMatchResult(matcher, input) else null
                return result
            }
            23 -> {
                val result = SealedClassSerializer.a(payload as String, argument as SealedClassSerializer)
                return result
            }
            24 -> {
                val callback = payload as NetworkConstraintCallback
                val connectivityManager = argument as ConnectivityManager
                // Under the registry lock, removes callback. When no callbacks remain, it logs,
                // unregisters the shared network callback and resets the cached network,
                // capabilities and registered flag to null, null and false.
                synchronized(SharedNetworkCallbackRegistry.lock) {
                    val callbacks = SharedNetworkCallbackRegistry.callbacks
                    callbacks.remove(callback)
                    if (callbacks.isEmpty()) {
                        WorkLogger.get().debug(androidx.work.impl.constraints.b.a, "NetworkRequestConstraintController unregister shared callback")
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallbackRegistry.networkCallback)
                        SharedNetworkCallbackRegistry.currentNetwork = null
                        SharedNetworkCallbackRegistry.currentCapabilities = null
                        SharedNetworkCallbackRegistry.isRegistered = false
                    }
                }
                return Unit
            }
            25 -> {
                val subscriber = payload as Subscriber
                val registry = argument as SubscriberRegistry
                // The registry owner is never removed. Any other subscriber has the entries
                // matching the predicate removed, and the listener is notified if it is set.
                if (subscriber != registry.owner) {
                    val entries = registry.entries
                    val predicate = MatchPredicate(27)
                    predicate.target = subscriber
                    MutableCollectionHelpers.removeAll(entries, predicate)
                    val listener = registry.listener
                    listener?.onChanged()
                }
                return Unit
            }
            26 -> {
                val camera = payload as androidx.camera.camera2.internal.o
                val outputs = argument as List<*>
                val characteristics = camera.m
                // A null or empty use-case array makes the result false for any outputs. A
                // non-empty array with no outputs gives true.
                val useCases = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES) as LongArray?
                // True only when every output's stream use case is supported
                if (useCases != null && useCases.isNotEmpty()) {
                    val supported = HashSet<Long>()
                    for (useCase in useCases) supported.add(useCase)
                    val iterator = outputs.iterator()
                    do {
                        if (!iterator.hasNext()) {
                            return allSupported
                        }
                    } while (supported.contains((iterator.next() as OutputStreamInfo).streamUseCase.id))
                }
                allSupported = false
                return allSupported
            }
            27 -> {
                val viewModel = payload as com.melronix.messenger.signup.syncdata.SyncDataViewModel
                val store = argument as LocalDataStore
                // Restarts a sync. It clears loading, adds one to the stored retry count, and
                // clears the job reference and the three flags before rebuilding the UI state.
                viewModel.updateLoading(LoadingState(false))
                store.setSyncRetryCount(store.getSyncRetryCount() + 1)
                val job = viewModel.syncJob
                // b(null) is called on the previous job, when there is one, before the reference
                // is dropped.
                job?.b(null)
                viewModel.syncJob = null
                viewModel.syncTarget = null
                viewModel.isSyncing = false
                viewModel.hasFailed = false
                viewModel.isCancelled = false
                val mutableState = viewModel.mutableUiState
                // The new UI state is copied from the current one with the listed values and the
                // trailing mask. It is written before startSync, so the restart begins from the
                // reset state.
                val newState = SyncUiState.copyWith(
                    ((viewModel.uiState as SnapshotValue).value as SyncUiState),
                    0.0f,
                    null,
                    0,
                    null,
                    0,
                    0,
                    false,
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    false,
                    163834
                )
                (mutableState as SnapshotValue).value = newState
                viewModel.startSync()
                return Unit
            }
        }
        // A caseIndex with no branch, such as 11, returns null.
        return null
    }
}
