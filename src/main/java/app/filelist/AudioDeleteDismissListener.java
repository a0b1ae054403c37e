/*
 * No-button handler for the audio delete dialog. It ignores its argument and the click, so the
 * dialog just closes.
 */
package app.filelist;

import android.content.DialogInterface;

public class AudioDeleteDismissListener implements DialogInterface.OnClickListener {
    public AudioDeleteDismissListener(AudioDeleteClickListener audioDeleteClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
