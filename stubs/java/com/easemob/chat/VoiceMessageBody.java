/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.chat;

import java.io.File;

public class VoiceMessageBody extends FileMessageBody {
    private static final long serialVersionUID = 1L;

    private final int length;

    public VoiceMessageBody(File voiceFile, int length) {
        super(voiceFile);
        this.length = length;
    }

    /** Seconds. */
    public int getLength() {
        return length;
    }
}
