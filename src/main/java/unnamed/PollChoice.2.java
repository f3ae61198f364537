package unnamed;

/**
 * Value type holding a poll choice's id, text and count. Equality and the hash use all three
 * fields.
 */
public final class PollChoice {
    public final int id;
    public final String text;
    public final int count;

    public PollChoice(int id, String text, int count) {
        super();
        // Fails fast when text is null.
        text.getClass();
        this.id = id;
        this.text = text;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PollChoice)) {
            return false;
        }
        if(this.id != ((PollChoice) other).id) {
            return false;
        }
        if(!TextUtils2.safeEquals(this.text, ((PollChoice) other).text)) {
            return false;
        }
        if(this.count != ((PollChoice) other).count) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int partial = HashUtils.combine(Integer.hashCode(this.id) * 0x1F, 0x1F, this.text);
        return Integer.hashCode(this.count) + partial;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PollChoice(id=");
        builder.append(this.id);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", count=");

        return CommonUtils.appendIntAndString(this.count, ")", builder);
    }
}
