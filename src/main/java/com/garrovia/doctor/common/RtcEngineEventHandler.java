/*
 * Callbacks for Agora RTC engine events: remote users joining or leaving, local channel-join
 * success, and local or remote video state changes.
 */
package com.garrovia.doctor.common;

import io.agora.rtc2.Constants;

public interface RtcEngineEventHandler {

    void onUserOffline(final int uid, int reason);

    void onUserJoined(final int uid, int elapsed);

    void onJoinChannelSuccess(String channel, final int uid, int elapsed);

    void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error);

    void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);
}
