package app.event;

/** Posted when a comment was added to a post. */
public final class CommentEvent {
}
