package app.image.file;

import androidx.annotation.NonNull;

import java.io.File;

import l4.i_2;
import l4.k_2;

import n4.v_2;

public class FileModelLoader implements k_2<File, File> {
    @Override
    public v_2<File> b(@NonNull File model, int width, int height, @NonNull i_2 options) {
        return new FileFetcher(model);
    }

    @Override
    public boolean a(@NonNull File model, @NonNull i_2 options) {
        return true;
    }
}
