/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.cloud;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.Map;

/** Fetches the file of a chat message (any URL java.net.URL opens) into a local file. */
public class HttpFileManager {
    private final Context context;
    private final String serverUrl;

    public HttpFileManager(Context context, String serverUrl) {
        this.context = context;
        this.serverUrl = serverUrl;
    }

    /** Runs on the calling thread; reports progress in percent, then success or error. */
    public void downloadFile(String remoteUrl, String localPath, String appKey, Map headers, CloudOperationCallback callback) {
        File target = new File(localPath);
        try {
            URLConnection connection = new URL(remoteUrl).openConnection();
            if (headers != null) {
                for (Iterator it = headers.entrySet().iterator(); it.hasNext();) {
                    Map.Entry header = (Map.Entry) it.next();
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            long total = connection.getContentLength();
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int last = -1;
                for (int n; (n = in.read(buffer)) > 0;) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != last) {
                        last = percent;
                        callback.onProgress(percent);
                    }
                }
            } finally {
                in.close();
                out.close();
            }
            callback.onSuccess(localPath);
        } catch (Exception e) {
            callback.onError(String.valueOf(e.getMessage()));
        }
    }
}
