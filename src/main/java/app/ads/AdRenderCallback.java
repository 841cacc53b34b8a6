package app.ads;

/**
 * Told when a native ad has been rendered into its view.
 */
public interface AdRenderCallback {
    void onRendered();
}
