// Stand-in for the CameraX video view API (androidx.camera.view.video), which camera-view 1.5.3 no longer has: where a recording was saved.
package androidx.camera.view.video;

import android.net.Uri;

import androidx.annotation.Nullable;

public final class OutputFileResults {
    @Nullable
    private final Uri savedUri;

    public OutputFileResults(@Nullable Uri savedUri) {
        this.savedUri = savedUri;
    }

    @Nullable
    public Uri getSavedUri() {
        return savedUri;
    }
}
