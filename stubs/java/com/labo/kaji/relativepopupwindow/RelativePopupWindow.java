// Stand-in for RelativePopupWindow (com.labo.kaji.relativepopupwindow), which no registry here serves: a PopupWindow placed relative to an anchor view.
package com.labo.kaji.relativepopupwindow;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class RelativePopupWindow extends PopupWindow {
    // vertPos: where the popup sits against the anchor vertically
    private static final int CENTER = 0;
    private static final int ABOVE = 1;
    private static final int BELOW = 2;
    private static final int ALIGN_TOP = 3;
    private static final int ALIGN_BOTTOM = 4;
    // horizPos, with CENTER as above
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    private static final int ALIGN_LEFT = 3;
    private static final int ALIGN_RIGHT = 4;

    public RelativePopupWindow() {
        super();
    }

    /**
     * Shows the popup against {@code anchor}: vertPos 0 centre, 1 above, 2 below, 3 top edges
     * aligned, 4 bottom edges aligned; horizPos 0 centre, 1 left of, 2 right of, 3 left edges
     * aligned, 4 right edges aligned.
     */
    public void showOnAnchor(View anchor, int vertPos, int horizPos) {
        View content = getContentView();
        content.measure(measureSpec(getWidth()), measureSpec(getHeight()));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x;
        switch (horizPos) {
            case LEFT: x = -width; break;
            case RIGHT: x = anchor.getWidth(); break;
            case ALIGN_LEFT: x = 0; break;
            case ALIGN_RIGHT: x = anchor.getWidth() - width; break;
            default: x = (anchor.getWidth() - width) / 2; break;
        }
        // showAsDropDown places the popup's top at the anchor's bottom, plus this offset.
        int y;
        switch (vertPos) {
            case ABOVE: y = -anchor.getHeight() - height; break;
            case BELOW: y = 0; break;
            case ALIGN_TOP: y = -anchor.getHeight(); break;
            case ALIGN_BOTTOM: y = -height; break;
            default: y = -(anchor.getHeight() + height) / 2; break;
        }
        showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
    }

    private static int measureSpec(int size) {
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
