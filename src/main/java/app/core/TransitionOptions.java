/*
 * Holds a Glide transition factory that starts as NoTransition's factory. clone yields a separate
 * holder whose field can be reassigned without touching the original.
 */
package app.core;

public final class TransitionOptions implements Cloneable{
    public com.bumptech.glide.request.transition.TransitionFactory transitionFactory = com.bumptech.glide.request.transition.NoTransition.getFactory();

    /**
     * Shallow copy shares transitionFactory; the catch cannot run since Cloneable is implemented.
     */
    @Override public final TransitionOptions clone() {
        try
        {
            return (TransitionOptions) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new RuntimeException(e);
        }
    }
}
