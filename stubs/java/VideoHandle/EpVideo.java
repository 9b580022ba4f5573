// Stand-in for EpMedia (VideoHandle), which no registry here serves: the video to edit and the edits asked for.
package VideoHandle;

public class EpVideo {
    final String videoPath;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    /** Kept for the call: the stand-in editor copies the video as it is (see EpEditor). */
    public EpVideo rotation(int rotation, boolean isFlip) {
        return this;
    }
}
