/*
 * Immutable state of a user-profile form: two names, each with enabled and blank flags, an
 * optional picture and file, a loading flag and a validity flag. copy derives a new state from an
 * existing one. equals and hashCode cover every field, and toString lists the fields in
 * declaration order.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;

public final class UserDataState {
    public final boolean isLoading;
    public final String userName;
    public final boolean userNameEnabled;
    public final boolean userNameBlank;
    public final String userLastName;
    public final boolean userLastNameEnabled;
    public final boolean userLastNameBlank;
    public final Bitmap profilePicture;
    public final File profilePictureFile;
    public final boolean userDataValid;

    /**
     * Stores every argument as given, with no checks; the null checks on the names happen only in
     * copy.
     */
    public UserDataState(boolean isLoading, String userName, boolean userNameEnabled, boolean userNameBlank,
                         String userLastName, boolean userLastNameEnabled, boolean userLastNameBlank,
                         Bitmap profilePicture, File profilePictureFile, boolean userDataValid) {
        this.isLoading = isLoading;
        this.userName = userName;
        this.userNameEnabled = userNameEnabled;
        this.userNameBlank = userNameBlank;
        this.userLastName = userLastName;
        this.userLastNameEnabled = userLastNameEnabled;
        this.userLastNameBlank = userLastNameBlank;
        this.profilePicture = profilePicture;
        this.profilePictureFile = profilePictureFile;
        this.userDataValid = userDataValid;
    }

    // The enabled flags are reset to false unless their mask bits are set
    public static UserDataState copy(UserDataState instance, boolean isLoading, String userName,
                                     boolean userNameBlank, String userLastName,
                                     boolean userLastNameBlank, Bitmap profilePicture, File profilePictureFile,
                                     boolean userDataValid, int mask) {
        // Each set mask bit keeps the instance's field, and each clear bit takes the argument.
        // Bits 1, 2, 8, 16, 64, 128, 256 and 512 cover the fields that have arguments. With mask
        // 18 (bits 2 and 16), both names come from instance and every other argument is used.
        boolean newIsLoading = (mask & 1) != 0 ? instance.isLoading : isLoading;
        String newUserName = (mask & 2) != 0 ? instance.userName : userName;
        boolean newUserNameEnabled = (mask & 4) != 0 ? instance.userNameEnabled : false;
        boolean newUserNameBlank = (mask & 8) != 0 ? instance.userNameBlank : userNameBlank;
        String newUserLastName = (mask & 16) != 0 ? instance.userLastName : userLastName;
        boolean newUserLastNameEnabled = (mask & 32) != 0 ? instance.userLastNameEnabled : false;
        boolean newUserLastNameBlank = (mask & 64) != 0 ? instance.userLastNameBlank : userLastNameBlank;
        Bitmap newProfilePicture = (mask & 128) != 0 ? instance.profilePicture : profilePicture;
        File newProfilePictureFile = (mask & 256) != 0 ? instance.profilePictureFile : profilePictureFile;
        boolean newUserDataValid = (mask & 512) != 0 ? instance.userDataValid : userDataValid;

        // These calls throw NullPointerException on null, so the resulting userName and
        // userLastName must be non-null, which equals and hashCode rely on. instance has already
        // been dereferenced by the field reads above.
        instance.getClass();
        newUserName.getClass();
        newUserLastName.getClass();

        return new UserDataState(newIsLoading, newUserName, newUserNameEnabled, newUserNameBlank, newUserLastName,
                newUserLastNameEnabled, newUserLastNameBlank, newProfilePicture, newProfilePictureFile, newUserDataValid);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDataState)) {
            return false;
        }
        UserDataState other = (UserDataState) obj;

        // The checks run in declaration order and stop at the first field that differs.
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!userName.equals(other.userName)) {
            return false;
        }
        if (userNameEnabled != other.userNameEnabled) {
            return false;
        }
        if (userNameBlank != other.userNameBlank) {
            return false;
        }
        if (!userLastName.equals(other.userLastName)) {
            return false;
        }
        if (userLastNameEnabled != other.userLastNameEnabled) {
            return false;
        }
        if (userLastNameBlank != other.userLastNameBlank) {
            return false;
        }
        // The picture and file are compared with TextUtils2.safeEquals rather than by calling
        // equals on the field.
        if (!TextUtils2.safeEquals(profilePicture, other.profilePicture)) {
            return false;
        }
        if (!TextUtils2.safeEquals(profilePictureFile, other.profilePictureFile)) {
            return false;
        }
        if (userDataValid != other.userDataValid) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier chain over the fields in declaration order. Boolean.hashCode
        // yields 1231 for true and 1237 for false, so a true isLoading starts result at 1231.
        int result = Boolean.hashCode(isLoading);
        result = result * 31 + userName.hashCode();
        result = result * 31 + Boolean.hashCode(userNameEnabled);
        result = result * 31 + Boolean.hashCode(userNameBlank);
        result = result * 31 + userLastName.hashCode();
        result = result * 31 + Boolean.hashCode(userLastNameEnabled);
        result = result * 31 + Boolean.hashCode(userLastNameBlank);

        // A null picture or file adds 0 after the multiply step instead of calling hashCode.
        result = result * 31;
        int pictureHash = 0;
        Bitmap picture = this.profilePicture;
        if (picture != null) {
            pictureHash = picture.hashCode();
        }
        result = result + pictureHash;

        result = result * 31;
        int fileHash = 0;
        File file = this.profilePictureFile;
        if (file != null) {
            fileHash = file.hashCode();
        }
        result = result + fileHash;

        result = result * 31;
        result = result + Boolean.hashCode(userDataValid);

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserDataState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", userNameEnabled=");
        // The userNameEnabled value and the labels up to ", userLastName=" go through
        // StringFormat.appendFields; the other fields are appended one at a time.
        StringFormat.appendFields(sb, this.userNameEnabled, ", userNameBlank=", this.userNameBlank, ", userLastName=");
        sb.append(this.userLastName);
        sb.append(", userLastNameEnabled=");
        sb.append(this.userLastNameEnabled);
        sb.append(", userLastNameBlank=");
        sb.append(this.userLastNameBlank);
        sb.append(", profilePicture=");
        sb.append(this.profilePicture);
        sb.append(", profilePictureFile=");
        sb.append(this.profilePictureFile);
        sb.append(", userDataValid=");
        sb.append(this.userDataValid);
        sb.append(")");
        return sb.toString();
    }
}
