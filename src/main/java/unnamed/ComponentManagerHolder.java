/*
 * Lazily creates and caches a component in get(), guarded by double-checked locking. When kind is
 * 0, get() calls a ComponentFactory's a(). Otherwise it builds a FragmentComponent from the entry
 * point of the fragment's host activity. The static helpers wrap a context in a ComponentContext
 * and register a ComponentLifecycleObserver on a fragment's lifecycle. unwrapContext peels
 * ContextWrapper layers until it reaches an Activity or a plain base context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.lang.invoke.VarHandle;
import java.util.Objects;

import javax.inject.Provider;
import androidx.fragment.app.Fragment;

public final class ComponentManagerHolder implements Provider {
    /**
     * Volatile so that the unlocked null test in get() sees a fully built component; it stays null
     * until the first get().
     */
    public volatile Object component;
    /**
     * 0 selects the ComponentFactory path in get(), and any other value selects the fragment path;
     * only the constructors set it.
     */
    public final int kind;
    /**
     * Monitor for the second null test in get().
     */
    public Object lock;
    /**
     * Holds a ComponentFactory when kind is 0 and a Fragment when kind is 1; get() and
     * createComponent cast it to match.
     */
    public Object source;

    public ComponentManagerHolder() {
        this.kind = 0;
    }

    /**
     * Wraps the non-null context with no inflater and observes the fragment's lifecycle; the
     * store-store fence keeps these writes ordered before any store that publishes the result.
     */
    public static ComponentContext createFromContext(Context context, Fragment lifecycleOwner) {
        ComponentContext componentContext = new ComponentContext(Objects.requireNonNull(context));
        ComponentLifecycleObserver componentLifeCycleObserver = new ComponentLifecycleObserver(componentContext);
        componentContext.inflater = null;
        // Throws NullPointerException here when lifecycleOwner is null, before the lifecycle is
        // touched.
        lifecycleOwner.getClass();
        lifecycleOwner.getLifecycle().addObserver(componentLifeCycleObserver);
        VarHandle.storeStoreFence();
        return componentContext;
    }

    /**
     * Like createFromContext, but the context comes from the inflater, and the inflater is kept on
     * the result.
     */
    public static ComponentContext createFromLayoutInflater(LayoutInflater layoutInflater, Fragment lifecycleOwner) {
        layoutInflater.getClass();
        ComponentContext componentContext = new ComponentContext(Objects.requireNonNull(layoutInflater.getContext()));
        ComponentContext componentContext2 = componentContext;
        ComponentLifecycleObserver componentLifeCycleObserver = new ComponentLifecycleObserver(componentContext2);
        componentContext.inflater = layoutInflater;
        lifecycleOwner.getClass();
        lifecycleOwner.getLifecycle().addObserver(componentLifeCycleObserver);
        return componentContext2;
    }

    /**
     * An Activity stops the walk even though it is a ContextWrapper, so an Activity is returned as
     * is; any other wrapper is replaced by its base context until a non-wrapper remains.
     */
    public static final Context unwrapContext(Context context) {
        Context baseContext = context;
        while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        return baseContext;
    }

    /**
     * With a host, the host must be a GeneratedComponentManager, and its entry point supplies the
     * state node and parent. Without a host, checkNotNull fails on the null host.
     */
    public FragmentComponent createComponent() {
        Fragment fragment = (Fragment) this.source;
        if (fragment.getHost() != null) {
            Preconditions.checkState(fragment.getHost() instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
            ActivityEntryPoint activityEntryPoint = (ActivityEntryPoint) EntryPoints.get(fragment.getHost(), FragmentEntryPoint.class);
            StateNode stateNode = activityEntryPoint.stateNode;
            ActivityEntryPoint parent = activityEntryPoint.parent;
            FragmentComponent fragmentComponent = new FragmentComponent();
            FragmentComponent fragmentComponent2 = fragmentComponent;
            fragmentComponent2.stateNode = stateNode;
            fragmentComponent2.parent = parent;
            VarHandle.storeStoreFence();
            return fragmentComponent;
        }
        Preconditions.checkNotNull(fragment.getHost(), "Hilt Fragments must be attached before creating the component.");
        return null;
    }

    @Override
    public final Object get() {
        // The first null test skips the lock once the component exists. The second test, under the
        // lock, stops two racing callers from both building one.
        switch (this.kind) {
            case 0:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            this.component = ((ComponentFactory) this.source).a();
                        }
                    }
                }
                return this.component;
            default:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            this.component = createComponent();
                        }
                    }
                }
                return this.component;
        }
    }

    public ComponentManagerHolder(Fragment fragment) {
        this.kind = 1;
        this.lock = new Object();
        this.source = fragment;
    }
}
