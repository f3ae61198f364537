/*
 * Calendar action value holding a title, start and end dates, a description and a location as
 * strings, with equality, hashing and text form over all five.
 */
package unnamed;

public final class SaveCalendarEvent implements CalendarAction {
    public String description;
    public String endDate;
    public String location;
    public String startDate;
    public String title;

    /**
     * Compares fields in the order title, start date, end date, description, location and returns
     * false at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveCalendarEvent)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.title, ((SaveCalendarEvent) obj).title)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.startDate, ((SaveCalendarEvent) obj).startDate)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.endDate, ((SaveCalendarEvent) obj).endDate)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.description, ((SaveCalendarEvent) obj).description)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.location, ((SaveCalendarEvent) obj).location)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the title, start date, end date and description through ExceptionMessages.combine
        // with multiplier 31, then adds the location's hash. Title and location must be non-null,
        // or this throws NullPointerException.
        int m = ExceptionMessages.combine(ExceptionMessages.combine(ExceptionMessages.combine(this.title.hashCode() * 31, 31, this.startDate), 31, this.endDate), 31, this.description);
        return location.hashCode() + m;
    }

    public String toString() {
        return "SaveCalendarEvent(title=" + this.title + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", description=" + this.description + ", location=" + this.location + ")";
    }
}
