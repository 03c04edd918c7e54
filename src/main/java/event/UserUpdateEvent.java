package event;

/** Posted when a user's data changed; pages showing that user rebind it. */
public final class UserUpdateEvent {
    /** What changed. */
    public enum UpdateType {
        /** The user's data was reloaded. */
        UPDATE
    }

    private final UpdateType type;

    public UserUpdateEvent(UpdateType type) {
        this.type = type;
    }

    public UpdateType getType() {
        return type;
    }
}
