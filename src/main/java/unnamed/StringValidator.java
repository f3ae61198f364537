package unnamed;

/**
 * Validates the text of an editable profile option (EditThisProfileFragment hands
 * SwitchHandler(28) for the e-mail and SwitchHandler(29) for the phone number to setValidator):
 * true when the text is acceptable.
 */
public interface StringValidator {
    boolean b(String value);
}
