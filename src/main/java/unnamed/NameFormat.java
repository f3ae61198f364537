/*
 * Renders a class descriptor's name in one of three styles chosen by kind: the fully qualified
 * name passed through a NameRenderer, the chain of enclosing class names, or a package-and-class
 * string built recursively by qualifiedName. A ParameterDescriptor gets only its own name in every
 * style.
 */
package unnamed;

import java.util.ArrayList;

public final class NameFormat {
    public static final NameFormat FULLY_QUALIFIED = new NameFormat(0);
    public static final NameFormat ENCLOSING = new NameFormat(1);
    public static final NameFormat SIMPLE = new NameFormat(2);
    public final int kind;

    public NameFormat(int i) {
        this.kind = i;
    }

    /**
     * Recurses up through ClassDescriptorBase parents and, at a PackageFragment, uses the package
     * path as prefix; with no prefix or an empty one the bare name is returned. Example: Inner
     * inside Outer in package a.b gives "a.b.Outer.Inner".
     */
    public static String qualifiedName(ClassDescriptor2 classDescriptor) {
        Name name = classDescriptor.getName();
        String shortName = NameRendering.renderName(name);
        String strMessage = null;
        if (!(classDescriptor instanceof ParameterDescriptor)) {
            Modifiable containingDeclaration = classDescriptor.getParentDescriptor();
            if (containingDeclaration instanceof ClassDescriptorBase) {
                strMessage = qualifiedName((ClassDescriptor2) containingDeclaration);
            } else if (containingDeclaration instanceof PackageFragment) {
                QualifiedName packageFqName = ((PackageFragmentImpl) ((PackageFragment) containingDeclaration)).packageInfo.fqName;
                strMessage = NameRendering.renderPath(QualifiedName.pathSegments(packageFqName));
            }
            if (strMessage != null && !strMessage.equals("")) {
                return strMessage + "." + shortName;
            }
        }
        return shortName;
    }

    public final String format(ClassDescriptor2 classDescriptor, NameRenderer nameRenderer) {
        switch (this.kind) {
            case 0:
                if (classDescriptor instanceof ParameterDescriptor) {
                    Name name = ((ParameterDescriptor) classDescriptor).getName();
                    return nameRenderer.renderName(name, false);
                }
                // Builds the full name from ClassDescriptors.fqNameOf and hands the whole rendered
                // path to the renderer as one string.
                QualifiedName fqName = ClassDescriptors.fqNameOf(classDescriptor);
                return nameRenderer.renderFqName(NameRendering.renderPath(QualifiedName.pathSegments(fqName)));
            case 1:
                Modifiable declarationDescriptor2 = classDescriptor;
                if (classDescriptor instanceof ParameterDescriptor) {
                    Name name2 = ((ParameterDescriptor) classDescriptor).getName();
                    return nameRenderer.renderName(name2, false);
                }
                // Collects names from the class outward, innermost first, and stops at the first
                // parent that is not a ClassDescriptorBase, so package segments are left out; this
                // style does not use nameRenderer.
                ArrayList arrayList = new ArrayList();
                do {
                    Name name3 = declarationDescriptor2.getName();
                    arrayList.add(name3);
                    declarationDescriptor2 = declarationDescriptor2.getParentDescriptor();
                } while (declarationDescriptor2 instanceof ClassDescriptorBase);
                return NameRendering.renderPath(new NamePath(arrayList));
            default:
                // This style ignores nameRenderer.
                return qualifiedName(classDescriptor);
        }
    }
}
