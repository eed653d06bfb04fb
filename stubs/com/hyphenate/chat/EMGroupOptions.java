// Stand-in for the Easemob chat SDK's EMGroupOptions (com.hyphenate.chat): the chat server cannot be had here.
package com.hyphenate.chat;

public class EMGroupOptions {
    public int maxUsers = 200;
    public EMGroupManager.EMGroupStyle style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
}
