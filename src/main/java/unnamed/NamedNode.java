package unnamed;

import org.jsoup.helper.Validate;

/**
 * Base for values identified only by a non-null name. Two are equal when they have the same
 * concrete class and equal names; hashCode comes from the name and toString returns it.
 */
public abstract class NamedNode {
    public final String name;

    public NamedNode(String n) {
        // Validate.notNull throws on a null name, so every instance has a name.
        Validate.notNull(n);
        this.name = n;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so two different subclasses with the same name are never
        // equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        NamedNode other = (NamedNode) obj;
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name "a" gives 31 + 97 = 128.
        return 31 + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
