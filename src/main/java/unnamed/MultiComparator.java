/*
 * One Comparator whose ordering is chosen by the kind passed to its constructor. Each kind casts
 * both arguments to its own type, so a comparator must only receive objects of that type. Kinds
 * with no case of their own fall to the default, which orders SortKeys.
 */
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

public final class MultiComparator implements Comparator {
   /**
    * Fixed at construction; any value other than 4, 7, 14, 15, 18, 20 or 25 selects the SortKeys
    * ordering.
    */
   public final int $compareKind;

   public MultiComparator(int compareKind) {
      this.$compareKind = compareKind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.$compareKind) {
         case 4:
            return ChatModel.compareBySortingName((IUser)first, (IUser)second);
         case 7: {
            // -1 sorts before every other value
            Integer left = (Integer)first;
            Integer right = (Integer)second;
            int result;
            if (left == -1) {
               result = right == -1 ? 0 : -1;
            } else if (right == -1) {
               result = 1;
            } else {
               // All other values sort in ascending order: 5 against 3 gives 2, so 3 comes first.
               result = left.intValue() - right.intValue();
            }

            return result;
         }
         case 14: {
            byte[] lhs = (byte[])first;
            byte[] rhs = (byte[])second;
            int result;
            // A shorter array always comes first, whatever it holds. Arrays of equal length
            // compare the first differing byte as a signed value, so {1, 2} against {1, 5} gives
            // -3.
            if (lhs.length == rhs.length) {
               int index = 0;

               while(true) {
                  if (index >= lhs.length) {
                     result = 0;
                     break;
                  }

                  if (lhs[index] != rhs[index]) {
                     result = lhs[index] - rhs[index];
                     break;
                  }

                  ++index;
               }

               return result;
            } else {
               return lhs.length - rhs.length;
            }
         }
         case 15: {
            PoolSlot left = (PoolSlot)first;
            PoolSlot right = (PoolSlot)second;
            // Slots with fewer references sort first.
            return TextUtils2.compareInts(left.refCount, right.refCount);
         }
         case 18: {
            IntProgression left = (kotlin.ranges.IntRange)first;
            IntProgression right = (kotlin.ranges.IntRange)second;
            // Orders ranges by span, which is last minus first: 3..7 (span 4) against 0..2 (span
            // 2) gives 2, so 0..2 comes first.
            return left.getLast() - left.getFirst() - (right.getLast() - right.getFirst());
         }
         case 20: {
            Indexed left = (Indexed)first;
            Indexed right = (Indexed)second;
            return TextUtils2.compareInts(left.getIndex(), right.getIndex());
         }
         case 25: {
            IGroup left = (IGroup)first;
            IGroup right = (IGroup)second;
            int initToken = SettingsSosGroup.DEFAULT_KIND;
            // Titles are compared ignoring case, so alpha and Beta sort as alpha, then Beta.
            return left.getTitle().compareToIgnoreCase(right.getTitle());
         }
         default: {
            SortKeys aKeys = (SortKeys)first;
            SortKeys bKeys = (SortKeys)second;
            // The arguments are swapped, so the higher score comes first, then the later label,
            // then the later tag. Scores 5 and 3 give Integer.compare(3, 5) = -1, which puts the 5
            // first.
            int priorityCompare = Integer.compare(bKeys.score, aKeys.score);
            if (priorityCompare != 0) {
               return priorityCompare;
            } else {
               int nameCompare = bKeys.label.compareTo(aKeys.label);
               return nameCompare != 0 ? nameCompare : bKeys.tag.compareTo(aKeys.tag);
            }
         }
      }
   }
}
