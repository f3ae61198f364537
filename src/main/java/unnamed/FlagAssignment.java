/*
 * A command that, when executed, writes its flag into target.state.enabled.
 */
package unnamed;

public final class FlagAssignment implements Command {
    public boolean flag;
    public OwnerRecord target;

    @Override
    public final void execute() {
        this.target.state.enabled = this.flag;
    }
}
