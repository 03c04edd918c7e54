package event;

/** Posted when sign-in or registration finished; every sign-in screen closes. */
public final class RegisterEvent {
}
