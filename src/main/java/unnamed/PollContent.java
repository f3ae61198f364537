package unnamed;

import java.util.List;

/** A poll attachment: question, choices (PollChoice), duration, whether it ended, the user's choice. */
public final class PollContent implements FileData {
    public String pollId;
    public String question;
    public List choices;
    public int duration;
    public boolean hasEnded;
    public Integer myChoice;
}
