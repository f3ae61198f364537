/*
 * Mutable key of two ints and four strings whose equals and hashCode both cover all six fields,
 * which keeps the two methods consistent.
 */
package unnamed;

import android.text.TextUtils;

public final class ChatMessageKey {
    public int index;
    public int count;
    public String name;
    public String label;
    public String category;
    public String description;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison rejects any other class, and TextUtils.equals below treats
        // two null strings as equal.
        if (o == null || ChatMessageKey.class != o.getClass()) return false;

        ChatMessageKey message = (ChatMessageKey) o;

        if (this.index != message.index || this.count != message.count) return false;

        if (!TextUtils.equals(this.name, message.name)) return false;

        if (!TextUtils.equals(this.label, message.label)) return false;

        if (!TextUtils.equals(this.category, message.category)) return false;

        return TextUtils.equals(this.description, message.description);
    }

    @Override
    public final int hashCode() {
        // A null string adds 0. For example, index 2 and count 3 with all strings null give 65
        // here, then 65 * 31^4 = 60028865 at the end.
        int result = index * 31 + count;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        return 31 * result + (description != null ? description.hashCode() : 0);
    }
}
