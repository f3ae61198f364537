/*
 * Returns, as a Float, the largest score among the entries of group, or 0 when the list is empty.
 * Mode 0 scores each entry by content.primaryValue(); any other mode uses content.details.value().
 * group must be set before invoke, and the winning entry's score is read a second time after the
 * scan.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class MaxScoreProvider implements Function0 {
    public EntryGroup group;
    public final int mode;

    public MaxScoreProvider(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        Object next;
        float floatValue;
        int i = this.mode;
        EntryGroup entryGroup = this.group;
        switch (i) {
            case 0:
                // Assumes entries is an ArrayList; the cast fails otherwise.
                ArrayList arrayList = (ArrayList) entryGroup.entries;
                if (arrayList.isEmpty()) {
                    next = null;
                } else {
                    next = arrayList.get(0);
                    float max = ((ScoredEntry) next).content.primaryValue();
                    int lastIndex = arrayList.size() - 1;
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = arrayList.get(index);
                            float value = ((ScoredEntry) candidate).content.primaryValue();
                            // Replaces only on a strictly larger value under Float.compare, so the
                            // first of equal maxima wins, NaN beats every number, and 0.0 beats
                            // -0.0. Values 2, 5, 5, 1 give 5, taken from index 1.
                            if (Float.compare(max, value) < 0) {
                                next = candidate;
                                max = value;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                ScoredEntry entry = (ScoredEntry) next;
                if (entry != null) {
                    floatValue = entry.content.primaryValue();
                } else {
                    // An empty group scores 0.0, the same as a group whose top score is 0.0.
                    floatValue = 0.0f;
                }
                return Float.valueOf(floatValue);
            default:
                ArrayList arrayList2 = (ArrayList) entryGroup.entries;
                if (arrayList2.isEmpty()) {
                    next = null;
                } else {
                    next = arrayList2.get(0);
                    // Same scan as mode 0, but over the details value.
                    float max = ((ScoredEntry) next).content.details.value();
                    int lastIndex = arrayList2.size() - 1;
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = arrayList2.get(index);
                            float value = ((ScoredEntry) candidate).content.details.value();
                            if (Float.compare(max, value) < 0) {
                                next = candidate;
                                max = value;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                ScoredEntry entry2 = (ScoredEntry) next;
                if (entry2 != null) {
                    floatValue = entry2.content.details.value();
                } else {
                    floatValue = 0.0f;
                }
                return Float.valueOf(floatValue);
        }
    }
}
