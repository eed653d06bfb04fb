// Stand-in for EaseUI's EaseVoiceRecorderView (com.hyphenate.easeui.widget): records a voice message
// with the device's MediaRecorder while the speak button is held, showing a plain hint meanwhile.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.util.PathUtil;

import java.io.File;

public class EaseVoiceRecorderView extends TextView {

    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;

    public EaseVoiceRecorderView(Context context) {
        this(context, null);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(INVISIBLE);
    }

    /**
     * Down starts recording; up sends it unless the finger moved above the button (which cancels)
     * or it lasted under a second.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                if (!startRecording()) {
                    v.setPressed(false);
                    return false;
                }
                setText("手指上滑，取消发送");
                setVisibility(VISIBLE);
                return true;
            case MotionEvent.ACTION_MOVE:
                setText(event.getY() < 0 ? "松开手指，取消发送" : "手指上滑，取消发送");
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                setVisibility(INVISIBLE);
                int length = stopRecording();
                if (event.getY() < 0 || length < 1) {
                    discard();
                } else if (callback != null) {
                    callback.onVoiceRecordComplete(voiceFile.getAbsolutePath(), length);
                }
                return true;
            default:
                v.setPressed(false);
                setVisibility(INVISIBLE);
                stopRecording();
                discard();
                return false;
        }
    }

    private boolean startRecording() {
        voiceFile = new File(PathUtil.getInstance().getVoicePath(), System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            return false;
        }
        startTime = System.currentTimeMillis();
        return true;
    }

    /**
     * The recorded length in whole seconds, 0 if nothing was recording.
     */
    private int stopRecording() {
        if (recorder == null) return 0;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any audio was taken
        }
        recorder.release();
        recorder = null;
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    private void discard() {
        if (voiceFile != null && voiceFile.exists()) voiceFile.delete();
    }
}
