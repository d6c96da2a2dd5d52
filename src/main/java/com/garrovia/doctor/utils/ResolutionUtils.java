/*
 * Maps an integer resolution code chosen on a page to one of the Agora RTC SDK's preset video
 * dimensions for the video encoder configuration.
 */
package com.garrovia.doctor.utils;

import io.agora.rtc2.video.VideoEncoderConfiguration;

/**
 * 根据页面数值返回通用分辨率
 */
public class ResolutionUtils {


    /**
     * Codes 1 to 12 climb from 120x120 up to 1920x1080 in switch order, so for example 7 yields
     * 640x360 and 11 yields 1280x720.
     */
    public static VideoEncoderConfiguration.VideoDimensions getAgoraRTCParamsType(int resolution) {

        switch (resolution) {
            case 1:
                return VideoEncoderConfiguration.VD_120x120;
            case 2:
                return VideoEncoderConfiguration.VD_240x180;
            case 3:
                return VideoEncoderConfiguration.VD_320x180;
            case 4:
                return VideoEncoderConfiguration.VD_240x240;
            case 5:
                return VideoEncoderConfiguration.VD_320x240;
            case 6:
                return VideoEncoderConfiguration.VD_480x360;
            case 7:
                return VideoEncoderConfiguration.VD_640x360;
            case 8:
                return VideoEncoderConfiguration.VD_480x480;
            case 9:
                return VideoEncoderConfiguration.VD_640x480;
            case 10:
                return VideoEncoderConfiguration.VD_840x480;
            case 11:
                return VideoEncoderConfiguration.VD_1280x720;
            case 12:
                return VideoEncoderConfiguration.VD_1920x1080;
        }
        // Any code outside 1..12, including 0 or a negative value, falls back to 240x240, the same
        // preset as code 4.
        return VideoEncoderConfiguration.VD_240x240;
    }
}
