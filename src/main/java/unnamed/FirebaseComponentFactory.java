/*
 * Builds a component for the container in one of two ways chosen by kind. Kind 0 passes
 * libraryName and source, as a Component, to ComponentMonitor.a; any other kind passes them, with
 * source as a version extractor, to LibraryVersionComponent.a.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final int kind;

    /**
     * Cast on each create call to the type that kind requires, so it must be set to match kind
     * first.
     */
    public Object source;
    public String libraryName;
    public FirebaseComponentFactory(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object create(ComponentContainer container) {
        switch(kind) {
            case 0:{
                return ComponentMonitor.a(libraryName,(Component) source,container);
            }
            default:{
                return LibraryVersionComponent.a(libraryName,(LibraryVersionComponent.VersionExtractor) source,container);
            }
        }
    }
}
