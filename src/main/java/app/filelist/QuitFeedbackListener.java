/*
 * Feedback callback for Quit_Activity that ignores the submitted text and shows a short thanks
 * toast using the application context.
 */
package app.filelist;

import android.widget.Toast;

import com.melranix.datarecovery.Activities.Quit_Activity;

public class QuitFeedbackListener implements FeedbackDialog.Builder.FeedbackListener {
    public final Quit_Activity activity;

    public QuitFeedbackListener(Quit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFeedbackSubmitted(String s) {
        Toast.makeText(activity.getApplicationContext(), "Thanks for sharing your Feedback", Toast.LENGTH_SHORT).show();
    }
}
