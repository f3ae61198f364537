/*
 * Immutable description of a snackbar: a message resource with its arguments, an optional action
 * label, a type and an icon flag. equals, hashCode and toString are value-based over all five
 * fields.
 */
package unnamed;

import com.melronix.components.SnackbarType;

import java.util.List;

import kotlin.collections.EmptyList;

public final class SnackbarInfo {
    public final SnackbarType type;
    public final boolean showIcon;

    public final Integer actionLabel;

    public final List messageArgs;

    public final int messageResId;

    // Bit 2 of defaults selects an empty argument list, bit 4 drops the action label
    public SnackbarInfo(int messageResId, List messageArgs, Integer actionLabel, SnackbarType type, boolean showIcon, int defaults) {
        // Each mask tests a single bit, so defaults 6 applies both overrides and defaults 0 keeps
        // the passed values. An overridden argument is ignored.
        if ((defaults & 2) != 0) {
            messageArgs = EmptyList.INSTANCE;
        }

        if ((defaults & 4) != 0) {
            actionLabel = null;
        }

        this.messageResId = messageResId;
        this.messageArgs = messageArgs;
        this.actionLabel = actionLabel;
        this.type = type;
        this.showIcon = showIcon;
    }

   @Override
   public final boolean equals(Object object) {
      // Identical references skip the field checks and reach the final return true.
      if (this != object) {
         if (!(object instanceof SnackbarInfo)) {
            return false;
         }

         SnackbarInfo other = (SnackbarInfo)object;
             // messageArgs and actionLabel go through safeEquals, while type is compared by
             // reference with ==.
             return this.messageResId == other.messageResId && TextUtils2.safeEquals(this.messageArgs, other.messageArgs) && TextUtils2.safeEquals(this.actionLabel, other.actionLabel) && this.type == other.type && this.showIcon == other.showIcon;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in a fixed order, multiplying by 31 between steps. A null actionLabel
      // adds 0, while type is dereferenced and must be non-null.
      int result = ExceptionMessages.combineHash(Integer.hashCode(this.messageResId) * 31, 31, this.messageArgs);
      int labelHash = 0;
      Integer label = this.actionLabel;
      if (label != null) {
         labelHash = label.hashCode();
      }

      result = (result + labelHash) * 31;
      result = (this.type.hashCode() + result) * 31;
      return Boolean.hashCode(this.showIcon) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SnackbarInfo(messageResId=");
      builder.append(this.messageResId);
      builder.append(", messageArgs=");
      builder.append(this.messageArgs);
      builder.append(", actionLabel=");
      builder.append(this.actionLabel);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", showIcon=");
      return StringBuilders.finishWithBoolean(builder, ")", this.showIcon);
   }
}
