/*
 * One mutable record works in three modes, and the constructor fixes the mode in type. In mode 1
 * it is a layout anchor built from position, coordinate, layoutFromEnd and valid; helper must
 * already hold a ViewOrientationHelper before assignCoordinate or assignFromView run. In mode 2
 * helper is a growable byte buffer. updatePosition raises layoutFromEnd when its argument matches
 * position, appendBytes then writes at coordinate while the flag is up, and consumePendingScroll
 * lowers the flag, subtracts from coordinate and marks the record valid. Mode 0 only holds a
 * PlaybackSnapshot.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

public final class AnchorInfo {

    public boolean valid;
    public Object helper;
    public int coordinate;
    public boolean layoutFromEnd;
    public int position;
    /**
     * The constructors set type to 0, 1 or 2. Only reset and toString branch on it.
     */
    public final int type;

    public AnchorInfo(PlaybackSnapshot helper) {
        this.type = 0;
        this.helper = helper;
    }

    public AnchorInfo() {
        this.type = 1;
        reset();
    }

    public AnchorInfo(int position) {
        this.type = 2;
        this.position = position;
        // The mode 2 buffer starts at 131 bytes with byte 2 set to 1, and appendBytes grows it
        // when needed.
        byte[] bArr = new byte[131];
        this.helper = bArr;
        bArr[2] = 1;
    }

    /**
     * Copies bArr[i, i2) to the buffer at offset coordinate, but only while layoutFromEnd is set.
     * When space runs short the buffer grows to twice the needed length: with coordinate 3 and 200
     * new bytes, a 131-byte buffer becomes 406 bytes. If i2 is less than i the length is negative
     * and System.arraycopy throws.
     */
    public final void appendBytes(int i, int i2, byte[] bArr) {
        if (layoutFromEnd) {
            int i3 = i2 - i;
            byte[] bArr2 = (byte[]) helper;
            if (bArr2.length < coordinate + i3) {
                helper = Arrays.copyOf(bArr2, (coordinate + i3) * 2);
            }
            System.arraycopy(bArr, i, (byte[]) helper, coordinate, i3);
            coordinate += i3;
        }
    }

    /**
     * Takes getEndAfterPadding when laid out from the end and getMode otherwise.
     */
    public final void assignCoordinate() {
        coordinate = layoutFromEnd ? ((ViewOrientationHelper) helper).getEndAfterPadding()
                : ((ViewOrientationHelper) helper).getMode();
    }

    public final void assignFromView(int position, View view) {
        int modeInOther;
        ViewOrientationHelper viewOrientationHelper = (ViewOrientationHelper) helper;
        // The offset from previousSize counts as 0 while previousSize is Integer.MIN_VALUE. A
        // negative offset selects the clamped paths below.
        if (Integer.MIN_VALUE == viewOrientationHelper.previousSize) {
            modeInOther = 0;
        } else {
            modeInOther = viewOrientationHelper.getModeInOther() - viewOrientationHelper.previousSize;
        }
        if (modeInOther >= 0) {
            this.position = position;
            if (layoutFromEnd) {
                ViewOrientationHelper viewOrientationHelper2 = (ViewOrientationHelper) helper;
                int viewStart = viewOrientationHelper2.getViewStart(view);
                ViewOrientationHelper viewOrientationHelper3 = (ViewOrientationHelper) helper;
                if (Integer.MIN_VALUE == viewOrientationHelper3.previousSize) {
                    modeInOther = 0;
                } else {
                    modeInOther = viewOrientationHelper3.getModeInOther() - viewOrientationHelper3.previousSize;
                }
                this.coordinate = viewStart + modeInOther;
                return;
            }
            this.coordinate = ((ViewOrientationHelper) helper).getViewMeasurementInOther(view);
            return;
        }
        this.position = position;
        if (layoutFromEnd) {
            // This works out to coordinate = viewStart + offset. Example: getEndAfterPadding 1000,
            // offset -50 and viewStart 900 give 150 here and coordinate 850. If getViewEnd is 900
            // and getMode is 0, min is -50, so coordinate moves forward by min(150, 50) to 900.
            int endAfterPadding = (((ViewOrientationHelper) helper).getEndAfterPadding() - modeInOther) - ((ViewOrientationHelper) helper).getViewStart(view);
            this.coordinate = ((ViewOrientationHelper) helper).getEndAfterPadding() - endAfterPadding;
            if (endAfterPadding > 0) {
                int viewEnd = this.coordinate - ((ViewOrientationHelper) helper).getViewEnd(view);
                int mode = ((ViewOrientationHelper) helper).getMode();
                int min = viewEnd - (Math.min(((ViewOrientationHelper) helper).getViewMeasurementInOther(view) - mode, 0) + mode);
                if (min < 0) {
                    this.coordinate = Math.min(endAfterPadding, -min) + this.coordinate;
                    return;
                }
                return;
            }
            return;
        }
        // The start-side case begins at the view's measurement. It is pulled back by at most mode2
        // when the view's end would pass the clamped end limit computed below.
        int viewMeasurementInOther = ((ViewOrientationHelper) helper).getViewMeasurementInOther(view);
        int mode2 = viewMeasurementInOther - ((ViewOrientationHelper) helper).getMode();
        this.coordinate = viewMeasurementInOther;
        if (mode2 > 0) {
            int viewEnd2 = ((ViewOrientationHelper) helper).getViewEnd(view) + viewMeasurementInOther;
            int endAfterPadding2 = ((ViewOrientationHelper) helper).getEndAfterPadding() - modeInOther;
            int viewStart2 = endAfterPadding2 - ((ViewOrientationHelper) helper).getViewStart(view);
            int min2 = ((ViewOrientationHelper) helper).getEndAfterPadding()
                    - Math.min(0, viewStart2);
            int i = min2 - viewEnd2;
            if (i < 0) {
                this.coordinate = viewMeasurementInOther - Math.min(mode2, -i);
            }
        }
    }

    /**
     * Does nothing and returns false unless the flag is set. Otherwise it subtracts i from
     * coordinate, clears the flag, sets valid and returns true.
     */
    public final boolean consumePendingScroll(int i) {
        if (!layoutFromEnd) {
            return false;
        }
        coordinate -= i;
        layoutFromEnd = false;
        valid = true;
        return true;
    }

    public final void offsetPosition(int i) {
        // A positive step sets layoutFromEnd. This method never clears it.
        layoutFromEnd |= i > 0;
        position += i;
    }

    /**
     * Only mode 1 also resets position to -1 and coordinate to Integer.MIN_VALUE. The other modes
     * keep both values.
     */
    public final void reset() {
        switch (type) {
            case 1:
                position = -1;
                coordinate = Integer.MIN_VALUE;
                layoutFromEnd = false;
                valid = false;
                break;
            default:
                layoutFromEnd = false;
                valid = false;
                break;
        }
    }

    public final void updatePosition(int i) {
        // Must be called with the flag clear, which Preconditions2.checkStateNoMessage checks.
        Preconditions2.checkStateNoMessage(!layoutFromEnd);
        boolean z = false;
        if (i == position) {
            z = true;
        }
        // The flag goes up only when i equals position. Example: with position 7,
        // updatePosition(7) starts appending at offset 3 and updatePosition(5) leaves the flag
        // off.
        layoutFromEnd = z;
        if (z) {
            coordinate = 3;
            valid = false;
        }
    }

    public final String toString() {
        // Only mode 1 prints its fields. The other modes use Object's default text.
        switch (type) {
            case 1:
                StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
                sb.append(position);
                sb.append(", mCoordinate=");
                sb.append(coordinate);
                sb.append(", mLayoutFromEnd=");
                sb.append(layoutFromEnd);
                sb.append(", mValid=");
                return ExceptionMessages.appendBooleanAndClose(sb, valid, '}');
            default:
                return super.toString();
        }
    }
}
