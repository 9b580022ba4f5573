// Stand-in for the CameraX video view API (androidx.camera.view.video), which camera-view 1.5.3 no longer has: where a recording is to be saved.
package androidx.camera.view.video;

import androidx.annotation.NonNull;

import java.io.File;

public final class OutputFileOptions {
    private final File file;

    private OutputFileOptions(File file) {
        this.file = file;
    }

    @NonNull
    public static Builder builder(@NonNull File file) {
        return new Builder(file);
    }

    @NonNull
    public File getFile() {
        return file;
    }

    public static final class Builder {
        private final File file;

        Builder(File file) {
            this.file = file;
        }

        @NonNull
        public OutputFileOptions build() {
            return new OutputFileOptions(file);
        }
    }
}
