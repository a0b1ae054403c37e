package app.core;

public final class b_2 implements Cloneable{
    public d.c.a.x.k.a b = d.c.a.x.k.b_2.b;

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
