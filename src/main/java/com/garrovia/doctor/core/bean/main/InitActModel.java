/*
 * Holds a batch of settings in one LitePal model: a nested VideoDataBean, six strings and three
 * int fields, each read and written through a plain getter and setter that does no checking or
 * conversion. Because it extends LitePalSupport, an instance can be saved to and loaded from the
 * local SQLite database. Callers read values through the getters once the object has been filled
 * in.
 */
package com.garrovia.doctor.core.bean.main;

import org.litepal.crud.LitePalSupport;

public class InitActModel extends LitePalSupport {

    /**
     * A VideoDataBean is itself a LitePal model holding monitor_second; getVideo_data returns null
     * if this was never set.
     */
    private VideoDataBean video_data;
    private String agreement_privacy;
    private String agreement_doctor;
    private String contact_mobile;
    private String invite_tips_btn;
    /**
     * Kept as a plain string: getAes_key returns exactly what was stored, and this class applies
     * no decoding or validation.
     */
    private String aes_key;
    private String download_url;
    /**
     * The three int fields default to 0 when never set, so callers cannot tell an explicit 0 from
     * an absent value.
     */
    private int local_notification;
    private int reqest_update_app;
    private int map_gaode_use;

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public VideoDataBean getVideo_data() {
        return video_data;
    }

    public void setVideo_data(VideoDataBean video_data) {
        this.video_data = video_data;
    }

    public String getAgreement_privacy() {
        return agreement_privacy;
    }

    public void setAgreement_privacy(String agreement_privacy) {
        this.agreement_privacy = agreement_privacy;
    }

    public String getAgreement_doctor() {
        return agreement_doctor;
    }

    public void setAgreement_doctor(String agreement_doctor) {
        this.agreement_doctor = agreement_doctor;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getInvite_tips_btn() {
        return invite_tips_btn;
    }

    public void setInvite_tips_btn(String invite_tips_btn) {
        this.invite_tips_btn = invite_tips_btn;
    }

    public String getAes_key() {
        return aes_key;
    }

    public void setAes_key(String aes_key) {
        this.aes_key = aes_key;
    }

    public int getLocal_notification() {
        return local_notification;
    }

    public void setLocal_notification(int local_notification) {
        this.local_notification = local_notification;
    }

    public int getReqest_update_app() {
        return reqest_update_app;
    }

    public void setReqest_update_app(int reqest_update_app) {
        this.reqest_update_app = reqest_update_app;
    }

    public int getMap_gaode_use() {
        return map_gaode_use;
    }

    public void setMap_gaode_use(int map_gaode_use) {
        this.map_gaode_use = map_gaode_use;
    }
}
