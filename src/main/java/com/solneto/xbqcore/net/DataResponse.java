/*
 * Response envelope parsed by Gson; code 0 means success.
 */
package com.solneto.xbqcore.net;

public class DataResponse<T> {
    private int code;
    private String message;
    private T data;

    /**
     * Used for local failures; data stays null.
     */
    public DataResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean success() {
        return code == 0;
    }
}
