/*
 * The constructor inflates dialog_feedback and wires Submit, so the views exist as soon as the
 * dialog is created. The Builder only gathers a context and a listener and passes them straight to
 * that constructor.
 */
package app.filelist;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.melranix.datarecovery.R;

/**
 * Asks for a line of feedback; Submit hands the text to the listener and closes the dialog.
 */
public class FeedbackDialog extends Dialog {
    public FeedbackDialog(Context context, Builder.FeedbackListener listener) {
        super(context);
        setContentView(R.layout.dialog_feedback);
        EditText feedbackText = findViewById(R.id.etFeedback);
        // The text is read at tap time, untrimmed and possibly empty, before the dialog closes.
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            listener.onFeedbackSubmitted(feedbackText.getText().toString());
            dismiss();
        });
    }

    public static class Builder {
        public final Context context;
        public FeedbackListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setFeedbackListener(FeedbackListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog; the listener stays null unless setFeedbackListener ran
         * first.
         */
        public FeedbackDialog build() {
            return new FeedbackDialog(context, listener);
        }

        public interface FeedbackListener {
            void onFeedbackSubmitted(String feedback);
        }
    }
}
