package event;

/** Posted when the user list filter is applied; the visible list reloads from page 0. */
public final class FilterFinishEvent {
}
