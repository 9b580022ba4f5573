// Stand-in for CameraX's CameraController (camera-view), the camera stand-in: there is no camera device on the JVM, and camera-view 1.5.3 no longer has the
// startRecording(OutputFileOptions, ...) / stopRecording() the app records with. This camera draws its own scene: takePicture writes a JPEG (2592x1944, with
// sensor noise, mirrored when asked) to the requested file; a recording writes a Motion-JPEG MP4 (640x480, 10 frames a second of SystemClock time) when stopped.
// Results are delivered on the caller's executor, as CameraX does.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ZoomState;
import androidx.camera.view.video.OnVideoSavedCallback;
import androidx.camera.view.video.OutputFileOptions;
import androidx.camera.view.video.OutputFileResults;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;

public abstract class CameraController {
    public static final int IMAGE_CAPTURE = 1;
    public static final int IMAGE_ANALYSIS = 1 << 1;
    public static final int VIDEO_CAPTURE = 1 << 2;

    private static final int PHOTO_WIDTH = 2592;
    private static final int PHOTO_HEIGHT = 1944;
    private static final int VIDEO_WIDTH = 640;
    private static final int VIDEO_HEIGHT = 480;
    private static final int VIDEO_FPS = 10;
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;
    /** OnVideoSavedCallback's error for a file that can't be written. */
    private static final int VIDEO_ERROR_FILE_IO = 4;

