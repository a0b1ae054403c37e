/*
 * Exercises each tab of the recovered-files screen against the app's recovery folders. open()
 * grants storage, builds the activity and drains the looper so the first tab's load finishes.
 * Tests then switch tabs with the tab buttons, mark cells by clicking them, and confirm deletion
 * through the dialog. Finally they check which files remain on disk and how the list and adapter
 * changed. The video permission test opens the screen without a grant, so the activity's request
 * and forwarded result are what get checked.
 */
package com.melranix.datarecovery.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melranix.datarecovery.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.AppTestBase;
import app.filelist.AudioFilesFragment;
import app.filelist.DocumentTabFragment;
import app.filelist.ImageGalleryFragment;
import app.filelist.VideoFragment;
import app.storage.MasterPhotosDir;
import app.storage.VideoFolder;

public class RecoveredFilesTest extends AppTestBase {
    /**
     * Grants storage before building, so the tabs can read their folders; the idle lets posted
     * list loads finish.
     */
    private User_Recover_All_Data open() {
        grantStorage();
        User_Recover_All_Data screen = Robolectric.buildActivity(User_Recover_All_Data.class).setup().get();
        idle();
        return screen;
    }

    /**
     * answer is a DialogInterface button constant; clickDialog also drains the looper so the
     * deletion runs.
     */
    private static void deleteMarked(View deleteButton, int answer) {
        deleteButton.performClick();
        clickDialog(answer);
    }

