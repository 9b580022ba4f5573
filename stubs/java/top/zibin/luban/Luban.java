// Stand-in for Luban (top.zibin.luban), which no registry here serves: really compresses an image to a JPEG in the target directory with android.graphics.Bitmap, on a worker thread, reporting on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Luban {
    /** The image is halved (power-of-two sampling) while its long side stays at least this, in pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private File source;
    private int ignoreByKb = 100;
    private String targetDir;
    private OnCompressListener compressListener;
    private OnRenameListener renameListener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        // Only one file is kept: a later load replaces it, whereas Luban queues every file loaded.
        source = file;
        return this;
    }

    /** Files of at most {@code sizeKb} KB are not compressed: the source file itself is the result. */
    public Luban ignoreBy(int sizeKb) {
        ignoreByKb = sizeKb;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        compressListener = listener;
        return this;
    }

    public Luban setRenameListener(OnRenameListener listener) {
        renameListener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (compressListener != null) {
                compressListener.onStart();
            }
        });
        new Thread(() -> {
            try {
                File result = compress();
                main.post(() -> {
                    if (compressListener != null) {
                        compressListener.onSuccess(result);
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (compressListener != null) {
                        compressListener.onError(e);
                    }
                });
            }
        }, "Luban").start();
    }

    private File compress() throws IOException {
        if (source == null || !source.isFile()) {
            throw new IOException("no image file to compress: " + source);
        }
        if (source.length() <= ignoreByKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        // Decoded whole before the target is opened: the target may be the source file itself.
        Bitmap bitmap = decode(options);
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        String name = renameListener != null ? renameListener.rename(source.getPath())
                : System.currentTimeMillis() + ".jpg";
        File target = new File(dir, name);
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                throw new IOException("JPEG encoding failed for " + source);
            }
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    // Read through a buffered stream rather than decodeFile (whose file-descriptor path
    // Robolectric's native graphics can't open on JDK 17).
    private Bitmap decode(BitmapFactory.Options options) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(source))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
