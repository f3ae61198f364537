package com.melronix.profile.presentation.profile.component;

/**
 * What a profile field is, for its click behaviour (FieldConfig.kind): a phone number opens the
 * call confirmation, an e-mail address forwards to the e-mail action, other fields are not
 * clickable. ProfileComponentsKt switches on the ordinal in this order.
 */
public enum FieldKind {
    PHONE,
    EMAIL,
    OTHER
}
