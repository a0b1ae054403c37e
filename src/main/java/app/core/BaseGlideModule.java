/*
 * Abstract Glide AppGlideModule subclass that adds no behaviour of its own.
 */
package app.core;

public abstract class BaseGlideModule extends com.bumptech.glide.module.AppGlideModule {}
