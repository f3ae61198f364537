/*
 * Holds a calendar event payload as five text fields, which are compared, hashed and printed one
 * by one.
 */
package unnamed;

public final class SaveCalendarEvent2 implements ActionPayload {
	public String title;

	public String startDate;

	public String endDate;

	public String description;

	public String location;

	/**
	 * Fields are compared through TextUtils2.safeEquals in the order title, startDate, endDate,
	 * description and location, and the first mismatch returns false.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SaveCalendarEvent2)) {
			return false;
		} else {
			SaveCalendarEvent2 that = (SaveCalendarEvent2)other;
			if (!TextUtils2.safeEquals(this.title, that.title)) {
				return false;
			} else if (!TextUtils2.safeEquals(this.startDate, that.startDate)) {
				return false;
			} else if (!TextUtils2.safeEquals(this.endDate, that.endDate)) {
				return false;
			} else if (!TextUtils2.safeEquals(this.description, that.description)) {
				return false;
			} else {
				return TextUtils2.safeEquals(this.location, that.location);
			}
		}
	}

	/**
	 * title and location have hashCode called on them directly, so both must be non-null before
	 * hashing. The other three fields pass through nested HashUtils.hashWith calls, each given 31.
	 */
	@Override
	public final int hashCode() {
		int hash = HashUtils.hashWith(HashUtils.hashWith(HashUtils.hashWith(this.title.hashCode() * 31, 31, this.startDate), 31, this.endDate), 31, this.description);
		return this.location.hashCode() + hash;
	}

	@Override
	public final String toString() {
		String title = this.title;
		String startDate = this.startDate;
		String endDate = this.endDate;
		String description = this.description;
		String location = this.location;
		// Produces SaveCalendarEvent(title=..., startDate=..., endDate=..., description=...,
		// location=...), with the one builder handed through each helper in turn.
		StringBuilder builder = StringBuilders.of("SaveCalendarEvent(title=", title, ", startDate=", startDate, ", endDate=");
		StringBuilders.appendPair(builder, endDate, ", description=", description, ", location=");
		return StringHelper.finish(builder, location, ")");
	}
}
