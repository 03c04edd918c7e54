package event;

/** Posted to greet (say hi to) a user; the greeting is sent and SayHiEvent follows. */
public final class GreetUserEvent {
    private final int userId;

    public GreetUserEvent(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
