/*
 * Static file helpers for formatting byte counts, creating, clearing and deleting folders and
 * files, downloading a URL to a file with progress callbacks, and building paths for crash, cache,
 * drafts, camera and small-video folders. The folder getters build on getExternalStoragePath or
 * the app's external cache folder and create missing folders as a side effect of being asked.
 * clearDirectory and deleteDirectory recurse through deleteDirectory and deleteFileAtPath,
 * stopping at the first failure. downloadFile streams a response body to disk and reports progress
 * to a DownloadListener2. The class holds no fields, so no state carries over between calls.
 */
package com.syvazo.basic.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.syvazo.taichi.app.GlobalApplication;

import download.DownloadListener2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

public class DownloadHelper {


    /**
     * Picks the unit by binary thresholds (1024, 1024², 1024³) and prints two decimals with the
     * "#.00" pattern. For example, 512 gives 512.00B, 1536 gives 1.50KB and 3 * 1048576 gives
     * 3.00MB. Only exactly zero gets the bare 0B.
     */
    public static String formatFileSize(long leng) {
        String fileSize = "";
        DecimalFormat df = new DecimalFormat("#.00");

        if (leng == 0) {
            fileSize = "0B";
        } else if (leng < 1024) {
            fileSize = df.format((double) leng) + "B";
        } else if (leng < 1048576) {
            fileSize = df.format((double) leng / 1024) + "KB";
        } else if (leng < 1073741824) {
            fileSize = df.format((double) leng / 1048576) + "MB";
        } else {
            fileSize = df.format((double) leng / 1073741824) + "GB";
        }
        return fileSize;
    }


    /**
     * 确保文件夹存在，不存在则创建
     *
     * @param path 文件夹路径
     * @return true 存在或创建成功 false 创建失败
     */
    public static boolean ensureDirectory(String path) {
        File file = new File(path);
        // Returns true when the path already exists, even if it is a file rather than a folder. A
        // failed mkdirs is logged and reported as false.
        if (!file.exists()) {
            if (!file.mkdirs()) {
                LogUtils.info("Problem creating folder " + path);
                return false;
            }
        }
        return true;
    }

    /**
     * 删除文件夹下所有文件
     *
     * @param path 文件夹路径
     * @return true 删除成功 false 删除失败
     */
    public static boolean clearDirectory(String path) {
        // Empties the folder but keeps it: files go through deleteFileAtPath and subfolders
        // through deleteDirectory. The loop stops at the first failure, leaving later entries in
        // place. A missing path or a plain file gives false.
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dirFile = new File(path);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        // A null listing, which listFiles returns when the folder cannot be read, is reported as
        // success with nothing deleted.
        if (files == null) {
            return true;
        }
        for (File file : files) {
            if (file.isFile()) {
                flag = deleteFileAtPath(file.getAbsolutePath());
                if (!flag) break;
            } else {
                flag = deleteDirectory(file.getAbsolutePath());
                if (!flag) break;
            }
        }
        return flag;
    }


    /**
     * 删除目录及文件
     *
     * @param path 文件夹路径
     * @return true 删除成功  false 删除失败
     */
    public static boolean deleteDirectory(String path) {
        // Deletes a folder recursively, children first, because File.delete only removes empty
        // directories. It returns false for a missing path, a plain file, or the first child that
        // cannot be deleted, in which case the folder and its remaining entries stay.
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dirFile = new File(path);

        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        for (File file : files) {
            if (file.isFile()) {
                flag = deleteFileAtPath(file.getAbsolutePath());
                if (!flag) break;
            } else {
                flag = deleteDirectory(file.getAbsolutePath());
                if (!flag) break;
            }
        }

        if (!flag) return false;

        // Only after every child is gone can the now empty folder itself be removed.
        if (dirFile.delete()) return true;
        else return false;
    }

    /**
     * 删除文件
     *
     * @param fileName 文件路径
     * @return true 删除成功false 删除失败。
     */
    public static boolean deleteFileAtPath(String fileName) {
        // Succeeds only for an existing regular file that is actually deleted; empty or null
        // paths, folders and missing files give false.
        if (TextUtils.isEmpty(fileName)) return false;
        File tempFile = new File(fileName);
        if (tempFile.isFile() && tempFile.exists() && tempFile.delete())
            return true;
        else
            return false;

    }

