/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import java.io.File;

public class VideoMessageBody extends FileMessageBody {
    private static final long serialVersionUID = 1L;

    public VideoMessageBody(File videoFile) {
        super(videoFile);
    }
}
