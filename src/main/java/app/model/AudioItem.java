package app.model;

public class AudioItem {

    public String title;
    public boolean selected;
    public String mimeType;
    public String name;
    public String path;

    /**
     * Sets only title and selected; mimeType, name and path stay null.
     */
    public AudioItem(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }
}
