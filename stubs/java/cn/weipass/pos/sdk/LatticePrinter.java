package cn.weipass.pos.sdk;

/**
 * Stand-in for the WeiPOS SDK's dot-matrix printer (not served here; the printer is a device):
 * it queues nothing and, on submitPrint, tells the listener the job finished (event 3).
 */
public class LatticePrinter implements IPrint {
    public static final int EVENT_PRINT_FINISHED = 3;

    public enum FontFamily {
        SONG
    }

    public enum FontSize {
        MEDIUM,
        EXTRALARGE
    }

    public enum FontStyle {
        NORMAL,
        BOLD
    }

    private OnEventListener listener;

    @Override
    public void setOnEventListener(OnEventListener listener) {
        this.listener = listener;
    }

    public void printText(String text, FontFamily family, FontSize size, FontStyle style) {
    }

    public void printImage(byte[] image, Gravity gravity) {
    }

    public void printQrCode(String text, int size, Gravity gravity) {
    }

    public void submitPrint() {
        if (listener != null) {
            listener.onEvent(EVENT_PRINT_FINISHED, "");
        }
    }
}
