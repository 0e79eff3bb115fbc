/*
 * Stream-to-file helpers: copyFile opens the source and hands it to copy, which streams it in 8 KB
 * chunks. compressBmpToFile writes a bitmap as JPEG.
 */
package com.zalrotor.mall.mvp.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 复制文件到目标路径
     */
    public static void copyFile(File src, String destPath) throws IOException {
        copy(new FileInputStream(src), new File(destPath));
    }

    /**
     * 把输入流写入文件, 写完关闭输入流
     */
    public static void copy(InputStream in, File dest) throws IOException {
        // The nested finally blocks close the output and then the input, even if opening the
        // output or writing fails.
        try {
            OutputStream out = new FileOutputStream(dest);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * 把图片压缩为 JPEG 写入文件
     */
    public static void compressBmpToFile(Bitmap bitmap, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            // Writes JPEG at quality 90, overwriting any existing file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }
}
