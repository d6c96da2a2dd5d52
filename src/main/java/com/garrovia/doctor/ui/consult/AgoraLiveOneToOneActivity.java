/*
 * Runs the host side of a one-to-one voice or video consultation over an Agora channel, with a
 * Rong chat room used for signalling. `init` sets up the shared engine and asks the presenter for
 * room info. `show_getRoomInfo_success` then joins the chat room, and a successful join triggers
 * `joinChannel`. `onJoinChannelSuccess` messages the other user, and `onUserJoined` switches the
 * screen into the in-call layout. Several triggers end the call: the two close buttons, a
 * chat-room quit, the remote user going offline, and event 1055. Each one calls `closeRoom`,
 * `quitChatRoom`, sets `mIsClosing` and arms `mLooperClose`; `show_closeRoom_success` then tears
 * down the engine and finishes. Button tags hold the on/off state that the toggles and the headset
 * and phone handlers all read.
 */
package com.garrovia.doctor.ui.consult;

import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fanwe.lib.looper.ISDLooper;
import com.fanwe.lib.looper.impl.SDSimpleLooper;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.SDBaseActivity;
import com.garrovia.doctor.common.RtcEngineEventHandler;
import com.garrovia.doctor.component.RoomManager;
import com.garrovia.doctor.contract.consult.LiveOneToOneContract;
import com.garrovia.doctor.core.bean.TelephonyBean;
import com.garrovia.doctor.core.bean.consult.LiveRoomInfo;
import com.garrovia.doctor.core.bean.consult.MonitorBean;
import com.garrovia.doctor.core.bean.main.InitActModel;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.presenter.consult.LiveOneToOnePresenter;
import com.garrovia.doctor.ui.ryim.Message.ChatVideoVoiceMessage;
import com.garrovia.doctor.ui.ryim.Message.SystxtMessage;
import com.garrovia.doctor.ui.ryim.manager.IMManager;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CanvasUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.utils.ResolutionUtils;
import com.garrovia.doctor.widget.glide.GlideLoader;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.ChatRoomMemberAction;
import io.rong.imlib.model.ChatRoomMemberActionModel;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * 会诊 Agora 直播一对一  主播端
 */
public class AgoraLiveOneToOneActivity extends SDBaseActivity<LiveOneToOnePresenter> implements LiveOneToOneContract.View, RtcEngineEventHandler {
    /**
     * Parent of both video containers; the click handler reorders its children to choose which
     * container is drawn on top as the small window.
     */
    RelativeLayout mLiveRlayout;
    RelativeLayout mAnchorRlayout;
    /**
     * Surface the local camera preview is bound to in `joinChannel` and again in `onRestart`.
     */
    TextureView mAnchorRtc;//自己view
    View mAnchorBlack;
    RelativeLayout mOneRlayout;
    /**
     * Surface the remote user's video is bound to in `setRemoteVideoView`; its click id also
     * triggers the small/large swap.
     */
    TextureView mOneRtc;//对接view
    TextView mAnchorTimeTxt;
    LinearLayout videoInfo;
    TextView mAnchorVideoNameTxt;
    TextView mAnchorVideoDecTxt;
    ImageView mAnchorVideoHead;
    LinearLayout voiceInfo;
    TextView mAnchorVoiceNameTxt;
    TextView mAnchorVoiceDecTxt;
    ImageView mAnchorVoiceHead;
    ImageView cameraBtn;/*切换摄像头*/
    LinearLayout videoDisconnectCloseLayout;
    LinearLayout connectCloseLayout;
    ImageView micBtn;
    ImageView videoBtn;
    ImageView soundBtn;
    ImageView typeBtn;
    ImageView closeBtn;
    private long mExitTime;
    /**
     * Count of timer ticks since `show_getRoomInfo_success` started `mLooperLiveTime`; it starts
     * at 0 and is formatted as mm:ss by `mTimeRunnable`.
     */
    private int timeInt;
    /**
     * Guards all the closing paths so `closeRoom` and `quitChatRoom` run once per attempt; it is
     * cleared again by `mCloseRunnable` so a stalled close can be retried.
     */
    private boolean mIsClosing = false;
    private boolean mIsCreaterLeaveByCall = false;//当前是否因为接听电话离开
    protected boolean mIsCreaterLeave = false;//当前是否处于离开状态，若为true，在视频模式下将关闭本地视频
    /**
     * False means the remote container is the small window, which matches the `setSmallParams(0,
     * mOneRlayout)` call at the end of `initView`.
     */
    private boolean mSmallLarge = false;
    /**
     * Filled only by event 1055; when it is non-empty, `show_closeRoom_success` returns it to the
     * caller with `RESULT_FINISH_LIVE`.
     */
    private String close_msg = "";
    /**
     * Taken from the room info and passed as the token to `joinChannel`.
     */
    private String agora_token;

    /**
     * Chosen in `joinChannel` from the room's main resolution type, falling back to 640x480.
     */
    private VideoEncoderConfiguration.VideoDimensions agorartcVideoResolution;

