package app.model;

import android.graphics.Bitmap;

public class MediaFile {
    public String path;
    public boolean selected;
    public String label;
    public Bitmap thumbnail;
    public String thumbPath;
    /**
     * Sets only path and selected; label, thumbnail and thumbPath stay null.
     */
    public MediaFile(String path, boolean checked) {
        this.path = path;
        this.selected = checked;
    }
}
