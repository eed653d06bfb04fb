/*
 * Holds static, mutable URL settings. protocolRelativePrefix is computed once, when the class
 * loads, so later changes to protocolPrefix do not reach it.
 */
package com.garleza.model.network;

public class ApiUrls {

    public static String protocolPrefix = "";

    public static String baseUrl = "http://server.example/";

    public static String backupBaseUrl = "";

    public static String protocolRelativePrefix = protocolPrefix + "//";

    public static String testBaseUrl = "http://192.168.0.143/";
}
