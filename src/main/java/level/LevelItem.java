package level;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One "how to level up" row: a title and its explanation. */
public final class LevelItem {
    @NonNull
    private final String title;
    @NonNull
    private final String content;
    /** Left at its default (false) by every caller. */
    private final boolean selected;

    public LevelItem(@NonNull String title, @NonNull String content, boolean selected) {
        this.title = title;
        this.content = content;
        this.selected = selected;
    }

    /** Default-argument form: bit 4 of the mask selects the default of {@code selected}. */
    public LevelItem(@NonNull String title, @NonNull String content, boolean selected, int mask, DefaultConstructorMarker marker) {
        this(title, content, (mask & 4) == 0 && selected);
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getContent() {
        return content;
    }

    public boolean getSelected() {
        return selected;
    }
}
