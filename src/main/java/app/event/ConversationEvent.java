package app.event;

import java.util.List;

/** Posted when conversations changed; the conversation list applies it. */
public final class ConversationEvent {
    /** What happened to the conversations. */
    public enum Type {
        /** The conversations with the given ids were deleted. */
        DELETE
    }

    private final Type type;
    private final List<?> conversations;
    private final List<String> ids;

    public ConversationEvent(Type type, List<?> conversations, List<String> ids) {
        this.type = type;
        this.conversations = conversations;
        this.ids = ids;
    }

    public Type getType() {
        return type;
    }

    public List<?> getConversations() {
        return conversations;
    }

    public List<String> getIds() {
        return ids;
    }
}
