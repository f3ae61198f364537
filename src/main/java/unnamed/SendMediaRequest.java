/*
 * Sending action that names the media to send and the chats to send it to, with value equality,
 * hashing and a readable toString over both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SendMediaRequest implements SendingAction {

    /**
     * Both lists must be set before equals or hashCode is called, since both methods call methods
     * on them.
     */
    public List mediaList;
    public ArrayList chatsList;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SendMediaRequest) {
                SendMediaRequest other = (SendMediaRequest) obj;
                if (this.mediaList.equals(other.mediaList) && this.chatsList.equals(other.chatsList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a media hash of 2 and a chats hash of 5 give 2 × 31 + 5 = 67.
        int i = this.mediaList.hashCode() * 31;
        return this.chatsList.hashCode() + i;
    }

    @Override
    public final String toString() {
        List mediaList = this.mediaList;
        ArrayList chatsList = this.chatsList;
        StringBuilder sb = new StringBuilder();
        // Produces e.g. SendMedia(mediaList=[a], chatsList=[b]).
        sb.append("SendMedia(mediaList=");
        sb.append(mediaList);
        sb.append(", chatsList=");
        sb.append(chatsList);
        sb.append(")");
        return sb.toString();
    }
}
