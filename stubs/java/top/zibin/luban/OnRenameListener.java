// Stand-in for Luban (top.zibin.luban), which no registry here serves: names the compressed file.
package top.zibin.luban;

public interface OnRenameListener {
    /** The file name (no directory) for the compressed copy of {@code filePath}. */
    String rename(String filePath);
}
