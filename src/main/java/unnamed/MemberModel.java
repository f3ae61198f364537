package unnamed;

import java.util.List;

/**
 * A contact row with its presence status (the domain side is MemberEntry); department, job title
 * and roles are kept by Participant as for User rows.
 */
public final class MemberModel extends Participant {
    public final String id;
    public final String name;
    public final String status;

    public MemberModel(String id, String name, String department, String jobTitle, List roles, String status) {
        super(department, jobTitle, "", roles);
        this.id = id;
        this.name = name;
        this.status = status;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
