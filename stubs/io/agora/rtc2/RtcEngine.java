// Stand-in for Agora RTC SDK 4.x RtcEngine (served as io.agora.rtc:full-sdk, but it loads native
// libraries that cannot load here): a plain engine with a pretend camera and a channel service
// where nobody else is present. Joining and leaving a channel, and the local camera starting and
// stopping, are reported to the handler on the main looper; the other calls keep their setting.
// Methods return 0 on success or a negative error code, as the SDK does.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.HashMap;
import java.util.Map;

public class RtcEngine {

    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_NOT_INITIALIZED = -7;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    private static final int LOCAL_VIDEO_STREAM_STATE_STOPPED = 0;
    private static final int LOCAL_VIDEO_STREAM_STATE_CAPTURING = 1;

    private static RtcEngine instance;

    private IRtcEngineEventHandler handler;
    private int channelProfile;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean audioEnabled = true;
    private boolean videoEnabled;
    private boolean localVideoEnabled = true;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private boolean previewing;
    private boolean frontCamera = true;
    private boolean capturing;
    private String channel;
    private long joinedAt;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private VideoEncoderConfiguration encoderConfiguration;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.channel = null;
            instance.handler = null;
            instance = null;
        }
    }

    private boolean destroyed() {
        return instance != this;
    }

    public synchronized int setChannelProfile(int profile) {
        if (destroyed()) {
            return ERR_NOT_INITIALIZED;
        }
        channelProfile = profile;
        return 0;
    }

    public synchronized int setClientRole(int role) {
        if (destroyed()) {
            return ERR_NOT_INITIALIZED;
        }
        clientRole = role;
        return 0;
    }

    /**
     * The audio methods only record their flag, and this stub captures and plays no audio, unlike
     * the SDK.
     */
    public synchronized int enableAudio() {
        audioEnabled = true;
        return destroyed() ? ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int disableAudio() {
        audioEnabled = false;
        return destroyed() ? ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int enableVideo() {
        if (destroyed()) {
            return ERR_NOT_INITIALIZED;
        }
        videoEnabled = true;
        updateCapture();
        return 0;
    }

    public synchronized int disableVideo() {
        if (destroyed()) {
            return ERR_NOT_INITIALIZED;
        }
        videoEnabled = false;
        updateCapture();
        return 0;
    }

    public synchronized int enableLocalVideo(boolean enabled) {
        if (destroyed()) {
            return ERR_NOT_INITIALIZED;
        }
        localVideoEnabled = enabled;
        updateCapture();
        return 0;
    }

    public synchronized int startPreview() {
        if (destroyed()) {
            return ERR_NOT_INITIALIZED;
        }
        previewing = true;
        updateCapture();
        return 0;
    }

    public synchronized int stopPreview() {
        if (destroyed()) {
            return ERR_NOT_INITIALIZED;
        }
        previewing = false;
        updateCapture();
        return 0;
    }

    /**
     * This only flips a flag: no camera is switched and no callback follows, unlike the SDK, which
     * swaps between the front and rear cameras.
     */
    public synchronized int switchCamera() {
        if (destroyed()) {
            return ERR_NOT_INITIALIZED;
        }
        frontCamera = !frontCamera;
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return destroyed() ? ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return destroyed() ? ERR_NOT_INITIALIZED : 0;
    }

    /**
     * Only the canvas is kept and nothing is drawn into its view, unlike the SDK, which renders
     * the local camera there.
     */
    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        if (destroyed()) {
            return ERR_NOT_INITIALIZED;
        }
        localCanvas = canvas != null && canvas.view != null ? canvas : null;
        return 0;
    }

    /**
     * Canvases are only kept by uid. In this stub no remote user ever joins and onUserJoined is
     * never called, so no remote video is drawn.
     */
    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (destroyed()) {
            return ERR_NOT_INITIALIZED;
        }
        if (canvas == null) {
            return ERR_INVALID_ARGUMENT;
        }
        if (canvas.view == null) {
            remoteCanvases.remove(canvas.uid);
        } else {
            remoteCanvases.put(canvas.uid, canvas);
        }
        return 0;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        if (destroyed()) {
            return ERR_NOT_INITIALIZED;
        }
        encoderConfiguration = configuration;
        return 0;
    }

    public synchronized int joinChannel(String token, String channelName, String optionalInfo, final int uid) {
        if (destroyed()) {
            return ERR_NOT_INITIALIZED;
        }
        if (channelName == null || channelName.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        channel = channelName;
        joinedAt = SystemClock.elapsedRealtime();
        updateCapture();
        final IRtcEngineEventHandler h = handler;
        // The uid is reported exactly as passed, so 0 stays 0. The SDK instead assigns a uid when
        // 0 is passed and reports that uid in onJoinChannelSuccess.
        post(() -> {
            if (h != null) {
                h.onJoinChannelSuccess(channelName, uid, 0);
            }
        });
        return 0;
    }

    public synchronized int leaveChannel() {
        if (destroyed()) {
            return ERR_NOT_INITIALIZED;
        }
        if (channel == null) {
            return 0;
        }
        channel = null;
        remoteCanvases.clear();
        updateCapture();
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        final IRtcEngineEventHandler h = handler;
        post(() -> {
            if (h != null) {
                h.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    /** The pretend camera runs while video and local video are on and a preview or a channel is open. */
    private void updateCapture() {
        boolean now = videoEnabled && localVideoEnabled && (previewing || channel != null);
        if (now == capturing) {
            return;
        }
        capturing = now;
        final int state = now ? LOCAL_VIDEO_STREAM_STATE_CAPTURING : LOCAL_VIDEO_STREAM_STATE_STOPPED;
        final IRtcEngineEventHandler h = handler;
        post(() -> {
            if (h != null) {
                h.onLocalVideoStateChanged(Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY, state, 0);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
