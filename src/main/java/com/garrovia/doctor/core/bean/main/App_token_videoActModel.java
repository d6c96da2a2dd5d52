/*
 * Pairs a token string with a user_id string; Lombok generates the accessors.
 */
package com.garrovia.doctor.core.bean.main;

import lombok.Data;

/**
 * 视频通话pagemodel
 */
@Data
public class App_token_videoActModel {

    private String token;
    private String user_id;
}
