/*
 * Feeds window insets and display-cutout data into per-type animation and inset state objects,
 * which are held in animationStates and keyed by entries of LayoutDefaultsRegistry.defaults. The
 * view listener and the animation callback are installed on the parent view when one exists.
 * Outside an animation, onApplyWindowInsets passes insets to updateInsetsState. Between onPrepare
 * and onStart, incoming insets are held in savedInsets. onStart uses them as the animation target,
 * onProgress copies the fraction, alpha and duration into the state, and onEnd resets that state.
 * Every visible change increments changeCounter and then calls ClipboardHelper.notifyChange.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsetsAnimation;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.runtime.MutableState;
import androidx.core.view.WindowInsetsCompat;
import androidx.compose.runtime.SnapshotStateKt;

public final class InsetsAnimationCallback3 extends InsetsAnimationCallback2 implements Runnable, WindowInsetsListener, View.OnAttachStateChangeListener {
    /**
     * Bit mask of the inset types with an animation in progress; onStart sets bits and onEnd or
     * run clears them.
     */
    public int animatingTypes;
    /**
     * True from onPrepare until onStart or run; while it is set, incoming insets are stored rather
     * than applied.
     */
    public boolean animationRunning;
    public ScheduledRequests animationStates;
    public SelectionState changeCounter;
    public CutoutStateList cutoutRects;
    public SnapshotStateList cutoutRectList;
    /**
     * Most recent insets received while animationRunning was set; onStart uses them as the
     * animation target.
     */
    public WindowInsetsCompat savedInsets;

    public InsetsAnimationCallback3(int i, int typeMask) {
        super(i, typeMask);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // While an animation is being prepared, the insets are kept for onStart rather than
        // applied, so the state does not jump to the final value before the animation starts.
        if (this.animationRunning) {
            this.savedInsets = windowInsetsCompat;
        } else if (this.animatingTypes == 0) {
            this.updateInsetsState(windowInsetsCompat);
        }
        return windowInsetsCompat;
    }

    @Override
    public final void onEnd(AnimationHolder animationHolder) {
        this.animationRunning = false;
        int typeMask = ((WindowInsetsAnimation) animationHolder.holder.delegate).getTypeMask();
        int current = this.animatingTypes;
        // Clears only the ended animation's type bits; for example, animatingTypes 0b1010 with
        // typeMask 0b0010 becomes 0b1000, so other animations in progress keep their bits.
        int inverted = (-1) ^ typeMask;
        this.animatingTypes = current & inverted;
        this.savedInsets = null;
        // Types with no registered LayoutDefaults entry only have their mask bits cleared.
        LayoutDefaults layoutDefaults = (LayoutDefaults) LayoutDefaultsRegistry.defaults.get(typeMask);
        if (layoutDefaults != null) {
            AnimationState state = (AnimationState) animationStates.get(layoutDefaults);
            state.fractionAnimatable.setFloatValue(0.0f);
            state.alphaAnimatable.setFloatValue(1.0f);
            state.durationAnimatable.setLongValue(0L);
            state.fractionAnimatable.setFloatValue(0.0f);
            ((MutableStateFlowImpl) state.animating).setValue(false);
            // Start and end are set back to -1, the same value for both, once the animation has
            // finished.
            state.startInsets = (-1);
            state.endInsets = (-1);
            // Bumping the counter before notifyChange lets observers of the counter see that the
            // animation state was reset.
            changeCounter.setIntValue(changeCounter.getIntValue() + 1);
            ClipboardHelperCompanion.Companion.getClass();
            ClipboardHelper.notifyChange();
        }
    }

    @Override
    public final void onPrepare() {
        this.animationRunning = true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Listeners go on the parent view when the attached view has one, and on the view itself
        // otherwise; detach must pick the view the same way so that it removes them from that same
        // view.
        ViewParent parent = view.getParent();
        View parentView;
        if (parent instanceof View) {
            parentView = (View) parent;
        } else {
            parentView = null;
        }
        if (parentView != null) {
            view = parentView;
        }
        WeakHashMap weakHashMap = ViewCompatUtils.viewMap;
        // Installs this object as both the insets listener and the animation callback, so it
        // receives plain inset changes as well as animation frames.
        ViewCompatApi.setOnApplyWindowInsetsListener(view, this);
        ViewCompatUtils.setWindowInsetsAnimationCallback(view, this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewParent parent = view.getParent();
        View parentView;
        if (parent instanceof View) {
            parentView = (View) parent;
        } else {
            parentView = null;
        }
        if (parentView != null) {
            view = parentView;
        }
        WeakHashMap weakHashMap = ViewCompatUtils.viewMap;
        ViewCompatApi.setOnApplyWindowInsetsListener(view, null);
        // Clears the animation callback through the platform View method on the same view that
        // attach chose.
        view.setWindowInsetsAnimationCallback(null);
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List list) {
        int size = ((Collection) list).size();
        // Each running animation in the list is matched to its state through its type mask, and
        // only states marked as animating by onStart are updated.
        for (int holderIndex = 0; holderIndex < size; holderIndex++) {
            AnimationHolder animationHolder = (AnimationHolder) list.get(holderIndex);
            int typeMask = ((WindowInsetsAnimation) animationHolder.holder.delegate).getTypeMask();
            LayoutDefaults layoutDefaults = (LayoutDefaults) LayoutDefaultsRegistry.defaults.get(typeMask);
            if (layoutDefaults != null) {
                AnimationState animationState = (AnimationState) animationStates.get(layoutDefaults);
                if ((Boolean) ((MutableStateFlowImpl) animationState.animating).getValue()) {
                    DelegatingHolder holder = animationHolder.holder;
                    WindowInsetsAnimation fractionSource = (WindowInsetsAnimation) holder.delegate;
                    WindowInsetsAnimation animation = (WindowInsetsAnimation) holder.delegate;
                    float fraction = fractionSource.getInterpolatedFraction();
                    animationState.fractionAnimatable.setFloatValue(fraction);
                    float alphaValue = animation.getAlpha();
                    animationState.alphaAnimatable.setFloatValue(alphaValue);
                    long duration = animation.getDurationMillis();
                    animationState.durationAnimatable.setLongValue(duration);
                }
            }
        }
        // After the animation values are copied, the frame's insets are applied to every
        // registered type through updateInsetsState.
        this.updateInsetsState(windowInsetsCompat);
        return windowInsetsCompat;
    }

    @Override
    public final UserActivityState onStart(AnimationHolder animationHolder, UserActivityState userActivityState) {
        // The saved insets, taken before they are cleared, are the values the animation is heading
        // towards.
        WindowInsetsCompat insets = this.savedInsets;
        this.animationRunning = false;
        this.savedInsets = null;
        DelegatingHolder holder = animationHolder.holder;
        // Animations with zero duration, or with no insets saved since onPrepare, are not tracked
        // as animations; the next updateInsetsState call applies their insets directly.
        if (((WindowInsetsAnimation) holder.delegate).getDurationMillis() > 0L && insets != null) {
            int typeMask = ((WindowInsetsAnimation) holder.delegate).getTypeMask();
            this.animatingTypes |= typeMask;
            LayoutDefaults layoutDefaults = (LayoutDefaults) LayoutDefaultsRegistry.defaults.get(typeMask);
            if (layoutDefaults != null) {
                AnimationState animationState = (AnimationState) animationStates.get(layoutDefaults);
                ViewInsets viewInsets = insets.impl.getInsets(typeMask);
                // Packs the four sides into one long as left, top, right and bottom in 16-bit
                // fields from high to low; for example, top 24 and bottom 48 with zero sides give
                // (24 << 32) | 48.
                long packedHigh = (long) viewInsets.left << 48 | (long) viewInsets.top << 32 | (long) viewInsets.right << 16;
                long targetInsets = viewInsets.bottom | packedHigh;
                long currentInsets = animationState.insets;
                // An animation is recorded only when the target differs from the current insets;
                // the start is the current value and the end is the target.
                if (!PackedInsets.isEqual(targetInsets, currentInsets)) {
                    animationState.startInsets = currentInsets;
                    animationState.endInsets = targetInsets;
                    ((MutableStateFlowImpl) animationState.animating).setValue(true);
                    WindowInsetsAnimation fractionSource = (WindowInsetsAnimation) holder.delegate;
                    WindowInsetsAnimation animation = (WindowInsetsAnimation) holder.delegate;
                    float fraction = fractionSource.getInterpolatedFraction();
                    animationState.fractionAnimatable.setFloatValue(fraction);
                    float alphaValue = animation.getAlpha();
                    animationState.alphaAnimatable.setFloatValue(alphaValue);
                    long duration = animation.getDurationMillis();
                    animationState.durationAnimatable.setLongValue(duration);
                    changeCounter.setIntValue(changeCounter.getIntValue() + 1);
                    ClipboardHelperCompanion.Companion.getClass();
                    ClipboardHelper.notifyChange();
                }
            }
        }
        // The incoming state is passed back unchanged.
        return userActivityState;
    }

    /**
     * Writes the current insets for every registered type into its AnimationState and updates the
     * root entry from waterfall insets and the cutout rect lists from the display cutout. It then
     * bumps changeCounter and notifies at most once, however many values changed.
     */
    public final void updateInsetsState(WindowInsetsCompat windowInsetsCompat) {
        SelectionState counter = this.changeCounter;
        ScheduledRequests states = this.animationStates;
        SnapshotStateList rectList = this.cutoutRectList;
        CutoutStateList allRects = this.cutoutRects;
        IntKeyScatterMap layoutDefaults = LayoutDefaultsRegistry.defaults;
        // Reads the scatter map's backing arrays directly: control bytes in groups of eight per
        // long, with keys and values in the parallel slots.
        int[] keys = layoutDefaults.keys;
        Object[] values = layoutDefaults.values;
        long[] controlBytes = layoutDefaults.controlBytes;
        int lastIdx = controlBytes.length - 2;
        // changed: some state was updated; hasInsets: a changed value or the cutout list is non-empty
        boolean changed = false;
        boolean hasInsets = false;
        if (lastIdx >= 0) {
            int idx = 0;
            while (true) {
                long currentSlot = controlBytes[idx];
                // Skips a group of eight control bytes when every slot in it is empty or deleted.
                if ((~currentSlot << 7 & currentSlot & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Gives 8 slots for every group before the last, and 7 for the last group; for
                    // example, with lastIdx 2, idx 0 gives 8 and idx 2 gives 7.
                    int slotCount = 8 - (~(idx - lastIdx) >>> 31);
                    for (int slotIdx = 0; slotIdx < slotCount; slotIdx++) {
                        // A control byte below 128 marks an occupied slot; the low byte of
                        // currentSlot is the slot being checked.
                        if ((currentSlot & 0xFFL) < 128L) {
                            // Each long covers eight slots, so group idx and slot slotIdx map to
                            // entry idx*8 + slotIdx in the keys and values arrays.
                            int entry = (idx << 3) + slotIdx;
                            int slotType = keys[entry];
                            LayoutDefaults defaults = (LayoutDefaults) values[entry];
                            InsetsController controller = windowInsetsCompat.impl;
                            ViewInsets availableInsets = controller.getInsets(slotType);
                            long availableHigh = (long) availableInsets.left << 48 | (long) availableInsets.top << 32 | (long) availableInsets.right << 16;
                            long packedAvailable = availableInsets.bottom | availableHigh;
                            AnimationState stateEntry = (AnimationState) states.get(defaults);
                            if (!PackedInsets.isEqual(packedAvailable, stateEntry.insets)) {
                                stateEntry.insets = packedAvailable;
                                boolean isZero = PackedInsets.isEqual(packedAvailable, 0L);
                                changed = true;
                                if (!isZero) {
                                    hasInsets = true;
                                }
                            }
                            // Insets ignoring visibility are read and stored for every type except
                            // 8.
                            if (slotType != 8) {
                                ViewInsets ignoringVisibility = controller.getInsetsIgnoringVisibility(slotType);
                                long ignoringHigh = (long) ignoringVisibility.left << 48 | (long) ignoringVisibility.top << 32 | (long) ignoringVisibility.right << 16;
                                long packedIgnoringVisibility = ignoringVisibility.bottom | ignoringHigh;
                                if (!PackedInsets.isEqual(stateEntry.ignoringVisibilityInsets, packedIgnoringVisibility)) {
                                    stateEntry.ignoringVisibilityInsets = packedIgnoringVisibility;
                                    boolean isZero = PackedInsets.isEqual(packedIgnoringVisibility, 0L);
                                    changed = true;
                                    if (!isZero) {
                                        hasInsets = true;
                                    }
                                }
                            }
                            ((MutableStateFlowImpl) stateEntry.visible).setValue(controller.isVisible(slotType));
                        }
                        // Shifts the next slot's control byte into the low byte.
                        currentSlot >>= 8;
                    }
                    // Only the last group gives a slotCount other than 8, so this ends the scan
                    // after it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (idx == lastIdx) {
                    break;
                }
                idx++;
            }
        }
        CutoutHolder cutout = windowInsetsCompat.impl.getDisplayCutout();
        long waterfallInsets;
        // With no display cutout, the root entry's insets fall back to zero.
        if (cutout == null) {
            waterfallInsets = 0L;
        } else {
            ViewInsets viewInsets = ViewInsets.from(cutout.cutout.getWaterfallInsets());
            long waterfallHigh = (long) viewInsets.left << 48 | (long) viewInsets.top << 32 | (long) viewInsets.right << 16;
            waterfallInsets = viewInsets.bottom | waterfallHigh;
        }
        LayoutDefaults.Companion.getClass();
        // The root entry takes the cutout's waterfall insets for both its normal and
        // ignoring-visibility values, and counts as visible whenever they are nonzero.
        AnimationState rootState = (AnimationState) states.get(LayoutDefaultsKeys.ROOT);
        ((MutableStateFlowImpl) rootState.visible).setValue(!PackedInsets.isEqual(waterfallInsets, 0L));
        if (!PackedInsets.isEqual(rootState.insets, waterfallInsets)) {
            rootState.insets = waterfallInsets;
            rootState.ignoringVisibilityInsets = waterfallInsets;
            boolean isZero = PackedInsets.isEqual(waterfallInsets, 0L);
            changed = true;
            if (!isZero) {
                hasInsets = true;
            }
        }
        // Without a cutout, any tracked rects are dropped, and that counts as a change.
        if (cutout == null) {
            if (allRects.size > 0) {
                allRects.clear();
                rectList.clear();
                changed = true;
            }
        } else {
            List<Rect> boundingRects = cutout.cutout.getBoundingRects();
            // The two rect lists are trimmed or grown to match the number of cutout bounding
            // rects; for example, with 1 tracked and 3 reported, two entries are appended.
            if (boundingRects.size() < allRects.size) {
                allRects.removeRange(boundingRects.size(), allRects.size);
                rectList.removeRange(boundingRects.size(), rectList.size());
                changed = true;
            } else {
                for (int growthCount = boundingRects.size() - allRects.size; growthCount > 0; growthCount--) {
                    // Each appended state starts as the matching bounding rect and uses structural
                    // equality; its label entry carries the new size, so the first one added is
                    // labelled 1.
                    allRects.add(SnapshotStateKt.mutableStateOf(boundingRects.get(allRects.size), SnapshotStateKt.structuralEqualityPolicy()));
                    rectList.add(androidx.compose.ui.layout.d.a("display cutout rect ".concat(String.valueOf(allRects.size))));
                    changed = true;
                }
            }
            Collection<Rect> collection = boundingRects;
            int rectCount = collection.size();
            for (int rectIdx = 0; rectIdx < rectCount; rectIdx++) {
                Rect rect = boundingRects.get(rectIdx);
                MutableState stateRef = (MutableState) allRects.getState(rectIdx);
                // The rects are compared by value, and each state is written only when its rect
                // differs.
                if (!TextUtils2.safeEquals(stateRef.getValue(), rect)) {
                    stateRef.setValue(rect);
                    changed = true;
                }
            }
            if (!collection.isEmpty()) {
                hasInsets = true;
            }
        }
        // While the counter is still 0, a pass that only produced zero insets and no cutout rects
        // sends no notification.
        if (!hasInsets && counter.getIntValue() == 0) {
            return;
        }
        if (!changed) {
            return;
        }
        // One increment and one notifyChange per pass, no matter how many entries changed.
        counter.setIntValue(counter.getIntValue() + 1);
        ClipboardHelperCompanion.Companion.getClass();
        ClipboardHelper.notifyChange();
    }

    @Override
    public final void run() {
        // Handles the case where onPrepare ran but onStart never followed: all animating bits are
        // dropped and any insets held back meanwhile are applied.
        if (this.animationRunning) {
            this.animatingTypes = 0;
            this.animationRunning = false;
            WindowInsetsCompat insets = this.savedInsets;
            if (insets != null) {
                this.updateInsetsState(insets);
                this.savedInsets = null;
            }
        }
    }
}
