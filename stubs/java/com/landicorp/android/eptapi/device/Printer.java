package com.landicorp.android.eptapi.device;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.utils.QrCode;

import java.io.InputStream;

/**
 * Stand-in for the Landi EPT API's printer (not served here; the printer is a device). A job is
 * a Progress: start runs doPrint against the printer, whose calls print nothing, then reports
 * onFinish(0), or onCrash when doPrint throws.
 */
public class Printer {
    public static final int ERROR_NONE = 0;

    public enum Alignment {
        LEFT,
        CENTER,
        RIGHT
    }

    public static class Format {
        public enum AscScale {
            SC1x1,
            SC2x1,
            SC2x2
        }

        public enum HzScale {
            SC1x1,
            SC2x1,
            SC2x2
        }

        private AscScale ascScale = AscScale.SC1x1;
        private HzScale hzScale = HzScale.SC1x1;

        public void setAscScale(AscScale ascScale) {
            this.ascScale = ascScale;
        }

        public void setHzScale(HzScale hzScale) {
            this.hzScale = hzScale;
        }
    }

    public abstract static class Progress {
        public abstract void doPrint(Printer printer) throws Exception;

        public abstract void onFinish(int code);

        public abstract void onCrash();

        public void start() throws RequestException {
            try {
                doPrint(new Printer());
            } catch (Exception e) {
                onCrash();
                return;
            }
            onFinish(ERROR_NONE);
        }
    }

    private Printer() {
    }

    public void setFormat(Format format) {
    }

    public void setAutoTrunc(boolean autoTrunc) {
    }

    public void printText(Alignment alignment, String text) {
    }

    public void printImage(int offset, int width, int height, byte[] image) {
    }

    public void printImage(Alignment alignment, InputStream image) {
    }

    public void printQrCode(Alignment alignment, QrCode qrCode, int height) {
    }
}
