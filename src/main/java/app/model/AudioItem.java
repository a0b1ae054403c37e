package app.model;

public class AudioItem {

    public String title;
    public boolean selected;
    public String mimeType;
    public String name;
    public String path;
    public String album;
    public String artist;

    /**
     * Sets only title and selected; mimeType, name, path, album and artist stay null.
     */
    public AudioItem(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }
}
