/*
 * Builds, once at class load, the path of a RecoverMasterDocuments folder at the external storage
 * root.
 */
package app.storage;

import android.os.Environment;

import java.io.File;

public abstract class MasterDocumentsDir {
    public static final String directory =
            Environment.getExternalStorageDirectory()+File.separator+"RecoverMasterDocuments";
}
