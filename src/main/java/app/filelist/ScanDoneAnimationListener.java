/*
 * When the scan animation ends, hides the host activity's scan view and shows a "Scanning is
 * done!" dialog whose Ok button only closes it. host.activity must still be valid when the
 * animation ends.
 */
package app.filelist;

import android.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;

import com.melranix.datarecovery.Activities.Image_Scanner_Activity;

public class ScanDoneAnimationListener implements Animation.AnimationListener {
    public final Image_Scanner_Activity.ScanHandler host;

    public ScanDoneAnimationListener(Image_Scanner_Activity.ScanHandler host) {

        this.host = host;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE removes the view from layout, so the results can use its space.
        host.activity.scanAnimView.setVisibility(View.GONE);
        new AlertDialog.Builder(host.activity)
                .setTitle("Scanning is done!")
                .setMessage("Select required images and tap on recover button")
                .setPositiveButton("Ok", new EmptyOkClickListener(this)).show();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
