/*
 * Plain holder of one image path and its mark, passed between the scanner, the gallery grid and
 * recovery.
 */
package app.model;

public class ImageItem {

    public String path;
    public boolean selected;

    /**
     * Stores both values unchanged; the public fields can be reassigned afterwards.
     */
    public ImageItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
