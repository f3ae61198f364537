/*
 * Pairs a required owner with a member name, and derives numbered names and an owner.name text
 * form.
 */
package unnamed;

public abstract class ClassMemberRef {
    public final DomainName owner;
    public final String name;

    public ClassMemberRef(DomainName domainName, String string) {
        // getClass throws NullPointerException on a null owner, so construction fails immediately.
        domainName.getClass();
        this.owner = domainName;
        this.name = string;
    }

    /**
     * Appends n as text, so name "item" with n 3 gives Name.of("item3").
     */
    public final Name nameFor(int n) {
        return Name.of(this.name + n);
    }

    @Override
    public final String toString() {
        return StringFormatter.format(new StringBuilder().append(this.owner).append('.'), this.name, 'N');
    }
}
