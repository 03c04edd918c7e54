package app.model;

import java.util.ArrayList;
import java.util.List;

/** An album folder of the device's pictures: its name, its pictures (newest first) and cover. */
public final class FolderEntity {
    private final String name;
    private final List<String> paths = new ArrayList<>();

    public FolderEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<String> getPaths() {
        return paths;
    }

    /** The newest picture, or null for an empty folder. */
    public String getCover() {
        return paths.isEmpty() ? null : paths.get(0);
    }
}
