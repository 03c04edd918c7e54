package event;

/** Posted when a user turned out to have blocked the signed-in user; lists drop that user. */
public final class UserBlockedEvent {
    private final int userId;

    public UserBlockedEvent(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
