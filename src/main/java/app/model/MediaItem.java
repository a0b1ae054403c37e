package app.model;

public class MediaItem {
    public String displayName;

    public boolean hidden;
    public String source;
    public String filePath;

    public String label;
    public String size;
    public String title;
    public String extension;

    /**
     * Sets only displayName and hidden; source, filePath, label, size, title and extension stay null.
     */
    public MediaItem(String displayName, boolean hidden) {
        this.displayName = displayName;
        this.hidden = hidden;
    }
}
