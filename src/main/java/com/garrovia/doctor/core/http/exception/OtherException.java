package com.garrovia.doctor.core.http.exception;

/**
 * A failure carrying its own code and description; BaseObserver passes the code to
 * showErrorCode and shows the description unless the code is 1.
 */
public class OtherException extends Exception {

    private int code;
    private String desc;

    public OtherException(int code, String desc) {
        super(desc);
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
