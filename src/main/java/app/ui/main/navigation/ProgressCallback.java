package app.ui.main.navigation;

/**
 * Passed to every {@link MenuItemHandler}; the drawer handlers take it but report nothing through it.
 */
public interface ProgressCallback {
}
