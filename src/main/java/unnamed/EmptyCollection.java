/*
 * Annotations holder that is always empty: iteration comes from EmptyList, toString prints EMPTY,
 * and lookups find no annotation.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyList;

public final class EmptyCollection implements Annotations {
    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return EmptyList.a.iterator();
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }

    @Override
    public final boolean hasAnnotation(DomainName domainName) {
        return AnnotationsDefaults.hasAnnotation(this, domainName);
    }

    @Override
    public final AnnotationRef findAnnotation(DomainName domainName) {
        // getClass throws NullPointerException for a null name; any other name gets null.
        domainName.getClass();
        return null;
    }
}
