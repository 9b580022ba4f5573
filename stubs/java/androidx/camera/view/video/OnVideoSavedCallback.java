// Stand-in for the CameraX video view API (androidx.camera.view.video), which camera-view 1.5.3 no longer has: told when a recording was saved or failed.
package androidx.camera.view.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface OnVideoSavedCallback {
    void onVideoSaved(@NonNull OutputFileResults outputFileResults);

    void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause);
}
