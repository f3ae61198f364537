/*
 * Represents a domain name as a wrapper around a DomainNode that holds the text, plus a lazily
 * cached parent name. child builds a new name from the node's child and records this as its
 * parent; getParent returns that cache or builds the parent from the node and computes it on
 * demand. Equality goes through the nodes, and hashing goes through the node's name.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DomainName {
    public static final DomainNameCompanion Companion = new DomainNameCompanion();
    public static final DomainName ROOT = new DomainName("");
    /**
     * Cache for getParent, filled by child and by the first getParent call.
     */
    public transient DomainName parent;
    public DomainNode node;

    public DomainName(String name) {
        name.getClass();
        DomainNode newNode = new DomainNode();
        newNode.name = name;
        newNode.owner = this;
        VarHandle.storeStoreFence();
        this.node = newNode;
    }

    public final DomainName child(DomainLabel label) {
        label.getClass();
        DomainNode childNode = node.child(label);
        // The no-argument constructor leaves node unset, so node is assigned straight after.
        DomainName domainName = new DomainName();
        domainName.node = childNode;
        domainName.parent = this;
        VarHandle.storeStoreFence();
        return domainName;
    }

    public final DomainName getParent() {
        DomainNode node = this.node;
        DomainName parent = this.parent;
        if (parent != null) {
            return parent;
        }
        // A root name has no parent: the helper is called with "root", and null is returned if the
        // helper comes back.
        if (!node.isRoot()) {
            DomainNode parentNode = node.parent;
            if (parentNode == null) {
                if (node.isRoot()) {
                    IllegalStateHelper.throwUninitialized("root");
                    return null;
                }
                // computeParent is expected to fill node.parent, and the getClass call fails with
                // NullPointerException if it is still null.
                node.computeParent();
                parentNode = node.parent;
                parentNode.getClass();
            }
            DomainName domainName = new DomainName();
            domainName.node = parentNode;
            // The built parent is cached, but its own parent field stays unset until it is asked
            // for.
            this.parent = domainName;
            return domainName;
        }
        IllegalStateHelper.throwUninitialized("root");
        return null;
    }

    /** True when the first label of this name equals the given label. */
    public final boolean matches(DomainLabel domain) {
        domain.getClass();
        DomainNode node = this.node;
        node.getClass();
        String name = node.name;
        if (!node.isRoot()) {
            // A name without a dot counts as a whole label: for "mail.example.com" the first label
            // ends at 4, so "mail" matches and "mai" does not; the root name never matches.
            int dot = StringExtensions.indexOf(name, '.', 0, 6);
            int labelEnd = dot == -1 ? name.length() : dot;
            String label = domain.getText();
            label.getClass();
            if (labelEnd == label.length() && StringRegions.regionMatches(0, 0, labelEnd, node.name, label, false)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DomainName)) {
            return false;
        }
        if (!TextUtils2.safeEquals(node, ((DomainName) other).node)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the node's name, while equals compares whole nodes.
        return node.name.hashCode();
    }

    @Override
    public final String toString() {
        return node.toString();
    }

    public DomainName() {}
}
