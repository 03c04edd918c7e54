package event;

/** Posted when a greeting to a user was sent; cards switch to chat. */
public final class SayHiEvent {
    private final int userId;

    public SayHiEvent(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
