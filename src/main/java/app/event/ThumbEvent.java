package app.event;

/** Posted when a post's like (thumb) changed; lists update its count. */
public final class ThumbEvent {
    private final int id;
    private final boolean thumb;

    public ThumbEvent(int id, boolean thumb) {
        this.id = id;
        this.thumb = thumb;
    }

    public int getId() {
        return id;
    }

    public boolean getThumb() {
        return thumb;
    }
}
