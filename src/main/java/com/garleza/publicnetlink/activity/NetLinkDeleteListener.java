package com.garleza.publicnetlink.activity;

import android.content.DialogInterface;

import com.garleza.publicnetlink.bean.NetLinkMainBean;

/**
 * Dialog click handler bound to one bean. onClick passes that bean, the dialog and the button
 * index to NetLinkDetailActivity$1.access$1800.
 */
final class NetLinkDeleteListener implements DialogInterface.OnClickListener {
    private final NetLinkDetailActivity$1 outerListener;
    private final NetLinkMainBean bean;

    private NetLinkDeleteListener(NetLinkDetailActivity$1 netLinkDetailActivity$1, NetLinkMainBean netLinkMainBean) {
        this.outerListener = netLinkDetailActivity$1;
        this.bean = netLinkMainBean;
    }

    /**
     * Each call builds a new listener, so each dialog keeps its own bean.
     */
    public static DialogInterface.OnClickListener create(NetLinkDetailActivity$1 netLinkDetailActivity$1, NetLinkMainBean netLinkMainBean) {
        return new NetLinkDeleteListener(netLinkDetailActivity$1, netLinkMainBean);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        NetLinkDetailActivity$1.access$1800(this.outerListener, this.bean, dialogInterface, i);
    }
}
