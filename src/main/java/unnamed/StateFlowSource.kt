package unnamed

/** Dependency slot of MemberRepositoryImp (injected subscriber source, not read by the repository). */
class StateFlowSource
