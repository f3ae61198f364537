// Library-internal method moved out of unnamed.SavedState2: a copy of kodein-emoji's catalog builder (getCatalog: the emoji list per group and subgroup, built from the library's generated tables) that no code calls; it stays out of the build (README).
package unnamed;

import com.melronix.emojireactions.domain.model.EmojiGroup;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import org.kodein.emoji.SkinTone;
import kotlin.jvm.functions.Function0;

/**
 * Keeps one emoji catalog in a volatile field, so a catalog stored by one thread is seen with all
 * its lists by any thread that later reads the field as non-null.
 */
final class SavedState2Cases {
    /**
     * Null until getCatalog first finishes; from then on every call returns this same wrapper and
     * nothing is rebuilt.
     */
    private volatile FlowWrapper catalog;

    // Builds the emoji catalog on first use and caches it
    public final FlowWrapper getCatalog() {
        FlowWrapper cached;
        // Reads the volatile field once into a local, so the null check and the returned value are
        // the same object.
        cached = this.catalog;
        if (cached == null) {
            EmojiGroup.Companion.getClass();
            // Each display category names one or more source groups plus one representative group;
            // categories are handled, and their results stored, in this list's order.
            List<DisplayCategory> list = EmojiGroup.displayCategories;
            // Presized to the category count, because exactly one CategoryData is added per
            // category.
            ArrayList arrayList = new ArrayList(list.size());
            // Flat list of every emoji across all categories in category order; it becomes the
            // wrapper's second value.
            final ArrayList arrayList2 = new ArrayList();
            for (DisplayCategory category : list) {
                Iterable iterable = (Iterable) category.sources;
                // Collects the current category's emoji from all of its source groups, one group
                // after another.
                final ArrayList arrayList3 = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // The group's id is the key into the group table built below; getClass() on it
                    // throws NullPointerException when the id is null.
                    String str = ((EmojiGroup) it.next()).id;
                    str.getClass();
                    EmojiHolderCompanion companion2 = EmojiHolder4.Companion;
                    companion2.getClass();
                    // The table is built anew for each source group: nine top-level groups, each
                    // mapping subgroup names to factories whose invoke returns that subgroup's
                    // emoji.
                    Pair[] pairArr = new Pair[9];
                    pairArr[0] = new Pair("smileys_emotion", MapsKt.mapOf(new Pair[]{new Pair("face_smiling", new EmojiFactory(25)), new Pair("face_affection", new EmojiSupplier(8)), new Pair("face_tongue", new EmojiSupplier(9)), new Pair("face_hand", new EmojiSupplier(10)), new Pair("face_neutral_skeptical", new EmojiFactory(26)), new Pair("face_sleepy", new EmojiFactory(27)), new Pair("face_unwell", new EmojiFactory(28)), new Pair("face_hat", new EmojiFactory(29)), new Pair("face_glasses", new EmojiSupplier(0)), new Pair("face_concerned", new EmojiSupplier(1)), new Pair("face_negative", new EmojiSupplier(2)), new Pair("face_costume", new EmojiSupplier(3)), new Pair("cat_face", new EmojiSupplier(4)), new Pair("monkey_face", new EmojiSupplier(5)), new Pair("heart", new EmojiSupplier(6)), new Pair("emotion", new EmojiSupplier(7))}));
                    pairArr[1] = new Pair("people_body", MapsKt.mapOf(new Pair[]{new Pair("hand_fingers_open", new EmojiFactory(9)), new Pair("hand_fingers_partial", new EmojiFactory(22)), new Pair("hand_single_finger", new EmojiFactory(23)), new Pair("hand_fingers_closed", new EmojiFactory(24)), new Pair("hands", new EmojiFactory(10)), new Pair("hand_prop", new EmojiFactory(11)), new Pair("body_parts", new EmojiFactory(12)), new Pair("person", new EmojiFactory(13)), new Pair("person_gesture", new EmojiFactory(14)), new Pair("person_role", new EmojiFactory(15)), new Pair("person_fantasy", new EmojiFactory(16)), new Pair("person_activity", new EmojiFactory(17)), new Pair("person_sport", new EmojiFactory(18)), new Pair("person_resting", new EmojiFactory(19)), new Pair("family", new EmojiFactory(20)), new Pair("person_symbol", new EmojiFactory(21))}));
                    pairArr[2] = new Pair("animals_nature", MapsKt.mapOf(new Pair[]{new Pair("animal_mammal", new CatalogFactory(3)), new Pair("animal_bird", new CatalogFactory(4)), new Pair("animal_amphibian", new CatalogFactory(5)), new Pair("animal_reptile", new CatalogFactory(6)), new Pair("animal_marine", new CatalogFactory(7)), new Pair("animal_bug", new CatalogFactory(8)), new Pair("plant_flower", new CatalogFactory(9)), new Pair("plant_other", new CatalogFactory(10))}));
                    pairArr[3] = new Pair("food_drink", MapsKt.mapOf(new Pair[]{new Pair("food_fruit", new CatalogFactory(14)), new Pair("food_vegetable", new CatalogFactory(15)), new Pair("food_prepared", new CatalogFactory(16)), new Pair("food_asian", new CatalogFactory(17)), new Pair("food_sweet", new CatalogFactory(18)), new Pair("drink", new CatalogFactory(19)), new Pair("dishware", new CatalogFactory(20))}));
                    pairArr[4] = new Pair("travel_places", MapsKt.mapOf(new Pair[]{new Pair("place_map", new EmojiSupplier(25)), new Pair("place_geographic", new EmojiSupplier(28)), new Pair("place_building", new EmojiSupplier(29)), new Pair("place_religious", new PlaceFactory(0)), new Pair("place_other", new PlaceFactory(1)), new Pair("transport_ground", new PlaceFactory(2)), new Pair("transport_water", new PlaceFactory(3)), new Pair("transport_air", new PlaceFactory(4)), new Pair("hotel", new PlaceFactory(5)), new Pair("time", new EmojiSupplier(26)), new Pair("sky_weather", new EmojiSupplier(27))}));
                    pairArr[5] = new Pair("activities", MapsKt.mapOf(new Pair[]{new Pair("event", new NoOpAction(28)), new Pair("award_medal", new NoOpAction(29)), new Pair("sport", new CatalogFactory(0)), new Pair("game", new CatalogFactory(1)), new Pair("arts_crafts", new CatalogFactory(2))}));
                    pairArr[6] = new Pair("objects", MapsKt.mapOf(new Pair[]{new Pair("clothing", new CatalogFactory(21)), new Pair("sound", new EmojiFactory(8)), new Pair("music", new CatalogFactory(22)), new Pair("musical_instrument", new CatalogFactory(23)), new Pair("phone", new CatalogFactory(24)), new Pair("computer", new CatalogFactory(25)), new Pair("light_video", new CatalogFactory(26)), new Pair("book_paper", new CatalogFactory(27)), new Pair("money", new CatalogFactory(28)), new Pair("mail", new CatalogFactory(29)), new Pair("writing", new EmojiFactory(0)), new Pair("office", new EmojiFactory(1)), new Pair("lock", new EmojiFactory(2)), new Pair("tool", new EmojiFactory(3)), new Pair("science", new EmojiFactory(4)), new Pair("medical", new EmojiFactory(5)), new Pair("household", new EmojiFactory(6)), new Pair("other_object", new EmojiFactory(7))}));
                    pairArr[7] = new Pair("symbols", MapsKt.mapOf(new Pair[]{new Pair("transport_sign", new EmojiSupplier(11)), new Pair("warning", new EmojiSupplier(20)), new Pair("arrow", new EmojiSupplier(21)), new Pair("religion", new EmojiSupplier(22)), new Pair("zodiac", new EmojiSupplier(23)), new Pair("av_symbol", new EmojiSupplier(24)), new Pair("gender", new EmojiSupplier(12)), new Pair("math", new EmojiSupplier(13)), new Pair("punctuation", new EmojiSupplier(14)), new Pair("currency", new EmojiSupplier(15)), new Pair("other_symbol", new EmojiSupplier(16)), new Pair("keycap", new EmojiSupplier(17)), new Pair("alphanum", new EmojiSupplier(18)), new Pair("geometric", new EmojiSupplier(19))}));
                    pairArr[8] = new Pair("flags", MapsKt.mapOf(new Pair[]{new Pair("flag", new CatalogFactory(11)), new Pair("country_flag", new CatalogFactory(12)), new Pair("subdivision_flag", new CatalogFactory(13))}));
                    // Looks up the source group's id; "flags", for example, yields a map of its
                    // three subgroup factories, "activities" one of five.
                    Map map = (Map) MapsKt.mapOf(pairArr).get(str);
                    if (map == null) {
                        // An id outside the nine keys ends the whole build with this exception;
                        // the field is not written, so the next call starts the build again.
                        throw new IllegalStateException(("No such emoji group: " + str).toString());
                    }
                    Iterable<Function0> values = map.values();
                    ArrayList arrayList4 = new ArrayList();
                    // Kotlin's mapOf keeps insertion order, so subgroups are invoked, and their
                    // emoji appended, in the order listed in the table.
                    for (Function0 factory : values) {
                        ListUtils2.addAll(arrayList4, (Iterable) factory.invoke());
                    }
                    // Appends the group's emoji after those of earlier source groups of the same
                    // category.
                    ListUtils2.addAll(arrayList3, arrayList4);
                }
                // The category's emoji join the flat list before their per-emoji entries are
                // built.
                arrayList2.addAll(arrayList3);
                EmojiGroup representative = category.representative;
                // Holds one entry per emoji of the category, in the same order as arrayList3.
                ArrayList arrayList5 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, arrayList3));
                for (EmojiHolder4 emoji : (ArrayList<EmojiHolder4>) arrayList3) {
                    // Each entry pairs the emoji's id with the skin-tone variants
                    // SavedState2.getSkinToneVariants returns for that emoji.
                    String str2 = ((EmojiHolder2) emoji).emoji.id;
                    arrayList5.add(new DataHolder(str2, SavedState2.getSkinToneVariants(emoji)));
                }
                CategoryData categoryData = new CategoryData();
                categoryData.group = representative;
                categoryData.emojis = arrayList5;
                // Store-store fence: the CategoryData fields written just above are ordered before
                // the object is added to the list that the wrapper later publishes.
                VarHandle.storeStoreFence();
                arrayList.add(categoryData);
            }
            // first holds the per-category list, second the flat list of all emoji.
            final FlowWrapper wrapper = new FlowWrapper(4, false);
            wrapper.first = arrayList;
            wrapper.second = arrayList2;
            // Orders the wrapper's field writes before the volatile store below, so a reader never
            // sees the wrapper without its lists.
            VarHandle.storeStoreFence();
            // A caller that read null concurrently builds and stores its own wrapper; each call
            // returns the wrapper it built.
            this.catalog = wrapper;
            return wrapper;
        }
        // Later calls return the stored wrapper without touching the group table.
        return cached;
    }
}
