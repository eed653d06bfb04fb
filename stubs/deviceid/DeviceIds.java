/*
 * Stand-in for the obfuscated device-id library that ApiParams called as com.b.a.c.a.a(context)
 * (an unknown library, not served): gives the id of this device from its own settings.
 */
package deviceid;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.UUID;

public final class DeviceIds {

    private DeviceIds() {
    }

    /**
     * The device's ANDROID_ID; where the settings hold none, an id derived from the build
     * fingerprint, model and serial of the device.
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String source = Build.FINGERPRINT + "/" + Build.MODEL + "/" + Build.SERIAL;
        return UUID.nameUUIDFromBytes(source.getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
    }
}
