package com.melronix.profile.presentation.editprofile.component;

import com.melronix.profile.presentation.editprofile.viewmodel.EditProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.EditProfileEvent;

/**
 * Bound reference to the edit-profile view model's modal handler (EditProfileComponents'
 * EditProfileScreen, handed to ModalState): the view model takes the modal's events as
 * EditProfileViewModel.onIntent(EditProfileEvent) (the compiled signature string names the roles
 * ModalIntent of another version; the view model is what runs).
 */
final class EditProfileScreenKt$EditProfileScreen$2$2$1 extends FunctionReferenceImpl implements Function1 {
    EditProfileScreenKt$EditProfileScreen$2$2$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object event) {
        ((EditProfileViewModel) this.receiver).onIntent((EditProfileEvent) event);
        return Unit.INSTANCE;
    }
}
