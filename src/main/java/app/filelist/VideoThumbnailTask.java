/*
 * onPreExecute shows a cancelable progress dialog. doInBackground makes a micro thumbnail for each
 * listed file and appends a MediaFile carrying it to the caller's list. onPostExecute closes the
 * dialog and sets the returned adapter on VideoFragment.recyclerView. The context must be an
 * Activity, because it is cast to one when the adapter is built and the dialog needs it too.
 */
package app.filelist;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

import app.adapter.VideoAdapter;
import app.model.MediaFile;
import app.storage.VideoFolder;

/**
 * Builds one entry per file in VideoFolder.directory on a background thread, then puts a new
 * VideoAdapter on VideoFragment's static recycler.
 */
public class VideoThumbnailTask extends AsyncTask {
    public Context context;
    public ArrayList<MediaFile> items;
    public VideoAdapter adapter;

    public VideoThumbnailTask(Context context, ArrayList<MediaFile> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        File directory = new File(VideoFolder.directory);
        // listFiles returns null when the folder is missing or is not a directory. In that case no
        // adapter is built, null is returned, and onPostExecute sets a null adapter on the
        // recycler.
        File[] files = directory.listFiles();
        Bitmap thumbnail;
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                thumbnail = ThumbnailUtils.createVideoThumbnail(files[i].getPath(), MediaStore.Images.Thumbnails.MICRO_KIND);
                MediaFile item = new MediaFile(VideoFolder.directory, false);
                item.thumbnail = thumbnail;
                // items is the caller's list, appended to here on the background thread.
                items.add(item);
            }
            adapter = new VideoAdapter(context, items, (Activity) context);
        }

        return adapter;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading");
        progressDialog.show();
    }

    public ProgressDialog progressDialog;

    @Override
    public void onPostExecute(Object o) {
        VideoAdapter adapter = (VideoAdapter) o;
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
        // Needs VideoFragment to have created its view, since the static recycler is assigned
        // there.
        VideoFragment.recyclerView.setAdapter(adapter);
        super.onPostExecute(adapter);
    }
}