    //http下载
    public static boolean downloadFile(String httpUrl, String fileSavePath, DownloadListener2 downloadListener2) {
        // Runs a blocking GET and writes the body to fileSavePath, overwriting any file there. It
        // returns true only after the whole body is copied and flushed. Any exception returns
        // false, and the finally block closes both streams and shuts down the client, so a partly
        // written file can remain. Start time t feeds the elapsed milliseconds passed to
        // onDownloadComplete.
        long t = System.currentTimeMillis();
        FileOutputStream fos = null;
        InputStream is = null;
        HttpClient httpClient = null;
        try {
            // 创建客户端初始化
            httpClient = HttpClientFactory.create();
            HttpResponse response = httpClient.execute(new HttpGet(httpUrl));
            int statusCode = response.getStatusLine().getStatusCode();
            // A non-2xx status returns false before the target file is opened, so an existing file
            // at that path is left as it was.
            if (statusCode < 200 || statusCode >= 300) {
                return false;
            }
            // 获得响应的输入流
            HttpEntity entity = response.getEntity();
            // 全部大小
            long length = entity.getContentLength();
            LogUtils.debug("MyUpdateListener", " Length : " + length);
            File targetFile = new File(fileSavePath);
            fos = new FileOutputStream(targetFile);
            is = entity.getContent();
            if (is != null) {
                // Copies in 10 KB chunks. After each chunk the running total l becomes a
                // percentage of the declared length, so a 40960-byte body whose reads each fill
                // the buffer reports 25, 50, 75 and 100.
                byte[] b = new byte[10 * 1024];
                int j = -1;
                long l = 0;
                while ((j = is.read(b, 0, b.length)) != -1) {
                    fos.write(b, 0, j);
                    l += j;
                    if (downloadListener2 != null) {
                        // 计算进度
                        downloadListener2.onProgress((int) (((double) l / length) * 100));
                        LogUtils.debug("MyUpdateListener", " totalSize : " + l);
                    }
                }
            }
            fos.flush();
            if (downloadListener2 != null) {
                // Reports the declared content length, not the counted bytes, together with the
                // milliseconds elapsed since t.
                downloadListener2.onDownloadComplete(length, System.currentTimeMillis() - t);
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (httpClient != null) {
                // Releases the connections of the client created for this one download.
                httpClient.getConnectionManager().shutdown();
            }
        }
    }


    /**
     * 创建文件夹
     *
     * @param file 文件夹路径
     * @return true 成功 false 失败。
     */
    public static boolean createDirectory(File file) {
        // Null gives false, and an existing path counts as success even if it is a file. Otherwise
        // the result is that of mkdirs, which also creates missing parents.
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return true;
        } else {
            return file.mkdirs();
        }
    }

