package media;

import java.io.File;

/**
 * An image picked or taken with picker.ImagePicker, copied into the picker's output folder.
 */
public class PickedImage {

    private final File file;

    public PickedImage(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
