package unnamed;

import com.melronix.messenger.chat.chatscreen.ChatActivity;

import javax.inject.Provider;

/**
 * Hands out one factory from the attached activity, chosen by index; indexes 0 and 2 both yield
 * viewModelFactory, and any index above 2 yields sharedViewModelFactory.
 */
public final class ChatActivityProvider implements Provider {
    public final int index;
    public ChatActivity activity;

    public ChatActivityProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.activity.viewModelFactory;
            case 1:
                return this.activity.integrationViewModelFactory;
            case 2:
                return this.activity.viewModelFactory;
            default:
                return this.activity.sharedViewModelFactory;
        }
    }
}
