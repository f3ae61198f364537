package unnamed;

/**
 * Companion object of ChainedMemberScope; it declares no members of its own.
 */
public final class ChainedMemberScopeCompanion {
}
