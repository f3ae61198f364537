package unnamed;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Component factory of the ML Kit components; kind picks the component it builds (11: MlKitInstanceId).
 */
public final class MlKitComponentFactory implements ComponentFactory {
    public final int kind;

    public MlKitComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 11:
                return new MlKitInstanceId(container.get(Context.class));
            default:
                Failures.unhandled();
                return null;
        }
    }
}
