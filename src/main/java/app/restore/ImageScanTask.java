/*
 * The walk runs on the background thread, and every hit goes into the single images list, which
 * message 1000 then hands to the handler. Progress messages carry only a count or nothing, so the
 * receiver gets no list until the walk ends.
 */
package app.restore;

import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.util.ArrayList;

import app.model.ImageItem;
import app.storage.MasterPhotosDir;

/**
 * Walks a folder and all its subfolders, hidden ones too, for image files and reports to the
 * handler: 3000 with the running count, 2000 when a folder is done, 1000 with the final list.
 * With "restored" it walks MasterPhotosDir.directory, otherwise the whole external storage.
 */
public class ImageScanTask extends AsyncTask<String, Void, Void> {
    public static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    public final Handler handler;
    public final ArrayList<ImageItem> images = new ArrayList<>();

    public ImageScanTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Void doInBackground(String... params) {
        // Any other first argument, or none, scans the whole external storage; the comparison is
        // case-sensitive.
        boolean restored = params.length > 0 && "restored".equals(params[0]);
        scan(restored ? new File(MasterPhotosDir.directory) : Environment.getExternalStorageDirectory());
        handler.obtainMessage(1000, images).sendToTarget();
        return null;
    }

    public void scan(File directory) {
        File[] files = directory.listFiles();
        // listFiles gives null for an unreadable folder or a non-folder; such a folder is skipped
        // and sends no 2000.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
            } else if (isImage(file.getName())) {
                images.add(new ImageItem(file.getPath(), false));
                // Sends the size after each add; for example, the third image found sends 3000
                // with 3.
                handler.obtainMessage(3000, images.size()).sendToTarget();
            }
        }
        handler.sendEmptyMessage(2000);
    }

    public static boolean isImage(String name) {
        // Lowercasing first lets PHOTO.JPG match .jpg; only the name's ending is checked, not the
        // file's content.
        String lower = name.toLowerCase();
        for (String extension : IMAGE_EXTENSIONS) {
            if (lower.endsWith(extension)) return true;
        }
        return false;
    }
}
