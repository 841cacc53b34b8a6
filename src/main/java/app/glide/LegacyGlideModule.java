/*
 * Deprecated interface that merges component registration and configuration into one type.
 */
package app.glide;

@Deprecated
public interface LegacyGlideModule extends GlideComponents, GlideConfig {
}
