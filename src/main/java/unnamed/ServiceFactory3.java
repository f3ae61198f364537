/*
 * Creates view models by type, ignoring creationExtras. Type 0 hands the scope's Java class to
 * DensityUtils.newInstance, and any other type returns a new EmptyViewModel. INSTANCE is a shared
 * type-0 factory.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ServiceFactory3 implements DecoderFactory2 {
    public final int type;
    public static final ServiceFactory3 INSTANCE;

    public ServiceFactory3(final int type) {
        this.type = type;
    }

    @Override
    public final BaseViewModel create(final PolymorphicScope polymorphicScope, final CreationExtras creationExtras) {
        final int type = this.type;
        switch (type) {
            case 0:
                return DensityUtils.newInstance(ClassMapping.getJavaClass(polymorphicScope));
            default:
                return new EmptyViewModel();
        }
    }

    static {
        INSTANCE = new ServiceFactory3(0);
    }
}
