package event;

/** Posted when sign-in ended in a refused account status; the SMS screen closes. */
public final class RegisterFailEvent {
}
