/*
 * Mutable poll option holding id, text and count. equals and hashCode both use all three fields,
 * so equal choices act as the same map key until one is mutated.
 */
package unnamed;

public final class PollChoice {
    public int id;
    public String text;
    public int count;

    public PollChoice() {
    }

    public PollChoice(int id, String text, int count) {
        super();
        // Throws NullPointerException for null text; the no-argument constructor leaves text null.
        text.getClass();
        this.id = id;
        this.text = text;
        this.count = count;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PollChoice)) {
            return false;
        }
        PollChoice other = (PollChoice)object;
        if (this.id != other.id) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.text, other.text)) {
            return false;
        }
        return this.count == other.count;
    }

    @Override
    public final int hashCode() {
        int n = ExceptionMessages.combineHash(Integer.hashCode(this.id) * 31, 31, this.text);
        return Integer.hashCode(this.count) + n;
    }

    @Override
    public final String toString() {
        int n = this.id;
        String string = this.text;
        // Output starts as PollChoice(id=1, text=Yes, count= and appendIntAndString then receives
        // count and the closing parenthesis.
        return CommonUtils.appendIntAndString(this.count, ")", new StringBuilder("PollChoice(id=").append(n).append(", text=").append(string).append(", count="));
    }
}
