// Stand-in for VideoProcessor (com.hw.videoprocessor), which no registry here serves: told how far processing got.
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    /** progress runs from 0 to 1. */
    void onProgress(float progress);
}
