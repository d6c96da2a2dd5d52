/*
 * Generic value holder for one api answer: three private fields with getters and setters, plus
 * isSuccess, which compares code with SUCCESS.
 */
package com.garrovia.doctor.core;

/**
 * Envelope of every api answer: {"code":int,"msg":string,"data":T}. Code 1 means success; 401 and
 * 1001 are handled by BaseObserver, and any other code is a failure whose msg is shown.
 */
public class BaseResponse<T> {

    /**
     * isSuccess tests against this value alone, so 401 or 1001 also give false.
     */
    public static final int SUCCESS = 1;

    /**
     * An int field, so it is 0 until set, and 0 is not SUCCESS: a response whose code is never set
     * counts as a failure.
     */
    private int code;
    private String msg;
    /**
     * Null unless set; with the raw BaseResponse type getData returns Object and a caller must
     * cast it.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
