/*
 * Copies itself as one of two prototype types, chosen by the variant fixed at construction,
 * carrying over counter, lastIndex and offset.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PrototypeBuilder extends Header2 {

    public int counter;
    public int lastIndex;
    public int offset;
    public final int variant;

    public final Header2 copy() {
        // Variant 0 yields a PrimaryPrototype, any other a SecondaryPrototype; the fence orders
        // the copied fields before the copy is returned.
        switch (variant) {
            case 0:
                PrimaryPrototype primary;
                (primary = new PrimaryPrototype(this)).counter = this.counter;
                primary.lastIndex = this.lastIndex;
                primary.offset = this.offset;
                VarHandle.storeStoreFence();
                return primary;
            default:
                SecondaryPrototype secondary;
                (secondary = new SecondaryPrototype(this)).counter = this.counter;
                secondary.lastIndex = this.lastIndex;
                secondary.offset = this.offset;
                VarHandle.storeStoreFence();
                return secondary;
        }
    }

    public PrototypeBuilder(int type) {
        // Type 1 passes 0 to the superclass, and any other type passes 1.
        super(type == 1 ? 0 : 1, 0);
        this.variant = type;

        this.counter = 0;
        this.lastIndex = 0;
        this.offset = 0;
    }
}
