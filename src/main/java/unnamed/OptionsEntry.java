package unnamed;

/**
 * An entry of member options (MemberOptions, MemberOptions2).
 */
public interface OptionsEntry {
}
