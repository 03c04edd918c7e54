package event;

/** Posted when a user was blocked (hidden); lists drop that user's rows. */
public final class BlockEvent {
    private final int userId;

    public BlockEvent(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
