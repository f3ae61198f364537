package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * LazyColumn item key of a member list (index, item) -> key, chosen by label. 5 and 6: the one-to-one
 * new-chat sheet's local and directory sections (ChatScopeBuilder, through DelegatingFunction 6/7):
 * the member's id, prefixed by its section so a member in both lists keeps two distinct keys.
 */
public final class MessageKeySelector implements Function2 {
    public final int label;

    public MessageKeySelector(int label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object index, Object item) {
        switch (label) {
            case 5:
                return "local_" + ((MemberUiModel) item).getId();
            case 6:
                return "remote_" + ((MemberUiModel) item).getId();
            default:
                throw new IllegalStateException("MessageKeySelector: no case " + label);
        }
    }
}
