/*
 * Declares no methods. It serves only as a type that classes can implement.
 */
package app.listeners;

public interface WallpaperSelectionListener {
}
