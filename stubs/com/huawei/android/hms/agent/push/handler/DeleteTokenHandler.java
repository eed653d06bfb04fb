// Stand-in for Huawei push's DeleteTokenHandler (com.huawei.android.hms.agent.push.handler).
package com.huawei.android.hms.agent.push.handler;

public interface DeleteTokenHandler {
    void onResult(int rst);
}
