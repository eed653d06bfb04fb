package com.garleza.publicnetlink.activity;

import android.content.DialogInterface;

import com.garleza.publicnetlink.bean.NetLinkMainBean;

/**
 * Dialog click handler bound to one bean. onClick passes that bean, the dialog and the button
 * index to NetLinkDetailActivity.onDeleteConfirmed.
 */
final class NetLinkDeleteListener implements DialogInterface.OnClickListener {
    private final NetLinkDetailActivity outerListener;
    private final NetLinkMainBean bean;

    private NetLinkDeleteListener(NetLinkDetailActivity netLinkDetailActivity$1, NetLinkMainBean netLinkMainBean) {
        this.outerListener = netLinkDetailActivity$1;
        this.bean = netLinkMainBean;
    }

    /**
     * Each call builds a new listener, so each dialog keeps its own bean.
     */
    public static DialogInterface.OnClickListener create(NetLinkDetailActivity netLinkDetailActivity$1, NetLinkMainBean netLinkMainBean) {
        return new NetLinkDeleteListener(netLinkDetailActivity$1, netLinkMainBean);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.outerListener.onDeleteConfirmed(this.bean, dialogInterface, i);
    }
}
