package options;

/**
 * Target size in pixels for a bitmap load.
 */
public class ImageOptions {

    public final int width;
    public final int height;

    public ImageOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
