/*
 * Interface for a reference that exposes a format name, a type descriptor, a source object and a
 * map of extra values.
 */
package unnamed;

import java.util.Map;

public interface AnnotationRef {

    DomainName getFormat();

    TypeDescriptor getType();

    Describable getSource();

    Map getExtras();
}
