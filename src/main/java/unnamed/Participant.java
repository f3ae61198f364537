package unnamed;

import java.util.List;

/**
 * A person among the members (User): department, job title, a subtitle line and the roles held.
 */
public abstract class Participant extends Member2 {
    public String department;
    public String jobTitle;
    public String subtitle;
    public List roles;

    protected Participant() {
    }

    protected Participant(String department, String jobTitle, String subtitle, List roles) {
        this.department = department;
        this.jobTitle = jobTitle;
        this.subtitle = subtitle;
        this.roles = roles;
    }

    public String getDepartment() {
        return this.department;
    }

    public String getJobTitle() {
        return this.jobTitle;
    }

    public List getRoles() {
        return this.roles;
    }
}
