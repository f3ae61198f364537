/*
 * Immutable multivariant playlist. The constructor collects every URI across variants and four
 * rendition lists into one de-duplicated list, and stores each list and the map as a read-only
 * view. copy builds a narrower playlist that keeps only the entries selected by stream keys, and
 * the constructor then recomputes the URI list for what was kept. EMPTY has every list and map
 * empty and no media metadata.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import androidx.media3.common.Format;

public final class MultivariantPlaylist extends NamedEmojiGroup {
    public static final MultivariantPlaylist EMPTY = new MultivariantPlaylist("", Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, null, Collections.EMPTY_LIST, false, Collections.EMPTY_MAP, Collections.EMPTY_LIST);
    public final List allUris;
    public final List audioGroups;
    public final List closedCaptions;
    public final Format mediaMetadata;
    public final Map variantAttributes;
    public final List renditionTags;
    public final List streamKeys;
    public final List subtitleGroups;
    public final List variants;
    public final List videoGroups;

    public MultivariantPlaylist(String str, List list, List list2, List list3, List list4, List list5, List list6, Format bVar, List list7, boolean z, Map map, List list8) {
        super(str, list, z);
        // De-duplication uses ArrayList.contains, keeping first-seen order. For example, variants
        // with URIs a, b, a plus a rendition with b give [a, b]. The cost grows quadratically with
        // the URI count.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list2.size(); i++) {
            Uri uri = ((PlaylistVariant) list2.get(i)).uri;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
        // Elements must be PlaylistRendition here and PlaylistVariant in list2; other types throw
        // ClassCastException.
        addUniqueUris(arrayList, list3);
        addUniqueUris(arrayList, list4);
        addUniqueUris(arrayList, list5);
        addUniqueUris(arrayList, list6);
        // unmodifiableList is a read-only view, so later changes to a passed list would still show
        // through.
        this.allUris = Collections.unmodifiableList(arrayList);
        this.variants = Collections.unmodifiableList(list2);
        this.audioGroups = Collections.unmodifiableList(list3);
        this.videoGroups = Collections.unmodifiableList(list4);
        this.subtitleGroups = Collections.unmodifiableList(list5);
        this.closedCaptions = Collections.unmodifiableList(list6);
        this.mediaMetadata = bVar;
        // streamKeys alone may be null and stays null. Every other list and the map must be
        // non-null, because their sizes are read or they are wrapped.
        this.streamKeys = list7 != null ? Collections.unmodifiableList(list7) : null;
        this.variantAttributes = Collections.unmodifiableMap(map);
        this.renditionTags = Collections.unmodifiableList(list8);
    }

    public static void addUniqueUris(ArrayList arrayList, List list) {
        for (int i = 0; i < list.size(); i++) {
            Uri uri = ((PlaylistRendition) list.get(i)).uri;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
    }

    // Keeps the entries of the given group type whose index is named by one of the stream keys.
    public static ArrayList filter(List list, int i, List list2) {
        // Capacity is sized by the key count. Output follows the order of list, and the break
        // keeps each item at most once even if several keys match it. For example, keys (b=0, c=2)
        // and (b=1, c=0) with i=0 over three items keep only the item at position 2.
        ArrayList arrayList = new ArrayList(list2.size());
        for (int i2 = 0; i2 < list.size(); i2++) {
            Object item = list.get(i2);
            for (int i3 = 0; i3 < list2.size(); i3++) {
                StreamKey streamKey = (StreamKey) list2.get(i3);
                if (streamKey.b == i && streamKey.c == i2) {
                    arrayList.add(item);
                    break;
                }
            }
        }
        return arrayList;
    }

    @Override // unnamed.NamedEmojiGroup
    public final Object copy(List list) {
        // Variants, video groups and subtitle groups are filtered with values 0, 1 and 2. Audio
        // groups and closed captions become empty, and the remaining fields carry over unchanged.
        ArrayList filteredVariants = filter(this.variants, 0, list);
        List list2 = Collections.EMPTY_LIST;
        ArrayList filteredVideoGroups = filter(this.videoGroups, 1, list);
        ArrayList filteredSubtitleGroups = filter(this.subtitleGroups, 2, list);
        Map map = this.variantAttributes;
        List list3 = this.renditionTags;
        return new MultivariantPlaylist(this.name, this.items, filteredVariants, list2, filteredVideoGroups, filteredSubtitleGroups, list2, this.mediaMetadata, this.streamKeys, this.enabled, map, list3);
    }
}
