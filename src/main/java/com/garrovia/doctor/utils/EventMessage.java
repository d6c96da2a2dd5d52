/*
 * Code and data are set once by the constructor and have no setters, so a message is only read
 * after it is posted; toString prints both.
 */
package com.garrovia.doctor.utils;

/**
 * EventBus payload: a numeric code saying what happened and the data that goes with it.
 */
public class EventMessage<T> {

    private int code;
    private T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EventMessage{code=" + code + ", data=" + data + '}';
    }
}
