package unnamed;

/** A calendar event attachment, its dates as the sender wrote them. */
public final class CalendarContent implements FileData {
    public String title;
    public String description;
    public String location;
    public String startDate;
    public String endDate;
}
