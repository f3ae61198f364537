/*
 * Base sectionable list item that hands its header to the superclass and also keeps it in a field
 * that subclasses can read.
 */
package unnamed;

import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IHeader;

public abstract class DelegatingBase extends AbstractSectionableItem {
    public IHeader delegate;

    public DelegatingBase(IHeader delegate) {
        super(delegate);
        this.delegate = delegate;
    }
}
