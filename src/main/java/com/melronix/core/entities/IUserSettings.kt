/*
 * User settings contract in which every field is nullable, so any setting may be absent.
 */
package com.melronix.core.entities

interface IUserSettings {

    var autoSave: Boolean?

    var sendPreview: Boolean?

    var readReceipts: Boolean?

    var sosGroup: Int?

    var rolesDisableTutorial: Boolean?
}
