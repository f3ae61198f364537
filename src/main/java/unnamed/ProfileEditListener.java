package unnamed;

/**
 * Told by an editable profile row (ProfileEditableOptionBase.setOnEditAction) of the values an edit
 * produced; EditThisProfileFragment shows a returned e-mail or phone number and locks that row.
 */
public interface ProfileEditListener {
    void onProfileEdited(ProfileDraft updatedValues);
}
