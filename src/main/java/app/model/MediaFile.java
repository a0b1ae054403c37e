package app.model;

import android.graphics.Bitmap;

public class MediaFile {
    public String path;
    public boolean checked;
    public String label;
    public Bitmap thumbnail;
    /**
     * Sets only path and checked; label and thumbnail stay null.
     */
    public MediaFile(String path, boolean checked) {
        this.path = path;
        this.checked = checked;
    }
}
