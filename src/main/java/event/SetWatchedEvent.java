package event;

/** Posted to like (watch) or unlike a user; WatchStateEvent follows with the new state. */
public final class SetWatchedEvent {
    private final int userId;
    private final boolean watched;

    public SetWatchedEvent(int userId, boolean watched) {
        this.userId = userId;
        this.watched = watched;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isWatched() {
        return watched;
    }
}
