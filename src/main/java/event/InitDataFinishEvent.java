package event;

/** Posted when the signed-in session is set up; the sign-in screens close. */
public final class InitDataFinishEvent {
}
