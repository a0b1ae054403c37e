package app.core;

public final class b_2 implements Cloneable{
    public com.bumptech.glide.request.transition.TransitionFactory b = com.bumptech.glide.request.transition.NoTransition.getFactory();

    /**
     * Shallow copy shares b; the catch cannot run since Cloneable is implemented.
     */
    @Override public final b_2 clone() {
        try
        {
            return (b_2) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new RuntimeException(e);
        }
    }
}
