/*
 * Computes MD5 digests of strings, files and the app's signing certificate and formats them as hex
 * text. md5 and getSignature go through toHex, which writes lowercase digits, while fileMd5 writes
 * uppercase digits. As a result, the same bytes hashed both ways differ in letter case. Failures
 * are printed and turned into an empty string or null instead of being thrown.
 */
package com.garleza.model.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 签名加密工具类
 */
public class CryptoUtils {
    private static String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static String AES_TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * MD5加密
     */
    public static String md5(String in) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so for non-ASCII text the digest depends
            // on that charset.
            digest.update(in.getBytes());
            return toHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 对文件进行MD5加密
     */
    public static String fileMd5(File file) {
        FileInputStream in = null;
        String resultStr = null;
        try {
            StringBuilder builder = new StringBuilder();
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // 读取文件内容计算摘要
            byte[] buffer = new byte[8192];
            int read;
            // Reads in 8 KB chunks and hashes only the bytes actually read, so a short last read
            // adds no extra bytes.
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            byte[] bytes = digest.digest();
            for (byte b : bytes) {
                // %02X gives two uppercase digits per byte, e.g. 10 becomes "0A".
                builder.append(String.format("%02X", b));
            }
            resultStr = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return resultStr;
    }

    /**
     * 16进制数据
     */
    private static String toHex(byte[] data) {
        char[] CHAR_MAP = "0123456789abcdef".toCharArray();
        // Two hex characters per byte, so a 16-byte MD5 digest gives 32 characters.
        char[] buffer = new char[data.length << 1];
        for (int i = 0, index = 0; i < data.length; i++) {
            // The mask keeps only four bits after the shift; byte -1 (0xFF) gives index 15 for
            // both halves, so it is written as "ff".
            buffer[index++] = CHAR_MAP[(data[i] >>> 4) & 0x0F];
            buffer[index++] = CHAR_MAP[data[i] & 0x0F];
        }
        return new String(buffer);
    }

    /**
     * 获取签名
     */
    public static String getSignature(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signature in the array is hashed.
            String signature = Signature.class.cast(packageInfo.signatures[0]).toCharsString();
            return md5(signature); // 整个签名MD5
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
