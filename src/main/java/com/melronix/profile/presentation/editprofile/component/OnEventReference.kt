/*
 * Wraps the view model's event overload of onIntent as a plain function object forwarding each
 * event.
 */
package com.melronix.profile.presentation.editprofile.component

import com.melronix.profile.presentation.editprofile.viewmodel.EditProfileViewModel
import unnamed.EditProfileEvent

internal class OnEventReference(private val receiver: EditProfileViewModel) :
    (EditProfileEvent) -> Unit by receiver::onIntent
