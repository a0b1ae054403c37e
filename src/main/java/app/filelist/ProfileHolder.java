/*
 * Holds one FeedbackDialog reference that is set at construction and never changed.
 */
package app.filelist;

public class ProfileHolder {
    public final FeedbackDialog wrapped;

    public ProfileHolder(FeedbackDialog wrapped) {
        this.wrapped = wrapped;
    }
}
