/*
 * Binds a single-choice contact list. The current user's row shows a check mark and ignores taps.
 * Tapping any other row returns that person to the calling Activity as a result and closes it.
 */
package com.garleza.contacts.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.contacts.ContactsResources;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

/**
 * 单选联系人
 */

public class ContactsSingleSelectAdapter extends BaseEmptyAdapter<ContactsPersonBean> {

    /**
     * Compared with each row's user id to find the current user's row.
     */
    private final String mCurrentUserId;

    public ContactsSingleSelectAdapter(@LayoutRes int layoutResId, String currentUserId) {
        super(layoutResId);
        mCurrentUserId = currentUserId;
    }

    /**
     * Called by convert for every row. It is protected so other adapters can reuse the same
     * binding.
     */
    protected void bindPerson(BaseViewHolder helper, final ContactsPersonBean bean) {
        ImageView checkBox = (ImageView) helper.getView(ContactsResources.ContactsIds.cb);
        checkBox.setImageResource(ContactsResources.Drawable2.contacts_ic_cb_chcek);
        // TextUtils.equals treats two nulls as equal, so when both ids are null the row counts as
        // the current user's.
        final boolean isCurrentUser = TextUtils.equals(mCurrentUserId, bean.getUserId());
        checkBox.setVisibility(isCurrentUser ? View.VISIBLE : View.GONE);

        // 设置人员头像
        ImageView iv_person_icon = (ImageView) helper.getView(ContactsResources.ContactsIds.iv_person_icon);
        GlideUtils.loadTextAvatar(
                helper.itemView.getContext(),
                bean.getHeadIcon(),
                bean.getUserName(),
                iv_person_icon);
        helper.setText(ContactsResources.ContactsIds.tv_person_name, bean.getUserName());

        final View itemView = helper.itemView;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is sent only when the row's context is an Activity: the bean goes
                // under the extra "bean" with RESULT_OK, and the Activity is then finished.
                if (!isCurrentUser) {
                    Context context = itemView.getContext();
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        Intent intent = new Intent();
                        intent.putExtra("bean", bean);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsPersonBean item) {
        bindPerson(helper, item);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
}
