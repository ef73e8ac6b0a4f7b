package com.norvevik.mobileaccesscore;

/**
 * An error carried by an OpenpathResponse: a code such as "2-106", a message, and optional data.
 */
public class OpenpathError {
    public String code;
    public String message;
    public Object data;

    public OpenpathError(String code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }
}
