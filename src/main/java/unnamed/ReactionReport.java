/*
 * Value object of three lists (tabs, rows and rows with no response) whose equals, hashCode and
 * toString cover all three. rowsForTab returns the stored lists for ALL and NO_RESPONSE and
 * filters rows by their emoji key for any other tab name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReactionReport {
    /**
     * A null tab throws NullPointerException from the string switch; the two fixed tabs return the
     * stored list objects themselves, so changing the result changes the report.
     */
    public final List rowsForTab(String tab) {
        List derivedGroups;
        List allRows = this.rows;
        switch (tab) {
            case "ALL": {
                derivedGroups = allRows;
                break;
            }
            case "NO_RESPONSE": {
                derivedGroups = this.noResponseRows;
                break;
            }
            default: {
                Iterable derivedItems = allRows;
                List filteredItems = new ArrayList();
                // Rows are kept in their original order when their emoji key equals the tab; no
                // match yields a new empty list, never null.
                for (Object element : derivedItems) {
                    Object id = element;
                    ReactionReportRow reaction = (ReactionReportRow) id;
                    List emojis = ReactionKeys.defaults;
                    String reactionId2 = reaction.emoji;
                    // keyFor never receives null, because a null emoji is passed as an empty
                    // string.
                    if (reactionId2 == null) reactionId2 = "";
                    String detail = ReactionKeys.keyFor(reactionId2);
                    if (detail.equals(tab))
                        filteredItems.add(id);
                }
                derivedGroups = filteredItems;
                break;
            }
        }
        return derivedGroups;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReactionReport)) return false;
        ReactionReport overview = (ReactionReport) obj;
        // All three lists on this object must be non-null, since equals is called on each of them.
        if (this.tabs.equals(overview.tabs) && this.rows.equals(overview.rows)
                && this.noResponseRows.equals(overview.noResponseRows)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.noResponseRows.hashCode() + ExceptionMessages.hashWith(this.tabs.hashCode() * 31, 31, this.rows);
    }

    @Override
    public final String toString() {
        List tabs = this.tabs;
        List rows = this.rows;
        List noOne = this.noResponseRows;
        return CommonUtils.appendListAndString(")",
                new StringBuilder("ReactionReport(tabs=").append(tabs)
                        .append(", rows=").append(rows)
                        .append(", noResponseRows="), noOne);
    }

    public List tabs;
    public List rows;
    public List noResponseRows;

    public ReactionReport(List tabs, List rows, List noResponseRows) {
        this.tabs = tabs;
        this.rows = rows;
        this.noResponseRows = noResponseRows;
    }
}
