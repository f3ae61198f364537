package unnamed;

/**
 * The modal the chat members screen shows (ChatMembersViewModel.modalState): none
 * (NoContactDetails), a confirmation dialog (ConfirmationPayload), a member's options sheet
 * (ContactDetails), the member-still-in-groups notice, the add-members sheet or a loading overlay.
 * ChatActionTask reads the payload of the modal whose button was pressed.
 */
public interface ActionPayload {
}
