/*
 * Once, when the class loads, builds in-memory indexes over the emoji list parsed from the bundled
 * emojis.json resource. It maps each alias to its record, maps each tag to the set of records
 * carrying it, and builds a Pool over the list. It then sorts the list.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class EmojiRegistry {
    public static final ArrayList emojis;
    public static final HashMap emojiByAlias = new HashMap();
    public static final HashMap emojisByTag = new HashMap();
    public static final Pool emojiIndex;

    static {
        try {
            InputStream resourceAsStream = AudioEmojiUtils.class.getResourceAsStream("/emojis.json");
            emojis = AudioEmojiUtils.parseEmojiJson(resourceAsStream);
            Iterator it = emojis.iterator();
            while (it.hasNext()) {
                EmojiRecord record = (EmojiRecord) it.next();
                Iterator it2 = record.tags.iterator();
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    HashMap hashMap = emojisByTag;
                    // The first record seen for a tag creates that tag's set; because it is a set,
                    // a record listed twice under one tag is stored once.
                    if (hashMap.get(str) == null) {
                        hashMap.put(str, new HashSet());
                    }
                    ((Set) hashMap.get(str)).add(record);
                }
                Iterator it3 = record.aliases.iterator();
                while (it3.hasNext()) {
                    // Each alias maps to a single record, so a later record with the same alias
                    // replaces the earlier one.
                    emojiByAlias.put((String) it3.next(), record);
                }
            }
            emojiIndex = new Pool(emojis);
            Collections.sort(emojis, new SwitchingComparator(10));
            resourceAsStream.close();
        } catch (IOException e) {
            ThrowHelper.throwRuntime(e);
            // Leaves this path by throwing, so the static finals are never left unassigned.
            throw null;
        }
    }
}
