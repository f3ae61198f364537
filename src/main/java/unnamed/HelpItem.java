package unnamed;

import com.melronix.messenger.utils.enums.FooterType;
import kotlin.jvm.functions.Function1;

/**
 * A help row at the end of the contacts list (ContactsListView.addFooter): the explanatory text,
 * the footer type, and the action a click on the row runs with that type.
 */
public final class HelpItem {
    public final String text;
    public final FooterType value;
    public final Function1 callback;

    public HelpItem(String text, FooterType value, Function1 callback) {
        this.text = text;
        this.value = value;
        this.callback = callback;
    }
}
