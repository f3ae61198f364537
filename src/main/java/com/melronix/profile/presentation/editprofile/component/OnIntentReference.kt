/*
 * Wraps the view model's EditProfileIntent overload of onIntent as a plain function object
 * forwarding each intent.
 */
package com.melronix.profile.presentation.editprofile.component

import com.melronix.profile.presentation.editprofile.viewmodel.EditProfileViewModel
import unnamed.EditProfileIntent

internal class OnIntentReference(private val receiver: EditProfileViewModel) :
    (EditProfileIntent) -> Unit by receiver::onIntent
