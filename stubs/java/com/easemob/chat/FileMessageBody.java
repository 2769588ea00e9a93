/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import java.io.File;

/**
 * A body carrying a file: the sender's local copy, and once uploaded the remote URL and secret.
 */
public abstract class FileMessageBody extends MessageBody {
    private static final long serialVersionUID = 1L;

    String fileName;
    String localUrl;
    String remoteUrl;
    String secret;

    FileMessageBody(File file) {
        if (file != null) {
            fileName = file.getName();
            localUrl = file.getAbsolutePath();
        }
    }

    public String getFileName() {
        return fileName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getSecret() {
        return secret;
    }
}
