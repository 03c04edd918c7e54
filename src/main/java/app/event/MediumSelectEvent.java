package app.event;

/**
 * Posted by the photo and video pickers so that only one kind of medium is picked: 0 photos
 * picked (videos can't be), 1 a video picked (photos are cleared), 3 nothing picked.
 */
public final class MediumSelectEvent {
    private final int type;

    public MediumSelectEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
