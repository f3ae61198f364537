/*
 * Abstract factory that picks a ValueReader from a reflected Type and the annotations on it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AdapterFactory {
    public abstract ValueReader getAdapter(Type type, Annotation[] annotations);
}
