// Stand-in for Luban (top.zibin.luban), which no registry here serves: told when a compression starts and how it ended.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
