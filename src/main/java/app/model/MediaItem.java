package app.model;

public class MediaItem {
    public String displayName;

    public boolean hidden;
    public String source;
    public String filePath;

    public String label;

    /**
     * Sets only displayName and hidden; source, filePath and label stay null.
     */
    public MediaItem(String displayName, boolean hidden) {
        this.displayName = displayName;
        this.hidden = hidden;
    }
}
