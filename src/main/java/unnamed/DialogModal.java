package unnamed;

/**
 * The roles reminder's dialog modal (RolesReminderScreenKt.ModalState). RolesReminderViewModel's modal flow
 * holds only InitialModalState yet, so the branch that draws it does not run (the smallest type).
 */
public final class DialogModal {
    public static final DialogModal INSTANCE = new DialogModal();

    private DialogModal() {
    }
}
