package unnamed

/**
 * State of the role members screen: InitialSearchResult until the members are loaded, then
 * SearchSuccess.
 */
interface SearchResult

data object InitialSearchResult : SearchResult
