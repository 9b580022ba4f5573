// Stand-in for VideoProcessor (com.hw.videoprocessor), which no registry here serves and whose re-encoding needs the device's MediaCodec: process() copies the input video to the output as it is, then reports progress 1.
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static class Processor {
        private final Context context;
        private Uri input;
        private String output;
        private VideoProgressListener progressListener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(Uri input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        /** Kept for the call; the copy keeps the input's bitrate. */
        public Processor bitrate(int bitrate) {
            return this;
        }

        /** Kept for the call; the copy keeps the input's frame rate. */
        public Processor frameRate(int frameRate) {
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            progressListener = listener;
            return this;
        }

        /** Runs on the calling thread; throws when the input can't be read or the output written. */
        public void process() throws Exception {
            if (input == null || output == null) {
                throw new IllegalArgumentException("input and output are needed");
            }
            try (InputStream in = context.getContentResolver().openInputStream(input);
                 OutputStream out = new FileOutputStream(output)) {
                if (in == null) {
                    throw new IOException("cannot read " + input);
                }
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (progressListener != null) {
                progressListener.onProgress(1f);
            }
        }
    }
}