    // ======================联网监测== BEGIN =====================
    private int monitor_second = 10;
    private ISDLooper mLooperMonitor;
    /**
     * Reports to the presenter on each monitor tick. It reads `room_id` when it runs, so it uses
     * the id returned by the server rather than the one from the intent.
     */
    private Runnable mMonitorRunnable = new Runnable() {
        @Override
        public void run() {
            mPresenter.monitor(room_id);
        }
    };
    // ======================RTC== BEGIN =====================
    private RtcEngine mRtcEngine;

    // ======================获取耳机状态 BEGIN =======================
    private ISDLooper mSpeakerISDLooper;
    private Runnable mSpeakerRunnable = new Runnable() {
        @Override
        public void run() {
            // A status of 1 or 2 leaves remote audio untouched; any other value unmutes remote
            // audio, but only while the sound toggle is on.
            int speeker = RoomManager.getInstance().getheadsetStatsu(AgoraLiveOneToOneActivity.this);
            if (!(speeker == 1 || speeker == 2)) {
                //声音开关为开时恢复远端音频
                if ((int) soundBtn.getTag() == R.mipmap.video_sound_on) {
                    mRtcEngine.muteAllRemoteAudioStreams(false);
                }
            }
            // The runnable stops its own looper, so each `start(2000, 1, ...)` gives a single
            // delayed check rather than a repeating one.
            mSpeakerISDLooper.stop();
        }
    };
    private ISDLooper mLooperLiveTime;
    private Runnable mTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick adds one second. For example, 9 shows "00:09", 75 gives minute 1 and
            // second 15 and shows "01:15", and 600 shows "10:00". Past 99 minutes the minute field
            // simply grows wider.
            timeInt++;
            String tempTime = "";
            if (timeInt < 60) {
                if (timeInt < 10) {
                    tempTime = "00:0" + timeInt;
                } else {
                    tempTime = "00:" + timeInt;
                }
            } else {
                int minute = timeInt / 60;
                int second = timeInt % 60;

                if (second < 10) {
                    if (minute < 10) {
                        tempTime = "0" + minute + ":0" + second;
                    } else {
                        tempTime = minute + ":0" + second;
                    }
                } else {
                    if (minute < 10) {
                        tempTime = "0" + minute + ":" + second;
                    } else {
                        tempTime = minute + ":" + second;
                    }
                }
            }
            mAnchorTimeTxt.setText(tempTime);
        }
    };
    private ISDLooper mLooperClose;
    private Runnable mCloseRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs after the 5 * 1000 delay set by every closing path and reopens closing. If
            // `show_closeRoom_success` has not finished the activity by then, the user can press
            // close again.
            mIsClosing = false;
            if (mLooperClose != null) {
                mLooperClose.stop();
            }
        }
    };
    /**
     * Read from `ACache` and passed through `Integer.parseInt` as the Agora uid, so it must be a
     * numeric string or the join and teardown throw.
     */
    private String user_id_anchor;
    /**
     * Receiver of the direct messages. It is also parsed as an int uid when the chat-room listener
     * clears the remote canvas.
     */
    private String user_id_one;
    /**
     * Starts as the intent extra and is replaced by the server value in
     * `show_getRoomInfo_success`.
     */
    private String room_id;
    private LiveRoomInfo liveRoomInfo;
    /**
     * Chat-room id from the room info; it is also used as the Agora channel name in `joinChannel`
     * and by `quitChatRoom`.
     */
    private String group_id;
    /**
     * 1 selects video mode; any other value, including the default 0, runs as voice only.
     */
    private int voice_video_type;
    /**
     * Sent as `group_id` in the join notification body, and used as the target of the call-end
     * message in `show_closeRoom_success`.
     */
    private String targetId;
    private String patient_name;
    private String patient_avatar;
    private InitActModel initActModel;
    private ACache mACache;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Order matters here. The engine is switched to live broadcasting with video and audio on
        // before `initView`, so that voice mode's `disableVideo` there wins. `getRoomInfo` comes
        // last because its reply starts the join sequence.
        setContentView(R.layout.acty_agora_live_onetoone);
        EventBusUtils.register(this);
        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mRtcEngine = rtcEngine();
        mRtcEngine.setChannelProfile(io.agora.rtc2.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        mRtcEngine.enableVideo();
        mRtcEngine.enableAudio();
        initData();
        initView();
        mPresenter.getRoomInfo(room_id);
    }

    /**
     * The ids listed here must match the cases below; a new button needs both its id in this
     * annotation and a case.
     */
    @OnClick({R.id.acty_live_onetoone_anchor_video_disconnect, R.id.acty_live_onetoone_close_switch, R.id.acty_live_onetoone_mic_switch, R.id.acty_live_onetoone_one_textureview,
            R.id.acty_live_onetoone_camera, R.id.acty_live_onetoone_sound_switch, R.id.acty_live_onetoone_video_switch, R.id.acty_live_onetoone_anchor_connect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close while still waiting for an answer uses type 1. `show_closeRoom_success` turns
            // this into message code 2.
            case R.id.acty_live_onetoone_anchor_video_disconnect://视频直播，已挂断，关闭直播间
                if (!mIsClosing) {
                    mPresenter.closeRoom(room_id, 1);
                    quitChatRoom();
                    mIsClosing = true;
                    mLooperClose.start(5 * 1000, 1000, mCloseRunnable);
                } else {
                    showToast("直播间关闭中,请稍后重试。。");
                }
                break;
            // The in-call end layout is bound but has no action here; the in-call hang-up goes
            // through the close switch.
            case R.id.acty_live_onetoone_anchor_connect:
                break;
            // Type 2 becomes message code 3 in `show_closeRoom_success`. Type 3 is used for remote
            // departures and sends no message.
            case R.id.acty_live_onetoone_close_switch://点击关闭按钮，关闭直播间
                if (!mIsClosing) {
                    mPresenter.closeRoom(room_id, 2);
                    quitChatRoom();
                    mIsClosing = true;
                    mLooperClose.start(5 * 1000, 1000, mCloseRunnable);
                } else {
                    showToast("直播间关闭中,请稍后重试。。");
                }
                break;
            case R.id.acty_live_onetoone_camera://切换摄像头
                rtcEngine().switchCamera();
                break;
            case R.id.acty_live_onetoone_mic_switch://麦克风开关
                // The tag holds the current icon resource id and acts as the toggle's state;
                // `initView` must set it first, or the int cast of a null tag fails.
                if ((int) micBtn.getTag() == R.mipmap.video_mic_on) {
                    mRtcEngine.muteLocalAudioStream(true);
                    micBtn.setImageResource(R.mipmap.video_mic_off);
                    micBtn.setTag(R.mipmap.video_mic_off);
                } else {
                    mRtcEngine.muteLocalAudioStream(false);
                    micBtn.setImageResource(R.mipmap.video_mic_on);
                    micBtn.setTag(R.mipmap.video_mic_on);
                }
                break;
            case R.id.acty_live_onetoone_sound_switch://声音开关
                // The phone-call and headset handlers read this same tag before unmuting, so a
                // user mute survives those events.
                if ((int) soundBtn.getTag() == R.mipmap.video_sound_on) {
                    mRtcEngine.muteAllRemoteAudioStreams(true);
                    soundBtn.setImageResource(R.mipmap.video_sound_off);
                    soundBtn.setTag(R.mipmap.video_sound_off);
                } else {
                    mRtcEngine.muteAllRemoteAudioStreams(false);
                    soundBtn.setImageResource(R.mipmap.video_sound_on);
                    soundBtn.setTag(R.mipmap.video_sound_on);
                }
                break;
            case R.id.acty_live_onetoone_video_switch:
                SystxtMessage videoMessage = new SystxtMessage();
                // Turning the camera off stops local capture and covers the preview with
                // `mAnchorBlack`. The same message type is sent to `user_id_one` with data type 2
                // for off and 1 for on. The send callbacks ignore the result, so the UI state
                // changes even if delivery fails.
                if ((int) videoBtn.getTag() == R.mipmap.video_camera_on) {
                    //通知对方摄像头已关闭
                    videoMessage.setData_type(2);
                    //视频切换
                    mRtcEngine.enableLocalVideo(false);
                    videoBtn.setImageResource(R.mipmap.video_camera_off);
                    videoBtn.setTag(R.mipmap.video_camera_off);
                    mAnchorBlack.setVisibility(View.VISIBLE);
                } else {
                    //通知对方摄像头已打开
                    videoMessage.setData_type(1);
                    //视频切换
                    mRtcEngine.enableLocalVideo(true);
                    videoBtn.setImageResource(R.mipmap.video_camera_on);
                    videoBtn.setTag(R.mipmap.video_camera_on);
                    mAnchorBlack.setVisibility(View.GONE);
                }
                videoMessage.setType(25011601);
                videoMessage.setSender(mACache.getAsString(Constants.KEY_ACACHE_user_info));
                IMManager.getInstance().sendC2CMsg(user_id_one, videoMessage, new IRongCoreCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {

                    }

                    @Override
                    public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {

                    }
                });
                break;
            // Swaps which container is small: the container brought to front gets the small params
            // and the other fills the screen; the flag is then flipped.
            case R.id.acty_live_onetoone_one_textureview://切换小窗口的大小
                if (mSmallLarge) {//默认为false，则小窗显示对接人，大窗显示主播
                    mLiveRlayout.bringChildToFront(mOneRlayout);
                    CanvasUtils.setSmallParams(0, mOneRlayout);
                    CanvasUtils.setLargeParams(mAnchorRlayout);
                } else {
                    mLiveRlayout.bringChildToFront(mAnchorRlayout);
                    CanvasUtils.setSmallParams(0, mAnchorRlayout);
                    CanvasUtils.setLargeParams(mOneRlayout);
                }
                mSmallLarge = !mSmallLarge;
                break;
        }
    }

    private void initData() {
        // Cache access comes first because `user_id_anchor` is read from it below.
        mACache = ACache.get(MyApplication.getInstance());
        room_id = getIntent().getStringExtra("room_id");
        user_id_one = getIntent().getStringExtra("user_id_one");
        targetId = getIntent().getStringExtra("targetId");
        patient_name = getIntent().getStringExtra("patient_name");
        patient_avatar = getIntent().getStringExtra("patient_avatar");
        // A missing `type` extra gives 0, which `initView` treats as voice.
        voice_video_type = getIntent().getIntExtra("type", 0);
        user_id_anchor = mACache.getAsString(Constants.KEY_ACACHE_user_id);
        initActModel = LitePal.findFirst(InitActModel.class, true);

        // Each looper is created only when null, so calling this again keeps any looper already
        // running.
        if (mLooperMonitor == null) {
            mLooperMonitor = new SDSimpleLooper();
        }
        if (mLooperLiveTime == null) {
            mLooperLiveTime = new SDSimpleLooper();
        }
        if (mLooperClose == null) {
            mLooperClose = new SDSimpleLooper();
        }
        if (mSpeakerISDLooper == null) {
            mSpeakerISDLooper = new SDSimpleLooper();
        }
    }

    private void initView() {
        mLiveRlayout = findViewById(R.id.acty_live_onetoone_live_rlayout);
        /*主播自己画面*/
        mAnchorRlayout = findViewById(R.id.acty_live_onetoone_anchor_rlayout);
        mAnchorRtc = findViewById(R.id.acty_live_onetoone_anchor_textureview);
        mAnchorBlack = findViewById(R.id.acty_live_onetoone_anchor_black);
        /*对接人画面*/
        mOneRlayout = findViewById(R.id.acty_live_onetoone_one_rlayout);
        mOneRtc = findViewById(R.id.acty_live_onetoone_one_textureview);
        mAnchorTimeTxt = findViewById(R.id.acty_live_onetoone_time);
        videoInfo = findViewById(R.id.acty_live_onetoone_one_video_info);
        mAnchorVideoNameTxt = findViewById(R.id.acty_live_onetoone_one_video_nick_name_txt);
        mAnchorVideoDecTxt = findViewById(R.id.acty_live_onetoone_one_video_dec_txt);
        mAnchorVideoHead = findViewById(R.id.acty_live_onetoone_one_video_head);
        voiceInfo = findViewById(R.id.acty_live_onetoone_one_voice_info);
        mAnchorVoiceNameTxt = findViewById(R.id.acty_live_onetoone_one_voice_nick_name_txt);
        mAnchorVoiceDecTxt = findViewById(R.id.acty_live_onetoone_one_voice_dec_txt);
        mAnchorVoiceHead = findViewById(R.id.acty_live_onetoone_one_voice_head);
        /*底部开关图标*/
        cameraBtn = findViewById(R.id.acty_live_onetoone_camera);
        videoDisconnectCloseLayout = findViewById(R.id.acty_live_onetoone_anchor_video_disconnect);
        connectCloseLayout = findViewById(R.id.acty_live_onetoone_anchor_connect);
        micBtn = findViewById(R.id.acty_live_onetoone_mic_switch);
        // Seeding the three toggle tags with their on icons gives the click handler and the event
        // handlers a state to compare against.
        micBtn.setTag(R.mipmap.video_mic_on);
        videoBtn = findViewById(R.id.acty_live_onetoone_video_switch);
        videoBtn.setTag(R.mipmap.video_camera_on);
        soundBtn = findViewById(R.id.acty_live_onetoone_sound_switch);
        soundBtn.setTag(R.mipmap.video_sound_on);
        typeBtn = findViewById(R.id.acty_live_onetoone_type_switch);//切换图片或视频
        closeBtn = findViewById(R.id.acty_live_onetoone_close_switch);//关闭一对一
        // In both modes the timer and camera switch stay hidden and the waiting text is shown
        // until `onUserJoined` reveals the in-call controls.
        if (voice_video_type == 1) {//视频
            mAnchorTimeTxt.setVisibility(View.GONE);
            cameraBtn.setVisibility(View.GONE);
            videoInfo.setVisibility(View.VISIBLE);
            GlideLoader.loader(this, patient_avatar, mAnchorVideoHead);
            mAnchorVideoNameTxt.setText(patient_name);
            mAnchorVideoDecTxt.setText("等待对方接听...");
            voiceInfo.setVisibility(View.GONE);
            videoDisconnectCloseLayout.setVisibility(View.VISIBLE);
            connectCloseLayout.setVisibility(View.GONE);
        } else {//默认语音
            mAnchorTimeTxt.setVisibility(View.GONE);
            cameraBtn.setVisibility(View.GONE);
            videoInfo.setVisibility(View.GONE);
            voiceInfo.setVisibility(View.VISIBLE);
            GlideLoader.loader(this, patient_avatar, mAnchorVoiceHead);
            mAnchorVoiceNameTxt.setText(patient_name);
            mAnchorVoiceDecTxt.setText("等待对方接听...");
            videoDisconnectCloseLayout.setVisibility(View.VISIBLE);
            connectCloseLayout.setVisibility(View.GONE);
            // Voice mode turns off the video module that `init` enabled and leaves the local
            // preview covered.
            mRtcEngine.disableVideo();//禁用视频模块
            mAnchorBlack.setVisibility(View.VISIBLE);
        }
        // Makes the remote container the small window, matching `mSmallLarge == false`.
        CanvasUtils.setSmallParams(0, mOneRlayout);
    }

    /*
     * 加入聊天室
     * */
    private void joinChatRoom(final String group_id, final String room_id) {
        // On failure only a log is written, so neither the room status update nor the Agora join
        // happens and the screen stays in its waiting state.
        RongIMClient.getInstance().joinChatRoom(group_id, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Log.e("一对一主播端", "加入聊天室成功" + group_id);
                LogHelper.write("2z&group_id:" + group_id + "&加入聊天室成功");
                // Marks the room as started, then registers the member listener before joining
                // Agora, so a quit during the join is still caught.
                mPresenter.changeRoomStatus(room_id, 1);
                //加入聊天室成功后 添加成员变化监听，对方退出聊天室时关闭直播间
                RongChatRoomClient.setChatRoomMemberListener(new RongChatRoomClient.ChatRoomMemberActionListener() {
                    @Override
                    public void onMemberChange(ChatRoomMemberActionModel model) {
                        String chatID = model.getRoomId();//Chatroom's ID where the event occurred
                        List<ChatRoomMemberAction> actions = model.getChatRoomMemberActions(); //Operation collection of chatroom members

                        long totalCount = model.getMemberCount(); //Total number of members in chatroom
                        for (ChatRoomMemberAction action: actions) {
                            String userId = action.getUserId(); //The ID of a member who performs an operation
                            ChatRoomMemberAction.ChatRoomMemberActionType type = action.getChatRoomMemberAction();
                            if (type == ChatRoomMemberAction.ChatRoomMemberActionType.CHAT_ROOM_MEMBER_JOIN) {
                                Log.e("Action Type", "Join");
                            }
                            // Any quit action ends the call, whichever user id it carries. The
                            // remote canvas is cleared on the UI thread using `user_id_one` as the
                            // uid, then the room is closed with type 3.
                            if (type == ChatRoomMemberAction.ChatRoomMemberActionType.CHAT_ROOM_MEMBER_QUIT) {
                                Log.e("Action Type", "Leave");
                                if (!mIsClosing) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mRtcEngine.setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, Integer.parseInt(user_id_one)));
                                        }
                                    });
                                    mPresenter.closeRoom(room_id, 3);
                                    quitChatRoom();
                                    mIsClosing = true;
                                    mLooperClose.start(5 * 1000, 1000, mCloseRunnable);
                                }
                            }
                        }
                    }

                    @Override
                    public void onMemberChange(List<ChatRoomMemberAction> chatRoomMemberActions, String s) {

                    }
                });


                // The Agora join starts only after the chat-room join succeeds.
                joinChannel();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("一对一主播端", "聊天室创建失败" + errorCode.getValue());
                LogHelper.write("2z&group_id:" + group_id + "&加入聊天室失败" + errorCode.getValue());
            }
        });
    }

    /**
     * 退出聊天室
     */
    private void quitChatRoom() {
        // The result is only logged; closing continues either way and does not wait for this
        // callback.
        RongIMClient.getInstance().quitChatRoom(group_id, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Log.e("一对一主播端", "成功退出聊天室" + room_id);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("一对一主播端", "退出聊天室失败" + errorCode.getValue());
                LogHelper.write("一对一主播端退出聊天室失败" + errorCode.getValue());
            }
        });
    }

    /**
     * 加入视频通道
     */
    private void joinChannel() {
        Log.e("一对一主播端", "开始加入频道" + room_id + "==user_id_anchor==" + user_id_anchor);
        // Needs `liveRoomInfo`, which `show_getRoomInfo_success` sets before `joinChatRoom` can
        // lead here.
        mRtcEngine.setupLocalVideo(new VideoCanvas(mAnchorRtc, VideoCanvas.RENDER_MODE_HIDDEN, Integer.parseInt(user_id_anchor)));
        //根据房间信息设置自己的视频分辨率，取不到时使用640x480
        if (liveRoomInfo.getMain_resolution() != null) {
            // `ResolutionUtils` maps the server type to an Agora dimension; a null mapping or a
            // missing main resolution both fall back to 640x480.
            agorartcVideoResolution = ResolutionUtils.getAgoraRTCParamsType(liveRoomInfo.getMain_resolution().getType());
            if (agorartcVideoResolution == null) {
                agorartcVideoResolution = VideoEncoderConfiguration.VD_640x480;
            }
        } else {
            agorartcVideoResolution = VideoEncoderConfiguration.VD_640x480;
        }
        Log.e("一对一主播端", "参数：分辨率-" + (liveRoomInfo.getMain_resolution() != null ? liveRoomInfo.getMain_resolution().getType() : null));
        //设置视频编码参数（帧率15，固定竖屏）
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(agorartcVideoResolution, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                liveRoomInfo.getMain_resolution() != null ? liveRoomInfo.getMain_resolution().getMax_bit_rate() : VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        //设置视频最低编码码率
        if (liveRoomInfo.getMain_resolution() != null) {
            // The minimum bitrate is only overridden when the server sent a main resolution;
            // otherwise the engine default stays.
            configuration.minBitrate = liveRoomInfo.getMain_resolution().getMin_bit_rate();
        }
        //镜像开启
        configuration.mirrorMode = VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED;
        mRtcEngine.setVideoEncoderConfiguration(configuration);
        mRtcEngine.setClientRole(io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER);
        mRtcEngine.startPreview();
        // Joins the channel named by `group_id` as broadcaster with the numeric host id as uid;
        // Agora returns 0 on success and a negative code on failure, which is only logged.
        int code = mRtcEngine.joinChannel(agora_token, group_id, null, Integer.parseInt(user_id_anchor));
        Log.e("一对一主播端", "加入频道code:" + code);
    }

    protected RtcEngine rtcEngine() {
        // The engine is owned by the application object; this activity registers itself for its
        // callbacks in `onStart` and unregisters in `onDestroy`.
        return ((MyApplication) getApplication()).rtcEngine();
    }

    private void addRtcHandler(RtcEngineEventHandler handler) {
        ((MyApplication) getApplication()).addRtcHandler(handler);
    }

    private void removeRtcHandler(RtcEngineEventHandler handler) {
        ((MyApplication) getApplication()).removeRtcHandler(handler);
    }

    @Override
    public void onJoinChannelSuccess(final String channel, final int uid, int elapsed) {//本人加入频道成功，通知对方
        Log.e("一对一主播端", "加入频道成功" + channel + "::" + uid);
        SystxtMessage systxtMessage = new SystxtMessage();
        systxtMessage.setType(118);
        systxtMessage.setData_type(4);
        systxtMessage.setSender(mACache.getAsString(Constants.KEY_ACACHE_user_info));
        Map<String, Object> body = new HashMap<>();
        body.put("group_id", targetId);
        body.put("room_id", room_id);
        body.put("is_agree", 1);
        body.put("style", voice_video_type);
        systxtMessage.setData_extend(JSON.toJSONString(body));
        IMManager.getInstance().sendC2CMsg(user_id_one, systxtMessage, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }
        });
    }

    @Override
    public void onUserJoined(final int uid, int elapsed) {
        Log.e("一对一主播端", "用户加入成功::" + uid);
        // Agora delivers its callbacks off the main thread, so the view changes are posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The remote view is bound to whichever uid joined, without comparing it to
                // `user_id_one`.
                setRemoteVideoView(uid);
                if (voice_video_type == 1) {
                    mOneRlayout.setVisibility(View.VISIBLE);
                    // The timer has been counting since room info arrived, so the time shown
                    // includes the wait for the other side to join.
                    mAnchorTimeTxt.setVisibility(View.VISIBLE);
                    cameraBtn.setVisibility(View.VISIBLE);
                    videoInfo.setVisibility(View.GONE);
                    voiceInfo.setVisibility(View.GONE);
                    videoDisconnectCloseLayout.setVisibility(View.GONE);
                    connectCloseLayout.setVisibility(View.VISIBLE);
                    //添加开关摄像头功能
                    videoBtn.setVisibility(View.VISIBLE);
                } else {
                    mOneRlayout.setVisibility(View.GONE);
                    mAnchorTimeTxt.setVisibility(View.VISIBLE);
                    cameraBtn.setVisibility(View.GONE);
                    videoInfo.setVisibility(View.GONE);
                    voiceInfo.setVisibility(View.VISIBLE);
                    mAnchorVoiceDecTxt.setText("正在通话中...");
                    videoDisconnectCloseLayout.setVisibility(View.GONE);
                    connectCloseLayout.setVisibility(View.VISIBLE);
                    //语音模式隐藏开关摄像头按钮
                    videoBtn.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        // Agora uids are unsigned 32-bit values held in an int; masking prints them unsigned, so
        // an int of -1 logs as 4294967295.
        long ll = uid & 0xffffffffL;
        Log.e("agora_live", "onRemoteVideoStateChanged " + ll + " " + state + " " + reason);
        LogHelper.write("agora_live--onRemoteVideoStateChanged: " + ll + " " + state + " " + reason);
    }

    @Override
    public void onLocalVideoStateChanged(io.agora.rtc2.Constants.VideoSourceType source, int state, int error) {
        Log.e("agora_live", "onLocalVideoStateChanged ==" + state + "==" + error);
        LogHelper.write("agora_live--onLocalVideoStateChanged: ==" + state + "==" + error);
        // Error 0 shows nothing. Codes 3, 1 and 8 get their own toasts, and any other nonzero code
        // gets the generic message.
        if (error != 0) {
            if (error == 3) {//本地视频采集设备正在使用中
                showToast("本地视频采集设备正在使用中。请检查检查摄像头是否被其他应用占用。");
            } else if (error == 1) {//本地视频采集失败
                showToast("本地视频采集失败。请检查视频采集设备是否正常工作，检查摄像头是否被其他应用占用，或者尝试重新加入直播间。");
            } else if (error == 1) {//本地视频编码失败
                showToast("本地视频编码失败，请检查网络或摄像头是否被其他应用占用，然后重新尝试进入直播间");
            } else if (error == 8) {//找不到本地视频采集设备
                showToast("找不到本地视频采集设备。需检查摄像头是否与设备正常连接、摄像头是否正常工作，或者尝试重新加入直播间。");
            } else {
                showToast("本地视频异常，请检查网络或摄像头是否被其他应用占用，然后重新尝试进入直播间");
            }

        }
    }

    private void setRemoteVideoView(int uid) {
        // Binds the remote uid to `mOneRtc` with hidden render mode, filling the view and
        // cropping.
        rtcEngine().setupRemoteVideo(new VideoCanvas(mOneRtc, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        mOneRtc.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is sized from the view's visible area, placed at the origin. For
                // example, a visible rect (100,200)-(460,680) gives an outline of (0,0,360,480)
                // with radius 10 px. If the view is partly off screen, the outline shrinks with
                // it.
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                int leftMargin = 0;
                int topMargin = 0;
                Rect selfRect = new Rect(leftMargin, topMargin,
                        rect.right - rect.left - leftMargin, rect.bottom - rect.top - topMargin);
                outline.setRoundRect(selfRect, 10);
            }
        });
        // Clipping to the outline is what applies the rounded corners to the texture.
        mOneRtc.setClipToOutline(true);
    }

    @Override
    public void onUserOffline(final int uid, int reason) {//远端用户退出
        Log.e("一对一主播端", "用户退出");
        // Shares the closing guard with the chat-room quit listener, so whichever of the two fires
        // first does the type 3 close and the other is skipped.
        if (!mIsClosing) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRtcEngine.setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                }
            });
            mPresenter.closeRoom(room_id, 3);
            quitChatRoom();
            mIsClosing = true;
            mLooperClose.start(5 * 1000, 1000, mCloseRunnable);
        }
    }

    // ======================监听人员离开 BEGIN=====================
    private void createrComeback() {
        // Undoes `createrLeave`. In video mode it turns capture back on only if the camera toggle
        // is still on, so a camera the user switched off stays off.
        try {
            if (mIsCreaterLeave) {
                //回来后重新开启本地视频
                mIsCreaterLeave = false;
                if (voice_video_type == 1) {
                    if ((int) videoBtn.getTag() == R.mipmap.video_camera_on) {
                        mRtcEngine.enableLocalVideo(true);
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    private void createrLeave() {
        try {
            // Only acts on the first call until `createrComeback` clears the flag, so repeated
            // leave events do not stack.
            if (!mIsCreaterLeave) {
                //离开时关闭本地视频
                mIsCreaterLeave = true;
                if (voice_video_type == 1) {//视频一对一
                    if ((int) videoBtn.getTag() == R.mipmap.video_camera_on) {
                        mRtcEngine.enableLocalVideo(false);
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    // ======================接受消息公共方法触发 BEGIN=====================
    @Override
    public void onReceiveEvent(EventMessage msgEvent) {
        super.onReceiveEvent(msgEvent);
        switch (msgEvent.getCode()) {
            // A close pushed from elsewhere: its text is kept in `close_msg` and the room is
            // closed with type 2, as for the close button.
            case 1055:
                close_msg = ((SystxtMessage) msgEvent.getData()).getMsg();
                if (!mIsClosing) {
                    mPresenter.closeRoom(room_id, 2);
                    quitChatRoom();
                    mIsClosing = true;
                    mLooperClose.start(5 * 1000, 1000, mCloseRunnable);
                } else {
                    showToast("直播间关闭中,请稍后重试。。");
                }
                break;
            case 1056:
                switch (((TelephonyBean) msgEvent.getData()).getState()) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        // Returns from the away state only when the phone call caused it; an away
                        // state that existed before the call is left alone.
                        if (mIsCreaterLeaveByCall) {//true表明是因接听电话离开
                            createrComeback();
                            mIsCreaterLeaveByCall = false;
                        }
                        // After the call, remote audio is unmuted if the headset status is neither
                        // 1 nor 2 and the sound toggle is on.
                        int speeker = RoomManager.getInstance().getheadsetStatsu(this);
                        if (!(speeker == 1 || speeker == 2)) {
                            //声音开关为开时恢复远端音频
                            if ((int) soundBtn.getTag() == R.mipmap.video_sound_on) {
                                mRtcEngine.muteAllRemoteAudioStreams(false);
                            }
                        }
                        Log.e("phone", "**********************监测到挂断电话!!!!*******************");
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        int ringingSpeeker = RoomManager.getInstance().getheadsetStatsu(this);
                        if (!(ringingSpeeker == 1 || ringingSpeeker == 2)) {
                            //声音开关为开时恢复远端音频
                            if ((int) soundBtn.getTag() == R.mipmap.video_sound_on) {
                                mRtcEngine.muteAllRemoteAudioStreams(false);
                            }
                        }
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        // Records whether this call put the host away, so that hanging up later
                        // restores only what the call changed.
                        if (mIsCreaterLeave) {//已处于离开状态，不算作因接听电话离开
                            mIsCreaterLeaveByCall = false;
                        } else {
                            mIsCreaterLeaveByCall = true;
                        }
                        createrLeave();
                        Log.e("phone", "**********************监测到接听电话!!!!************");
                        break;
                }
                break;
            case 1075:
                //耳机状态
                if ((int) (msgEvent.getData()) == 0) {
                    int speeker = RoomManager.getInstance().getheadsetStatsu(this);
                    if (!(speeker == 1 || speeker == 2)) {
                        // Passing 1 with `start` here gives one run, because `mSpeakerRunnable`
                        // stops its own looper.
                        mSpeakerISDLooper.start(2000, 1, mSpeakerRunnable);
                    }
                    //打开本地视频
                    if (voice_video_type == 1 && (int) videoBtn.getTag() == R.mipmap.video_camera_on) {
                        mRtcEngine.enableLocalVideo(true);
                    }
                } else {
                    //关闭本地视频
                    if (voice_video_type == 1 && (int) videoBtn.getTag() == R.mipmap.video_camera_on) {
                        mRtcEngine.enableLocalVideo(false);
                    }
                }
                Log.e("LiveOneToOneActivity", "LiveOneToOneActivity==EVENT_AAY");
                break;
        }
    }

    // ======================接受消息公共方法触发 End=====================

    @Override
    public void show_getRoomInfo_success(LiveRoomInfo data) {
        liveRoomInfo = data;
        // The server's room and group ids replace the intent value; the chat room, and through it
        // the Agora channel, are joined only when both are non-empty.
        room_id = data.getRoom_id();
        group_id = data.getGroup_id();
        if (!TextUtils.isEmpty(room_id) && !TextUtils.isEmpty(group_id)) {
            agora_token = data.getAgora_token();
            joinChatRoom(group_id, room_id);
        }
        // Turns 10 seconds into 10000 ms for the monitor period. The monitor and the timer start
        // even when the join was skipped.
        monitor_second = monitor_second * 1000;
        mLooperMonitor.start(10 * 1000, monitor_second, mMonitorRunnable);
        //开始计时
        mLooperLiveTime.start(1000, mTimeRunnable);
    }

    @Override
    public void show_changeRoomStatus_success(String data) {

    }

    @Override
    public void show_userInfo_success(UserInfoBean data) {
    }

    @Override
    public void show_monitor_success(MonitorBean data) {

    }

    @Override
    public void show_closeRoom_success(String data, int type) {
        // Closes of type 1 and 2 send a call-end message with code type + 1, and on success post
        // event 1010 with the sent message. Type 3 (remote left) sends nothing.
        if (type == 1 || type == 2) {
            ChatVideoVoiceMessage message = ChatVideoVoiceMessage.obtain(0, voice_video_type, type + 1);
            IMManager.getInstance().sendChatVideoVoiceMessage(targetId, message, new IRongCoreCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    EventBusUtils.post(new EventMessage<Message>(1010, message));
                }

                @Override
                public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {

                }
            });
        }
        // Teardown runs in this order: stop the preview, detach the local canvas, disable audio
        // and video, then leave the channel, all before the activity finishes.
        mRtcEngine.stopPreview();
        mRtcEngine.setupLocalVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, Integer.parseInt(user_id_anchor)));
        mRtcEngine.disableAudio();
        mRtcEngine.disableVideo();
        mRtcEngine.leaveChannel();
        // A non-empty `close_msg` (from event 1055) returns it to the caller with
        // `RESULT_FINISH_LIVE`; other closes finish without setting a result.
        if (!TextUtils.isEmpty(close_msg)) {
            Intent intent = new Intent();
            intent.putExtra("close_msg", close_msg);
            setResult(Constants.RESULT_FINISH_LIVE, intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }


    //停止联网监测
    public void stopMonitor() {
        // Stops the periodic presenter `monitor` calls; called from `onDestroy`.
        if (mLooperMonitor != null) {
            mLooperMonitor.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        int speeker = RoomManager.getInstance().getheadsetStatsu(this);
        // If the headset status is neither 1 nor 2, the one-shot check is scheduled again. A
        // pending run is stopped first, so only one is queued.
        if (!(speeker == 1 || speeker == 2)) {
            if (mSpeakerISDLooper.isRunning()) {
                mSpeakerISDLooper.stop();
                mSpeakerISDLooper.start(2000, 1, mSpeakerRunnable);
            } else {
                mSpeakerISDLooper.start(2000, 1, mSpeakerRunnable);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens on each start so the application forwards engine callbacks here;
        // removal happens only in `onDestroy`.
        addRtcHandler(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        int speeker = RoomManager.getInstance().getheadsetStatsu(this);
        if (!(speeker == 1 || speeker == 2)) {
            if (mSpeakerISDLooper.isRunning()) {
                mSpeakerISDLooper.stop();
                mSpeakerISDLooper.start(2000, 1, mSpeakerRunnable);
            } else {
                mSpeakerISDLooper.start(2000, 1, mSpeakerRunnable);
            }
        }

        // After returning from stopped, the local preview is bound again to `mAnchorRtc` with the
        // host uid.
        mRtcEngine.setupLocalVideo(new VideoCanvas(mAnchorRtc, VideoCanvas.RENDER_MODE_HIDDEN, Integer.parseInt(user_id_anchor)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        stopMonitor();
        if (mLooperLiveTime != null) {
            mLooperLiveTime.stop();
        }
        if (mLooperClose != null) {
            mLooperClose.stop();
        }
        removeRtcHandler(this);
        // After the handler is removed, the static destroy releases the engine instance that
        // `rtcEngine()` returned.
        RtcEngine.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed, so the call can only end through the close buttons or one of the
        // close events.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
