package app.event;

/** Posted when a post was deleted; lists drop it. */
public final class DeleteEvent {
    private final int id;

    public DeleteEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
