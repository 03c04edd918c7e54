package event;

/** Posted when the own profile was saved. */
public final class ProfileChangedEvent {
}
