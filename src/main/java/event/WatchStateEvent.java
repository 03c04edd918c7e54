package event;

/** Posted when liking (watching) a user changed; pages showing the user update the heart. */
public final class WatchStateEvent {
    private final int userId;
    private final boolean watched;

    public WatchStateEvent(int userId, boolean watched) {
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
