/*
 * Turns a button press in the delete dialog into a call on NetLinkDetailActivity. The activity
 * decides whether the pressed button confirms the delete.
 */
package com.garleza.publicnetlink.activity;

import android.content.DialogInterface;

import com.garleza.publicnetlink.bean.NetLinkMainBean;

/**
 * Dialog click handler bound to one bean. onClick passes that bean, the dialog and the button
 * index to NetLinkDetailActivity.onDeleteConfirmed.
 */
final class NetLinkDeleteListener implements DialogInterface.OnClickListener {
    private final NetLinkDetailActivity activity;
    private final NetLinkMainBean bean;

    private NetLinkDeleteListener(NetLinkDetailActivity netLinkDetailActivity, NetLinkMainBean netLinkMainBean) {
        this.activity = netLinkDetailActivity;
        this.bean = netLinkMainBean;
    }

    /**
     * The constructor is private, so this factory is the only way to build one. Each call captures
     * its own activity and bean, which are fixed for the listener's lifetime.
     */
    public static DialogInterface.OnClickListener create(NetLinkDetailActivity netLinkDetailActivity, NetLinkMainBean netLinkMainBean) {
        return new NetLinkDeleteListener(netLinkDetailActivity, netLinkMainBean);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.onDeleteConfirmed(this.bean, dialogInterface, i);
    }
}
