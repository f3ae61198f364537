package unnamed

/**
 * The chats observer ViewModelFactory2 hands the circle members and other view models
 * (moduleComponent.provideChatsObserver()); CircleMembersViewModel keeps it as its repository
 * without reading it.
 */
class ChatsSourceHolder
