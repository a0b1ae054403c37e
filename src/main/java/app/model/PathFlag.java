package app.model;

public class PathFlag {

    public String path;
    public boolean hidden;

    /**
     * Stores both values unchanged; the public fields can be reassigned afterwards.
     */
    public PathFlag(String path, boolean hidden) {
        this.path = path;
        this.hidden = hidden;
    }
}
