/*
 * Applies edits from the media sending screen to the currently selected item and publishes the
 * result. Every method follows the same path. It reads the SendingDataSource behind parent and
 * rebuilds the item list held in sendingState so that only the entry at selectedIndex is replaced
 * by an EditRequest copy. It then writes that new list back and emits a SendingUiState copy
 * carrying it through sendingStateFlow. The variant field picks between two behaviours in
 * commitEdit and setFlipped, while addStroke and adjustItemValue ignore it. The bitmapCache map,
 * keyed by item index, is shared: addStroke appends to the selected entry and the variant-8 commit
 * removes it.
 */
package unnamed;

import com.melronix.media.data.datasource.SendingDataSource;
import com.melronix.media.data.model.BlurActionType;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MediaEditActions {
    /**
     * Must be set before any method runs, since each one reads parent.dataSource and casts it to
     * SendingDataSource; a null parent or another data source type fails at the first call.
     */
    public ActivityHolder parent;
    /**
     * Fixed at construction: commitEdit treats 8 specially and setFlipped treats 2 specially, and
     * any other value takes their default branch.
     */
    public final int variant;

    public MediaEditActions(int variant) {
        this.variant = variant;
    }

    public void commitEdit() {
        // Variant 8 points the selected item at a file resolved from settings and rebuilds the
        // spacing; every other variant only recopies the selected item and passes a new
        // ToggleValue(false).
        switch (this.variant) {
            case 8: {
                SendingDataSource dataSource = (SendingDataSource) parent.dataSource;
                QualityHolder qualityHolder = dataSource.sendingState;
                MutableStateFlow stateFlow = dataSource.sendingStateFlow;

                Object currentValue = stateFlow.getValue();
                SendingUiState uiState = currentValue instanceof SendingUiState ? (SendingUiState) currentValue : null;
                // A missing or non-SendingUiState value ends the call before anything is written,
                // including the item list.
                if (uiState == null) return;

                List items = uiState.items;
                int selectedIndex = dataSource.selectedIndex;
                // The index is checked against the items of the current UI state; when it is out
                // of range, or resolveFile returns null, the item list is left as it is and only
                // the spacing change below is emitted.
                if (selectedIndex >= 0 && selectedIndex < items.size()) {
                    EditRequest targetRequest = (EditRequest) items.get(dataSource.selectedIndex);
                    File savedFile = dataSource.settings.resolveFile(targetRequest);

                    if (savedFile != null) {
                        Iterable currentItems = (Iterable) qualityHolder.items;
                        // The constructor argument is only an initial capacity, so its value never
                        // changes which elements end up in the list.
                        ArrayList updatedItems = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, currentItems));
                        int index = 0;

                        for (Object element : currentItems) {
                            int nextIndex = index + 1;
                            // The counter only turns negative once it has wrapped past
                            // Integer.MAX_VALUE, and that case goes to throwIndexOverflow instead
                            // of being compared with selectedIndex.
                            if (index < 0) {
                                CollectionUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            EditRequest request = (EditRequest) element;
                            int selected = dataSource.selectedIndex;
                            if (index == selected) {
                                // The cached action list for this index is dropped before the item
                                // is pointed at the saved file, so the list that addStroke builds
                                // for this index starts again from empty.
                                dataSource.bitmapCache.remove(Integer.valueOf(selected));
                                String path = savedFile.getPath();
                                EmptyList empty;
                                // Example: with items [a, b, c] and selectedIndex 1, the loop
                                // yields [a, b', c], where b' is a copy of b given the file path
                                // and two empty lists; a and c are the same objects as before.
                                request = EditRequest.copy(request, 0,
                                        path,
                                        null, null, null, null, null, null,
                                        empty = EmptyList.INSTANCE,
                                        empty,
                                        null, 18429);
                            }

                            updatedItems.add(request);
                            index = nextIndex;
                        }

                        // A new list object replaces the old one in the holder; the old list is
                        // not modified in place.
                        qualityHolder.items = updatedItems;
                    }
                }

                // This runs even when no file was resolved, so every variant-8 commit that reaches
                // here emits rebuilt spacing.
                TextSpacing spacing = TextSpacing.of(uiState.layout, false, false, 2);

                SendingUiState updatedState = SendingUiState.copy(uiState, 0,
                        qualityHolder.items,
                        false,
                        null,
                        null,
                        null,
                        spacing,
                        null,
                        6135);

                stateFlow.setValue(updatedState); // emit updated state
                return;
            }
            default: {
                SendingDataSource dataSource = (SendingDataSource) parent.dataSource;
                QualityHolder qualityHolder = dataSource.sendingState;
                MutableStateFlow stateFlow = dataSource.sendingStateFlow;

                Object currentValue = stateFlow.getValue();
                SendingUiState uiState = currentValue instanceof SendingUiState ? (SendingUiState) currentValue : null;
                if (uiState == null) return;

                // No bounds check is needed here: an out-of-range selectedIndex such as -1 matches
                // no position, so the new list holds the same elements in the same order.
                Iterable currentItems = (Iterable) qualityHolder.items;
                ArrayList updatedItems = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, currentItems));
                int index = 0;

                for (Object element : currentItems) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    EditRequest request = (EditRequest) element;
                    if (index == dataSource.selectedIndex) {
                        // The selected item is rebuilt through EditRequest.copy with every value
                        // argument passed as null.
                        request = EditRequest.copy(request, 0,
                                null, null, null, null, null, null, null, null, null, null, 32511);
                    }

                    updatedItems.add(request);
                    index = nextIndex;
                }

                qualityHolder.items = updatedItems;

                // Unlike variant 8, the emitted state takes the freshly built list directly and
                // carries a new ToggleValue(false).
                SendingUiState updatedState = SendingUiState.copy(uiState, 0,
                        updatedItems,
                        false,
                        null,
                        new ToggleValue(false),
                        null,
                        null,
                        null,
                        7671);

                stateFlow.setValue(updatedState); // emit updated state
                return;
            }
        }
    }

    /**
     * Both variants let flip choose the item change: true clears something on the selected item
     * first, and false points it at its resolved file. The UI change differs by variant: it is the
     * flipped flag for 2 and panel visibility otherwise.
     */
    public void setFlipped(boolean flip) {
        // This counter is used only by the variant-2 loop; the default branch keeps its own
        // itemIndex.
        int index = 0;
        switch (this.variant) {
            case 2: {
                SendingDataSource dataSource = (SendingDataSource) parent.dataSource;
                MutableStateFlow stateFlow = dataSource.sendingStateFlow;
                QualityHolder qualityHolder = dataSource.sendingState;

                // resetCrop runs before the state is read, so it takes effect even when the call
                // then returns because the flow does not hold a SendingUiState.
                if (flip) {
                    dataSource.resetCrop();
                }

                Object currentValue = stateFlow.getValue();
                SendingUiState uiState = currentValue instanceof SendingUiState ? (SendingUiState) currentValue : null;
                if (uiState == null) return;

                List items = uiState.items;
                // Only a false flip rewrites the item from the resolved file; the check, lookup
                // and copy follow commitEdit's variant 8, except that one empty list is passed and
                // bitmapCache is left alone.
                if (!flip) {
                    int selectedIndex = dataSource.selectedIndex;
                    if (selectedIndex >= 0 && selectedIndex < items.size()) {
                        EditRequest targetRequest = (EditRequest) items.get(dataSource.selectedIndex);
                        File savedFile = dataSource.settings.resolveFile(targetRequest);

                        if (savedFile != null) {
                            // Point the selected item at the resolved file
                            Iterable currentItems = (Iterable) qualityHolder.items;
                            ArrayList updatedItems = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, currentItems));

                            for (Object element : currentItems) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionUtilsKt.throwIndexOverflow();
                                    throw null;
                                }
                                EditRequest request = (EditRequest) element;
                                if (index == dataSource.selectedIndex) {
                                    String path = savedFile.getPath();
                                    request = EditRequest.copy(request,
                                            0,
                                            path,
                                            null, null, null, null,
                                            EmptyList.INSTANCE,
                                            null,
                                            null,
                                            null,
                                            null,
                                            32637);
                                }

                                updatedItems.add(request);
                                index = nextIndex;
                            }

                            qualityHolder.items = updatedItems;
                        }
                    }
                }

                // The flag is inverted from the current UI state rather than taken from flip, so
                // two calls in a row bring it back to where it started.
                boolean toggled = !uiState.flags.flipped;
                FlipState flags = new FlipState(toggled);
                SendingUiState updatedState = SendingUiState.copy(uiState, 0,
                        qualityHolder.items,
                        false,
                        null,
                        null,
                        flags,
                        null, null,
                        7159);

                stateFlow.setValue(updatedState);
                return;
            }
            default: {
                SendingDataSource dataSource = (SendingDataSource) parent.dataSource;
                MutableStateFlow stateFlow = dataSource.sendingStateFlow;
                QualityHolder qualityHolder = dataSource.sendingState;

                // With flip true the selected item is copied with an empty list and stored before
                // the state is read, so this write also stays when the call ends early below.
                if (flip) {
                    Iterable currentItems = (Iterable) qualityHolder.items;
                    ArrayList updatedItems = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, currentItems));
                    int itemIndex = 0;
                    for (Object element : currentItems) {
                        int nextIndex = itemIndex + 1;
                        if (itemIndex < 0) {
                            CollectionUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        EditRequest request = (EditRequest) element;
                        if (itemIndex == dataSource.selectedIndex) {
                            request = EditRequest.copy(request, 0,
                                    null, null, null, null, EmptyList.INSTANCE, null, null, null, null,
                                    null, 32735);
                        }

                        updatedItems.add(request);
                        itemIndex = nextIndex;
                    }
                    qualityHolder.items = updatedItems;
                }

                Object currentValue = stateFlow.getValue();
                SendingUiState uiState = currentValue instanceof SendingUiState ? (SendingUiState) currentValue : null;
                if (uiState == null) return;

                List items = uiState.items;
                // The same resolved-file rewrite as in variant 2 runs here, and only when flip is
                // false, so it never follows the empty-list copy above in the same call.
                if (!flip) {
                    int selectedIndex = dataSource.selectedIndex;
                    if (selectedIndex >= 0 && selectedIndex < items.size()) {
                        EditRequest targetRequest = (EditRequest) items.get(dataSource.selectedIndex);
                        File savedFile = dataSource.settings.resolveFile(targetRequest);

                        if (savedFile != null) {
                            // Point the selected item at the resolved file
                            Iterable currentItems = (Iterable) qualityHolder.items;
                            ArrayList updatedItems = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, currentItems));
                            int itemIndex = 0;

                            for (Object element : currentItems) {
                                int nextIndex = itemIndex + 1;
                                if (itemIndex < 0) {
                                    CollectionUtilsKt.throwIndexOverflow();
                                    throw null;
                                }
                                EditRequest request = (EditRequest) element;
                                if (itemIndex == dataSource.selectedIndex) {
                                    String path = savedFile.getPath();
                                    request = EditRequest.copy(request,
                                            0,
                                            path,
                                            null, null, null, null,
                                            EmptyList.INSTANCE,
                                            null,
                                            null,
                                            null,
                                            null,
                                            32637);
                                }

                                updatedItems.add(request);
                                itemIndex = nextIndex;
                            }

                            qualityHolder.items = updatedItems;
                        }
                    }
                }

                ToolPanelState panelState = uiState.toolPanelState;
                // Only panel visibility is inverted from its current value: for example, visible
                // true gives a copy with visible false, whatever flip was.
                ToolPanelState toggledPanel = ToolPanelState.copy(panelState, !panelState.visible, 0, 0.0F, 6);
                SendingUiState updatedState = SendingUiState.copy(uiState, 0,
                        qualityHolder.items,
                        false,
                        toggledPanel,
                        null,
                        null,
                        null, null,
                        7927);

                stateFlow.setValue(updatedState);
                return;
            }
        }
    }

    /**
     * Adds a stroke to the selected item and records one manual blur action for that item's index
     * in bitmapCache.
     */
    public void addStroke(Stroke stroke) {
        ActivityHolder this_ = this.parent;

        // A new PathItem is filled from the stroke's fields, so the item list never holds the
        // Stroke object itself.
        PathItem item = new PathItem();
        item.path = stroke.path;
        item.startX = stroke.startX;
        item.startY = stroke.startY;
        item.endX = stroke.endX;
        item.endY = stroke.endY;
        item.bounds = stroke.bounds;
        item.weight = stroke.weight;

        // The store-store fence keeps the field writes above ordered before later stores, such as
        // placing the item into a list, so other threads do not see it half filled.
        VarHandle.storeStoreFence();
        PathItem pathItem = item;

        SendingDataSource dataSource = (SendingDataSource) this_.dataSource;
        MutableStateFlow stateFlow = dataSource.sendingStateFlow;

        QualityHolder qualityHolder = dataSource.sendingState;

        Iterable items = (Iterable) qualityHolder.items;
        ArrayList updatedItems = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, items));

        int index = 0;
        for (Object element : items) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }

            EditRequest request = (EditRequest) element;
            // Only the selected index touches bitmapCache; with no match, for example
            // selectedIndex -1, the cache is unchanged and every item is kept as it was.
            if (index == dataSource.selectedIndex) {
                LinkedHashMap blurActions = dataSource.bitmapCache;
                Integer key = index;
                Object actions = blurActions.get(key);
                // A list is created and stored on first use, so each index keeps one list that
                // grows by one MANUAL entry per stroke; for example, three strokes on item 2 leave
                // bitmapCache[2] holding [MANUAL, MANUAL, MANUAL].
                if (actions == null) {
                    actions = new ArrayList<>();
                    blurActions.put(key, actions);
                }
                ((List) actions).add(BlurActionType.MANUAL);
                // The new stroke list comes from CollectionJoiner.append, given the new PathItem
                // and the request's existing strokes.
                request = EditRequest.copy(request, 0,
                        null, null, null, null, null, null, null,
                        /* strokes = */ CollectionJoiner.append(pathItem,
                                (Collection) request.strokes),
                        null, null, 30719);
            }

            updatedItems.add(request);
            index = nextIndex;
        }

        // The items are stored before the state check, so the stroke and cache entry persist even
        // when no state is emitted.
        qualityHolder.items = updatedItems;

        Object currentValue = stateFlow.getValue();
        SendingUiState uiState = currentValue instanceof SendingUiState ? (SendingUiState) currentValue : null;
        if (uiState == null) return;

        SendingUiState updatedState = SendingUiState.copy(uiState,
                0,
                qualityHolder.items,
                false,
                null,
                null,
                null,
                null,
                null,
                8183);

        stateFlow.setValue(updatedState); // emit updated state
    }

    /**
     * Applies gain to the selected item's crop through CropInfo.adjust and republishes the items.
     */
    public void adjustItemValue(float gain) {
        SendingDataSource dataSource = (SendingDataSource) parent.dataSource;
        MutableStateFlow stateFlow = dataSource.sendingStateFlow;
        QualityHolder qualityHolder = dataSource.sendingState;

        Iterable currentItems = (Iterable) qualityHolder.items;
        int index = 0;
        ArrayList updatedItems = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, currentItems));

        for (Object element : currentItems) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }

            EditRequest request = (EditRequest) element;
            // Example: with four items and selectedIndex 3, only the fourth item is copied with
            // the adjusted crop; the other three are the same objects.
            if (index == dataSource.selectedIndex) {
                request = EditRequest.copy(request,
                        0,
                        null, null, null, null, null, null,
                        CropInfo.adjust(request.crop, gain, 1),
                        null, null, null,
                        32255);
            }

            updatedItems.add(request);
            index = nextIndex;
        }

        // The new list is stored whether or not a state follows; the emit below happens only when
        // the flow holds a SendingUiState.
        qualityHolder.items = updatedItems;

        Object currentValue = stateFlow.getValue();
        SendingUiState uiState = currentValue instanceof SendingUiState ? (SendingUiState) currentValue : null;

        if (uiState != null) {
            stateFlow.setValue(SendingUiState.copy(uiState,
                    0,
                    qualityHolder.items,
                    false,
                    null,
                    null, null,
                    null,
                    null,
                    8183
            ));
        }
    }
}
