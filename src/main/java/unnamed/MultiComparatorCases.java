// Library-internal cases moved out of unnamed.MultiComparator: copies of media3 track-selection ordering, Firebase Crashlytics report sorting, CameraX size ordering and Compose ui node ordering that no compiled code constructs; they stay out of the build (README).
package unnamed;

import android.util.Size;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.settings.SettingsSosGroup;
import com.melronix.persistance.models.ChatModel;
import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import kotlin.ranges.IntProgression;
import androidx.media3.common.Format;

/**
 * Compares two objects in a way chosen by an integer label, returning a boxed int whose sign
 * orders them, or null for a label with no case. Each case casts both arguments to the type it
 * expects, so an argument of the wrong type throws ClassCastException. Some cases hand the pair to
 * static comparison methods of other classes. Cases 9 and 13 chain several comparisons, each later
 * key deciding only when the earlier ones tie, and case 9 builds MultiComparator instances with
 * labels 12 and 13 to pick the maximum of each list.
 */
final class MultiComparatorCases {
   Object invoke(int label, Object first, Object second) {
      switch (label) {
         case 5: {
            File left = (File)first;
            File right = (File)second;
            return CrashlyticsReportPersistence.d(left, right);
         }
         case 6: {
            File left = (File)first;
            File right = (File)second;
            return CrashlyticsReportPersistence.c(left, right);
         }
         case 8: {
            List leftList = (List)first;
            List rightList = (List)second;
            // Only the first element of each list is compared, so an empty list throws
            // IndexOutOfBoundsException.
            ScoredEntry left = (ScoredEntry)leftList.get(0);
            ScoredEntry right = (ScoredEntry)rightList.get(0);
            return Integer.compare(left.score, right.score);
         }
         case 9: {
            List leftList = (List)first;
            List rightList = (List)second;
            // Orders by the lists' maxima under SessionComparable.compare, then by list size, then
            // by the maxima picked and compared with the label-13 comparator; an empty list makes
            // Collections.max throw NoSuchElementException.
            return EqualComparison.of(SessionComparable.compare((SessionComparable)Collections.max(leftList, new MultiComparator(12)), (SessionComparable)Collections.max(rightList, new MultiComparator(12)))).compareInts(leftList.size(), rightList.size()).compareWith((SessionComparable)Collections.max(leftList, new MultiComparator(13)), (SessionComparable)Collections.max(rightList, new MultiComparator(13)), new MultiComparator(13)).toInt();
         }
         case 10: {
            List leftList = (List)first;
            List rightList = (List)second;
            // Collections.max uses natural ordering here, so the elements must be Comparable to
            // each other, and an empty list throws NoSuchElementException.
            SessionRank maxX = (SessionRank)Collections.max(leftList);
            SessionRank maxY = (SessionRank)Collections.max(rightList);
            return maxX.compareRank(maxY);
         }
         case 11: {
            List listX = (List)first;
            List listY = (List)second;
            SessionRankEntry rankX = (SessionRankEntry)listX.get(0);
            SessionRankEntry rankY = (SessionRankEntry)listY.get(0);
            return rankX.compareRank(rankY);
         }
         case 12:
            return SessionComparable.compare((SessionComparable)first, (SessionComparable)second);
         case 13: {
            SessionComparable left = (SessionComparable)first;
            SessionComparable right = (SessionComparable)second;
            com.google.common.collect.w ordering;
            // natural value order only when both flags of the left entry are set
            if (left.withinBounds && left.supported) {
               ordering = CacheManager.valueOrdering;
            } else {
               ordering = CacheManager.valueOrdering.e();
            }

            // Throws NullPointerException if the left entry's settings is null, before any
            // comparison runs.
            left.settings.getClass();
            // The primary values decide first and the secondary values only on a tie; both use the
            // one ordering picked from the left entry's flags alone.
            return ComparisonResult.EQUAL.compareWith(left.primaryValue, right.primaryValue, ordering).compareWith(left.secondaryValue, right.secondaryValue, ordering).toInt();
         }
         case 19: {
            androidx.compose.ui.node.h left = (androidx.compose.ui.node.h)first;
            androidx.compose.ui.node.h right = (androidx.compose.ui.node.h)second;
            float lhsValueOffset = left.G.p.E;
            float rhsValueOffset = right.G.p.E;
            // Offsets that are equal under == fall back to comparing v(); 0.0f and -0.0f count as
            // equal here, while two NaN offsets go to Float.compare, which returns 0.
            return lhsValueOffset == rhsValueOffset ? TextUtils2.compareInts(left.v(), right.v()) : Float.compare(lhsValueOffset, rhsValueOffset);
         }
         case 22: {
            Size aSize = (Size)first;
            Size bSize = (Size)second;
            // The areas are multiplied as longs so that large widths and heights cannot overflow
            // int; for 1920x1080 against 1280x720 the difference is 2073600 - 921600, so the
            // result is 1.
            return Long.signum((long)aSize.getWidth() * (long)aSize.getHeight() - (long)bSize.getWidth() * (long)bSize.getHeight());
         }
         case 24: {
            CrashlyticsReport.CustomAttribute left = (CrashlyticsReport.CustomAttribute)first;
            CrashlyticsReport.CustomAttribute right = (CrashlyticsReport.CustomAttribute)second;
            return SessionReportingCoordinator.c(left, right);
         }
         case 1:
            // Second minus first gives descending j: with j values 5 and 3 the result is -2, so
            // the format with 5 sorts first.
            return ((Format)second).j - ((Format)first).j;
         case 0: {
            PrioritizedTask a = (PrioritizedTask)first;
            PrioritizedTask b = (PrioritizedTask)second;
            // The arguments are swapped, so a higher priority sorts first.
            return TextUtils2.compareInts(b.priority, a.priority);
         }
         case 2: {
            SortEntry left = (SortEntry)first;
            SortEntry right = (SortEntry)second;
            int compare = Integer.compare(left.order, right.order);
            // Ascending by order; equal orders fall back to the natural order of the keys.
            return compare == 0 ? left.key.compareTo(right.key) : compare;
         }
         case 3: {
            RankedItem left = (RankedItem)first;
            RankedItem right = (RankedItem)second;
            // Swapped arguments give descending rank.
            return Integer.compare(right.rank, left.rank);
         }
         case 16: {
            ScrollItem left = (ScrollItem)first;
            ScrollItem right = (ScrollItem)second;
            // Primary items come before non-primary ones, then secondary before neither; when both
            // are primary or both secondary, the higher weight comes first. For example, two
            // primary items with weights 3 and 7 give signum(7 - 3) = 1, so the right item sorts
            // first.
            return !left.primary || !right.primary ? (!left.secondary || !right.secondary ? (left.primary ? -1 : (!right.primary ? (left.secondary ? -1 : (!right.secondary ? 0 : 1)) : 1)) : Integer.signum(right.weight - left.weight)) : Integer.signum(right.weight - left.weight);
         }
         case 17: {
            NamedSource left = (NamedSource)first;
            NamedSource right = (NamedSource)second;
            return left.name.compareTo(right.name);
         }
         case 21: {
            TimedSession left = (TimedSession)first;
            TimedSession right = (TimedSession)second;
            // The timestamps are compared directly, so a long difference is never narrowed to int;
            // an equal timestamp defers to compareTiebreak.
            return (left.timestamp - right.timestamp) == 0L ? left.compareTiebreak(right) : (left.timestamp >= right.timestamp ? 1 : -1);
         }
         case 23: {
            AttributeEntry left = (AttributeEntry)first;
            AttributeEntry right = (AttributeEntry)second;
            return left.key.compareTo(right.key);
         }
         case 26: {
            ItemMetrics aMetrics = (ItemMetrics)first;
            ItemMetrics bMetrics = (ItemMetrics)second;
            return aMetrics.width - bMetrics.width;
         }
         case 27: {
            ItemMetrics aMetrics = (ItemMetrics)first;
            ItemMetrics bMetrics = (ItemMetrics)second;
            return Float.compare(aMetrics.density, bMetrics.density);
         }
         case 28: {
            SortKeys aKeys = (SortKeys)first;
            SortKeys bKeys = (SortKeys)second;
            // Descending weight first, then ascending label, then ascending tag.
            int priorityCompare = Integer.compare(bKeys.weight, aKeys.weight);
            if (priorityCompare != 0) {
               return priorityCompare;
            } else {
               int nameCompare = aKeys.label.compareTo(bKeys.label);
               return nameCompare != 0 ? nameCompare : aKeys.tag.compareTo(bKeys.tag);
            }
         }
      }
      // A label with no case, such as 4 or 7, reaches this line and returns null instead of a
      // number.
      return null;
   }
}
