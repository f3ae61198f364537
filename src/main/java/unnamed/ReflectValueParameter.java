/*
 * Parameter description holding its type, annotations, optional name and vararg flag; annotation
 * lookup and listing both work from the stored annotation array.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ReflectValueParameter extends PlayerBase implements AnnotationHolder {
    public ParameterType type;
    public Annotation[] annotations;
    public String name;
    public boolean isVararg;

    @Override
    public final AnnotationAttributes findAnnotation(DomainName domainName) {
        domainName.getClass();
        return ReflectAnnotations.find(this.annotations, domainName);
    }

    @Override
    public final Collection getAnnotations() {
        return ReflectAnnotations.asList(this.annotations);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        BuilderUtils.appendClassName(ReflectValueParameter.class, sb, ": ");
        StringBuilder append = sb.append(this.isVararg ? "vararg " : "");
        String str = this.name;
        // Output is the class-name prefix, then vararg when set, the rendered name or the text
        // null when name is null, a colon and the type.
        return append.append(str != null ? IdentifierNames.render(str) : null).append(": ").append(this.type).toString();
    }
}
