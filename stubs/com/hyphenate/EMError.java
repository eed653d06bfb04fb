// Stand-in for the Easemob chat SDK's error codes (com.hyphenate.EMError): the chat server cannot be had here.
package com.hyphenate;

public class EMError {
    public static final int USER_LOGIN_ANOTHER_DEVICE = 1;
    public static final int USER_REMOVED = 2;
    public static final int USER_NOT_LOGIN = 3;
    public static final int INVALID_USER_NAME = 4;
    public static final int GROUP_INVALID_ID = 5;
}
