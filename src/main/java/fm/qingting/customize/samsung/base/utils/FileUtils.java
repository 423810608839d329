/*
 * Helpers that move bytes between streams, files and Base64 text, and prepare files under the
 * app's private files directory, which they get through the context held by SamsungSDK.
 * writeToDisk copies a stream into a path. fileToBase64 reads a whole file into Base64 text.
 * createDownloadFile ensures a "samsung" subdirectory of that directory exists and returns a file
 * inside it. Every method handles I/O errors by printing the stack trace rather than throwing, so
 * callers see only a null result or an incomplete file.
 */
package fm.qingting.customize.samsung.base.utils;

import android.text.TextUtils;
import android.util.Base64;

import fm.qingting.customize.samsung.base.SamsungSDK;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * Copies inputStream into the file at path, replacing any existing file. The input stream is
     * closed on every path except the early return for an empty path, where it stays open.
     */
    public static void writeToDisk(InputStream inputStream, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        BufferedOutputStream bos = null;

        try {

            if (file.exists()) {
                file.delete();
            }
            bos = new BufferedOutputStream(new FileOutputStream(file));
            int length;
            byte[] content = new byte[1024];
            // read returns -1 at end of stream, and each pass writes only the `length` bytes just
            // read, so a final short read of 300 bytes writes 300 bytes, not 1024.
            while ((length = inputStream.read(content)) != -1) {
                bos.write(content, 0, length);
            }
        } catch (final IOException e) {
            e.printStackTrace();
        } finally {
            // Bytes still held in the BufferedOutputStream reach the file only when bos is closed
            // here.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the file's contents as Base64 with Base64.DEFAULT line wrapping, or null if the file
     * cannot be opened or read.
     */
    public static String fileToBase64(File file) {
        InputStream in = null;
        String result = null;
        try {
            in = new FileInputStream(file);
            // The array is sized by available() and the encoder uses only the `read` bytes
            // actually filled. For a 0-byte file the array is empty, read returns 0, and the
            // result is "".
            byte[] data = new byte[in.available()];
            int read = in.read(data);
            result = Base64.encodeToString(data, 0, read, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 在应用内部目录的 samsung 子目录下创建下载文件
     */
    public static File createDownloadFile(String uri) {
        // Returns the named file under filesDir/samsung, creating it empty if absent. An existing
        // file is returned with its contents kept. The result is null when the root path is empty
        // or an IOException occurs.
        File downloadFile = null;
        try {
            String rootDir = getInternalAppFilesPath();
            if (!TextUtils.isEmpty(rootDir)) {
                File dirFile = new File(rootDir, "samsung");

                if (!dirFile.exists()) {
                    // If mkdirs fails, createNewFile below throws IOException and the method
                    // returns null.
                    dirFile.mkdirs();
                }
                File file = new File(dirFile, uri);
                if (!file.exists()) {
                    file.createNewFile();
                }
                downloadFile = file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return downloadFile;
    }


    /**
     * Needs SamsungSDK to hold a context before this or createDownloadFile is called.
     */
    public static String getInternalAppFilesPath() {
        return SamsungSDK.getContext().getFilesDir().getAbsolutePath();
    }

}
