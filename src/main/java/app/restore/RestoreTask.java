/*
 * doInBackground copies each file in the list given at construction and collects only the copies
 * that finished. onPostExecute then runs on the main thread to start indexing them and report the
 * count. folderFor chooses a destination purely from the MIME type mapped from the extension.
 */
package app.restore;

import android.content.Context;
import android.os.AsyncTask;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.model.MediaFile;
import app.storage.AudioFolder;
import app.storage.MasterDocumentsDir;
import app.storage.MasterPhotosDir;
import app.storage.MediaScanner;
import app.storage.VideoFolder;

/**
 * Copies each file into the recovery folder for its kind (images, videos, audio, anything else as
 * documents), making the folder when missing, then has MediaScanner index every copy.
 */
public class RestoreTask extends AsyncTask<String, Void, ArrayList<File>> {
    public final Context context;
    public final ArrayList<MediaFile> files;

    public RestoreTask(Context context, ArrayList<MediaFile> files) {
        // The copies outlive the screen that started them.
        this.context = context.getApplicationContext();
        this.files = files;
    }

    public static String folderFor(String path) {
        // Takes the text after the last dot, lowercased: /a/b/Song.MP3 gives mp3. With no dot,
        // lastIndexOf gives -1 and the whole path is used, which usually maps to no type and so to
        // documents.
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) return MasterDocumentsDir.directory;
        if (mimeType.startsWith("image/")) return MasterPhotosDir.directory;
        if (mimeType.startsWith("video/")) return VideoFolder.directory;
        if (mimeType.startsWith("audio/")) return AudioFolder.directory;
        return MasterDocumentsDir.directory;
    }

    @Override
    public ArrayList<File> doInBackground(String... params) {
        ArrayList<File> copies = new ArrayList<>();
        for (MediaFile file : files) {
            File source = new File(file.path);
            File folder = new File(folderFor(file.path));
            // Also creates missing parent folders; its result is not checked, so a failure
            // surfaces as an IOException when the copy is opened.
            folder.mkdirs();
            // Keeps the source name, so a file with that name already in the folder is
            // overwritten.
            File copy = new File(folder, source.getName());
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
                // Reached only when every read chunk has been written; a failed file is printed
                // and left out of the result.
                copies.add(copy);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return copies;
    }

    @Override
    public void onPostExecute(ArrayList<File> copies) {
        // A MediaScanner is constructed for each copy and the object is not kept; the toast counts
        // successful copies, which may be 0.
        for (File copy : copies) new MediaScanner(context, copy);
        Toast.makeText(context, copies.size() + " files recovered", Toast.LENGTH_SHORT).show();
    }
}
