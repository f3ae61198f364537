/*
 * Turns persisted rows for chats, circles, lists, messages, organisations, roles and users into
 * model objects that implement the core interfaces. It reuses the live model for an id, so
 * repeated loads of the same row return the same object. Each wrap method looks the id up in a
 * per-kind map of weak references and creates a model only when the entry is missing or its
 * referent has been collected. It then points the model at the row just passed in. Models
 * therefore keep their identity while their data is refreshed from the latest row. The single
 * process-wide instance comes from getInstance and is bound to the database given when it is first
 * built.
 */
package com.melronix.persistance.models;

import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.IOrganisation;
import com.melronix.core.entities.IRole;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.IPlatformStrings;
import com.melronix.core.utils.Logger;
import com.melronix.persistance.MelronixDatabase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModelWrapper {

    private static final String TAG = ModelWrapper.class.getSimpleName();

    /**
     * Lazily created singleton; clearInstance resets it, so the next getInstance builds a fresh
     * wrapper with empty caches.
     */
    private static ModelWrapper mInstance;

    private final MelronixDatabase mDatabase;
    /**
     * Each cache maps an entity id to a weak reference, so a model is kept only while something
     * else still refers to it; an entry whose referent was collected is replaced the next time
     * that id is wrapped.
     */
    private final HashMap<String, WeakReference<IChat>> mChatsCache;
    /**
     * Shared by circles and lists, each keyed by its own id.
     */
    private final HashMap<String, WeakReference<IGroup>> mGroupsCache;
    private final HashMap<String, WeakReference<IMessage>> mMessageCache;
    private final HashMap<String, WeakReference<IUser>> mUsersCache;
    private final HashMap<String, WeakReference<IOrganisation>> mOrganisationsCache;
    private final HashMap<String, WeakReference<IRole>> mRolesCache;

    public static void clearInstance() {
        mInstance = null;
    }

    /**
     * Double-checked creation under the class lock; the database argument is used only when the
     * instance is first built and is ignored on later calls.
     */
    public static ModelWrapper getInstance(MelronixDatabase database) {
        if (mInstance == null) {
            synchronized (ModelWrapper.class) {
                if (mInstance == null) {
                    mInstance = new ModelWrapper(database);
                }
            }
        }

        return mInstance;
    }

    private ModelWrapper(MelronixDatabase database) {
        mDatabase = database;
        mChatsCache = new HashMap<>();
        mMessageCache = new HashMap<>();
        mUsersCache = new HashMap<>();
        mGroupsCache = new HashMap<>();
        mOrganisationsCache = new HashMap<>();
        mRolesCache = new HashMap<>();
    }

    public IChat wrapChat(Chat chat, IPlatformStrings strings) {
        // A null chat is logged and mapped to null; most other wrap methods read the id straight
        // away without this check.
        if (chat == null) {
            Logger.warn(TAG, "Trying to wrap null chat");
            return null;
        }

        IChat chatModel = null;
        WeakReference<IChat> chatReference = mChatsCache.get(chat.chatId);

        if (chatReference != null) {
            chatModel = chatReference.get();
        }

        // A model is created and cached only when none is cached or the cached one was collected;
        // either way the model is then re-pointed at the row passed in, so callers see the latest
        // loaded data.
        if (chatModel == null) {
            chatModel = new ChatModel(chat, mDatabase, strings);
            mChatsCache.put(chat.chatId, new WeakReference<>(chatModel));
        }

        ((ChatModel) chatModel).setWrappedChat(chat);
        return chatModel;
    }

    public List<IChat> wrapChats(List<Chat> chats, IPlatformStrings strings) {
        List<IChat> data = new ArrayList<>();
        // A null list yields an empty list, and a null element becomes a null entry because
        // wrapChat returns null for it.
        if (chats != null) {
            for (Chat chat : chats) {
                data.add(wrapChat(chat, strings));
            }
        }

        return data;
    }

    public IGroup wrapCircle(Circle circle) {
        IGroup circleModel = null;
        WeakReference<IGroup> circleReference = mGroupsCache.get(circle.getCircleId());

        if (circleReference != null) {
            circleModel = circleReference.get();
        }

        if (circleModel == null) {
            circleModel = new CircleModel(circle, mDatabase);
            mGroupsCache.put(circle.getCircleId(), new WeakReference<>(circleModel));
        }

        ((CircleModel) circleModel).setWrappedGroup(circle);
        return circleModel;
    }

    public List<IGroup> wrapCircles(List<Circle> circles) {
        List<IGroup> data = new ArrayList<>();
        for (Circle circle : circles) {
            data.add(wrapCircle(circle));
        }

        return data;
    }

    public IGroup wrapList(ListInfo listInfo) {
        IGroup listModel = null;
        // Lists use the same cache as circles, so list ids and circle ids share one key space.
        WeakReference<IGroup> listReference = mGroupsCache.get(listInfo.getId());

        if (listReference != null) {
            listModel = listReference.get();
        }

        if (listModel == null) {
            listModel = new ListModel(listInfo, mDatabase);
            mGroupsCache.put(listInfo.getId(), new WeakReference<>(listModel));
        }

        ((ListModel) listModel).setWrappedGroup(listInfo);
        return listModel;
    }

    public List<IGroup> wrapLists(List<ListInfo> circles) {
        List<IGroup> data = new ArrayList<>();
        for (ListInfo circle : circles) {
            data.add(wrapList(circle));
        }

        return data;
    }

    public IMessage wrapMessage(MessageWithAttachments message) {
        IMessage messageModel = null;
        WeakReference<IMessage> messageReference = mMessageCache.get(message.messageId);

        if (messageReference != null) {
            messageModel = messageReference.get();
        }

        // The model type is chosen only at creation: a sender id of "sys" gives SysMessageModel
        // and anything else gives TextMessageModel, while a cached model keeps the type it was
        // created with.
        if (messageModel == null) {
            if ("sys".equals(message.fromUserId)) {
                messageModel = new SysMessageModel(message, mDatabase);
            } else {
                messageModel = new TextMessageModel(message, mDatabase);
            }

            mMessageCache.put(message.messageId, new WeakReference<>(messageModel));
        }

        // Both branches refresh the wrapped row; the cast follows the type chosen when the model
        // was made.
        if (messageModel instanceof SysMessageModel) {
            ((SysMessageModel) messageModel).setWrappedMessage(message);
        } else {
            ((TextMessageModel) messageModel).setWrappedMessage(message);
        }

        return messageModel;
    }

    public List<IMessage> wrapMessages(List<MessageWithAttachments> messages) {
        List<IMessage> data = new ArrayList<>();
        for (MessageWithAttachments message : messages) {
            data.add(wrapMessage(message));
        }

        return data;
    }

    public IOrganisation wrapOrganisation(Organisation organisation) {
        IOrganisation organisationModel = null;
        WeakReference<IOrganisation> organisationReference =
                mOrganisationsCache.get(organisation.id);

        if (organisationReference != null) {
            organisationModel = organisationReference.get();
        }

        if (organisationModel == null) {
            organisationModel = new OrganisationModel(organisation, mDatabase);
            // Organisations are keyed by their id field, following the same weak-cache pattern.
            mOrganisationsCache.put(organisation.id, new WeakReference<>(organisationModel));
        }

        ((OrganisationModel) organisationModel).setWrappedOrganisation(organisation);

        return organisationModel;
    }

    public List<IOrganisation> wrapOrganisations(List<Organisation> organisations) {
        List<IOrganisation> data = new ArrayList<>();
        for (Organisation organisation : organisations) {
            data.add(wrapOrganisation(organisation));
        }

        return data;
    }

    public IRole wrapRole(Role role) {
        IRole roleModel = null;
        WeakReference<IRole> roleReference = mRolesCache.get(role.getId());

        if (roleReference != null) {
            roleModel = roleReference.get();
        }

        if (roleModel == null) {
            roleModel = new RoleModel(role, mDatabase);
            mRolesCache.put(role.getId(), new WeakReference<>(roleModel));
        }

        ((RoleModel) roleModel).setWrappedRole(role);
        return roleModel;
    }

    public List<IRole> wrapRoles(List<Role> roles) {
        List<IRole> data = new ArrayList<>();
        for (Role role : roles) {
            data.add(wrapRole(role));
        }

        return data;
    }

    public ITextMessage wrapTextMessage(MessageWithAttachments message) {
        // Returns either a text model or null: a null message, an uncached system message, or a
        // cached model that is not a TextMessageModel all give null.
        if (message == null) {
            Logger.warn(TAG, "Cannot wrap null message.");

            return null;
        }

        IMessage messageModel = null;
        WeakReference<IMessage> messageReference = mMessageCache.get(message.messageId);

        if (messageReference != null) {
            messageModel = messageReference.get();
        }

        if (messageModel == null) {
            // For an uncached id, a "sys" sender returns before anything is created or cached.
            if ("sys".equals(message.fromUserId)) {
                return null;
            }

            messageModel = new TextMessageModel(message, mDatabase);
            mMessageCache.put(message.messageId, new WeakReference<>(messageModel));
            ((TextMessageModel) messageModel).setWrappedMessage(message);

            return (ITextMessage) messageModel;
        } else if (messageModel instanceof TextMessageModel) {
            ((TextMessageModel) messageModel).setWrappedMessage(message);
            return (ITextMessage) messageModel;
        } else {
            return null;
        }
    }

    public List<ITextMessage> wrapTextMessages(List<MessageWithAttachments> messages) {
        List<ITextMessage> data = new ArrayList<>();
        for (MessageWithAttachments message : messages) {
            ITextMessage model = wrapTextMessage(message);
            // Drops every null from wrapTextMessage; for example, rows [text A, sys B, text C]
            // give two models, A then C.
            if (model != null) {
                data.add(model);
            }
        }

        return data;
    }

    public IUser wrapUser(User user) {
        IUser userModel = null;
        WeakReference<IUser> userReference = mUsersCache.get(user.userId);

        if (userReference != null) {
            userModel = userReference.get();
        }

        if (userModel == null) {
            userModel = new UserModel(user, mDatabase);
            // Users are keyed by userId in the same way.
            mUsersCache.put(user.userId, new WeakReference<>(userModel));
        }

        ((UserModel) userModel).setWrappedUser(user);
        return userModel;
    }

    public List<IUser> wrapUsers(List<User> users) {
        List<IUser> data = new ArrayList<>();
        for (User user : users) {
            data.add(wrapUser(user));
        }

        return data;
    }

}
