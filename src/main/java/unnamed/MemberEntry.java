package unnamed;

import java.util.List;

/**
 * A contact as a domain member entry with its presence status (the row is MemberModel); built
 * like ReportEntry, whose label is the department and description the job title.
 */
public final class MemberEntry extends TitledListItem {
    public final String id;
    public final String name;
    public final String department;
    public final String jobTitle;
    public final List roles;
    public final String status;

    public MemberEntry(String id, String name, String department, String jobTitle, List roles, String status) {
        super(roles, department, jobTitle);
        this.id = id;
        this.name = name;
        this.department = department;
        this.jobTitle = jobTitle;
        this.roles = roles;
        this.status = status;
    }
}
