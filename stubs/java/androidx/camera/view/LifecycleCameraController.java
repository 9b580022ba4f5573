// Stand-in for CameraX's LifecycleCameraController (camera-view), part of the camera stand-in (see CameraController): the camera is open while the bound lifecycle is started.
package androidx.camera.view;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCameraController extends CameraController {
    @Nullable
    private LifecycleOwner owner;

    public LifecycleCameraController(Context context) {
        super(context);
    }

    /**
     * Only stores the owner; CameraX binds use cases.
     */
    public void bindToLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void unbind() {
        owner = null;
    }

    @Override
    boolean isCameraOpen() {
        return owner != null && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
