/*
 * Holds one FeedbackDialog reference that is set at construction and never changed.
 */
package app.filelist;

public class SessionHolder {
    public final FeedbackDialog wrapped;

    public SessionHolder(FeedbackDialog wrapped) {
        this.wrapped = wrapped;
    }
}
