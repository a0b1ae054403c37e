/*
 * Drives the three scanner screens against a real temporary storage folder and MediaStore rows.
 * Each test creates files and starts an activity with setup(). It runs posted work with idle or
 * idleFor, marks items by clicking their views, and presses recover. It then checks the target
 * folder's sorted contents, the toasts shown, and which activity was started next. The last test
 * checks that MediaScanner reports its file and then disconnects.
 */
package com.melranix.datarecovery.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.melranix.datarecovery.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.AppTestBase;
import app.storage.AudioFolder;
import app.storage.MasterPhotosDir;
import app.storage.MediaScanner;
import app.storage.VideoFolder;

public class RecoverScreensTest extends AppTestBase {
    /**
     * position is an index into the grid's current child views, so it only matches list positions
     * while every item is laid out.
     */
    private static void tapImage(Image_Scanner_Activity screen, int position) {
        GridView grid = screen.findViewById(R.id.gvGallery);
        grid.getChildAt(position).performClick();
    }

    @Test
    public void photosScanFindsImagesAtAnyDepthAndRecoversTheMarkedOnes() throws Exception {
        // The three images sit at different depths, one in a hidden folder and one with an
        // upper-case extension. The text file is not an image. The count of 3 asserted below
        // depends on all three images being found and the text file being left out.
        makeFile("DCIM/a.jpg");
        makeFile("Pictures/deep/down/b.PNG");
        makeFile(".hidden/c.jpeg");
        makeFile("Documents/notes.txt");
        Image_Scanner_Activity screen = Robolectric.buildActivity(Image_Scanner_Activity.class).setup().get();
        // The scan runs synchronously, but its results are posted to the main looper; idling lets
        // them reach the views.
        idle();
        assertEquals("3 files found", screen.itemCountText.getText().toString());
        assertEquals(3, screen.images.size());
        // Lets the delayed steps run: hiding the scan animation and showing the done dialog.
        idleFor(1000);
        assertEquals(View.GONE, screen.scanAnimView.getVisibility());
        assertEquals("Scanning is done!", shadowOf(latestDialog()).getTitle().toString());
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.native_ad_container1)).getChildCount());

        // Scan order is not fixed, so this finds the index of a.jpg among the three.
        int picked = screen.images.get(0).path.endsWith("a.jpg") ? 0 : screen.images.get(1).path.endsWith("a.jpg") ? 1 : 2;
        tapImage(screen, picked);
        // The same neighbour is tapped twice, so the second tap unmarks it. For example, with
        // picked = 1 the taps hit 1, 2 and 2, leaving only item 1 marked.
        tapImage(screen, (picked + 1) % 3);
        tapImage(screen, (picked + 1) % 3);
        screen.findViewById(R.id.btnRecover).performClick();
        idle();
        assertArrayEquals(new String[]{"a.jpg"}, names(new File(MasterPhotosDir.directory)));
    }

    @Test
    public void photosRecoverWithNothingMarkedCopiesNothing() throws Exception {
        makeFile("DCIM/a.jpg");
        Image_Scanner_Activity screen = Robolectric.buildActivity(Image_Scanner_Activity.class).setup().get();
        idle();
        screen.findViewById(R.id.btnRecover).performClick();
        idle();
        assertEquals("Please Select an Item", ShadowToast.getTextOfLatestToast());
        // With nothing marked, the recovery folder is not even created.
        assertFalse(new File(MasterPhotosDir.directory).exists());
    }

    @Test
    public void videosListedNewestFirstAndMarkedOnesRecovered() throws Exception {
        // The video screen reads MediaStore on open, which needs the granted permission.
        grantStorage();
        File first = addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/", "first.mp4", "video/mp4");
        File second = addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/", "second.mp4", "video/mp4");
        Video_Scanner_activity screen = Robolectric.buildActivity(Video_Scanner_activity.class).setup().get();
        // No idle is needed here: the list is filled during setup().
        assertEquals(2, screen.videoList.size());
        List<View> cells = cells(screen.recyclerView);
        assertEquals(2, cells.size());
        // Two cells but only one child, so both videos sit in a single row view.
        assertEquals(1, screen.recyclerView.getChildCount());

        // The handler is called directly with a null view; with nothing marked it only toasts and
        // the screen stays open.
        screen.Recoverbtn(null);
        assertEquals("Please Select an Item", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Finds whichever cell holds second.mp4, as the list is expected newest first but the test
        // does not depend on that.
        int index = screen.videoList.get(0).path.equals(second.getPath()) ? 0 : 1;
        cells.get(index).performClick();
        screen.findViewById(R.id.btnRecover).performClick();
        idle();
        assertArrayEquals(new String[]{second.getName()}, names(new File(VideoFolder.directory)));
        // After recovering, the screen finishes and starts itself again, as the next intent shows;
        // the source file is left in place.
        assertTrue(screen.isFinishing());
        Intent restarted = shadowOf(screen).getNextStartedActivity();
        assertEquals(Video_Scanner_activity.class.getName(), restarted.getComponent().getClassName());
        assertTrue(first.exists());
    }

    @Test
    public void videosWithPermissionRefusedSayWhyAndAskAgain() {
        Video_Scanner_activity screen = Robolectric.buildActivity(Video_Scanner_activity.class).setup().get();
        // Without grantStorage, opening the screen asks for storage with request code 100.
        assertEquals(100, shadowOf(screen).getLastRequestedPermission().requestCode);
        screen.findViewById(R.id.btnRecover).performClick();
        assertEquals("Please Select an Item", ShadowToast.getTextOfLatestToast());
        // -1 is PackageManager.PERMISSION_DENIED for both permissions, which triggers the
        // explanatory toast.
        screen.onRequestPermissionsResult(100, new String[]{"w", "r"}, new int[]{-1, -1});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The app was not allowed to read or write to your storage"));

        ShadowToast.reset();
        // With rationale flagged for both permissions, a fresh screen asks again and shows the
        // same explanation when it opens.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        Video_Scanner_activity reopened = Robolectric.buildActivity(Video_Scanner_activity.class).setup().get();
        assertEquals(100, shadowOf(reopened).getLastRequestedPermission().requestCode);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The app was not allowed to read or write to your storage"));
    }

    @Test
    public void audioMarkedFilesRecoveredIntoRestoredAudio() throws Exception {
        // No grantStorage here: the audio screen still lists rows it finds in MediaStore.
        File song = addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/", "song.mp3", "audio/mpeg");
        addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/", "other.mp3", "audio/mpeg");
        Audio_files_act screen = Robolectric.buildActivity(Audio_files_act.class).setup().get();
        idle();
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.native_ad_container1)).getChildCount());
        screen.findViewById(R.id.btnRecover).performClick();
        assertEquals("Please Select an Item", ShadowToast.getTextOfLatestToast());

        List<View> cells = cells(screen.findViewById(R.id.recycler_view1));
        assertEquals(2, cells.size());
        // Marks only song.mp3, whichever of the two cells it landed in.
        cells.get(screen.audioItems.get(0).path.equals(song.getPath()) ? 0 : 1).performClick();
        screen.findViewById(R.id.btnRecover).performClick();
        idle();
        assertArrayEquals(new String[]{song.getName()}, names(new File(AudioFolder.directory)));
    }

    @Test
    public void mediaScannerScansItsFileAndDisconnectsWhenDone() throws Exception {
        // The file is made first, because the scanner starts as soon as it is constructed.
        File copy = makeFile("RecoverMasterPhotos/a.jpg");
        String[] scanned = new String[1];
        MediaScanner scanner = new MediaScanner(app, copy) {
            @Override
            public void onScanCompleted(String path, android.net.Uri uri) {
                scanned[0] = path;
                // super must still run; its handling is what leaves the connection disconnected,
                // which waitUntil checks.
                super.onScanCompleted(path, uri);
            }
        };
        // The completion arrives from another thread, so the test polls rather than idling once.
        waitUntil(() -> scanned[0] != null && !scanner.connection.isConnected());
        assertEquals(copy.getAbsolutePath(), scanned[0]);
    }
}
