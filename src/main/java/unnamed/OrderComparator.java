/*
 * Compares Comparable values in natural order when mode is 0 and in reverse order for any other
 * mode. Two shared instances cover both directions.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public static final OrderComparator NATURAL_ORDER = new OrderComparator(0);
    public static final OrderComparator REVERSE_ORDER = new OrderComparator(1);
    public final int mode;

    public OrderComparator(int n) {
        this.mode = n;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Any mode other than 0 swaps the operands, so compare(1, 2) returns a positive value
        // here.
        switch (this.mode) {
            default: {
                Comparable a = (Comparable)o1;
                Comparable b = (Comparable)o2;
                // Calling getClass on each operand throws NullPointerException for a null argument
                // before compareTo runs.
                a.getClass();
                b.getClass();
                return b.compareTo(a);
            }
            case 0: 
        }
        Comparable a = (Comparable)o1;
        Comparable b = (Comparable)o2;
        a.getClass();
        b.getClass();
        return a.compareTo(b);
    }

    @Override
    public final Comparator reversed() {
        // Returns the opposite shared instance: mode 0 gives REVERSE_ORDER, and any other mode
        // gives NATURAL_ORDER.
        switch (this.mode) {
            default: {
                return NATURAL_ORDER;
            }
            case 0: 
        }
        return REVERSE_ORDER;
    }
}
