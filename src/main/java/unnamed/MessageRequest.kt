package unnamed

/**
 * The list gateway the list-members view model (ListMembersViewModel) is handed as a dependency;
 * the view model keeps it but calls none of its members.
 */
interface MessageRequest
