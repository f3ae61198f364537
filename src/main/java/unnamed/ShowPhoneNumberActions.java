package unnamed;

/**
 * 显示电话号码时关联的操作。
 *
 * @property phoneNumber 触发此操作的电话号码。
 */
public final class ShowPhoneNumberActions implements ContactAction, PinnedActionsEvent {

    /**
     * Must be non-null: equals, hashCode and toString all read it directly.
     */
    public String phoneNumber;

    /**
     * This function checks if the current object is equal to another object.
     * It returns true if both objects are the same, or if the other object is of type ShowPhoneNumberActions and has the same phoneNumber value.
     *
     * @param other The other object to compare with.
     * @return true if the objects are equal, false otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        // Check if the current object and the other object are the same.
        if (this != other) {
            if (other instanceof ShowPhoneNumberActions) {
                ShowPhoneNumberActions that = (ShowPhoneNumberActions) other;
                // Throws NullPointerException when this phoneNumber is null and the other is a
                // different instance.
                if (this.phoneNumber.equals(that.phoneNumber)) {
                    return true;
                }
            }
            // If not equal, return false.
            return false;
        }
        // If they are the same, return true.
        return true;
    }


    /**
     * Agrees with equals because both use only phoneNumber.
     */
    @Override
    public final int hashCode() {
        // 计算电话号码的 hashCode
        return phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        // 返回对象的字符串表示形式，包含 phoneNumber
        return "ShowPhoneNumberActions(phoneNumber=" + phoneNumber + ")";
    }
}
