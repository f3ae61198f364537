package unnamed;

public final class ListOptions implements ChatSource {
    public String optionId;
    public String optionTitle;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListOptions)) {
            return false;
        }
        ListOptions optionsList = (ListOptions) o;
        // Both id and title must match, in line with hashCode.
        return mj6.d(this.optionId, optionsList.optionId) && mj6.d(this.optionTitle, optionsList.optionTitle);
    }

    @Override
    public final int hashCode() {
        // id * 31 + title, the same fields as equals; a null id or title fails here.
        return this.optionTitle.hashCode() + (this.optionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.concatFive("ListOptions(id=", this.optionId, ", title=", this.optionTitle, ")");
    }
}
