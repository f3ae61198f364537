/*
 * Value object wrapping a start-date string, with equality, hashing and toString based only on
 * that string.
 */
package unnamed;

public final class Calendar2 {

    public String startDate;

    public Calendar2(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Calendar2)) {
            return false;
        }
        Calendar2 that = (Calendar2) object;
        // TextUtils2.safeEquals does the field comparison.
        if (!(TextUtils2.safeEquals(startDate, that.startDate))) {
            return false;
        }
        return true;
    }

    /**
     * Returns 0 if startDate is null, for example after the no-argument constructor. equals does
     * handle null.
     */
    @Override
    public int hashCode() {
        int result = startDate == null ? 0 : startDate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // For startDate "abc" this yields Calendar(startDate=abc).
        return StringFormat.concat("Calendar(startDate=", startDate, ")");
    }

    /**
     * This form leaves the public startDate field to be set afterward.
     */
    public Calendar2() {}

}
