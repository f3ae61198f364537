/*
 * An immutable poll carried as chat content and file data, with value equality over all six
 * fields. The constructor rejects a null id, question or option list, while myChoice may be null,
 * for instance when no choice is recorded. hashCode mixes every field with multiplier 31, and
 * toString prints them as Poll(pollId=..., myChoice=...).
 */
package unnamed;

import java.util.List;

public final class PollData implements ChatContent, FileData {
    public final String pollId;
    public final String question;
    public final List options;
    public final int duration;
    public final boolean hasEnded;
    public final Integer myChoice;

    public PollData(String pollId, String question, List options, int duration, boolean hasEnded, Integer myChoice) {
        // Each getClass call throws NullPointerException on null, so pollId, question and options
        // are never null afterward.
        pollId.getClass();
        question.getClass();
        options.getClass();
        this.pollId = pollId;
        this.question = question;
        this.options = options;
        this.duration = duration;
        this.hasEnded = hasEnded;
        this.myChoice = myChoice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PollData)) {
            return false;
        }
        PollData pollData = (PollData) o;
        if (!TextUtils2.safeEquals(this.pollId, pollData.pollId)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.question, pollData.question)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.options, pollData.options)) {
            return false;
        }
        if (this.duration != pollData.duration) {
            return false;
        }
        if (this.hasEnded != pollData.hasEnded) {
            return false;
        }
        return TextUtils2.safeEquals(this.myChoice, pollData.myChoice);
    }

    @Override
    public final int hashCode() {
        // The hash starts from pollId.hashCode() * 31, then folds in question, options, duration
        // and hasEnded, and a null myChoice adds 0.
        int partial = ExceptionMessages.hashObject(
                ExceptionMessages.hashString(this.pollId.hashCode() * 31, 31, this.question), 31, this.options);
        int withDuration = ExceptionMessages.hashInt(this.duration, partial, 31);
        int withEnded = ExceptionMessages.hashBoolean(withDuration, 31, this.hasEnded);
        Integer myChoice = this.myChoice;
        return withEnded + (myChoice == null ? 0 : myChoice.hashCode());
    }

    @Override
    public final String toString() {
        return StringFormatter.startBuilder("Poll(pollId=", this.pollId, ", question=", this.question, ", options=")
                .append(this.options) + ", duration=" + this.duration
                + ", hasEnded=" + this.hasEnded + ", myChoice=" + this.myChoice + ")";
    }
}
