/*
 * No-button handler for the document delete dialog. It ignores its argument and the click, so the
 * dialog just closes.
 */
package app.filelist;

import android.content.DialogInterface;

public class ListDeleteDismissListener implements DialogInterface.OnClickListener {
    public ListDeleteDismissListener(ListDeleteClickListener listDeleteClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
