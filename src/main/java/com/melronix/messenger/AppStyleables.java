package com.melronix.messenger;

/**
 * The styleable tables the custom views read with obtainStyledAttributes. Each table is the one aapt
 * builds from the declare-styleable of the same name in res/values/attrs.xml, and the views read its
 * entries by index.
 */
public final class AppStyleables {
    public static final int[] AttachmentSoundBase = R.styleable.AttachmentSoundBase;
    public static final int[] AttachmentFileBase = R.styleable.AttachmentFileBase;
    public static final int[] AttachmentVideoBase = R.styleable.AttachmentVideoBase;
    public static final int[] AttachmentPollBase = R.styleable.AttachmentPollBase;
    public static final int[] AttachmentLiveLocationBase = R.styleable.AttachmentLiveLocationBase;
    public static final int[] AttachmentLocationBase = R.styleable.AttachmentLocationBase;
    public static final int[] AttachmentCalendarBase = R.styleable.AttachmentCalendarBase;
    public static final int[] MessageTextBase = R.styleable.MessageTextBase;
    public static final int[] MessageWeblinkBase = R.styleable.MessageWeblinkBase;
    public static final int[] ReplyToView = R.styleable.ReplyToView;
    public static final int[] ContactsList = R.styleable.ContactsList;
    public static final int[] SearchableToolbarWithContact = R.styleable.SearchableToolbarWithContact;
    public static final int[] TabLayoutView = R.styleable.TabLayoutView;

    private AppStyleables() {
    }
}
