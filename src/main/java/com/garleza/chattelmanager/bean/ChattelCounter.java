/*
 * Holds one static count that starts at zero and is shared by all code in the process.
 */
package com.garleza.chattelmanager.bean;

public class ChattelCounter {

    public static int count = 0;
}
