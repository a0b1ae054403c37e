/*
 * Destination for recovered audio; RestoreTask sends files whose MIME type starts with audio/
 * here.
 */
package app.storage;

import android.os.Environment;

import java.io.File;

public abstract class AudioFolder {
    /**
     * Evaluated once at class load as <external root>/RestoredAudio.
     */
    public static final String directory =
            Environment.getExternalStorageDirectory()+File.separator+"RestoredAudio";
}
