/*
 * Once the animation ends, sets the checkbox on ScanResultHandler's fragment to GONE, so it no
 * longer takes layout space. The start and repeat callbacks do nothing.
 */
package app.filelist;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

public class HideAnimationListener implements Animation.AnimationListener {
    public final ScanResultHandler owner;

    public HideAnimationListener(@NonNull ScanResultHandler owner) {
        this.owner = owner;
    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.fragment.checkBox.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
