package unnamed;

import java.util.List;

/**
 * A message's text with its mentions (AttachmentMapper.toTextMessage); also the caption of an
 * image, video or file.
 */
public final class Caption implements FileData {
    public final String text;
    public final List mentions;

    public Caption(String text, List mentions) {
        this.text = text;
        this.mentions = mentions;
    }
}
