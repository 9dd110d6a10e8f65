/*
 * Holds an event code and up to four payloads. Each wider constructor chains to the next narrower
 * one, so any payload not passed stays null.
 */
package com.telritra.android.bean;

/**
 * An event carried by EventBus: its code (EventCodes) and up to four values.
 */
public class BaseEvent<T> {

    public int eId;
    public T data;
    public Object data2;
    public Object data3;
    public Object data4;

    /**
     * Only data is typed; data2 to data4 are plain Objects that the receiver must cast.
     */
    public BaseEvent(int eId, T data) {
        this.eId = eId;
        this.data = data;
    }

    public BaseEvent(int eId, T data, Object data2) {
        this(eId, data);
        this.data2 = data2;
    }

    public BaseEvent(int eId, T data, Object data2, Object data3) {
        this(eId, data, data2);
        this.data3 = data3;
    }

    public BaseEvent(int eId, T data, Object data2, Object data3, Object data4) {
        this(eId, data, data2, data3);
        this.data4 = data4;
    }
}
