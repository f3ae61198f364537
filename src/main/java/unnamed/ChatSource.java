package unnamed;

/**
 * The lists screen's modal state: which modal ListsListScreenKt.ListsModalState shows, chosen by
 * the concrete type (AddListMembers, DeleteListConfirmation, ListOptions).
 */
public interface ChatSource {
}
