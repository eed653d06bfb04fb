/*
 * Dialog-style screen whose send and receive buttons each open the file-box web list through the
 * "qdDefH5Form" route. The two handlers differ only in the fileBoxType query value: 2 for send and
 * 1 for receive.
 */
package com.garleza.contacts.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.contacts.ContactsResources;
import com.garleza.model.network.ApiUrls;

public class ContactsFileBoxActivity extends BaseActivity {
    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return ContactsResources.ContactsLayouts.contacts_dialog_file_box;
    }

    @OnClick(ContactsResources.ContactsIds.tv_send)
    public void sendClick(View view) {
        Bundle bundle = new Bundle();
        // The URL is built from ApiUrls.baseUrl, so it follows whichever server that field
        // currently points to.
        bundle.putString("url", ApiUrls.baseUrl + "mobile/formAssistant/fileBoxList?fileBoxType=2");
        RouterUtils.startRoute(view.getContext(), "qdDefH5Form", bundle);
    }

    @OnClick(ContactsResources.ContactsIds.tv_receive)
    public void receiveClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", ApiUrls.baseUrl + "mobile/formAssistant/fileBoxList?fileBoxType=1");
        RouterUtils.startRoute(view.getContext(), "qdDefH5Form", bundle);
    }
}
