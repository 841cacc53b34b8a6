package app.image.file;

import java.io.File;

import u4.i_2;

public class FileFetcher extends i_2<File> {
    public FileFetcher(File file) {
        super(file);
    }

}
