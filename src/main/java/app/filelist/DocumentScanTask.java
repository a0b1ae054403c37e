/*
 * Finds document files in the external MediaStore collection on a background thread and shows them
 * in the document tab. onPreExecute shows a progress dialog. doInBackground queries rows whose
 * path contains RecoverMasterDocuments and keeps those whose MIME type or path suffix matches one
 * of seven document extensions, appending each through addFileFromCursor to the static
 * DocumentTabFragment.foundFiles. onPostExecute closes the dialog and sets the returned adapter on
 * the static DocumentTabFragment.recyclerView, so a document tab view must already exist when the
 * task finishes.
 */
package app.filelist;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import app.adapter.FileListAdapter;
import app.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw AsyncTask, so parameters and result are plain Objects; onPostExecute casts the result to
 * FileListAdapter, so doInBackground must return one or null.
 */
public class DocumentScanTask extends AsyncTask {
    public Context context;
    public FileListAdapter adapter;
    /**
     * Created in onPreExecute on the UI thread and set back to null in onPostExecute once the list
     * is ready.
     */
    public ProgressDialog progressDialog;
    public final DocumentTabFragment fragment;

    /**
     * The fragment must still be attached to an activity when doInBackground ends, because the
     * adapter is built with fragment.getActivity().
     */
    public DocumentScanTask(DocumentTabFragment fragment, Context context, ArrayList<MediaItem> foundFiles) {
        this.fragment = fragment;
        this.context = context;

    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        // Back can close the dialog, but nothing here cancels the task, so the scan keeps running
        // and onPostExecute still sets the adapter.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading");
        progressDialog.show();
    }

    /**
     * Reads the cursor's current row, so it must be called after moveToNext and before close; the
     * row is stored in the static selectedFile and then appended to foundFiles.
     */
    public void addFileFromCursor(Cursor cursor) {
        int column_index_mime_type = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE);
        int column_index_data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
        int column_index_size = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
        int column_title = cursor.getColumnIndex(MediaStore.MediaColumns.TITLE);
        String size = cursor.getString(column_index_size);

        String title = cursor.getString(column_title);
        String path = cursor.getString(column_index_data);
        String mime_type = cursor.getString(column_index_mime_type);
        MimeTypeMap map = MimeTypeMap.getSingleton();
        // The extension comes from the MIME type, not from the path suffix that doInBackground may
        // have matched, so it can differ from that suffix.
        String ext = map.getExtensionFromMimeType(mime_type);
        // selectedFile is overwritten for every row added, so after a scan it holds the last file
        // found.
        DocumentTabFragment.selectedFile = new MediaItem(path, false);
        DocumentTabFragment.selectedFile.size = size;
        DocumentTabFragment.selectedFile.title = title;
        DocumentTabFragment.selectedFile.extension = ext;
        DocumentTabFragment.foundFiles.add(DocumentTabFragment.selectedFile);
    }

    @Override
    public Object doInBackground(Object[] params) {

        ContentResolver contentResolver = context.getContentResolver();
        // The "external" Files collection holds every file type, so the document filtering is done
        // in the loop below rather than in the query.
        Uri uri = MediaStore.Files.getContentUri("external");

        // TITLE, SIZE and MIME_TYPE must stay in this projection. getColumnIndex
        // returns -1 for a column that is missing, and addFileFromCursor reads every one of them.
        String[] projection = {
                MediaStore.MediaColumns.DATA,
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.MediaColumns.TITLE,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.MIME_TYPE};

        List<String> ext = new ArrayList<String>();
        ext.add("txt");
        ext.add("pdf");
        ext.add("ppt");
        ext.add("csv");
        ext.add("doc");
        ext.add("docx");
        ext.add("xls");

        ArrayList<String> mimetypes = new ArrayList<>();
        // Each extension is mapped through the platform MIME table; an extension the table does
        // not know adds null, which never matches because null MIME types take the other branch.
        for (String s : ext) {
            mimetypes.add(MimeTypeMap.getSingleton().getMimeTypeFromExtension(s));
        }

        // With the % wildcards below, a path such as
        // /storage/emulated/0/RecoverMasterDocuments/a.pdf matches wherever the folder name
        // appears in it.
        String selection = MediaStore.Files.FileColumns.DATA + " like ? ";
        String[] selectionArgs = {"%" + "RecoverMasterDocuments" + "%"};
        String sortOrder = null; // unordered

        Cursor c = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
        if (c != null) {
            // Column indexes are looked up once, before the row loop, and reused for every row.
            int column_index_mime_type = c.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE);
            int column_index_data = c.getColumnIndex(MediaStore.MediaColumns.DATA);
            while (c.moveToNext()) {

                String mime_Type = c.getString(column_index_mime_type);
                String path = c.getString(column_index_data);
                if (mime_Type != null) {
                    // A listed MIME type is enough to add the row; any other MIME type falls
                    // through to the path-suffix test.
                    if (mimetypes.contains(mime_Type)) {
                        addFileFromCursor(c);
                    } else {
                        // Takes the text after the last dot, so /x/RecoverMasterDocuments/a.b.docx
                        // gives "docx" and is added; with no dot, or a dot only at index 0, the
                        // fallback value matches no extension. The match is exact, so "PDF" does
                        // not match "pdf".
                        int index = path.lastIndexOf('.');
                        String substring;
                        if (index > 0) {
                            substring = path.substring(index + 1);
                        } else {
                            substring = "%20";
                        }
                        if (ext.contains(substring)) {
                            addFileFromCursor(c);
                        }

                    }
                } else {
                    // Rows with no MIME type are judged only by the path suffix, using the same
                    // rule as above.
                    int index = path.lastIndexOf('.');
                    String substring;
                    if (index > 0) {
                        substring = path.substring(index + 1);
                    } else {
                        substring = "%20";
                    }
                    if (ext.contains(substring)) {
                        addFileFromCursor(c);
                    }
                }
            }
            c.close();
            // Built after the cursor is closed because the adapter reads foundFiles, not the
            // cursor.
            adapter = new FileListAdapter(context.getApplicationContext(), DocumentTabFragment.foundFiles, fragment.getActivity());

        }

        // When the query returns null, the adapter field is returned unchanged, and this task
        // never assigns it on that path.
        return adapter;
    }

    @Override
    public void onPostExecute(Object o) {

        FileListAdapter adapter = (FileListAdapter) o;
        if (DocumentScanTask.this.progressDialog != null) {
            DocumentScanTask.this.progressDialog.cancel();
            DocumentScanTask.this.progressDialog = null;
        }

        // Runs on the UI thread and replaces whatever adapter the list had, including the one
        // DocumentTabFragment built in onCreateView.
        DocumentTabFragment.recyclerView.setAdapter(adapter);
        super.onPostExecute(adapter);
    }
}
