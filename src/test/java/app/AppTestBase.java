/*
 * Base for the Robolectric tests. Before each test it resets one shared external-storage folder
 * and makes background tasks run synchronously. It also offers helpers to create files and
 * MediaStore rows and to drain the main looper. Tests build their files first, start a screen,
 * call idle or idleFor so that posted work runs, and then read results through names, cells and
 * the dialog helpers. Storage permission is not granted unless a test calls grantStorage, so tests
 * that skip it see the refused path.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * One external-storage folder for every test, since app.storage fixes its folders when first
 * loaded; it is emptied before each test. Background tasks run at once on the calling thread, and
 * what they post runs when the main looper idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static and fixed under the system temp directory, so every test in the run uses the same
     * path.
     */
    public static final File STORAGE = new File(System.getProperty("java.io.tmpdir"), "datarecovery-test-storage");

    public Application app;

    @Before
    public void setUpStorage() throws IOException {
        // Runs before each test's own setup, so every test starts with an empty storage folder and
        // synchronous tasks.
        app = RuntimeEnvironment.getApplication();
        deleteTree(STORAGE);
        STORAGE.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        // Runnable::run makes a background task execute on the calling thread; only what it posts
        // to the main looper waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Not called by default. Tests that want the refused-permission path simply leave it out.
     */
    public void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * listFiles gives null for a plain file or a missing path, so the recursion stops there; a
     * failed delete is ignored.
     */
    public static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteTree(child);
        file.delete();
    }

    /**
     * The file's content is its own relative path, so no two test files share content. For
     * example, makeFile("DCIM/a.jpg") creates STORAGE/DCIM/a.jpg holding the text "DCIM/a.jpg".
     */
    public static File makeFile(String relativePath) throws IOException {
        File file = new File(STORAGE, relativePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(relativePath.getBytes());
        }
        return file;
    }

    /** Puts a media row in as the device would, and makes the file at the path it is given. */
    public File addMedia(Uri collection, String relativePath, String displayName, String mimeType) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // The shadow resolver picks the DATA path for the row; it is read back so the real file
        // lands exactly where the row points.
        Uri row = app.getContentResolver().insert(collection, values);
        try (Cursor cursor = app.getContentResolver().query(row, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            // This assumes DATA starts with STORAGE's path; the extra 1 drops the separator. For
            // example, STORAGE + "/Movies/first.mp4" becomes "Movies/first.mp4".
            return makeFile(cursor.getString(0).substring(STORAGE.getPath().length() + 1));
        }
    }

    public static void idle() {
        // Runs every task that is due now on the main looper, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        // Advances the looper clock, so delayed posts up to that point run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** For what another thread reports: idles the main looper until the condition holds. */
    public static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 500 rounds of a 10 ms sleep plus a looper drain, about 5 seconds, before
        // the assertion below fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        org.junit.Assert.assertTrue(condition.getAsBoolean());
    }

    /** The cells a RecyclerView or a row-holding view shows, in order. */
    public static List<View> cells(ViewGroup list) {
        // Each direct child must be a ViewGroup holding the cells; otherwise the cast fails. Rows
        // are flattened in order, so a row with two cells yields two entries.
        List<View> cells = new ArrayList<>();
        for (int row = 0; row < list.getChildCount(); row++) {
            ViewGroup rowView = (ViewGroup) list.getChildAt(row);
            for (int i = 0; i < rowView.getChildCount(); i++) cells.add(rowView.getChildAt(i));
        }
        return cells;
    }

    public static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    public static void clickDialog(int which) {
        // which is a DialogInterface button constant such as BUTTON_POSITIVE; the looper is
        // drained so work posted by the click runs before the test checks results.
        latestDialog().getButton(which).performClick();
        idle();
    }

    public static String[] names(File folder) {
        // A missing folder gives an empty array, not null. Sorting makes assertArrayEquals
        // independent of listing order.
        String[] names = folder.list();
        if (names == null) return new String[0];
        java.util.Arrays.sort(names);
        return names;
    }
}
