/*
 * Exposes a readable property as a no-argument Kotlin function whose invoke() reads the property's
 * current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SupplierAdapter extends PropertyAccessor implements Function0 {
    public ReadableProperty property;

    @Override
    public final Object invoke() {
        return this.property.get();
    }

    @Override
    public final PropertyDescriptorInfo getDescriptorInfo() {
        // Both accessors return the same property object, which serves as both descriptor info and
        // property base.
        return this.property;
    }

    @Override
    public final PropertyBase getPropertyBase() {
        return this.property;
    }
}