    @Test
    public void imagesTabDeletesMarkedImagesAfterTheInterstitialCloses() throws Exception {
        makeFile("RecoverMasterPhotos/a.jpg");
        makeFile("RecoverMasterPhotos/b.jpg");
        makeFile("RecoverMasterPhotos/c.jpg");
        // The DCIM file is outside the recovery folder and must not be listed, which the count of
        // 3 checks.
        makeFile("DCIM/elsewhere.jpg");
        User_Recover_All_Data screen = open();
        ImageGalleryFragment images = (ImageGalleryFragment) screen.tabs[0];
        assertEquals(3, images.images.size());
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.native_ad_container1)).getChildCount());

        images.deleteButton.performClick();
        // Pressing delete with nothing marked only toasts; no dialog opens.
        assertEquals("Please Select item", ShadowToast.getTextOfLatestToast());

        for (int i = 0; i < 3; i++) {
            // Builds a fresh cell for position i and clicks it, which marks that image; a.jpg and
            // b.jpg are marked and c.jpg is skipped.
            if (!images.images.get(i).path.endsWith("c.jpg")) images.galleryAdapter.getView(i, null, images.gallery).performClick();
        }
        // The negative answer deletes nothing, so all three files remain.
        deleteMarked(images.deleteButton, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, names(new File(MasterPhotosDir.directory)).length);

        // The interstitial must be loaded before the positive answer; the deletion is expected
        // only once it has closed.
        assertTrue(images.googleInterstitial.isLoaded());
        deleteMarked(images.deleteButton, DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(new String[]{"c.jpg"}, names(new File(MasterPhotosDir.directory)));
        assertTrue(screen.isFinishing());
        // After deleting, the screen finishes and starts itself again.
        assertEquals(User_Recover_All_Data.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videosTabLoadsWhenShownAndDeletesExactlyTheMarkedVideos() throws Exception {
        makeFile("RecoverMasterVideo/x.mp4");
        makeFile("RecoverMasterVideo/y.mp4");
        makeFile("RecoverMasterVideo/z.mp4");
        // Taken before opening, so listed reflects on-disk order. Deleting cells 0 and 2 and
        // keeping listed[1] shows that the list follows that order.
        File[] listed = new File(VideoFolder.directory).listFiles();
        User_Recover_All_Data screen = open();
        // The videos tab loads its files only when shown, so the tab is switched before idling.
        screen.findViewById(R.id.tabVideos).performClick();
        idle();
        List<View> cells = cells(VideoFragment.recyclerView);
        assertEquals(3, cells.size());

        cells.get(0).performClick();
        cells.get(2).performClick();
        deleteMarked(screen.videoFragment.deleteButton, DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(new String[]{listed[1].getName()}, names(new File(VideoFolder.directory)));
        // The list shrinks to the one file left.
        assertEquals(1, cells(VideoFragment.recyclerView).size());
    }

    @Test
    public void videosTabSaysWhyWhenStoragePermissionIsRefused() {
        // No grant here, so the activity requests code 100. The result below reaches the video tab
        // through the activity's forwarding.
        User_Recover_All_Data screen = Robolectric.buildActivity(User_Recover_All_Data.class).setup().get();
        assertEquals(100, shadowOf(screen).getLastRequestedPermission().requestCode);
        screen.onRequestPermissionsResult(100, new String[]{"w", "r"}, new int[]{-1, -1});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The app was not allowed to read or write to your storage"));
    }

    @Test
    public void audioTabListsOnlyFilesDirectlyInRestoredAudioAndDeletesMarkedOnes() throws Exception {
        File one = addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "RestoredAudio/", "one.mp3", "audio/mpeg");
        File two = addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "RestoredAudio/", "two.mp3", "audio/mpeg");
        File three = addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "RestoredAudio/", "three.mp3", "audio/mpeg");
        // A file in a subfolder of RestoredAudio must not be listed; only the three direct
        // children count.
        addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "RestoredAudio/sub/", "deep.mp3", "audio/mpeg");
        User_Recover_All_Data screen = open();
        screen.findViewById(R.id.tabAudio).performClick();
        AudioFilesFragment audio = (AudioFilesFragment) screen.tabs[2];
        assertEquals(3, audio.audioItems.size());
        // Kept so the test can show that deleting replaces the adapter rather than updating the
        // old one.
        RecyclerView.Adapter before = audio.adapter;

        List<View> cells = cells(audio.recyclerView);
        for (int i = 0; i < 3; i++) {
            if (!audio.audioItems.get(i).path.equals(two.getPath())) cells.get(i).performClick();
        }
        deleteMarked(audio.deleteButton, DialogInterface.BUTTON_POSITIVE);
        assertFalse(one.exists());
        assertTrue(two.exists());
        assertFalse(three.exists());
        assertNotSame(before, audio.adapter);
    }

    @Test
    public void documentsTabListsRecoveredDocumentsAndDeletesMarkedOnes() throws Exception {
        File pdf = addMedia(MediaStore.Files.getContentUri("external"), "RecoverMasterDocuments/", "a.pdf", "application/pdf");
        File docx = addMedia(MediaStore.Files.getContentUri("external"), "RecoverMasterDocuments/", "b.doc", "application/msword");
        File txt = addMedia(MediaStore.Files.getContentUri("external"), "RecoverMasterDocuments/", "c.txt", "text/plain");
        addMedia(MediaStore.Files.getContentUri("external"), "RecoverMasterDocuments/", "song.mp3", "audio/mpeg");
        // Only the document types directly in RecoverMasterDocuments are expected: the mp3 there
        // and the pdf elsewhere are both left out.
        addMedia(MediaStore.Files.getContentUri("external"), "Documents/", "other.pdf", "application/pdf");
        User_Recover_All_Data screen = open();
        screen.findViewById(R.id.tabDocuments).performClick();
        idle();
        DocumentTabFragment documents = (DocumentTabFragment) screen.tabs[3];
        assertEquals(3, DocumentTabFragment.foundFiles.size());

        List<View> cells = cells(DocumentTabFragment.recyclerView);
        for (int i = 0; i < 3; i++) {
            // Each found file's displayName is compared with a full path, which is what the tab
            // stores in it; this marks the pdf and the txt.
            if (!DocumentTabFragment.foundFiles.get(i).displayName.equals(docx.getPath())) cells.get(i).performClick();
        }
        documents.deleteButton.performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(pdf.exists());
        assertTrue(docx.exists());
        assertFalse(txt.exists());
        assertEquals(3, cells(DocumentTabFragment.recyclerView).size());

        open().findViewById(R.id.tabDocuments).performClick();
        idle();
        assertEquals(3, cells(DocumentTabFragment.recyclerView).size());
    }
}
