package unnamed;

import java.util.List;

/**
 * The row of a Bot2 member: built with Participant's (department, job title, subtitle, roles), all
 * empty for a bot, after which SharedFlagPolicy.mapToViewModel sets id and name.
 */
public final class Bot2Model extends Participant {
    public String id;
    public String name;

    public Bot2Model(String department, String jobTitle, String subtitle, List roles) {
        super(department, jobTitle, subtitle, roles);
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
