// Stand-in for the Easemob chat SDK's PushListener (com.hyphenate.push): no push service can be had here.
package com.hyphenate.push;

public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);
}
