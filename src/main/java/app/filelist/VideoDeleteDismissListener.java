package app.filelist;

import android.content.DialogInterface;

/**
 * "No" button of a delete dialog; its empty handler just lets the dialog close.
 */
public class VideoDeleteDismissListener implements DialogInterface.OnClickListener {
    public VideoDeleteDismissListener(AudioDeleteClickListener audioDeleteClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
