/*
 * Destination for recovered videos; RestoreTask sends files whose MIME type starts with video/
 * here.
 */
package app.storage;

import android.os.Environment;

import java.io.File;

public abstract class VideoFolder {
    /**
     * Evaluated once at class load as <external root>/RecoverMasterVideo.
     */
    public final static String directory =
            Environment.getExternalStorageDirectory()+File.separator+"RecoverMasterVideo";
}
