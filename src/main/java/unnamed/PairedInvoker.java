/*
 * Runs two stored callbacks one after the other, first and then second, and returns Unit. The
 * index fixed at construction selects a switch branch, and every branch runs the same pair in the
 * same order. Only indexes 16 and 17 skip a callback that is null; for every other index both
 * fields must be non-null or a NullPointerException is thrown. An exception thrown by first stops
 * second from running and propagates to the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairedInvoker implements Function0 {

    /**
     * Any int is accepted; values below 0 or above 18 take the default branch.
     */
    public final int index;
    /**
     * Public and mutable, so they can be assigned after construction; they must be set before
     * invoke for the unchecked indexes.
     */
    public Function0 first, second;

    public PairedInvoker(int index) {
        this.index = index;
    }

    /**
     * Always returns Unit.INSTANCE; whatever the callbacks return is discarded.
     */
    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        // Example: index 3 runs first then second and throws if either is null, while index 16
        // with first null runs only second, and with both null it just returns Unit.
        switch (index) {
            case 0:
                Function0<Unit> first0 = this.first;
                // Both fields are read into locals before either runs, so if first reassigns
                // second during its call, the earlier second still runs.
                Function0<Unit> second0 = this.second;
                // Order matters here: second starts only after first returns normally.
                first0.invoke();
                second0.invoke();
                return unit;
            case 1:
                Function0<Unit> first1 = this.first;
                Function0<Unit> second1 = this.second;
                first1.invoke();
                second1.invoke();
                return unit;
            case 2:
                Function0<Unit> first2 = this.first;
                Function0<Unit> second2 = this.second;
                first2.invoke();
                second2.invoke();
                return unit;
            case 3:
                Function0<Unit> first3 = this.first;
                Function0<Unit> second3 = this.second;
                first3.invoke();
                second3.invoke();
                return unit;
            case 4:
                Function0<Unit> first4 = this.first;
                Function0<Unit> second4 = this.second;
                first4.invoke();
                second4.invoke();
                return unit;
            case 5:
                Function0<Unit> first5 = this.first;
                Function0<Unit> second5 = this.second;
                first5.invoke();
                second5.invoke();
                return unit;
            case 6:
                Function0<Unit> first6 = this.first;
                Function0<Unit> second6 = this.second;
                first6.invoke();
                second6.invoke();
                return unit;
            case 7:
                Function0<Unit> first7 = this.first;
                Function0<Unit> second7 = this.second;
                first7.invoke();
                second7.invoke();
                return unit;
            case 8:
                Function0<Unit> first8 = this.first;
                Function0<Unit> second8 = this.second;
                first8.invoke();
                second8.invoke();
                return unit;
            case 9:
                Function0<Unit> first9 = this.first;
                Function0<Unit> second9 = this.second;
                first9.invoke();
                second9.invoke();
                return unit;
            case 10:
                Function0<Unit> first10 = this.first;
                Function0<Unit> second10 = this.second;
                first10.invoke();
                second10.invoke();
                return unit;
            case 11:
                Function0<Unit> first11 = this.first;
                Function0<Unit> second11 = this.second;
                first11.invoke();
                second11.invoke();
                return unit;
            case 12:
                Function0<Unit> first12 = this.first;
                Function0<Unit> second12 = this.second;
                first12.invoke();
                second12.invoke();
                return unit;
            case 13:
                Function0<Unit> first13 = this.first;
                Function0<Unit> second13 = this.second;
                first13.invoke();
                second13.invoke();
                return unit;
            case 14:
                Function0<Unit> first14 = this.first;
                Function0<Unit> second14 = this.second;
                first14.invoke();
                second14.invoke();
                return unit;
            case 15:
                Function0<Unit> first15 = this.first;
                Function0<Unit> second15 = this.second;
                first15.invoke();
                second15.invoke();
                return unit;
            case 16:
                Function0<Unit> first16 = this.first;
                Function0<Unit> second16 = this.second;
                // The null checks make this branch tolerate an unset callback, either one or both.
                if (first16 != null)
                    first16.invoke();
                if (second16 != null)
                    second16.invoke();
                return unit;
            case 17:
                Function0 first17 = this.first;
                Function0 second17 = this.second;
                // Same tolerant handling as index 16, reading each field once.
                if (first17 != null)
                    first17.invoke();
                if (second17 != null)
                    second17.invoke();
                return unit;
            case 18:
                Function0<Unit> first18 = this.first;
                Function0<Unit> second18 = this.second;
                first18.invoke();
                second18.invoke();
                return unit;
            // Negative indexes and any above 18 land here and, like 0 to 15 and 18, need both
            // callbacks non-null.
            default:
                Function0<Unit> first19 = this.first;
                Function0<Unit> second19 = this.second;
                first19.invoke();
                second19.invoke();
                return unit;
        }
    }

}
