// Stand-in for Huawei's HMSAgent (com.huawei.android.hms.agent): Huawei Mobile Services cannot be
// had here, so every request answers that the service is missing.
package com.huawei.android.hms.agent;

import com.huawei.android.hms.agent.push.handler.DeleteTokenHandler;

public final class HMSAgent {
    /** Result code: Huawei Mobile Services are not on this device. */
    public static final int RESULT_NO_SERVICE = -1001;

    private HMSAgent() {
    }

    public static final class Push {
        private Push() {
        }

        public static void deleteToken(String token, DeleteTokenHandler handler) {
            if (handler != null) handler.onResult(RESULT_NO_SERVICE);
        }
    }
}
