/*
 * Loads an image by URI through Universal Image Loader without any View. show starts the load with
 * memory-only caching and RGB_565 decoding, and the loader hands the decoded bitmap to
 * setImageBitmap. The bitmap is held through a WeakReference, so getImageBitmap returns null
 * before a load finishes or after the bitmap is collected.
 */
package com.sellato.printlib;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.lang.ref.WeakReference;

public class PrintImageNonViewAware extends NonViewAware {
    private ImageLoader mImageLoader = ImageLoader.getInstance();
    private DisplayImageOptions mDisplayImageOptions;
    WeakReference<Bitmap> mBitmap;

    public PrintImageNonViewAware(String imageUri, ImageSize imageSize, ViewScaleType scaleType) {
        super(imageUri, imageSize, scaleType);
        // RGB_565 uses two bytes per pixel instead of four and has no alpha; with disc caching
        // off, images are kept only in the memory cache.
        mDisplayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisc(false)
                .build();
    }


    @Override
    public boolean setImageBitmap(Bitmap bitmap) {
        // Returning true reports to the loader that the bitmap was accepted.
        mBitmap = new WeakReference<>(bitmap);
        return true;
    }

    public Bitmap getImageBitmap() {
        if (mBitmap == null) return null;

        return mBitmap.get();
    }

    public void show(ImageLoadingListener listener) {
        mImageLoader.displayImage(imageUri, this, mDisplayImageOptions, listener);
    }

    /**
     * Folds the three end outcomes into finish, which gets true only from onLoadingComplete;
     * subclasses override finish, whose default does nothing.
     */
    public static class DefaultImageLoadingListener implements ImageLoadingListener {

        @Override
        public void onLoadingStarted(String imageUri, View view) {

        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            finish(false);
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            finish(true);
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            finish(false);
        }

        public void finish(boolean isSuccess) {

        }
    }
}
