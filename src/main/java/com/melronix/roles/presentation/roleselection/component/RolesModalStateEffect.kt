/*
 * Invoking it calls toggleModal on the held ModalState and suspends until that returns.
 */
package com.melronix.roles.presentation.roleselection.component

import unnamed.ModalState

class RolesModalStateEffect(private val state: ModalState) {

    suspend operator fun invoke() {
        state.toggleModal()
    }
}
