package unnamed;

/**
 * Content of a location-kind message (LiveLocation, SysMessage, SoundUrl, FileData2, MentionedText).
 */
public interface LocationState extends ChatContent {
}
