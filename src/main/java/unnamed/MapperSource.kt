package unnamed

/** Dependency slot of MemberRepositoryImp (injected, not read by the repository). */
class MapperSource
