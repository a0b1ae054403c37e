/*
 * Lists three Android permission names: external storage read, external storage write and internet
 * access.
 */
package app.storage;

public abstract class Permissions {
    public static final String[] permissions={
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.INTERNET"
    };
}
