/*
 * An Ok-button listener that does nothing; the dialog still closes, as AlertDialog buttons do.
 */
package app.filelist;

import android.content.DialogInterface;

public class EmptyOkClickListener implements DialogInterface.OnClickListener {
    public EmptyOkClickListener(ScanDoneAnimationListener scanDoneAnimationListener) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
