package cn.weipass.pos.sdk;

/**
 * Stand-in for the WeiPOS SDK's printer interface (not served here): alignment and the event
 * listener a print job reports to.
 */
public interface IPrint {
    enum Gravity {
        LEFT,
        CENTER,
        RIGHT
    }

    interface OnEventListener {
        void onEvent(int what, String info);
    }

    void setOnEventListener(OnEventListener listener);
}
