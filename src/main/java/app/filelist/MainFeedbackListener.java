/*
 * Feedback callback for MainActivity that ignores the submitted text and shows a short thanks
 * toast using the application context.
 */
package app.filelist;

import android.widget.Toast;

import com.melranix.datarecovery.Activities.MainActivity;

public class MainFeedbackListener implements FeedbackDialog.Builder.FeedbackListener {
    public final MainActivity activity;

    public MainFeedbackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFeedbackSubmitted(String s) {
        Toast.makeText(activity.getApplicationContext(), "Thanks for sharing your Feedback", Toast.LENGTH_SHORT).show();
    }
}
