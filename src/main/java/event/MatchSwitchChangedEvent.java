package event;

/** Posted when the voice/video match state changes; home refreshes its match buttons. */
public final class MatchSwitchChangedEvent {
}
