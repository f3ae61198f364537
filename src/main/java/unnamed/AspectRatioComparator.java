/*
 * Orders objects in one of two ways, chosen by the constructor. The two-ratio constructor ranks
 * candidate aspect ratios against a requested one. Each ratio is scaled into a box whose sides are
 * the target ratio's numerator and denominator. Candidates whose box covers the requested box come
 * first, smallest area first. The no-argument constructor chains two comparators held in the
 * public fields, which must be assigned before compare runs. It breaks ties of the first
 * comparator by comparing each argument's c field.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Comparator;

public final class AspectRatioComparator implements Comparator {

    /**
     * 0 selects ratio ranking; any other value takes the chained-comparator path.
     */
    public final int mode;
    public Object ratioOrSecondary;
    public Object boundsOrPrimary;

    public AspectRatioComparator() {
        mode = 1;
    }

    public AspectRatioComparator(Rational rational, Rational rational2) {
        mode = 0;
        ratioOrSecondary = rational2 == null ? new Rational(4, 3) : rational2;
        // Must follow the target assignment, since scaledRect reads ratioOrSecondary.
        boundsOrPrimary = scaledRect(rational);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        switch (mode) {
            case 0:
                Rational rational = (Rational) obj;
                Rational rational2 = (Rational) obj2;
                RectF bounds = (RectF) this.boundsOrPrimary;
                if (rational.equals(rational2)) {
                    result = 0;
                } else {
                    RectF rect1 = scaledRect(rational);
                    RectF rect2 = scaledRect(rational2);
                    // A box covers the requested one when it is at least as wide and at least as
                    // tall; every box starts at the origin, so sizes alone decide.
                    boolean fits1 = rect1.width() >= bounds.width() && rect1.height() >= bounds.height();
                    boolean fits2 = rect2.width() >= bounds.width() && rect2.height() >= bounds.height();
                    if (!fits1 || !fits2) {
                        // When exactly one box covers the requested box, that one sorts first.
                        if (fits1) {
                            result = -1;
                        } else if (fits2) {
                            result = 1;
                        } else {
                            // When neither covers, the larger overlap sorts first. With target 4/3
                            // and requested 16/9 the bounds are 4 by 2.25, and ratio 1/1 gives a 3
                            // by 3 box overlapping 3 × 2.25 = 6.75.
                            result = -((int) Math.signum((overlapArea(rect1, bounds) - overlapArea(rect2, bounds))));
                        }
                    } else {
                        // When both cover, the smaller area sorts first, so 4/3 (4 by 3, area 12)
                        // precedes any covering box of greater area.
                        result = (int) Math.signum(((rect1.width() * rect1.height()) - (rect2.width() * rect2.height())));
                    }
                }
                return result;
            default:
                int compare = ((Comparator) this.boundsOrPrimary).compare(obj, obj2);
                if (compare != 0) {
                    return compare;
                }
                return ((Comparator) this.ratioOrSecondary).compare(((androidx.compose.ui.semantics.c) obj).c, ((androidx.compose.ui.semantics.c) obj2).c);
        }
    }

    // Fits the given ratio into a rect sized by the target ratio.
    public RectF scaledRect(Rational rational) {
        Rational target = (Rational) this.ratioOrSecondary;
        float floatValue = rational.floatValue();
        float floatValue2 = target.floatValue();
        if (floatValue == floatValue2) {
            return new RectF(0.0f, 0.0f, target.getNumerator(), target.getDenominator());
        }
        // A ratio wider than the target pins the width to the target numerator and shrinks the
        // height: target 4/3 with 16/9 gives 4 by 9·4/16 = 2.25. Otherwise the height is pinned to
        // the target denominator: 1/1 gives 3 by 3.
        if (rational.floatValue() > target.floatValue()) {
            return new RectF(0.0f, 0.0f, target.getNumerator(),
                    (float) rational.getDenominator() * target.getNumerator() / rational.getNumerator());
        } else {
            return new RectF(0.0f, 0.0f, (float) rational.getNumerator() * target.getDenominator() / rational.getDenominator(),
                    target.getDenominator());
        }
    }

    public static float overlapArea(RectF rectF, RectF rectF2) {
        // Both rectangles start at the origin, so the overlap is the smaller width times the
        // smaller height.
        return (rectF.width() < rectF2.width() ? rectF.width() : rectF2.width()) * (rectF.height() < rectF2.height() ? rectF.height() : rectF2.height());
    }
}
