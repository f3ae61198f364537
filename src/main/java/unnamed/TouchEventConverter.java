/*
 * Turns each Android MotionEvent into one PointerInputData per pointer and returns that list with
 * the event in a CallbackWrapper; a cancel or outside event returns null. convert is the entry
 * point: it calls resetOnToolChange and trackPointerIds, builds the records with toPointerInput,
 * then prunes ids with removeStalePointers. Across calls the class keeps pointerIds, which maps
 * platform pointer ids to long ids taken from nextId. It also keeps stylusPointers, which flags
 * ids reported as hovered, and the gesture state hasStylusDown, isStylusActive and downPosition.
 * The events list is one shared instance that every convert clears.
 */
package unnamed;

import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class TouchEventConverter {
    public boolean hasStylusDown;
    public boolean isStylusActive;
    public ArrayList events;
    public SparseLongArray pointerIds;
    /**
     * Ids in this set are reported as hovered and keep their id through their own up event in
     * removeStalePointers.
     */
    public SparseBooleanArray stylusPointers;
    /**
     * Only ever increases, so a platform pointer id that is removed and then seen again gets a new
     * id.
     */
    public long nextId;
    /**
     * Screen position captured at the down of a two-finger swipe, packed with x in the high 32
     * bits and y in the low 32 bits.
     */
    public OffsetHolder downPosition;
    public LongValueMap velocity;
    public int lastToolType;
    public int lastSource;

    public final void trackPointerIds(MotionEvent event) {
        SparseLongArray sparseLongArray = this.pointerIds;
        // Actions 0 and 5 are down and pointer down, and 9 is hover enter; no other action assigns
        // an id here.
        int actionMasked = event.getActionMasked();
        if (actionMasked != 0 && actionMasked != 5) {
            if (actionMasked == 9) {
                int pointerId = event.getPointerId(0);
                if (sparseLongArray.indexOfKey(pointerId) < 0) {
                    sparseLongArray.put(pointerId, this.nextId++);
                }
            }
        } else {
            int actionIndex = event.getActionIndex();
            int pointerId = event.getPointerId(actionIndex);
            if (sparseLongArray.indexOfKey(pointerId) < 0) {
                sparseLongArray.put(pointerId, this.nextId++);
                // Tool type 3 is the mouse, whose pointer id is flagged in stylusPointers as soon
                // as it goes down.
                if (event.getToolType(actionIndex) == 3) {
                    this.stylusPointers.put(pointerId, true);
                }
            }
        }
    }

    public final void resetOnToolChange(MotionEvent event) {
        // Only single-pointer events are checked; with several pointers the stored tool type and
        // source stay as they are.
        if (event.getPointerCount() == 1) {
            int toolType = event.getToolType(0);
            int source = event.getSource();
            if (toolType == this.lastToolType && source == this.lastSource) {
                return;
            }
            this.lastToolType = toolType;
            this.lastSource = source;
            this.stylusPointers.clear();
            this.pointerIds.clear();
        }
    }

    public final CallbackWrapper convert(MotionEvent motionEvent, androidx.compose.ui.platform.c view) {
        SparseBooleanArray stylusPointers = this.stylusPointers;
        ArrayList events = this.events;
        int actionMasked = motionEvent.getActionMasked();
        // Cancel (3) and outside (4) drop every id and flag and produce no result.
        if (actionMasked == 3 || actionMasked == 4) {
            this.pointerIds.clear();
            stylusPointers.clear();
            this.hasStylusDown = false;
            this.isStylusActive = false;
            this.downPosition = null;
            return null;
        }
        // The reset must run before tracking, or ids assigned for this event could be cleared
        // straight away.
        resetOnToolChange(motionEvent);
        trackPointerIds(motionEvent);
        // Hover enter, move and exit (9, 7, 10) never count as down; scroll (8) counts as down
        // only while a button is pressed.
        boolean isHover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
        boolean isScroll = actionMasked == 8;
        if (isHover) {
            stylusPointers.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }
        // upIndex is the lifted pointer: 0 for up (1), the action index for pointer up (6), and
        // otherwise -1, which matches no index.
        int upIndex = actionMasked != 1 ? actionMasked != 6 ? -1 : motionEvent.getActionIndex() : 0;
        events.clear();
        if (motionEvent.getActionMasked() == 0) {
            // hasStylusDown is set at a down that is a two-finger swipe (3) or a pinch (5), or
            // that comes from a mouse (8194) or touchpad (1048584) source with no buttons held.
            boolean isGestureClassification = motionEvent.getClassification() == 3 || motionEvent.getClassification() == 5;
            boolean isButtonlessMouse = motionEvent.getButtonState() == 0 && (motionEvent.isFromSource(8194) || motionEvent.isFromSource(1048584));
            if (isGestureClassification || isButtonlessMouse) {
                this.hasStylusDown = true;
            }
        }
        // A two-finger swipe builds only one record, for index 0 and not down, with its screen
        // position pinned to downPosition for the whole gesture.
        if (motionEvent.getClassification() == 3) {
            this.isStylusActive = true;
            if (motionEvent.getActionMasked() == 0) {
                float rawX = motionEvent.getRawX(0);
                float rawY = motionEvent.getRawY(0);
                // Example: x 1.0 and y 2.0 pack to 0x3F80000040000000; masking y keeps the
                // sign-extended bits of a negative y from overwriting x.
                this.downPosition = OffsetHolder.box((long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL);
            }
            events.add(toPointerInput(view, motionEvent, this.downPosition, 0, false));
        } else {
            this.isStylusActive = false;
            int pointerCount = motionEvent.getPointerCount();
            for (int i = 0; i < pointerCount; i++) {
                // Example: a pointer up with action index 1 on two pointers marks pointer 0 as
                // down and pointer 1 as not down.
                events.add(toPointerInput(view, motionEvent, null, i, !isHover && i != upIndex && (!isScroll || motionEvent.getButtonState() != 0)));
            }
        }
        if (motionEvent.getActionMasked() == 1) {
            this.hasStylusDown = false;
            this.isStylusActive = false;
            this.downPosition = null;
        }
        removeStalePointers(motionEvent);
        motionEvent.getEventTime();
        CallbackWrapper callbackWrapper = new CallbackWrapper(19);
        callbackWrapper.first = events;
        callbackWrapper.second = motionEvent;
        VarHandle.storeStoreFence();
        return callbackWrapper;
    }

    public final PointerInputData toPointerInput(androidx.compose.ui.platform.c view, MotionEvent motionEvent, OffsetHolder offsetHolder, int i, boolean down) {
        int pointerId = motionEvent.getPointerId(i);
        SparseLongArray sparseLongArray = this.pointerIds;
        // A pointer that is not yet tracked gets the next id here, so every record carries an id
        // even when tracking skipped its action.
        int indexOfKey = sparseLongArray.indexOfKey(pointerId);
        long id;
        if (indexOfKey >= 0) {
            id = sparseLongArray.valueAt(indexOfKey);
        } else {
            id = this.nextId;
            this.nextId = 1L + id;
            sparseLongArray.put(pointerId, id);
        }
        float pressure = motionEvent.getPressure(i);
        float x = motionEvent.getX(i);
        float y = motionEvent.getY(i);
        long packedX = Float.floatToRawIntBits(x);
        // originalPosition keeps the event's own x and y, packed with x high and y low.
        long originalPosition = Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32;
        long rawPosition;
        long position;
        // Without a pinned offset, the raw screen position of this pointer is packed and passed to
        // view.I, whose result becomes position.
        if (i == 0) {
            if (offsetHolder != null) {
                rawPosition = offsetHolder.packedValue;
            } else {
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                long packedRawX = Float.floatToRawIntBits(rawX);
                rawPosition = Float.floatToRawIntBits(rawY) & 0xffffffffL | packedRawX << 32;
            }
            position = view.I(rawPosition);
        } else {
            if (offsetHolder != null) {
                rawPosition = offsetHolder.packedValue;
            } else {
                float rawX = motionEvent.getRawX(i);
                float rawY = motionEvent.getRawY(i);
                long packedRawX = Float.floatToRawIntBits(rawX);
                rawPosition = Float.floatToRawIntBits(rawY) & 0xffffffffL | packedRawX << 32;
            }
            position = view.I(rawPosition);
        }
        // Maps the MotionEvent tool type to the pointer type code
        int toolType = motionEvent.getToolType(i);
        int pointerType;
        // Tool mapping: unknown gives 0; finger gives 1, or 2 when it comes from a mouse or
        // touchpad source, unless hasStylusDown is set and isStylusActive is not; stylus gives 3;
        // mouse gives 2; eraser gives 4; any other value gives 0.
        if (toolType != 0) {
            pointerType = 2;
            if (toolType == 1) {
                if (!motionEvent.isFromSource(8194) && !motionEvent.isFromSource(1048584) || this.hasStylusDown && !this.isStylusActive) {
                    pointerType = 1;
                }
            } else if (toolType == 2) {
                pointerType = 3;
            } else if (toolType != 3) {
                pointerType = toolType == 4 ? 4 : 0;
            }
        } else {
            pointerType = 0;
        }
        int historySize = motionEvent.getHistorySize();
        ArrayList historical = new ArrayList<>(historySize);
        int historyCount = motionEvent.getHistorySize();
        for (int historyIndex = 0; historyIndex < historyCount; historyIndex++) {
            float historicalX = motionEvent.getHistoricalX(i, historyIndex);
            float historicalY = motionEvent.getHistoricalY(i, historyIndex);
            // 2139095040 is the float exponent mask, so only samples whose x and y are both finite
            // are kept, and NaN or infinite samples are dropped.
            if ((Float.floatToRawIntBits(historicalX) & 0x7fffffff) < 2139095040
                    && (Float.floatToRawIntBits(historicalY) & 0x7fffffff) < 2139095040) {
                long historicalPosition = (long) Float.floatToRawIntBits(historicalX) << 32
                        | Float.floatToRawIntBits(historicalY) & 0xffffffffL;
                long historicalEventTime = motionEvent.getHistoricalEventTime(historyIndex);
                // Axis 52 is the pinch scale factor; a value of 0 or less becomes 1, so a missing
                // scale reads as no scaling.
                float historicalScale = motionEvent.getHistoricalAxisValue(52, i, historyIndex);
                float scale = historicalScale > 0.0F ? historicalScale : 1.0F;
                long historicalPan = 0L;
                // Only two-finger swipes carry a pan, read from scroll-distance axes 50 and 51;
                // other samples keep 0.
                if (motionEvent.getClassification() == 3) {
                    float historicalPanX = motionEvent.getHistoricalAxisValue(50, i, historyIndex);
                    float historicalPanY = motionEvent.getHistoricalAxisValue(51, i, historyIndex);
                    historicalPan = (long) Float.floatToRawIntBits(historicalPanX) << 32
                            | Float.floatToRawIntBits(historicalPanY) & 0xffffffffL;
                }
                historical.add(new HistoricalPointer(historicalEventTime, historicalPosition, scale, historicalPan, historicalPosition));
            }
        }
        long scrollDelta;
        if (motionEvent.getActionMasked() == 8) {
            float horizontal = motionEvent.getAxisValue(10);
            // Horizontal scroll axis 10 goes in the high bits and the negated vertical axis 9 in
            // the low bits; adding 0.0F turns -0.0 into +0.0 when the vertical axis is 0.
            float vertical = -motionEvent.getAxisValue(9) + 0.0F;
            scrollDelta = (long) Float.floatToRawIntBits(horizontal) << 32 | Float.floatToRawIntBits(vertical) & 0xffffffffL;
        } else {
            scrollDelta = 0L;
        }
        float gestureScale = 1.0F;
        if (motionEvent.getClassification() == 5) {
            float axisValue = motionEvent.getAxisValue(52, i);
            if (axisValue > 0.0F) {
                gestureScale = axisValue;
            }
        }
        long panOffset = 0L;
        if (motionEvent.getClassification() == 3) {
            float panX = motionEvent.getAxisValue(50, i);
            float panY = motionEvent.getAxisValue(51, i);
            panOffset = (long) Float.floatToRawIntBits(panX) << 32 | Float.floatToRawIntBits(panY) & 0xffffffffL;
        }
        boolean hovered = this.stylusPointers.get(motionEvent.getPointerId(i), false);
        long eventTime = motionEvent.getEventTime();
        PointerInputData pointerInputData = new PointerInputData();
        pointerInputData.id = id;
        pointerInputData.uptime = eventTime;
        pointerInputData.positionOnScreen = rawPosition;
        pointerInputData.position = position;
        pointerInputData.down = down;
        pointerInputData.pressure = pressure;
        pointerInputData.type = pointerType;
        pointerInputData.hovered = hovered;
        pointerInputData.historical = historical;
        pointerInputData.scrollDelta = scrollDelta;
        pointerInputData.gestureScale = gestureScale;
        pointerInputData.panOffset = panOffset;
        pointerInputData.originalPosition = originalPosition;
        VarHandle.storeStoreFence();
        return pointerInputData;
    }

    public final void removeStalePointers(MotionEvent event) {
        SparseBooleanArray stylusPointers = this.stylusPointers;
        SparseLongArray sparseLongArray = this.pointerIds;
        int actionMasked = event.getActionMasked();
        // On up or pointer up the lifted id is dropped, unless it is flagged in stylusPointers,
        // which keeps a hovering pointer's id.
        if (actionMasked == 1 || actionMasked == 6) {
            int pointerId = event.getPointerId(event.getActionIndex());
            if (!stylusPointers.get(pointerId, false)) {
                sparseLongArray.delete(pointerId);
                stylusPointers.delete(pointerId);
            }
        }
        // Example: with ids 0, 1 and 2 tracked and an event holding pointers 0 and 2, 3 > 2, so id
        // 1 is removed. The loop runs backward because removeAt shifts later entries.
        if (sparseLongArray.size() > event.getPointerCount()) {
            for (int size = sparseLongArray.size() - 1; -1 < size; size--) {
                int keyAt = sparseLongArray.keyAt(size);
                int pointerCount = event.getPointerCount();
                boolean found = false;
                for (int pointerIndex = 0; pointerIndex < pointerCount; pointerIndex++) {
                    if (event.getPointerId(pointerIndex) == keyAt) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    sparseLongArray.removeAt(size);
                    stylusPointers.delete(keyAt);
                }
            }
        }
    }
}
