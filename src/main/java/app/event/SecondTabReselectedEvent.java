package app.event;

/** Posted when the second tab of the bottom bar is tapped again. */
public final class SecondTabReselectedEvent {
}
