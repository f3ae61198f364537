/*
 * PageListBase variant whose createList builds a new PageList over the inherited target field.
 */
package unnamed;

import java.util.List;

public final class ListPagination extends PageListBase {
    public ListPagination(int i, List function1) {
        super(i, function1);
    }

    @Override
    public final PageList createList() {
        return new PageList(this.target);
    }
}
