/*
 * Filters contacts by a free-text query, splitting the query and each contact's name, job title,
 * department and role names on spaces and hyphens. A contact is kept only when every query term is
 * a case-insensitive substring of at least one of its words. Results are reduced to one contact
 * per id in first-seen order. The class also builds one composable lambda when it loads.
 */
package unnamed;

import com.melronix.core.entities.IContact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.text.StringsKt;

public abstract class ContactSearch {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-56869630, false, Lambdas.snackbarContent);

    // Keeps the contacts for which every search term occurs in some word of their name, job title, department or roles.
    public static ArrayList filterContacts(String string, ArrayList type) {
        // A null or blank query returns every contact unfiltered, each once (the look-ups' results are merged).
        if (string == null || StringsKt.isBlank(string)) {
            return distinct(type);
        }
        // Blank pieces, such as those from doubled spaces or "a - b", are dropped, because an
        // empty term would be contained in every word; a query of only hyphens thus leaves no
        // terms and every contact passes.
        ArrayList<String> searchTerms = new ArrayList<>();
        for (Object term : (Iterable) StringHelpers.split(string, new String[]{" ", "-"})) {
            if (!StringsKt.isBlank((String) term)) {
                searchTerms.add((String) term);
            }
        }
        ArrayList matches = new ArrayList<>();
        contactLoop:
        for (Object element : type) {
            IContact contact = (IContact) element;
            // Any of these fields may be null; the split below skips null ones.
            Collection fields = (Collection) CollectionUtilsKt.listOfArray(new String[]{contact.getName(), contact.getJobTitle(), contact.getDepartment()});
            List<String> rolesNames = contact.getRolesNames();
            // Missing role names count as an empty list, so only the three fields are searched.
            ArrayList nameParts = CollectionJoiner.plus(fields, rolesNames != null ? (Iterable) rolesNames : EmptyList.INSTANCE);
            ArrayList<List> wordLists = new ArrayList<>();
            for (String field : (ArrayList<String>) nameParts) {
                List words = field != null ? StringHelpers.split(field, new String[]{" ", "-"}) : null;
                if (words != null) {
                    wordLists.add(words);
                }
            }
            // The first word containing a term moves on to the next term; a term found in no word
            // skips the whole contact, e.g. "ann sales" keeps a contact named "Anna Smith" in
            // department "Sales".
            termLoop:
            for (String searchTerm : searchTerms) {
                for (List words : wordLists) {
                    for (String word : (Iterable<String>) words) {
                        if (StringsKt.contains(word, searchTerm, true)) {
                            continue termLoop;
                        }
                    }
                }
                continue contactLoop;
            }
            matches.add(contact);
        }
        // Also merges duplicates already in the input list.
        return distinct(matches);
    }

    /** The contacts in their order, a contact that several look-ups found kept once (by id). */
    private static ArrayList distinct(List contacts) {
        // A null id is a valid key here too, so all contacts without ids collapse into the first
        // one.
        java.util.LinkedHashMap<String, Object> byId = new java.util.LinkedHashMap<>();
        for (Object contact : contacts) {
            byId.putIfAbsent(((IContact) contact).getId(), contact);
        }
        return new ArrayList<>(byId.values());
    }
}
