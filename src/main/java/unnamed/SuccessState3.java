/*
 * Holds a media editor's success state: the selected index, multi-photo flags, media list, avatar
 * selection, users, draw, text, crop and blur configurations, and chat list. It provides value
 * equality, hashing and a readable string. equals compares all eleven fields, but only all goes
 * through TextUtils2.safeEquals, which allows it to be null. Every other reference field is
 * dereferenced directly and must be non-null.
 */
package unnamed;

import java.util.ArrayList;

public final class SuccessState3 implements MediaEditorState {
    public boolean maxMultiPhotoExceeded = false;
	public int selected;
	public boolean isMultiPhotoMode;
	
	public ArrayList mediaList;

	/**
	 * Null stands for no avatar state; hashCode then adds 0 for it.
	 */
	public AvatarState all = null;
	
	public ArrayList users;

	public DrawConfiguration drawConfiguration;

	public TextModeConfiguration textConfiguration;

	public CropConfiguration cropConfiguration;

	public BlurSettings blurConfiguration;

	public ArrayList chatList;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessState3)) return false;
        SuccessState3 that = (SuccessState3) other;
        // The primitives are boxed and compared with equals, which matches plain == for int and
        // boolean.
        return Integer.valueOf(selected).equals(that.selected) &&
               Boolean.valueOf(isMultiPhotoMode).equals(that.isMultiPhotoMode) &&
               mediaList.equals(that.mediaList) &&
               Boolean.valueOf(maxMultiPhotoExceeded).equals(that.maxMultiPhotoExceeded) &&
               TextUtils2.safeEquals(all, that.all) &&
               users.equals(that.users) &&
               drawConfiguration.equals(that.drawConfiguration) &&
               textConfiguration.equals(that.textConfiguration) &&
               cropConfiguration.equals(that.cropConfiguration) &&
               blurConfiguration.equals(that.blurConfiguration) &&
               chatList.equals(that.chatList);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. For all, textConfiguration
        // and cropConfiguration, only all.avatar, isTextMode and enabled contribute, not the whole
        // objects.
        int result = HashUtils.mixBoolean(Integer.hashCode(selected) * 31, 31, isMultiPhotoMode);
        result = HashUtils.mixBoolean(ExceptionMessages.combineInt(mediaList, result, 31), 31, maxMultiPhotoExceeded);
        result = (result + (all == null ? 0 : all.avatar.hashCode())) * 31;
        result = ExceptionMessages.combineInt(users, result, 31);
        // drawConfiguration is added before the two boolean mixes, so its hash is multiplied
        // through them.
        result = HashUtils.mixBoolean(HashUtils.mixBoolean((drawConfiguration.hashCode() + result) * 31, 31, textConfiguration.isTextMode), 31, cropConfiguration.enabled);
        result = (blurConfiguration.hashCode() + result) * 31;
        return chatList.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The string is labelled Success rather than with the class name.
        return "Success(selected=" + selected + ", isMultiPhotoMode=" + isMultiPhotoMode + ", mediaList=" + mediaList + ", maxMultiPhotoExceeded=" + maxMultiPhotoExceeded + ", all=" + all + ", users=" + users + ", drawConfiguration=" + drawConfiguration + ", textConfiguration=" + textConfiguration + ", cropConfiguration=" + cropConfiguration + ", blurConfiguration=" + blurConfiguration + ", chatList=" + chatList + ")";
    }
}
