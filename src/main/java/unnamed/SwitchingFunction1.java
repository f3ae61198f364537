/*
 * Routes one argument to delegate in one of four ways chosen by selector. It can wrap a color in a
 * selection event, open a read-only snapshot observed by delegate, turn delegate's result for a
 * type into a string, or divide a number by one million before passing it on. delegate must be set
 * before invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class SwitchingFunction1 implements Function1 {
    public Function1 delegate;
    public final int selector;

    public SwitchingFunction1(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0: {
                // Only the color's packed long goes into the event, and the caller gets UnitResult
                // rather than the delegate's return value.
                long color = ((Color2) obj).packedValue;
                DrawColorSelected event = new DrawColorSelected();
                event.color = color;
                VarHandle.storeStoreFence();
                this.delegate.invoke(event);
                return UnitResult.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.snapshots.a invalid = (androidx.compose.runtime.snapshots.a) obj;
                long id;
                synchronized (Snapshots.lock) {
                    // Post-increment under the lock gives each snapshot a distinct id: with
                    // nextSnapshotId at 7, this snapshot gets 7 and the counter moves to 8.
                    id = Snapshots.nextSnapshotId++;
                }
                Function1 readObserver = this.delegate;
                ReadonlySnapshot snapshot = new ReadonlySnapshot(id, invalid);
                snapshot.readObserver = readObserver;
                snapshot.snapshotCount = 1;
                VarHandle.storeStoreFence();
                return snapshot;
            }
            case 2: {
                Function1 delegate = this.delegate;
                TypeDescriptor type = (TypeDescriptor) obj;
                type.getClass();
                // The type is null-checked first, and the delegate's result must be non-null for
                // toString to succeed.
                return delegate.invoke(type).toString();
            }
            default: {
                long longValue = ((Number) obj).longValue();
                // Integer division truncates toward zero: 2,500,000 becomes 2 and -1,500,000
                // becomes -1.
                return this.delegate.invoke(longValue / 1000000L);
            }
        }
    }
}
