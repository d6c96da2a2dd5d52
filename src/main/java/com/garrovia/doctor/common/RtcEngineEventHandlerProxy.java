/*
 * Only the join, user online or offline and video state callbacks are forwarded; every other
 * engine callback falls back to the base class. Handlers are called in the order they were added,
 * with the engine's arguments unchanged.
 */
package com.garrovia.doctor.common;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one event handler given to the RTC engine. It passes each callback on to every
 * RtcEngineEventHandler currently added, so screens can come and go while the engine lives.
 */
public class RtcEngineEventHandlerProxy extends IRtcEngineEventHandler {

    /**
     * Iteration runs over a snapshot, so a handler may add or remove handlers during a callback
     * without an exception; a handler removed mid-event still receives that event.
     */
    private final CopyOnWriteArrayList<RtcEngineEventHandler> mHandlers = new CopyOnWriteArrayList<>();

    public void addEventHandler(RtcEngineEventHandler handler) {
        // Adding the same handler twice still gives it a single call per event.
        mHandlers.addIfAbsent(handler);
    }

    public void removeEventHandler(RtcEngineEventHandler handler) {
        // Removing a handler that was never added does nothing.
        mHandlers.remove(handler);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // An exception from one handler stops delivery to the handlers after it.
        for (RtcEngineEventHandler handler : mHandlers) {
            handler.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        for (RtcEngineEventHandler handler : mHandlers) {
            handler.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        for (RtcEngineEventHandler handler : mHandlers) {
            handler.onUserOffline(uid, reason);
        }
    }

    @Override
    public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {
        for (RtcEngineEventHandler handler : mHandlers) {
            handler.onLocalVideoStateChanged(source, state, error);
        }
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        for (RtcEngineEventHandler handler : mHandlers) {
            handler.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        }
    }
}