    private final Random noise = new Random();
    private int enabledUseCases = IMAGE_CAPTURE | IMAGE_ANALYSIS;
    private int flashMode = ImageCapture.FLASH_MODE_OFF;
    private CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    private boolean torch;
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new Zoom(MIN_ZOOM));
    private int shots;
    @Nullable
    private Recording recording;

    /**
     * The context is ignored here, whereas CameraX's controller uses it to obtain its camera
     * provider.
     */
    CameraController(Context context) {
    }

    /** Whether the camera is open, i.e. bound and started. */
    abstract boolean isCameraOpen();

    public void setEnabledUseCases(int useCases) {
        enabledUseCases = useCases;
    }

    public int getImageCaptureFlashMode() {
        return flashMode;
    }

    /**
     * The mode is only stored and returned, and the drawn picture never depends on it; CameraX
     * applies it to its image capture use case.
     */
    public void setImageCaptureFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public CameraSelector getCameraSelector() {
        return cameraSelector;
    }

    public void setCameraSelector(CameraSelector cameraSelector) {
        this.cameraSelector = cameraSelector;
    }

    /**
     * The flag is only stored and nothing reads it, whereas CameraX switches the device torch,
     * returns a future and reports the change through its torch state.
     */
    public void enableTorch(boolean torchEnabled) {
        torch = torchEnabled;
    }

    /** This camera has no focus or exposure control to hand out. */
    @Nullable
    public CameraControl getCameraControl() {
        return null;
    }

    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    /**
     * This stub clamps the ratio into its fixed 1 to 4 range and publishes it at once, even with
     * the camera closed, and returns nothing; CameraX takes its range from the bound camera and
     * returns a future that fails for a ratio out of range.
     */
    public void setZoomRatio(float zoomRatio) {
        zoomState.setValue(new Zoom(Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoomRatio))));
    }

    /**
     * Unlike CameraX, this stub does not check that it is called on the main thread.
     */
    public void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
                            ImageCapture.OnImageSavedCallback callback) {
        if ((enabledUseCases & IMAGE_CAPTURE) == 0) {
            throw new IllegalStateException("ImageCapture disabled.");
        }
        if (!isCameraOpen()) {
            executor.execute(() -> callback.onError(new ImageCaptureException(
                    ImageCapture.ERROR_CAMERA_CLOSED, "Camera is closed.", null)));
            return;
        }
        String label = lens() + " #" + (++shots);
        boolean mirror = options.getMetadata().isReversedHorizontal();
        executor.execute(() -> {
            File file = options.getFile();
            Bitmap picture = scene(PHOTO_WIDTH, PHOTO_HEIGHT, label, mirror, 14);
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Failed to write " + file, e));
                return;
            } finally {
                picture.recycle();
            }
            callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(file)));
        });
    }

    public boolean isRecording() {
        return recording != null;
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void startRecording(OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
        if ((enabledUseCases & VIDEO_CAPTURE) == 0) {
            throw new IllegalStateException("VideoCapture disabled.");
        }
        if (recording != null) {
            throw new IllegalStateException("Recording is already in progress.");
        }
        File file = options.getFile();
        try {
            // The recorder opens its file when recording starts.
            file.createNewFile();
        } catch (IOException e) {
            executor.execute(() -> callback.onError(VIDEO_ERROR_FILE_IO, "Failed to open " + file, e));
            return;
        }
        recording = new Recording(file, executor, callback, SystemClock.elapsedRealtime(), lens());
    }

    public void stopRecording() {
        Recording done = recording;
        if (done == null) {
            return;
        }
        recording = null;
        long millis = SystemClock.elapsedRealtime() - done.startedAt;
        int frames = (int) Math.max(1, millis * VIDEO_FPS / 1000);
        done.executor.execute(() -> {
            try {
                List<byte[]> jpegs = new ArrayList<>();
                for (int i = 0; i < frames; i++) {
                    Bitmap frame = scene(VIDEO_WIDTH, VIDEO_HEIGHT, done.lens + " " + (i * 1000 / VIDEO_FPS) + " ms", false, 4);
                    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                    frame.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
                    frame.recycle();
                    jpegs.add(jpeg.toByteArray());
                }
                try (OutputStream out = new FileOutputStream(done.file)) {
                    MjpegMp4.write(out, VIDEO_WIDTH, VIDEO_HEIGHT, VIDEO_FPS, jpegs);
                }
            } catch (IOException e) {
                done.callback.onError(VIDEO_ERROR_FILE_IO, "Failed to write " + done.file, e);
                return;
            }
            done.callback.onVideoSaved(new OutputFileResults(Uri.fromFile(done.file)));
        });
    }

    private String lens() {
        return cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA ? "FRONT" : "BACK";
    }

    /** What the lens sees: sky, ground, sun and a label, with sensor noise of +-noiseLevel per channel. */
    private Bitmap scene(int width, int height, String label, boolean mirror, int noiseLevel) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (mirror) {
            canvas.scale(-1f, 1f, width / 2f, height / 2f);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new LinearGradient(0, 0, 0, height, 0xFF6FA8DC, 0xFFCFE2F3, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
        paint.setShader(null);
        paint.setColor(0xFF6AA84F);
        canvas.drawRect(0, height * 2 / 3f, width, height, paint);
        paint.setColor(0xFFFFD966);
        canvas.drawCircle(width * 0.78f, height * 0.22f, height * 0.1f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(height / 12f);
        canvas.drawText(label, width * 0.05f, height * 0.15f, paint);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int n = noise.nextInt(2 * noiseLevel + 1) - noiseLevel;
                int c = row[x];
                row[x] = Color.rgb(clamp(Color.red(c) + n), clamp(Color.green(c) + n), clamp(Color.blue(c) + n));
            }
            bitmap.setPixels(row, 0, width, 0, y, width, 1);
        }
        return bitmap;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    private static final class Recording {
        final File file;
        final Executor executor;
        final OnVideoSavedCallback callback;
        final long startedAt;
        final String lens;

        Recording(File file, Executor executor, OnVideoSavedCallback callback, long startedAt, String lens) {
            this.file = file;
            this.executor = executor;
            this.callback = callback;
            this.startedAt = startedAt;
            this.lens = lens;
        }
    }

    private static final class Zoom implements ZoomState {
        private final float ratio;

        Zoom(float ratio) {
            this.ratio = ratio;
        }

        @Override
        public float getZoomRatio() {
            return ratio;
        }

        @Override
        public float getMaxZoomRatio() {
            return MAX_ZOOM;
        }

        @Override
        public float getMinZoomRatio() {
            return MIN_ZOOM;
        }

        @Override
        public float getLinearZoom() {
            return (ratio - MIN_ZOOM) / (MAX_ZOOM - MIN_ZOOM);
        }
    }
}
