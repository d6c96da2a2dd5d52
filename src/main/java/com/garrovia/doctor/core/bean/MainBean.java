/*
 * Lombok data holder that pairs user id strings with an ImageView and a FrameLayout reference.
 */
package com.garrovia.doctor.core.bean;

import android.widget.FrameLayout;
import android.widget.ImageView;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class MainBean {
    /**
     * Starts at 0 until setType changes it.
     */
    private int type = 0;
    private String user_id;
    private String user_id_video;
    private ImageView micImageView;
    private FrameLayout rtcFrameLayout;
}
