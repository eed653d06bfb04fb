/*
 * Screen that creates a network link, or edits the one passed in the "bean" extra. initViews fills
 * the three rows from that bean. onActivityResult takes the type chosen in OwnerSelectActivity.
 * onSubmit checks the address and name, builds a NetLinkSaveBean and hands its JSON to the
 * presenter. On success, uploadSuccess returns the chosen type to the caller, and
 * NetLinkMainActivity uses it to select the matching tab.
 */
package com.garleza.publicnetlink.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.GsonUtils;
import com.garleza.publicnetlink.R;
import com.garleza.publicnetlink.bean.NetLinkMainBean;
import com.garleza.publicnetlink.bean.NetLinkSaveBean;
import com.garleza.publicnetlink.contract.NetLinkUploadContract;
import com.garleza.publicnetlink.presenter.NetLinkAddPresenter;
import com.garleza.ui.util.ResUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class NetLinkAddActivity extends BaseLoadActivity<NetLinkAddPresenter> implements NetLinkUploadContract.NetLinkAddView {
    @BindView(R.id.tbl_select_type)
    TableLinearLayout mTblSelectType;
    @BindView(R.id.tbl_net_address)
    TableLinearLayout mTblNetAddress;
    @BindView(R.id.tbl_net_name)
    TableLinearLayout mTblNetName;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    /**
     * Request code for the type picker. onActivityResult must compare against this.requestCode,
     * because its parameter has the same name and hides this field.
     */
    private int requestCode = 1;
    private int operationType;
    private NetLinkMainBean netLinkBean;
    /**
     * Type index sent to the server and used to index typeNames. It is 0 when adding, the bean's
     * networkType when editing, and the picker's result after a pick.
     */
    private int selectedType = 0;

    @Override
    protected NetLinkAddPresenter createPresenter() {
        return new NetLinkAddPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.netlink_activity_add;
    }

    /**
     * Display names by type index. onActivityResult reads typeNames[selectedType], so every
     * position the picker returns has to be a valid index into this array.
     */
    String[] typeNames = ViewUtils.getStringArray2(R.array.netlink_title_type);

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        operationType = intent.getIntExtra("operation_type", 1);
        mTvSubmit.setText(R.string.ui_save);
        // A null bean means add mode: the title shows the add text and the rows start empty.
        // Otherwise the bean's title, type name, URL and name prefill the rows.
        netLinkBean = intent.getParcelableExtra("bean");
        mTitleView.setMiddleText(netLinkBean == null ? getString(R.string.netlink_add) : netLinkBean.networkTitle);
        if (netLinkBean != null) {
            selectedType = netLinkBean.networkType;
            mTblSelectType.setRightText(netLinkBean.networkTypeName);
            mTblNetAddress.setRightText(netLinkBean.networkUrl);
            mTblNetName.setRightText(netLinkBean.networkTitle);
        }
        final ContainsEmojiEditText addressView = (ContainsEmojiEditText) mTblNetAddress.getRightView();
        // Prefill an empty address field with the default address on touch
        addressView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (TextUtils.isEmpty(addressView.getText())) {
                    addressView.setText(R.string.netlink_default_address);
                    // Puts the cursor after the inserted default text. Returning false lets the
                    // touch still reach the field, so it keeps its normal focus and editing
                    // behaviour.
                    addressView.setSelection(addressView.getText().length());
                }
                return false;
            }
        });
        mTblSelectType.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NetLinkAddActivity.this, OwnerSelectActivity.class);
                // Sends the current type so the picker can show it as checked.
                intent.putExtra("type", selectedType);
                startActivityForResult(intent, requestCode);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            selectedType = data.getIntExtra("type", 0);
            mTblSelectType.setRightText(typeNames[selectedType]);
        }
    }

    @OnClick(R.id.tv_submit)
    void onSubmit() {
        // The default address that the touch listener inserts counts as no address. The user must
        // enter something other than it before the save goes ahead.
        if (TextUtils.isEmpty(mTblNetAddress.getRightText())
                || TextUtils.equals(mTblNetAddress.getRightText(), ResUtil.getContext().getString(R.string.netlink_default_address))) {
            showToast(R.string.netlink_net_address_warning);
        } else if (TextUtils.isEmpty(mTblNetName.getRightText())) {
            showToast(R.string.netlink_net_name_warning);
        } else {
            NetLinkSaveBean saveBean = new NetLinkSaveBean();
            // Only an edit carries the existing networkId. In add mode the field keeps its default
            // on the new bean.
            if (netLinkBean != null)
                saveBean.networkId = netLinkBean.networkId;
            saveBean.networkType = selectedType;
            saveBean.networkTitle = mTblNetName.getRightText();
            saveBean.networkUrl = mTblNetAddress.getRightText();
            // Success comes back through uploadSuccess, which closes the screen.
            presenter.saveNetLink(GsonUtils.toJson(saveBean));
        }
    }

    @Override
    public void uploadSuccess() {
        Intent intent = new Intent();
        // The caller reads networkType to select the tab of the saved link's type.
        intent.putExtra("networkType", selectedType);
        setResult(RESULT_OK, intent);
        finish();
    }
}
