/*
 * Shows one network link, loaded by the id in the "ID" extra, and offers edit and delete from a
 * popup on the title bar's right icon. The presenter calls initNetLink with the loaded bean, which
 * fills the three text rows and ties the menu to that bean. Edit opens NetLinkAddActivity and
 * reloads when it returns OK; delete asks for confirmation first, and deleteSuccess then closes
 * the screen. Both actions are gated by canOperate, and both set RESULT_OK so the opening list
 * knows to refresh.
 */
package com.garleza.publicnetlink.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.publicnetlink.R;
import com.garleza.publicnetlink.bean.NetLinkMainBean;
import com.garleza.publicnetlink.contract.NetLinkDetailContract;
import com.garleza.publicnetlink.presenter.NetLinkDetailPresenter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.popup.TopPopup;

public class NetLinkDetailActivity extends BaseLoadActivity<NetLinkDetailPresenter> implements NetLinkDetailContract.NetLinkDetailView {
    private String netLinkId;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tbl_select_type)
    TextView mTblSelectType;
    @BindView(R.id.tbl_net_address)
    TextView mTblNetAddress;
    @BindView(R.id.tbl_net_name)
    TextView tblNetName;
    PopupWindow menuWindow;
    int requestCode = 1;
    private boolean needReload = false;
    private int ownerType;

    @Override
    protected NetLinkDetailPresenter createPresenter() {
        return new NetLinkDetailPresenter();
    }

    @Override
    protected void initViews() {
        netLinkId = getIntent().getStringExtra("ID");
        presenter.loadNetLink(netLinkId);
        // Padding from a 4dp unit, doubled horizontally: 8dp left and right, 4dp top and bottom
        // around the right icon.
        int padding = DensityUtils.dp2px(4.0f);
        mTitleView.getRightImageView().setPadding(padding * 2, padding, padding * 2, padding);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.netlink_activity_detail;
    }

    @Override
    public void initNetLink(final NetLinkMainBean bean) {
        ownerType = bean.networkType;
        // The listener is set on each load and captures that bean; the popup is cleared here so it
        // is rebuilt with the bean from this load.
        menuWindow = null;
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuWindow == null) {
                    // Built on the first tap after each load and reused by later taps until the
                    // next load.
                    menuWindow = new TopPopup.Builder(NetLinkDetailActivity.this)
                            .addItem(R.mipmap.ui_ic_edit, R.string.ui_edit)
                            .addItem(R.mipmap.ui_ic_delete, R.string.ui_delete)
                            .setOnItemClickListener((popupWindow, quickAdapter, itemView, position) -> {
                                popupWindow.dismiss();
                                switch (position) {
                                    case 0: // 编辑
                                        // canOperate runs on each tap, not when the menu is built,
                                        // so it reflects the user's state at that moment. When it
                                        // fails, an error message is shown instead.
                                        if (canOperate(bean.creatorId)) {
                                            Intent intent = new Intent(NetLinkDetailActivity.this, NetLinkAddActivity.class);
                                            // The bean prefills NetLinkAddActivity's form and
                                            // supplies the networkId that makes the save an edit.
                                            intent.putExtra("bean", bean);
                                            intent.putExtra("operation_type", 3);
                                            startActivityForResult(intent, requestCode);
                                        } else {
                                            showErrorInfo("只有系统管理员和信息创建人可编辑");
                                        }
                                        break;
                                    case 1: // 删除
                                        if (canOperate(bean.creatorId)) {
                                            MessageDialog.builder(NetLinkDetailActivity.this)
                                                    .setMessageRes(R.string.netlink_delete_tip)
                                                    .setPositiveListener(NetLinkDeleteListener.create(NetLinkDetailActivity.this, bean))
                                                    .create().show();
                                        } else {
                                            showErrorInfo("只有系统管理员和信息创建人可删除");
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            })
                            .build();
                }
                menuWindow.showAsDropDown(mTitleView);
            }
        });
        mTblSelectType.setText(ViewUtils.buildDetailSpan(getString(R.string.netlink_owner_type), bean.networkTypeName));
        mTblNetAddress.setText(ViewUtils.buildDetailSpan(getString(R.string.netlink_net_address), bean.networkUrl));
        tblNetName.setText(ViewUtils.buildDetailSpan(getString(R.string.netlink_net_name), bean.networkTitle));
    }

    /**
     * Closes the confirmation dialog, then asks the presenter to delete by networkId. The which
     * argument is not read. Success comes back through deleteSuccess.
     */
    void onDeleteConfirmed(NetLinkMainBean bean, DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.deleteNetLink(bean.networkId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful edit, the details are reloaded through the presenter and RESULT_OK is
        // set now. The list that opened this screen then refreshes even if the user leaves with
        // back.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            presenter.loadNetLink(netLinkId);
            setResult(RESULT_OK);
        }
    }

    @Override
    public void deleteSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    final boolean canOperate(String idOwner) {
        // Allowed when UserPrefs reports the user as verified, or when the user id equals the
        // creator id. TextUtils.equals also returns true when both values are null.
        return UserPrefs.isUserVerified()
                || TextUtils.equals(UserPrefs.getUserId(), idOwner);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needReload) {
            presenter.loadNetLink(netLinkId);
            needReload = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup still showing is dismissed so its window does not outlive the activity.
        if (menuWindow != null && menuWindow.isShowing()) {
            menuWindow.dismiss();
            menuWindow = null;
        }
    }
}
