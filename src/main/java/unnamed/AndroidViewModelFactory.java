/*
 * Creates view-model instances by reflection, using an Application that is either held by the
 * factory or read from the CreationExtras. create3 hands off to create2 when the factory already
 * holds an Application; otherwise it looks one up under applicationKey in extras.map.
 * createWithApplication calls a public one-argument Application constructor for classes assignable
 * to droidninja.filepicker.viewmodels.a, and builds any other class through
 * DensityUtils.newInstance without the Application. Each of the four reflection failures is
 * rethrown through IllegalStateHelper.throwRuntime with a "Cannot create an instance of" message
 * naming the class.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class AndroidViewModelFactory extends ViewModelProviderFactory {

    public static final FactoryCompanion Companion = new FactoryCompanion();

    /**
     * create3 uses this object as the lookup key into extras.map when the factory holds no
     * Application.
     */
    public static final CreationKey applicationKey = new CreationKey();

    public static AndroidViewModelFactory instance;

    public final Application application;

    /**
     * Leaves application null, so create2 on this instance always reaches throwUnsupported and
     * only create3 with extras can supply an Application.
     */
    public AndroidViewModelFactory() {
        this(null, 0);
    }

    public AndroidViewModelFactory(Application application) {
        this(application, 0);
        // Calling getClass on the argument throws NullPointerException for a null Application,
        // after the field has already been assigned by the delegated constructor.
        application.getClass();
    }

    /**
     * The int argument is not read; this is the only place the final application field is set.
     */
    public AndroidViewModelFactory(Application application, int i) {
        this.application = application;
    }

    public final BaseViewModel createWithApplication(Class vmClass, Application application) {
        if (droidninja.filepicker.viewmodels.a.class.isAssignableFrom(vmClass)) {
            BaseViewModel vm;
            try {
                // getConstructor finds only a public constructor whose single parameter is exactly
                // Application, so a class without one ends in the NoSuchMethodException branch.
                vm = (BaseViewModel) vmClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                IllegalStateHelper.throwRuntime(BuilderUtils.concatClassString(vmClass, "Cannot create an instance of "), e);
                return null;
            } catch (IllegalAccessException e2) {
                IllegalStateHelper.throwRuntime(BuilderUtils.concatClassString(vmClass, "Cannot create an instance of "), e2);
                return null;
            } catch (InstantiationException e3) {
                IllegalStateHelper.throwRuntime(BuilderUtils.concatClassString(vmClass, "Cannot create an instance of "), e3);
                return null;
            } catch (InvocationTargetException e4) {
                IllegalStateHelper.throwRuntime(BuilderUtils.concatClassString(vmClass, "Cannot create an instance of "), e4);
                return null;
            }
            vm.getClass();
            return vm;
        }
        return DensityUtils.newInstance(vmClass);
    }

    @Override
    public final BaseViewModel create2(Class vmClass) {
        Application application = this.application;
        if (application != null) {
            return createWithApplication(vmClass, application);
        }
        DispatchAdapter.throwUnsupported(
                "AndroidViewModelFactory constructed with empty constructor works only " +
                        "with create(modelClass: Class<T>, extras: CreationExtras)."
        );
        return null;
    }

    @Override
    public final BaseViewModel create3(Class vmClass, CreationExtras extras) {
        // An Application held by the factory wins over any Application in extras.
        if (this.application != null) {
            return create2(vmClass);
        }
        Application application = (Application) extras.map.get(applicationKey);
        if (application != null) {
            return createWithApplication(vmClass, application);
        }
        // With no Application available, classes outside a can still be built, while classes
        // assignable to a end in Failures.fail.
        if (!droidninja.filepicker.viewmodels.a.class.isAssignableFrom(vmClass)) {
            return DensityUtils.newInstance(vmClass);
        }
        Failures.fail("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }
}
