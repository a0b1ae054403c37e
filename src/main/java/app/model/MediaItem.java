package app.model;

public class MediaItem {
    public String displayName;

    public boolean selected;
    public String source;
    public String filePath;

    public String label;
    public String size;
    public String title;
    public String extension;

    /**
     * Sets only displayName and selected; source, filePath, label, size, title and extension stay null.
     */
    public MediaItem(String displayName, boolean selected) {
        this.displayName = displayName;
        this.selected = selected;
    }
}
