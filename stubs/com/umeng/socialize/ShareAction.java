// Stand-in for Umeng share's ShareAction (com.umeng.socialize): no share platform can be had here,
// so a share is written to SHARED (a list a test can read and clear) and reported to the listener
// as a success. open() shows the platforms of the display list in a plain dialog.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShareAction {

    /**
     * One share that was made.
     */
    public static final class Shared {
        public final SHARE_MEDIA platform;
        public final String text;
        public final UMWeb web;

        Shared(SHARE_MEDIA platform, String text, UMWeb web) {
            this.platform = platform;
            this.text = text;
            this.web = web;
        }
    }

    /** Every share made in this process, oldest first. */
    public static final List<Shared> SHARED = new CopyOnWriteArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private SHARE_MEDIA platform;
    private String text;
    private UMWeb web;
    private UMShareListener listener;
    private ShareBoardlistener boardListener;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list != null ? list : new SHARE_MEDIA[0];
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
        this.boardListener = boardListener;
        return this;
    }

    public void share() {
        if (platform == null) {
            if (listener != null) listener.onError(null, new IllegalStateException("没有选择分享平台"));
            return;
        }
        if (listener != null) listener.onStart(platform);
        SHARED.add(new Shared(platform, text, web));
        if (listener != null) listener.onResult(platform);
    }

    /**
     * Shows the share board; a tap goes to the board listener, or shares to that platform if
     * there is none.
     */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            names[i] = displayList[i].getShowWord();
        }
        board = new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SHARE_MEDIA media = displayList[which];
                        if (boardListener != null) {
                            boardListener.onclick(new SnsPlatform(media), media);
                        } else {
                            setPlatform(media);
                            share();
                        }
                    }
                })
                .show();
    }

    public void close() {
        if (board != null) {
            board.dismiss();
            board = null;
        }
    }
}