    /**
     * 创建文件
     *
     * @param file 文件路径
     * @return true 成功 false 失败
     */
    public static boolean createFile(File file) {
        // An existing path returns true without checking its type; an IOException from
        // createNewFile is printed and yields false.
        if (!file.exists()) {
            try {
                return file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * 获取crash日志目录
     *
     * @return 路径
     */
    public static String getCrashDirectory() {
        // Creates the folder on each call when it is missing and ignores whether mkdirs succeeded,
        // so callers get the path string either way.
        String crashLogPath = getExternalStoragePath() + "/CCDownload/crash";
        File file = new File(crashLogPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return crashLogPath;
    }

    public static String getCacheDirectory() {
        // The cache path ends with a separator so a file name can be appended directly; the extra
        // slash added by createTempImageFile is collapsed by File.
        String cachePath = getExternalStoragePath() + "/CCDownload/.cache/";
        File file = new File(cachePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return cachePath;
    }

    /**
     * Get the directory to save camera photos.
     */
    public static String getCameraDirectory() {
        // Builds the public DCIM/Camera folder straight from the storage root instead of via
        // getExternalStoragePath, so the mounted-state check is not applied here.
        String cameraDirectory = String.valueOf(Environment
                .getExternalStorageDirectory())
                + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File file = new File(cameraDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }
        return cameraDirectory;
    }

    public static String getDraftsDirectory() {
        String cachePath = getExternalStoragePath() + "/CCDownload/drafts/";
        File file = new File(cachePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return cachePath;
    }

    /**
     * Takes the last segment of the URL path, splitting on slash or backslash, and rebuilds it
     * from its dot-separated parts. For /files/report.v2.pdf the parts are report, v2 and pdf,
     * rejoined as report.v2.pdf. A segment without a dot yields an empty string.
     */
    public static String getFileNameFromUrl(URL url) {
        String path = url.getPath();

        String fileName = "";
        String[] st = path.split("[\\\\/]");
        String chunk = st[st.length - 1];
        String[] parts = chunk.split("\\.");
        if (parts != null && parts.length > 1) {
            for (int i = 0; i < parts.length; i++) {
                if (i < parts.length - 1) {
                    fileName += parts[i];
                    if (i < parts.length - 2) {
                        fileName += ".";
                    }
                }
            }
            fileName += ("." + parts[parts.length - 1]);
        }
        return fileName;
    }

    /**
     * 创建图片临时文件
     *
     * @return file
     */
    public static File createTempImageFile() {
        // Names the file from the current time plus a number from RandomUtils, in the cache
        // folder, and inserts "(1)" before the extension once if that name is taken. Only a File
        // object is returned; apart from the parent folder nothing is created on disk.
        LogUtils.info(" getNewSdcardTempFile() {");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss");

        final String date = sdf.format(new Date());
        final long random = RandomUtils.randomInt(1, 99999);

        File file = new File(getCacheDirectory() + "/" + date + random + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (file.exists()) {
            file = new File(file.getAbsolutePath().replace(".jpg", "(1).jpg"));
        }
        return file;
    }

    /**
     * 获取存储卡的路径
     */
    public static String getExternalStoragePath() {
        // Returns the primary external storage root only while its state is MEDIA_MOUNTED, meaning
        // mounted with read and write access. The mkdirs below only runs when that root is
        // reported missing.
        String sDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            sDir = Environment.getExternalStorageDirectory().getPath();
        }
        // If storage is not mounted, sDir stays null and is returned as is.
        if (sDir == null) {
            return null;
        }
        File file = new File(sDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return sDir;
    }


    /**
     * Check whether the given path is exist
     *
     * @param path a absolute path of a file
     * @return if the file is exist return true ;or false
     */
    public static boolean fileExistsAtPath(String path) {
        // Empty or null paths and any exception give false; otherwise existence is checked by
        // fileExists, which accepts files and folders alike.
        if (TextUtils.isEmpty(path)) return false;
        try {
            File f = new File(path);
            return fileExists(f);
        } catch (Exception e) {
            return false;
        }
    }

    // 按 "&aksjdfhuwe=" 标记拆分为前后两部分
    public static String[] splitByMarker(String path) {
        // Splits at the first occurrence of the marker; 12 is the marker's length, so the second
        // part starts right after its equals sign. Example: x, the marker, then y gives {x, y}.
        // Null, empty or marker-free input gives null.
        try {
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            if (!path.contains("&aksjdfhuwe=")) {
                return null;
            }
            return new String[]{path.substring(0, path.indexOf("&aksjdfhuwe=")), path.substring(path.indexOf("&aksjdfhuwe=") + 12, path.length())};
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Measures size with FileInputStream.available, which for a local file is the number of bytes
     * still readable from the start. A missing file is logged and, like any error, yields 0.
     */
    public static long getFileSize(File strPath) throws Exception {
        long fileSize = 0;
        try {
            File f = strPath;
            if (f.exists()) {

                try (FileInputStream fis = new FileInputStream(f)) {
                    fileSize = (long) fis.available();
                }
            } else {
                Log.e("获取文件大小", "文件不存在!");
            }
        } catch (Exception e) {
        }
        return fileSize;
    }


    /**
     * Returns the folder's entries ordered oldest first by lastModified and logs each path at
     * error level. A path that is not a readable folder gives an empty list. Arrays.asList returns
     * a fixed-size list backed by the sorted array.
     */
    public static List<File> listFilesByDate(String filePath) {
        //根据时间升序
        String path = filePath;

        File file = new File(path);
        File[] subs = file.listFiles();
        if (subs == null) {
            List<File> files = new ArrayList<>();
            return files;
        }
        Arrays.sort(subs, new Comparator<File>() {
            public int compare(File f1, File f2) {
                // Compares by sign instead of returning the difference, since a long difference
                // could overflow when cast to int.
                long diff = f1.lastModified() - f2.lastModified();
                if (diff > 0)
                    return 1;
                else if (diff == 0)
                    return 0;
                else
                    return -1;
            }

            public boolean equals(Object obj) {
                return true;
            }
        });
        for (int i = 0; i < subs.length; i++) {
            Log.e("FileUtils", "orderByDate: -- " + subs[i].getAbsolutePath());
        }
        return Arrays.asList(subs);
    }


    public static File getTinyVideoDirectory() {
        // The app-specific external cache folder is null when shared storage is unavailable.
        // Otherwise a tinyvideo subfolder is created under it, and the creation results are not
        // checked.
        File externalDir = GlobalApplication.getAppContext().getExternalCacheDir();
        if (externalDir == null) {
            return null;
        }

        DownloadHelper.createDirectory(externalDir);
        File tinyVideoDirectory = new File(externalDir, "tinyvideo");

        DownloadHelper.createDirectory(tinyVideoDirectory);
        return tinyVideoDirectory;
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Same rule as deleteFileAtPath but for a File object: null, folders and missing files give
     * false.
     */
    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        return file.isFile() && file.exists() && file.delete();
    }

    /**
     * Returns File.renameTo's result, so a failure such as a missing source gives false rather
     * than an exception.
     */
    public static boolean renameFile(String oldFilepath, String newFilepath) {
        File toBeRenamed = new File(oldFilepath);
        return toBeRenamed.renameTo(new File(newFilepath));
    }
}
