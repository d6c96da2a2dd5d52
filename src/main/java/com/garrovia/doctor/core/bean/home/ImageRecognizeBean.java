/*
 * Holds a single String, ImageBase64, behind a hand-written getter and setter.
 */
package com.garrovia.doctor.core.bean.home;

public class ImageRecognizeBean {

    private String ImageBase64;

    public String getImageBase64() {
        return ImageBase64;
    }

    public void setImageBase64(String ImageBase64) {
        this.ImageBase64 = ImageBase64;
    }
}
