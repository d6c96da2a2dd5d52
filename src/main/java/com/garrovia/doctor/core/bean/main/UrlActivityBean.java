/*
 * Stores one entry as a LitePal model with the fields icon_btn, img_prompt, web_url, type and
 * txt_btn, each behind a plain getter and setter. Extending LitePalSupport lets an instance be
 * saved locally.
 */
package com.garrovia.doctor.core.bean.main;

import org.litepal.crud.LitePalSupport;

public class UrlActivityBean extends LitePalSupport {
    private String icon_btn;
    private String img_prompt;
    private String web_url;
    /**
     * Defaults to 0 until set; this class attaches no meaning to its values, so callers decide how
     * each type is handled.
     */
    private int type;
    private String txt_btn;

    public String getIcon_btn() {
        return icon_btn;
    }

    public void setIcon_btn(String icon_btn) {
        this.icon_btn = icon_btn;
    }

    public String getImg_prompt() {
        return img_prompt;
    }

    public void setImg_prompt(String img_prompt) {
        this.img_prompt = img_prompt;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTxt_btn() {
        return txt_btn;
    }

    public void setTxt_btn(String txt_btn) {
        this.txt_btn = txt_btn;
    }
}
