/*
 * Clamps one edge of a crop rectangle at a time while it is dragged. The clamps keep the crop
 * inside the image, between the min and max crop sizes, and at a fixed aspect ratio when one is
 * given. Each adjust method takes the requested edge position and moves touchOffset when the drag
 * overshoots the view or image. It then snaps to the image edge within snapMargin, enforces the
 * size limits and writes only its own edge back into cropWindowRect. The two static helpers
 * instead resize the other axis evenly to match the ratio and slide the rectangle back inside
 * bounds.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import com.canhub.cropper.CropWindowMoveHandler;

public final class CropWindowCalculator {

    public static final CropWindowCalculatorCompanion Companion = new CropWindowCalculatorCompanion();
    public CropWindowMoveHandler.Type type;
    /**
     * Size limits in the same units as the rectangles; every adjust method measures them from the
     * opposite edge, which it never moves.
     */
    public float minCropWidth;
    public float minCropHeight;
    public float maxCropWidth;
    public float maxCropHeight;
    /**
     * The adjust methods shift this in place when a drag passes the view or image edge, so it must
     * be set before an adjust call that overshoots.
     */
    public PointF touchOffset;

    /**
     * Makes the width equal height times aspectRatio by insetting both sides equally, then shifts
     * the rectangle sideways to undo any overflow past bounds; the height is untouched. Example:
     * width 200, height 100 and ratio 1.5 give an inset of 25 per side, so the width becomes 150.
     * A negative inset widens the rectangle. The right check runs last, so it decides the position
     * when the new width exceeds bounds.
     */
    public static void adjustLeftRightByAspectRatio(RectF rect, RectF bounds, float aspectRatio) {
        float widthInset = (rect.width() - rect.height() * aspectRatio) / 2.0f;
        rect.inset(widthInset, 0.0f);
        float left = rect.left;
        float boundsLeft = bounds.left;
        if (left < boundsLeft) {
            rect.offset(boundsLeft - left, 0.0f);
        }
        float right = rect.right;
        float boundsRight = bounds.right;
        if (right > boundsRight) {
            rect.offset(boundsRight - right, 0.0f);
        }
    }

    /**
     * Vertical counterpart of the method above: the height becomes width divided by aspectRatio
     * around the old centre, then the rectangle shifts to undo overflow past bounds, with the
     * bottom check applied last.
     */
    public static void adjustTopBottomByAspectRatio(RectF rect, RectF bounds, float aspectRatio) {
        float heightInset = (rect.height() - rect.width() / aspectRatio) / 2.0f;
        rect.inset(0.0f, heightInset);
        float top = rect.top;
        float boundsTop = bounds.top;
        if (top < boundsTop) {
            rect.offset(0.0f, boundsTop - top);
        }
        float bottom = rect.bottom;
        float boundsBottom = bounds.bottom;
        if (bottom > boundsBottom) {
            rect.offset(0.0f, boundsBottom - bottom);
        }
    }

    /**
     * Sets cropWindowRect.bottom from the requested bottom and keeps top fixed. leftMoves and
     * rightMoves say which vertical edges follow this one under a fixed ratio, so the width
     * implied by the new height can be kept inside the image.
     */
    public final void adjustBottom(RectF cropWindowRect, float bottom, RectF imageRect, int viewHeight, float snapMargin, float aspectRatio, boolean leftMoves, boolean rightMoves) {
        PointF offset = this.touchOffset;
        float limit = viewHeight;
        // Dampen movement past the view edge
        if (bottom > limit) {
            bottom = CommonUtils.divideAndOffset(bottom, limit, 1.05f, limit);
            offset.y -= (bottom - limit) / 1.1f;
        }
        // Each overshoot lowers touchOffset.y: by the damped amount past the view and by half the
        // distance past the image, and both can apply in one call.
        float imageBottom = imageRect.bottom;
        if (bottom > imageBottom) {
            offset.y -= (bottom - imageBottom) / 2.0f;
        }
        // The difference is negative whenever bottom lies past the image, so this also clamps any
        // overshoot to the image bottom, not only values within snapMargin.
        if (imageBottom - bottom < snapMargin) {
            bottom = imageBottom;
        }
        float top = cropWindowRect.top;
        // Min height, then max height, both measured from the fixed top, so max wins if the two
        // conflict. Example: top 100, requested bottom 400 and max height 250 give bottom 350.
        if (bottom - top < this.minCropHeight) {
            bottom = top + this.minCropHeight;
        }
        if (bottom - top > this.maxCropHeight) {
            bottom = top + this.maxCropHeight;
        }
        // Snaps again because the size clamps can push bottom back near or past the image edge.
        if (imageBottom - bottom < snapMargin) {
            bottom = imageBottom;
        }
        // With a ratio the width follows the height, so the height is clamped until the implied
        // width fits the width limits, without going past the image bottom. Example: top 100,
        // bottom 350, ratio 2 and maxCropWidth 400 give a width of 500, so bottom becomes
        // min(imageBottom, 300).
        if (aspectRatio > 0.0f) {
            float newWidth = (bottom - top) * aspectRatio;
            if (newWidth < this.minCropWidth) {
                bottom = Math.min(imageBottom, this.minCropWidth / aspectRatio + top);
                newWidth = (bottom - cropWindowRect.top) * aspectRatio;
            }
            if (newWidth > this.maxCropWidth) {
                bottom = Math.min(imageRect.bottom, this.maxCropWidth / aspectRatio + cropWindowRect.top);
                newWidth = (bottom - cropWindowRect.top) * aspectRatio;
            }
            // When only one horizontal edge follows, the width grows from the fixed opposite edge
            // and must stay inside the image on that side; when neither follows, nothing more is
            // checked.
            if (!leftMoves || !rightMoves) {
                if (leftMoves) {
                    float right = cropWindowRect.right;
                    float imageLeft = imageRect.left;
                    if (right - newWidth < imageLeft) {
                        bottom = Math.min(imageRect.bottom, (right - imageLeft) / aspectRatio + cropWindowRect.top);
                        newWidth = (bottom - cropWindowRect.top) * aspectRatio;
                    }
                }
                if (rightMoves) {
                    float left = cropWindowRect.left;
                    float imageRight = imageRect.right;
                    if (newWidth + left > imageRight) {
                        bottom = Math.min(bottom, Math.min(imageRect.bottom, (imageRight - left) / aspectRatio + cropWindowRect.top));
                    }
                }
            } else {
                // Both horizontal edges follow, so the whole image width is the limit: the height
                // is at most imageRect.width() / aspectRatio.
                float imageBottom2 = imageRect.bottom;
                float cropTop = cropWindowRect.top;
                bottom = Math.min(bottom, Math.min(imageBottom2, imageRect.width() / aspectRatio + cropTop));
            }
        }
        cropWindowRect.bottom = bottom;
    }

    /**
     * Mirror of adjustBottom for the left edge, with right fixed. Positions below zero count as
     * past the view, so no view width is needed. The clamps use max because left lies toward
     * smaller values.
     */
    public final void adjustLeft(RectF cropWindowRect, float left, RectF imageRect, float snapMargin, float aspectRatio, boolean topMoves, boolean bottomMoves) {
        PointF offset = this.touchOffset;
        // Dampen movement past the view edge
        if (left < 0.0f) {
            // left is negative here, so dividing by 1.05 pulls it toward zero and subtracting left
            // / 1.1 increases touchOffset.x.
            left /= 1.05f;
            offset.x -= left / 1.1f;
        }
        float imageLeft = imageRect.left;
        if (left < imageLeft) {
            offset.x -= (left - imageLeft) / 2.0f;
        }
        if (left - imageLeft < snapMargin) {
            left = imageLeft;
        }
        float right = cropWindowRect.right;
        if (right - left < this.minCropWidth) {
            left = right - this.minCropWidth;
        }
        if (right - left > this.maxCropWidth) {
            left = right - this.maxCropWidth;
        }
        if (left - imageLeft < snapMargin) {
            left = imageLeft;
        }
        if (aspectRatio > 0.0f) {
            float newHeight = (right - left) / aspectRatio;
            if (newHeight < this.minCropHeight) {
                left = Math.max(imageLeft, right - this.minCropHeight * aspectRatio);
                newHeight = (cropWindowRect.right - left) / aspectRatio;
            }
            if (newHeight > this.maxCropHeight) {
                left = Math.max(imageRect.left, cropWindowRect.right - this.maxCropHeight * aspectRatio);
                newHeight = (cropWindowRect.right - left) / aspectRatio;
            }
            // If only topMoves or only bottomMoves is set, the implied height must fit between the
            // fixed vertical edge and the image; if both are set, it must fit the full image
            // height.
            if (!topMoves || !bottomMoves) {
                if (topMoves) {
                    float bottom = cropWindowRect.bottom;
                    float imageTop = imageRect.top;
                    if (bottom - newHeight < imageTop) {
                        left = Math.max(imageRect.left, cropWindowRect.right - (bottom - imageTop) * aspectRatio);
                        newHeight = (cropWindowRect.right - left) / aspectRatio;
                    }
                }
                if (bottomMoves) {
                    float top = cropWindowRect.top;
                    float imageBottom = imageRect.bottom;
                    if (newHeight + top > imageBottom) {
                        left = Math.max(left, Math.max(imageRect.left, cropWindowRect.right - ((imageBottom - top) * aspectRatio)));
                    }
                }
            } else {
                left = Math.max(left, Math.max(imageRect.left, cropWindowRect.right - (imageRect.height() * aspectRatio)));
            }
        }
        cropWindowRect.left = left;
    }

    /**
     * Like adjustBottom on the horizontal axis: left stays fixed, overshoot past viewWidth goes
     * through CommonUtils.divideAndOffset, and a ratio ties the implied height to the height
     * limits and the image.
     */
    public final void adjustRight(RectF cropWindowRect, float right, RectF imageRect, int viewWidth, float snapMargin, float aspectRatio, boolean topMoves, boolean bottomMoves) {
        PointF offset = this.touchOffset;
        float limit = viewWidth;
        // Dampen movement past the view edge
        if (right > limit) {
            right = CommonUtils.divideAndOffset(right, limit, 1.05f, limit);
            offset.x -= (right - limit) / 1.1f;
        }
        float imageRight = imageRect.right;
        if (right > imageRight) {
            offset.x -= (right - imageRight) / 2.0f;
        }
        if (imageRight - right < snapMargin) {
            right = imageRight;
        }
        float left = cropWindowRect.left;
        // Example: left 50, requested right 60 and minCropWidth 40 give right 90; the snap check
        // then runs again against the image right.
        if (right - left < this.minCropWidth) {
            right = left + this.minCropWidth;
        }
        if (right - left > this.maxCropWidth) {
            right = left + this.maxCropWidth;
        }
        if (imageRight - right < snapMargin) {
            right = imageRight;
        }
        if (aspectRatio > 0.0f) {
            float newHeight = (right - left) / aspectRatio;
            if (newHeight < this.minCropHeight) {
                right = Math.min(imageRight, this.minCropHeight * aspectRatio + left);
                newHeight = (right - cropWindowRect.left) / aspectRatio;
            }
            if (newHeight > this.maxCropHeight) {
                right = Math.min(imageRect.right, this.maxCropHeight * aspectRatio + cropWindowRect.left);
                newHeight = (right - cropWindowRect.left) / aspectRatio;
            }
            if (!topMoves || !bottomMoves) {
                if (topMoves) {
                    float bottom = cropWindowRect.bottom;
                    float imageTop = imageRect.top;
                    if (bottom - newHeight < imageTop) {
                        right = Math.min(imageRect.right, (bottom - imageTop) * aspectRatio + cropWindowRect.left);
                        newHeight = (right - cropWindowRect.left) / aspectRatio;
                    }
                }
                if (bottomMoves) {
                    float top = cropWindowRect.top;
                    float imageBottom = imageRect.bottom;
                    if (newHeight + top > imageBottom) {
                        right = Math.min(right, Math.min(imageRect.right, (imageBottom - top) * aspectRatio + cropWindowRect.left));
                    }
                }
            } else {
                float imageRight2 = imageRect.right;
                float cropLeft = cropWindowRect.left;
                right = Math.min(right, Math.min(imageRight2, imageRect.height() * aspectRatio + cropLeft));
            }
        }
        cropWindowRect.right = right;
    }

    /**
     * Mirror of adjustBottom for the top edge, with bottom fixed. Negative positions are damped as
     * in adjustLeft, and the clamps use max.
     */
    public final void adjustTop(RectF cropWindowRect, float top, RectF imageRect, float snapMargin, float aspectRatio, boolean leftMoves, boolean rightMoves) {
        PointF offset = this.touchOffset;
        // Dampen movement past the view edge
        if (top < 0.0f) {
            top /= 1.05f;
            offset.y -= top / 1.1f;
        }
        float imageTop = imageRect.top;
        if (top < imageTop) {
            offset.y -= (top - imageTop) / 2.0f;
        }
        if (top - imageTop < snapMargin) {
            top = imageTop;
        }
        float bottom = cropWindowRect.bottom;
        if (bottom - top < this.minCropHeight) {
            top = bottom - this.minCropHeight;
        }
        if (bottom - top > this.maxCropHeight) {
            top = bottom - this.maxCropHeight;
        }
        if (top - imageTop < snapMargin) {
            top = imageTop;
        }
        if (aspectRatio > 0.0f) {
            float newWidth = (bottom - top) * aspectRatio;
            if (newWidth < this.minCropWidth) {
                // Example: bottom 300, ratio 2 and minCropWidth 200 need a height of 100, so top
                // becomes max(imageTop, 200).
                top = Math.max(imageTop, bottom - this.minCropWidth / aspectRatio);
                newWidth = (cropWindowRect.bottom - top) * aspectRatio;
            }
            if (newWidth > this.maxCropWidth) {
                top = Math.max(imageRect.top, cropWindowRect.bottom - this.maxCropWidth / aspectRatio);
                newWidth = (cropWindowRect.bottom - top) * aspectRatio;
            }
            if (!leftMoves || !rightMoves) {
                if (leftMoves) {
                    float right = cropWindowRect.right;
                    float imageLeft = imageRect.left;
                    if (right - newWidth < imageLeft) {
                        top = Math.max(imageRect.top, cropWindowRect.bottom - (right - imageLeft) / aspectRatio);
                        newWidth = (cropWindowRect.bottom - top) * aspectRatio;
                    }
                }
                if (rightMoves) {
                    float left = cropWindowRect.left;
                    float imageRight = imageRect.right;
                    if (newWidth + left > imageRight) {
                        top = Math.max(top, Math.max(imageRect.top, cropWindowRect.bottom - (imageRight - left) / aspectRatio));
                    }
                }
            } else {
                top = Math.max(top, Math.max(imageRect.top, cropWindowRect.bottom - imageRect.width() / aspectRatio));
            }
        }
        // Only the top edge is written; left and right stay as they were even when a ratio is set.
        cropWindowRect.top = top;
    }
}
