/* Stand-in for the Easemob chat SDK (no registry serves it): called members only. */
package com.easemob.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;

import java.io.File;

/**
 * Records a voice message (AMR) into the app's files folder, posting the loudness as a frame index
 * 0..13 to the handler while it runs.
 */
public class VoiceRecorder {
    private final Handler handler;
    private MediaRecorder recorder;
    private boolean recording;
    private long startTime;
    private String fileName;
    private File file;

    public VoiceRecorder(Handler handler) {
        this.handler = handler;
    }

    /** baseDir null means the app's files folder; returns the path of the file being written. */
    public String startRecording(String baseDir, String toChatUser, Context context) throws Exception {
        File dir = baseDir != null ? new File(baseDir) : new File(context.getFilesDir(), "voice");
        dir.mkdirs();
        fileName = toChatUser + System.currentTimeMillis() + ".amr";
        file = new File(dir, fileName);
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getAbsolutePath());
        recorder.prepare();
        recorder.start();
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (recording) {
                    try {
                        int level = recorder.getMaxAmplitude() * 13 / 0x7FFF;
                        handler.sendEmptyMessage(Math.max(0, Math.min(13, level)));
                        Thread.sleep(100);
                    } catch (Exception e) {
                        return;
                    }
                }
            }
        }).start();
        return file.getAbsolutePath();
    }

    /** Stops and deletes what was recorded. */
    public void discardRecording() {
        stop();
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /** Stops; returns the length in whole seconds, or -1 when nothing usable was recorded. */
    public int stopRecoding() {
        if (!recording) {
            return -1;
        }
        stop();
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        if (seconds < 1 || file == null || !file.exists()) {
            return -1;
        }
        return seconds;
    }

    private void stop() {
        recording = false;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // nothing recorded
            }
            recorder.release();
            recorder = null;
        }
    }

    public String getVoiceFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }

    /** The name of the last recording's file. */
    public String getVoiceFileName(String toChatUser) {
        return fileName;
    }
}
