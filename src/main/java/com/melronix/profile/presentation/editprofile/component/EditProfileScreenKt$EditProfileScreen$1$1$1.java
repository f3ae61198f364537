/*
 * A one-argument function object wrapping a method reference bound to a view model: each call
 * casts its argument to EditProfileIntent, forwards it to the receiver's onIntent and returns
 * Unit.
 */
package com.melronix.profile.presentation.editprofile.component;

import com.melronix.profile.presentation.editprofile.viewmodel.EditProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.EditProfileIntent;

/**
 * Bound reference to the edit-profile view model's intent handler (EditProfileComponents'
 * EditProfileScreen): EditProfileViewModel.onIntent(EditProfileIntent).
 */
final class EditProfileScreenKt$EditProfileScreen$1$1$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, receiver and describing strings are kept by FunctionReferenceImpl; invoke uses
     * only the receiver.
     */
    EditProfileScreenKt$EditProfileScreen$1$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * An argument that is not an EditProfileIntent fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object intent) {
        ((EditProfileViewModel) this.receiver).onIntent((EditProfileIntent) intent);
        return Unit.INSTANCE;
    }
}
