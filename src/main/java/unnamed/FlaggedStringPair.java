package unnamed;

/**
 * The create-group dialog's change event (ComposeLambda8 label 2, built in GroupScreenContent): whether the
 * group is being edited, the group's title when the callback was built, and the string the dialog sent.
 */
public final class FlaggedStringPair {
    public boolean flag;
    public String first;
    public String second;
}
