package unnamed;

import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IRole;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.List;

/**
 * Role loader of the map markers (MapMarkerFactory.roleLoader) and the live location list: the
 * names of the roles through which a user belongs to a chat, i.e. the chat's role subscribers
 * whose members include the user (the roles ChatModel.isUserInChatRole checks).
 */
public final class GsonDeserializationContext {

    public final List<String> getUserRoles(String chatId, String userId) {
        List<String> roleNames = new ArrayList<>();
        IChat chat = Melronix.getInstance().getChatsHandler().getChat(chatId);
        if (chat == null) {
            return roleNames;
        }
        UsersHandler usersHandler = Melronix.getInstance().getUsersHandler();
        for (String roleId : chat.getRoleSubscriberIds()) {
            IRole role = usersHandler.getRole(roleId);
            if (role != null && role.getMembers().contains(userId)) {
                roleNames.add(role.getName());
            }
        }
        return roleNames;
    }
}
