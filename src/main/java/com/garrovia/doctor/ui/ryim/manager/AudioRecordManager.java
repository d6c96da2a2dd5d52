/*
 * Records voice messages through a singleton in which a non-null mRecorder marks a recording in
 * progress. startRecord writes AAC to a fresh cache file, shows a popup and starts mTick. mTick
 * refreshes the seconds label every 500 ms on the main thread and calls stopRecord at the limit.
 * The cancel flag set by willCancelRecord or continueRecord is read only in stopRecord, which
 * either deletes the file or hands it to sendVoice.
 */
package com.garrovia.doctor.ui.ryim.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;

import java.io.File;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

/**
 * Press-and-hold voice recording for the chat screens. startRecord begins recording to a file
 * and shows a status popup; sliding up (willCancelRecord) marks the recording for cancelling and
 * sliding back (continueRecord) undoes that; stopRecord ends it and either drops the file or sends
 * it as a voice message to the conversation. Recording stops by itself after 60 seconds. A sent
 * message is posted as event 1010, as the other chat sends are.
 */
public class AudioRecordManager {

    private static final AudioRecordManager INSTANCE = new AudioRecordManager();
    private static final int MAX_SECONDS = 60;
    /**
     * Anything shorter than one second is dropped as too short.
     */
    private static final long MIN_MILLIS = 1000;

    /**
     * The handler runs on the main looper, so mTick and the label updates it makes run on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays PRIVATE unless setConversationType is called before stopRecord sends, and the value
     * carries over to later recordings.
     */
    private Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;
    private MediaRecorder mRecorder;
    private File mAudioFile;
    private String mTargetId;
    private long mStartTime;
    private boolean mCancel;
    private PopupWindow mPopup;
    private TextView mTimeText;
    private TextView mStateText;
    private Context mContext;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // A tick left over after stopRecord finds no recorder and ends the loop.
            if (mRecorder == null) {
                return;
            }
            // Whole seconds since the start, truncated, so 2.9 s shows as 2.
            int seconds = (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
            if (seconds >= MAX_SECONDS) {
                // At 60 seconds the recording ends as if the finger had lifted, and it is sent
                // unless it was marked for cancelling.
                stopRecord();
                return;
            }
            if (mTimeText != null) {
                mTimeText.setText(seconds + "\"");
            }
            mHandler.postDelayed(this, 500);
        }
    };

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.mConversationType = conversationType;
    }

    public void startRecord(View rootView, String targetId) {
        // A second start during a recording is ignored, which keeps the first file and target.
        if (mRecorder != null) {
            return;
        }
        // The application context is kept, so the singleton holds no activity between recordings.
        mContext = rootView.getContext().getApplicationContext();
        mTargetId = targetId;
        mCancel = false;
        File dir = new File(mContext.getCacheDir(), "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A millisecond timestamp gives each recording its own file name.
        mAudioFile = new File(dir, "voice_" + System.currentTimeMillis() + ".aac");
        try {
            MediaRecorder recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(16000);
            recorder.setAudioEncodingBitRate(32000);
            recorder.setOutputFile(mAudioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // Assigned only after start succeeds, so on failure mRecorder stays null and
            // stopRecord, the tick and later starts all see no recording.
            mRecorder = recorder;
        } catch (Exception e) {
            e.printStackTrace();
            mAudioFile.delete();
            CommonUtils.showMessage(mContext, "录音失败，请检查麦克风权限");
            return;
        }
        // The clock starts after the recorder has started, so setup time is not counted in the
        // duration.
        mStartTime = SystemClock.elapsedRealtime();
        showPopup(rootView);
        mHandler.post(mTick);
    }

    public void willCancelRecord() {
        // Only sets the flag and the label; nothing is dropped until stopRecord reads mCancel.
        mCancel = true;
        if (mStateText != null) {
            mStateText.setText("松开手指，取消发送");
            mStateText.setBackgroundColor(Color.parseColor("#ffa32125"));
        }
    }

    public void continueRecord() {
        mCancel = false;
        if (mStateText != null) {
            mStateText.setText("手指上滑，取消发送");
            mStateText.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void stopRecord() {
        // The tick and the popup are removed first, so they go away even when no recording is
        // running.
        mHandler.removeCallbacks(mTick);
        dismissPopup();
        if (mRecorder == null) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - mStartTime;
        boolean recorded = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() has no data
            recorded = false;
        }
        // The recorder is released in every case, and clearing the field allows the next
        // startRecord.
        mRecorder.release();
        mRecorder = null;

        // A cancelled recording is deleted silently, while a failed or short one is deleted with a
        // message. For example, 800 ms is under 1000, so that file is deleted and the message is
        // shown.
        if (mCancel || !recorded || duration < MIN_MILLIS) {
            mAudioFile.delete();
            if (!mCancel) {
                CommonUtils.showMessage(mContext, "录音时间太短");
            }
            return;
        }
        // Duration in seconds, at least 1 and at most 60: 1800 ms gives 1, and 60400 ms gives 60.
        int seconds = (int) Math.min(MAX_SECONDS, Math.max(1, duration / 1000));
        sendVoice(Uri.fromFile(mAudioFile), seconds);
    }

    private void sendVoice(Uri uri, int seconds) {
        HQVoiceMessage content = HQVoiceMessage.obtain(uri, seconds);
        Message message = Message.obtain(mTargetId, mConversationType, content);
        RongCoreClient.getInstance().sendMediaMessage(message, null, null, new IRongCoreCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int progress) {
            }

            @Override
            public void onCanceled(Message message) {
            }

            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                // On success the sent Message is posted on the event bus under code 1010.
                EventBusUtils.post(new EventMessage<>(1010, message));
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                // A failure only shows a message, and the recorded file stays in the cache folder.
                CommonUtils.showMessage(mContext, "语音发送失败");
            }
        });
    }

    private void showPopup(View rootView) {
        Context context = rootView.getContext();
        // Sizes are dp times density: at density 3.0 the padding is 48 px and the popup is 480 px
        // square.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#b3000000"));
        bg.setCornerRadius(8 * density);
        layout.setBackground(bg);

        mTimeText = new TextView(context);
        mTimeText.setTextColor(Color.WHITE);
        mTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        mTimeText.setGravity(Gravity.CENTER);
        mTimeText.setText("0\"");
        layout.addView(mTimeText);

        mStateText = new TextView(context);
        mStateText.setTextColor(Color.WHITE);
        mStateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mStateText.setGravity(Gravity.CENTER);
        mStateText.setPadding(pad / 2, pad / 4, pad / 2, pad / 4);
        mStateText.setText("手指上滑，取消发送");
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad / 2;
        layout.addView(mStateText, lp);

        int size = (int) (160 * density);
        mPopup = new PopupWindow(layout, size, size);
        // The popup is neither focusable nor touchable, so it takes no touches and the held
        // finger's moves keep going to the views below.
        mPopup.setFocusable(false);
        mPopup.setTouchable(false);
        try {
            mPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        } catch (RuntimeException e) {
            // window not ready; recording goes on without the popup
            mPopup = null;
        }
    }

    private void dismissPopup() {
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
        // Clearing the view fields makes willCancelRecord and continueRecord skip the label once
        // the popup is gone, and stops the singleton from holding the views.
        mPopup = null;
        mTimeText = null;
        mStateText = null;
    }
}
