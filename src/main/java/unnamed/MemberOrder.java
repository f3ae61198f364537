package unnamed;

import java.util.Comparator;

/**
 * Order of a member list, chosen by label. 3 and 4: the one-to-one new-chat sheet's local and
 * directory sections (ChatScopeBuilder), by name, case-insensitively (the first commit's
 * comparator is lost; the rows show only the name).
 */
public final class MemberOrder implements Comparator {
    public final int label;

    public MemberOrder(int label) {
        this.label = label;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (label) {
            case 3:
            case 4:
                return ((MemberUiModel) a).getName().compareToIgnoreCase(((MemberUiModel) b).getName());
            default:
                throw new IllegalStateException("MemberOrder: no case " + label);
        }
    }
}
