package woyou.aidlservice.jiuiv5;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Stand-in for the Sunmi printer service, a device: its paper is the text file {@link #paper},
 * where each printed line is written as its alignment (L, C, R), font size and text, e.g.
 * "C 36.0|title"; a bitmap as "C bitmap 200x200 paper-1.png" (the picture saved beside the
 * paper), a barcode as "L barcode 7 data", a fed line as an empty line. A call that carries a
 * callback reports its run as done. A run binds it as the device would.
 */
public class PrinterService extends Service {
    private static final String ALIGN = "LCR";

    private int alignment;
    private float size = 24f;
    private final StringBuilder line = new StringBuilder();
    private int bitmaps;

    /** The paper the service prints on. */
    public static File paper(Context context) {
        return new File(context.getFilesDir(), "woyou/paper.txt");
    }

    private final IWoyouService.Stub binder = new IWoyouService.Stub() {
        @Override
        public void setAlignment(int value, ICallback callback) throws RemoteException {
            alignment = value;
            done(callback);
        }

        @Override
        public void printTextWithFont(String text, String typeface, float fontSize, ICallback callback) throws RemoteException {
            size = fontSize;
            for (char c : text.toCharArray()) {
                if (c == '\n') {
                    printLine();
                } else {
                    line.append(c);
                }
            }
            done(callback);
        }

        @Override
        public void printBitmap(Bitmap bitmap, ICallback callback) throws RemoteException {
            endLine();
            String name = "paper-" + (++bitmaps) + ".png";
            try (FileOutputStream out = new FileOutputStream(new File(paper(PrinterService.this).getParentFile(), name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new RemoteException(e.toString());
            }
            write(ALIGN.charAt(alignment) + " bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + " " + name);
            done(callback);
        }

        @Override
        public void lineWrap(int lines, ICallback callback) throws RemoteException {
            endLine();
            for (int i = 0; i < lines; i++) {
                write("");
            }
            done(callback);
        }

        @Override
        public void printBarCode(String data, int symbology, int height, int width, int textPosition, ICallback callback) throws RemoteException {
            endLine();
            write(ALIGN.charAt(alignment) + " barcode " + symbology + " " + data);
            done(callback);
        }
    };

    private void endLine() throws RemoteException {
        if (line.length() > 0) {
            printLine();
        }
    }

    private void printLine() throws RemoteException {
        write(ALIGN.charAt(alignment) + " " + size + "|" + line);
        line.setLength(0);
    }

    private synchronized void write(String printed) throws RemoteException {
        File paper = paper(this);
        paper.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(paper, true)) {
            writer.write(printed + "\n");
        } catch (IOException e) {
            throw new RemoteException(e.toString());
        }
    }

    private static void done(ICallback callback) throws RemoteException {
        if (callback != null) {
            callback.onRunResult(true);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
