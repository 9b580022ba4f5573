// Stand-in for EpMedia (VideoHandle), an FFmpeg video editor that no registry here serves and that needs native code: exec copies the input video to the output and reports success.
package VideoHandle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class EpEditor {

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Runs on the calling thread; a copy that fails is reported through onFailure. */
    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener listener) {
        try {
            if (outputOption.outPath == null) {
                throw new IOException("no output path");
            }
            Files.copy(new File(epVideo.videoPath).toPath(), new File(outputOption.outPath).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            listener.onFailure();
            return;
        }
        listener.onProgress(1f);
        listener.onSuccess();
    }
}
