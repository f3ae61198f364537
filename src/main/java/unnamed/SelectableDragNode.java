/*
 * Tracks a press through two input streams: regular pointer changes go in downPointer and indirect
 * changes in dragStartPointer. On the Main pass each stream starts a press by consuming and
 * storing a change. It finishes the press once every change is released. It cancels through
 * cancelDrag when another change is consumed or when a change leaves the bounds or passes touch
 * slop. The Final pass only cancels.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.input.pointer.PointerEventPass;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public class SelectableDragNode extends androidx.compose.foundation.a {
    /**
     * Non-null while a regular pointer press is tracked.
     */
    public PointerChange downPointer;
    /**
     * Indirect counterpart of downPointer, kept separate so each stream's press can be cancelled
     * alone.
     */
    public IndirectPointerInputChange dragStartPointer;

    @Override
    public final void d0(PointerEventData pointerEvent, PointerEventPass pointerEventPass, long j) {
        super.d0(pointerEvent, pointerEventPass, j);
        if (pointerEventPass == PointerEventPass.Main) {
            if (this.downPointer != null) {
                List changes = pointerEvent.changes;
                int size = changes.size();
                for (int i = 0; i < size; i++) {
                    // The first change still down sends control to the cancel check and then
                    // returns, so the press finishes only once every change has gone up.
                    if (!PointerChangeChecks.changedToUp((PointerChange) changes.get(i))) {
                        // Not all pointers are up yet: cancel if one was consumed or left the bounds.
                        long extendedBounds = Z0(j);
                        int size2 = changes.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            PointerChange change = (PointerChange) changes.get(i2);
                            // A consumed change or one outside the bounds cancels; otherwise the
                            // press stays tracked until a later event.
                            if (change.isConsumed() || PointerChangeChecks.isOutOfBounds(change, j, extendedBounds)) {
                                cancelDrag(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((PointerChange) changes.get(0)).consume();
                // All changes are up: element 0 is consumed, and the tracked press is cleared
                // whether or not v holds.
                if (v) {
                    PointerChange pressed = this.downPointer;
                    pressed.getClass();
                    b1(pressed.position, false);
                    w.invoke();
                }
                this.downPointer = null;
                return;
            }
            // With nothing tracked, a passing check starts a press stored from element 0 of the
            // event.
            if (androidx.compose.foundation.gestures.r.f(pointerEvent, true)) {
                PointerChange first = (PointerChange) pointerEvent.changes.get(0);
                first.consume();
                this.downPointer = first;
                if (v) {
                    d1(first);
                    return;
                }
            }
        } else if (pointerEventPass == PointerEventPass.Final && this.downPointer != null) {
            List changes = pointerEvent.changes;
            int size3 = changes.size();
            for (int i3 = 0; i3 < size3; i3++) {
                PointerChange change = (PointerChange) changes.get(i3);
                // The tracked change is excluded because the Main pass consumed it itself.
                if (change.isConsumed() && change != this.downPointer) {
                    cancelDrag(false);
                    return;
                }
            }
        }
    }

    /**
     * Drops any regular-pointer press after the base work runs.
     */
    @Override
    public final void g0() {
        super.g0();
        cancelDrag(false);
    }

    @Override
    public final boolean g1(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final void h1(KeyEvent keyEvent) {
        w.invoke();
    }

    /**
     * The flag picks the stream: true clears the indirect press and false the regular one, and the
     * other field is kept.
     */
    public final void cancelDrag(boolean z) {
        if (z) {
            this.dragStartPointer = null;
        } else {
            this.downPointer = null;
        }
        a1(z);
    }

    @Override
    public final void r0() {
        cancelDrag(true);
    }

    @Override
    public final void t0(IndirectPointerEventData event, PointerEventPass pointerEventPass) {
        List list = (ArrayList) event.changes;
        e1();
        // The item is created once while A is null; the fence orders the owner write before T0
        // receives the item.
        if (v && A == null) {
            EmojiPickerItem item = new EmojiPickerItem();
            item.owner = this;
            VarHandle.storeStoreFence();
            T0(item);
            A = item;
        }
        if (pointerEventPass == PointerEventPass.Main) {
            if (this.dragStartPointer == null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Any change going down starts the press, but element 0 is the one consumed
                    // and stored; if element 1 goes down while element 0 is idle, element 0
                    // becomes dragStartPointer.
                    if (FlingUtils.changedToDown((IndirectPointerInputChange) list.get(i))) {
                        IndirectPointerInputChange first = (IndirectPointerInputChange) list.get(0);
                        first.consumed = true;
                        this.dragStartPointer = first;
                        if (v) {
                            c1(first);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            int size2 = list.size();
            int i2 = 0;
            while (i2 < size2) {
                IndirectPointerInputChange change = (IndirectPointerInputChange) list.get(i2);
                // Pointers that were just released are skipped.
                if (!change.consumed && change.previousPressed && !change.pressed) {
                    i2++;
                    continue;
                }
                // Reached at the first unreleased change: every change is then checked once and
                // the method returns, so the press finishes only when all changes are released.
                float touchSlop = ((TouchConfiguration) NodeLocals.currentValueOf(this, androidx.compose.ui.platform.m.t)).getTouchSlop();
                int size3 = list.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    IndirectPointerInputChange other = (IndirectPointerInputChange) list.get(i3);
                    long position = other.position;
                    IndirectPointerInputChange start = this.dragStartPointer;
                    start.getClass();
                    // A change 10 away from the start with slop 8 cancels; one exactly 8 away does
                    // not, because the test is strictly greater.
                    boolean movedTooFar = Math.abs(OffsetHolder.getDistance(OffsetHolder.minus(position, start.position))) > touchSlop;
                    if (other.consumed || movedTooFar) {
                        cancelDrag(true);
                        return;
                    }
                }
                return;
            }
            ((IndirectPointerInputChange) list.get(0)).consumed = true;
            // Every change is released: element 0 is consumed, and the press is cleared whether or
            // not v holds.
            if (v) {
                IndirectPointerInputChange start = this.dragStartPointer;
                start.getClass();
                b1(start.position, true);
                w.invoke();
            }
            this.dragStartPointer = null;
            return;
        }
        if (pointerEventPass == PointerEventPass.Final && this.dragStartPointer != null) {
            int size4 = list.size();
            for (int i4 = 0; i4 < size4; i4++) {
                IndirectPointerInputChange change = (IndirectPointerInputChange) list.get(i4);
                if (change.consumed && change != this.dragStartPointer) {
                    cancelDrag(true);
                    return;
                }
            }
        }
    }

    public SelectableDragNode(SemanticsKey sx, IndicationFactory indicationFactory, boolean z, boolean z2, String str, SemanticsRole role, Function0 composeLambda) {
        super(sx, indicationFactory, z, z2, str, role, composeLambda);
    }
}
