/*
 * Fetches images by URL and keeps a file cache on external storage. getBitmap first tries a cached
 * file named after the SHA-1 of the URL. On a miss it downloads over HTTP, writes the bytes to the
 * cache and decodes them. Every step swallows its errors and yields null or false, so callers only
 * ever see a null bitmap. When storage is not mounted there is no cache directory, and each
 * request downloads again.
 */
package belrilor.biewang.sport.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 在线图片缓存
 */
public final class ImageCache {

    /**
     * 使用缓存或从网络加载图片
     */
    public static Bitmap getBitmap(String imgurl) {
        // A null or empty URL gives null without touching storage or the network.
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(imgurl)) {
            bitmap = loadFromCache(imgurl);
            if (bitmap == null) {
                bitmap = downloadBitmap(imgurl);
            }
        }
        return bitmap;
    }

    /**
     * Returns null unless external storage is mounted; the path ends with a slash so a file name
     * can be appended directly.
     */
    private static String getCacheDir() {
        String outdir = null;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            outdir = Environment.
                getExternalStorageDirectory().getAbsolutePath();
            outdir += "/data/belrilor.biewang.sport/img/";
        }
        return outdir;
    }

    /** 把图片数据写入缓存 */
    private static boolean saveToCache(String imgurl, byte[] data) {
        // Returns true only after the bytes are written and the file is closed; any exception
        // gives false, and downloadBitmap ignores the result.
        boolean success = false;
        String cacheDir = getCacheDir();
        if (cacheDir != null) {
            File dir = new File(cacheDir);
            // Creates the directory tree when it is missing; if that fails, nothing is written.
            if (dir.exists() || dir.mkdirs()) {
                try {
                    String filename = cacheFileName(imgurl);
                    File cfile = new File(cacheDir + filename);
                    if (!dir.exists()) {
                        cfile.createNewFile();
                    }
                    OutputStream out = new FileOutputStream(cfile);
                    try {
                        out.write(data);
                        out.flush();
                    } finally {
                        out.close();
                    }
                    success = true;
                } catch (Exception ex) {
                }
            }
        }
        return success;
    }

    /** 下载图片 */
    private static Bitmap downloadBitmap(String url) {
        // The result is decoded from the cached file, or from the downloaded bytes when the cached
        // file cannot be read. Any error also gives null.
        Bitmap bitmap = null;
        HttpClient hc = new DefaultHttpClient();
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            HttpGet get = new HttpGet(url);
            HttpResponse rsp = hc.execute(get);
            // A status other than 200 returns null, and the finally block still shuts the client
            // down.
            if (rsp.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                return null;
            }
            InputStream is = rsp.getEntity().getContent();
            // Copies the body into memory in chunks of up to 10240 bytes before anything is saved.
            byte[] temp = new byte[10240];
            int read = 0;
            while ((read = is.read(temp)) != -1) {
                baos.write(temp, 0, read);
            }
            is.close();
            byte[] data = baos.toByteArray();
            baos.close();
            // Save downloaded data to cache
            saveToCache(url, data);
            // return bitmap
            bitmap = loadFromCache(url);
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        } catch (Exception ex) {
        } finally {
            hc.getConnectionManager().shutdown();
        }
        return bitmap;
    }

    /** Decode bitmap from cache */
    private static Bitmap loadFromCache(String url) {
        Bitmap bitmap = null;
        String cacheDir = getCacheDir();
        if (cacheDir != null) {
            try {
                String cachePath = cacheDir + cacheFileName(url);
                // A missing cache file throws, and the exception is caught as null, which
                // getBitmap treats as a cache miss.
                InputStream inStream = new FileInputStream(cachePath);
                // RGB_565 stores two bytes per pixel and drops the alpha channel, half the memory
                // of ARGB_8888.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inPurgeable = true;
                options.inInputShareable = true;
                bitmap = BitmapFactory.
                    decodeStream(inStream, null, options);
                inStream.close();
            } catch (Exception ex) {
                bitmap = null;
            }
        }
        return bitmap;
    }

    /**
     * The name is "imgcache-" plus 40 lowercase hex digits of the SHA-1 of the string's
     * default-charset bytes, plus ".cache", so one URL keeps mapping to one file.
     */
    private static String cacheFileName(String any) {
        StringBuilder builder = new StringBuilder("imgcache-");
        try {
            MessageDigest digest;
            digest = MessageDigest.getInstance("SHA1");
            byte[] data = digest.digest(any.getBytes());
            for (byte b8 : data) {
                // Formatting a byte with %02x treats it as unsigned, so the byte -1 becomes "ff"
                // and the byte 10 becomes "0a".
                builder.append(String.format("%02x", b8));
            }
        } catch (NoSuchAlgorithmException e) {
        }
        builder.append(".cache");
        return builder.toString();
    }
}
