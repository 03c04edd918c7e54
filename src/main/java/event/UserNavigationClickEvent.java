package event;

/** Posted when the first tab of the bottom bar is tapped again; home scrolls up and the visible list reloads. */
public final class UserNavigationClickEvent {
}
