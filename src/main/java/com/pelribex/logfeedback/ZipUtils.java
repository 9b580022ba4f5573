/*
 * Writes a set of files and directories into one zip archive. zipFiles opens a buffered
 * ZipOutputStream on the target and hands each top-level file to zipFile. zipFile builds each
 * entry path from the parent names joined by the platform separator, recurses into directories and
 * copies each regular file's bytes into its own entry in 1 MB chunks. Directories produce no
 * entries of their own, so an empty directory leaves nothing in the archive.
 */
package com.pelribex.logfeedback;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class ZipUtils {
    private static final int BUFF_SIZE = 1024 * 1024; // 1M Byte
    /**
     * 批量压缩文件
     *
     * @param resFileList 要压缩的文件
     * @param zipFile     压缩后的文件
     * @throws IOException 当压缩过程出错时抛出
     */
    static void zipFiles(Collection<File> resFileList, File zipFile) throws IOException {
        ZipOutputStream zipout = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(
                zipFile), BUFF_SIZE));
        for (File resFile : resFileList) {
            zipFile(resFile, zipout, "");
        }
        // Closing writes the zip's central directory, so the archive is complete only after this
        // returns.
        zipout.close();
    }

    /**
     * 压缩文件
     *
     * @param resFile   需要压缩的文件（夹）
     * @param zipout    压缩的目的文件
     * @param rootpath  压缩的文件路径
     * @throws FileNotFoundException 找不到文件时抛出
     * @throws IOException           当压缩过程出错时抛出
     */
    private static void zipFile(File resFile, ZipOutputStream zipout, String rootpath) throws FileNotFoundException, IOException {
        // Top-level files keep their bare name, and nested ones get parent and child joined:
        // rootpath logs and file a.txt give logs/a.txt where the separator is /.
        rootpath = rootpath + (rootpath.trim().length() == 0 ? "" : File.separator) + resFile.getName();
        // The name is encoded as ISO-8859-1 bytes and those bytes are decoded as GB2312, so
        // characters outside ISO-8859-1 are altered at this step.
        rootpath = new String(rootpath.getBytes("8859_1"), "GB2312");
        if (resFile.isDirectory()) {
            File[] fileList = resFile.listFiles();
            for (File file : fileList) {
                zipFile(file, zipout, rootpath);
            }
        } else {
            // Each file gets a fresh 1 MB buffer, the same size as the input stream's buffer.
            byte buffer[] = new byte[BUFF_SIZE];
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(resFile), BUFF_SIZE);
            zipout.putNextEntry(new ZipEntry(rootpath));
            int realLength;
            while ((realLength = in.read(buffer)) != -1) {
                zipout.write(buffer, 0, realLength);
            }
            in.close();
            // closeEntry ends this entry before the next putNextEntry, because entries are written
            // one at a time.
            zipout.flush();
            zipout.closeEntry();
        }
    }
}
