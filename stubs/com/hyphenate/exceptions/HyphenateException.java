// Stand-in for the Easemob chat SDK's HyphenateException (com.hyphenate.exceptions): the chat server cannot be had here.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
