// Stand-in for CameraX's PreviewView (camera-view), part of the camera stand-in (see CameraController): there is no camera device here, so it shows no picture; it holds its controller and maps taps to metering points.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;

/**
 * Maps view coordinates directly; CameraX's PreviewView factory also accounts for the preview's
 * scaling and rotation.
 */
public class PreviewView extends FrameLayout {
    private CameraController controller;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(@Nullable CameraController controller) {
        this.controller = controller;
    }

    @Nullable
    public CameraController getController() {
        return controller;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return new SurfaceOrientedMeteringPointFactory(Math.max(1, getWidth()), Math.max(1, getHeight()));
    }
}
