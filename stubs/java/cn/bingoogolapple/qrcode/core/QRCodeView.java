// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), which no registry here serves: the scanner view is a camera device, so this only opens and closes the camera's state and hands a result to its delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.Map;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The stand-in's reader takes every kind of code, so there is nothing to narrow. */
    public void setType(BarcodeType barcodeType, Map<?, ?> hintMap) {
    }

    /** Opens the camera, or tells the delegate it could not when the device has none. */
    public void startCamera() {
        if (cameraOpen) {
            return;
        }
        if (Camera.getNumberOfCameras() == 0) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        cameraOpen = false;
    }

    /** Starts looking for codes (opening the camera first if needed). */
    public void startSpotAndShowRect() {
        // Unlike BGAQRCode's, no scan box is shown. Spotting stays off when the camera could not
        // open.
        startCamera();
        spotting = cameraOpen;
    }

    public void stopSpot() {
        spotting = false;
    }

    /**
     * What the camera's decoder does when it reads a code: while spotting, the text goes to the
     * delegate. A run plays the camera's part through this.
     */
    public void onCodeRead(String result) {
        if (spotting && delegate != null) {
            delegate.onScanQRCodeSuccess(result);
        }
    }
}
