/*
 * Writes debug output through Logger and prints outgoing OkHttp requests to the Android log under
 * LOG_TAG. Each logging method does nothing unless the static debugEnabled flag is set; the flag
 * starts true and is changed by setDebugEnabled. logRequest prints the request line and headers.
 * It also prints the body when the body is not content-encoded and looks like text, with
 * hasEncodedBody and isPlainText making those two decisions. isDebuggable reads the app's
 * debuggable flag separately and does not touch debugEnabled.
 */
package com.garleza.model.util;

import android.content.pm.ApplicationInfo;

import com.orhanobut.logger.Logger;
import com.garleza.model.AppContextHolder;
import com.garleza.model.bean.ResponseBean;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

public class LogUtils {

    /**
     * Read by every logging method on each call, so a change takes effect on the next log.
     */
    public static boolean debugEnabled = true;

    public static void logJson(String json) {
        if (debugEnabled) {
            Logger.json(json);
        }
    }

    public static void logDebug(String debug) {
        if (debugEnabled) {
            // The empty argument array means the message is logged without format arguments.
            Logger.d(debug, new Object[0]);
        }
    }

    public static void logInfo(String info) {
        if (debugEnabled) {
            Logger.i(info);
        }
    }

    public static <T extends ResponseBean> void logObject(String json) {
        if (debugEnabled) {
            Logger.d(json);
        }
    }

    public static boolean isDebuggable() {
        boolean debuggable = false;
        try {
            ApplicationInfo appinfo = AppContextHolder.appContext.getApplicationInfo();
            // A non-zero result after masking means the debuggable flag is set; any exception,
            // such as a null context, gives false.
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
        }
        return debuggable;
    }

    public static void logRequest(Interceptor.Chain chain, Request request) {
        if (debugEnabled) {
            try {
                RequestBody requestBody = request.body();
                boolean hasRequestBody = requestBody != null;

                Connection connection = chain.connection();
                // When there is no connection, as in an application interceptor, HTTP/1.1 is
                // printed as the protocol.
                Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
                String requestStartMessage = "--> " + request.method() + ' ' + request.url() + ' ' + protocol;
                // e.g. a 120-byte POST prints "--> POST <url> http/1.1 (120-byte body)".
                android.util.Log.i(LOG_TAG, hasRequestBody ? requestStartMessage + " (" + requestBody.contentLength() + "-byte body)" : requestStartMessage);

                if (hasRequestBody) {
                    // 输出请求体的类型和长度
                    if (requestBody.contentType() != null) {
                        android.util.Log.i(LOG_TAG, "Content-Type: " + requestBody.contentType());
                    }
                    // contentLength returns -1 when the length is unknown, and in that case this
                    // line is skipped.
                    if (requestBody.contentLength() != -1) {
                        android.util.Log.i(LOG_TAG, "Content-Length: " + requestBody.contentLength());
                    }
                }

                Headers headers = request.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    String name = headers.name(i);
                    // Skip headers from the request body as they are explicitly logged above.
                    if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                        android.util.Log.i(LOG_TAG, name + ": " + headers.value(i));
                    }
                }

                if (!hasRequestBody) {
                    android.util.Log.i(LOG_TAG, "--> END " + request.method());
                } else if (hasEncodedBody(request.headers())) {
                    android.util.Log.i(LOG_TAG, "--> END " + request.method() + " (encoded body omitted)");
                } else {
                    Buffer buffer = new Buffer();
                    // The body is written into a local Buffer so it can be checked and printed.
                    requestBody.writeTo(buffer);

                    Charset charset = Charset.forName("UTF-8");
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        // The content type's charset wins, and UTF-8 is used when none is given.
                        charset = contentType.charset(Charset.forName("UTF-8"));
                    }

                    // Prints a blank line between the headers and the body text.
                    android.util.Log.i(LOG_TAG, "");
                    if (isPlainText(buffer)) {
                        android.util.Log.i(LOG_TAG, buffer.readString(charset));
                        android.util.Log.i(LOG_TAG, "--> END " + request.method() + " (" + requestBody.contentLength() + "-byte body)");
                    } else {
                        // Binary bodies are reported by size only.
                        android.util.Log.i(LOG_TAG,"--> END " + request.method() + " (binary " + requestBody.contentLength() + "-byte body omitted)");
                    }
                }
            } catch (IOException e) {
                // Only an IOException from writing or measuring the body is caught, and logging
                // for this request stops there.
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most the first 64 bytes; a 10-byte body copies all 10.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // Checks up to 16 code points; a shorter buffer ends early through exhausted and still
            // counts as text, so an empty body is plain text.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Tab, newline and carriage return are control characters but also whitespace, so
                // they pass; a NUL byte marks the body as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    private static boolean hasEncodedBody(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // A missing header or identity means the bytes are plain; any other value counts as
        // encoded.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        LogUtils.debugEnabled = debugEnabled;
    }

    private static final String LOG_TAG = "sampleapp";

}
