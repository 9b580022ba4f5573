// Stand-in for EpMedia (VideoHandle), which no registry here serves: told how a video edit went.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
