package unnamed;

/**
 * The lists add-members sheet's actions as the Java side names them (SelectTabAction2, sent by ForwardingInvoker
 * label 12, which nothing builds). The lists view model takes the Kotlin AddMembersIntent (AddMembersTabSelected),
 * a sealed interface Java can't implement, so this is only the type SelectTabAction2 declares.
 */
public interface AddListMembersAction {
}
