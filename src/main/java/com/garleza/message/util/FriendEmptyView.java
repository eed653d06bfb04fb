/*
 * Builds a placeholder view with an icon and a line of text for an empty list.
 */
package com.garleza.message.util;

import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.util.ViewUtils;
import com.garleza.message.R;

public class FriendEmptyView {

    public static View createEmptyView(@DrawableRes int drawableId, String content, ViewGroup parent){
        // attachToRoot is false, so parent only supplies the context and layout params; the caller
        // must add the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_layout_friend_empty, parent, false);
        //图标
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageDrawable(ViewUtils.getDrawableById(drawableId));
        //文字
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        return view;
    }

}
