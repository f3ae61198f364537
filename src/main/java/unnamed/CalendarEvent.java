/*
 * Value object for a calendar entry in message content, built from nine string fields. Equality,
 * hashing and the text form all use every field. The first five fields go through
 * TextUtils2.safeEquals and Objects.hashCode. The last four are dereferenced directly.
 */
package unnamed;

import java.util.Objects;

public final class CalendarEvent implements MessageContent {
    public String title;
    public String description;
    public String location;
    public String startDate;
    public String endDate;
    public String monthAbbreviation;
    public String dayOfMonth;
    public String displayDate;
    public String displayTime;



    /**
     * Two events are equal only when both are CalendarEvent instances and every field matches. The
     * checks run in declaration order and stop at the first mismatch.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalendarEvent)) {
            return false;
        } else {
            CalendarEvent that = (CalendarEvent)other;
            if (!TextUtils2.safeEquals(this.title, that.title)) {
                return false;
            } else if (!TextUtils2.safeEquals(this.description, that.description)) {
                return false;
            } else if (!TextUtils2.safeEquals(this.location, that.location)) {
                return false;
            } else if (!TextUtils2.safeEquals(this.startDate, that.startDate)) {
                return false;
            } else if (!TextUtils2.safeEquals(this.endDate, that.endDate)) {
                return false;
            } else if (!this.monthAbbreviation.equals(that.monthAbbreviation)) {
                return false;
            } else if (!this.dayOfMonth.equals(that.dayOfMonth)) {
                return false;
            } else if (!this.displayDate.equals(that.displayDate)) {
                return false;
            } else {
                return this.displayTime.equals(that.displayTime);
            }
        }
    }


    /**
     * Follows the fields of equals and, like equals, accepts nulls in the first five fields.
     */
    public final int hashCode() {
        // Folds title through endDate with the usual 31 multiplier, where Objects.hashCode gives 0
        // for null. The running value then goes through HashCodes.combine with 31 and each of
        // monthAbbreviation, dayOfMonth and displayDate. Finally displayTime's hash is added.
        int hash = HashCodes.combine(HashCodes.combine(HashCodes.combine(
                ((((Objects.hashCode(this.title) * 31 + Objects.hashCode(this.description)) * 31
                        + Objects.hashCode(this.location)) * 31 + Objects.hashCode(this.startDate)) * 31
                        + Objects.hashCode(this.endDate)) * 31,
                31, this.monthAbbreviation), 31, this.dayOfMonth), 31, this.displayDate);
        return this.displayTime.hashCode() + hash;
    }

    public String toString() {
        // The text starts with "Calendar(" and lists all nine fields in declaration order; a null
        // field prints as "null".
        StringBuilder builder = (new StringBuilder()).append("Calendar(title=").append(this.title).append(", description=").append(this.description).append(", location=").append(this.location).append(", startDate=").append(this.startDate).append(", endDate=").append(this.endDate).append(", monthAbbreviation=").append(this.monthAbbreviation).append(", dayOfMonth=").append(this.dayOfMonth).append(", displayDate=").append(this.displayDate).append(", displayTime=").append(this.displayTime).append(')');
        return builder.toString();
    }
}
