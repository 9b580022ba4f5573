// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry here serves: an ImageView (no zoom) that reports taps on the photo.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private float lastX;
    private float lastY;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        if (listener == null) {
            setOnClickListener(null);
            return;
        }
        // Any click reaches the listener in this stub, even outside the drawn photo, so x and y
        // can fall outside 0..1; PhotoView itself calls onPhotoTap only for taps inside the photo.
        setOnClickListener(v -> {
            RectF shown = shownRect();
            float x = shown.width() > 0 ? (lastX - shown.left) / shown.width() : 0f;
            float y = shown.height() > 0 ? (lastY - shown.top) / shown.height() : 0f;
            listener.onPhotoTap(this, x, y);
        });
    }

    /** Where the photo is drawn inside the view, or the whole view when it has no photo. */
    private RectF shownRect() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            getImageMatrix().mapRect(rect);
            rect.offset(getPaddingLeft(), getPaddingTop());
        }
        return rect;
    }
}
