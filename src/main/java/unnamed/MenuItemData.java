/*
 * Value type for a menu item's title and checked flag, with equality, hashing and toString based
 * on both fields.
 */
package unnamed;

public final class MenuItemData {
    public String title;
    public boolean checked;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MenuItemData) {
                MenuItemData wd = (MenuItemData) o;
                // title must be non-null, because equals and hashCode call methods on it directly.
                if (title.equals(wd.title)) {
                    return checked == wd.checked;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: title "A" (hash 65) with checked true gives 65 * 31 + 1231 = 3246.
        int i = title.hashCode() * 31;
        return Boolean.hashCode(checked) + i;
    }

    @Override
    public final String toString() {
        return "MenuItemData(title=" + title + ", checked=" + checked + ")";
    }
}
