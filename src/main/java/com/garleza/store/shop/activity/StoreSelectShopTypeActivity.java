/*
 * Lets the user pick a personal or enterprise store, depending on an authentication flag. The flag
 * comes from the "authenFlag" extra; when that is absent, it is loaded through the presenter and
 * set in initPersonCenter. While the flag is still unknown, both buttons do nothing. When the
 * authentication is lacking, a dialog offers to start it; otherwise the screen finishes and opens
 * StoreSetShopActivity with type 1 or 2.
 */
package com.garleza.store.shop.activity;

import android.content.DialogInterface;

import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.MaskUtil;
import com.garleza.store.StoreIntEvent;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.my.contract.PersonCenterContract;
import com.garleza.store.my.info.AuthenFlagInfo;
import com.garleza.store.my.presenter.PersonCenterPresenter;

/**
 *Desc     选择创建什么样的店铺
 */
public class StoreSelectShopTypeActivity extends BaseLoadActivity implements PersonCenterContract.PersonCenterView {

    /**
     * -1 means the flag is not known yet. Both click handlers return early while it holds that
     * value.
     */
    private int authenFlag = -1;

    @Override
    protected MvpPresenter createPresenter() {
        return createShopTypePresenter();
    }

    protected PersonCenterPresenter createShopTypePresenter(){
        return new PersonCenterPresenter();
    }

    @OnClick(StoreResourceIds.id.btn_personal)
    void personalStore() {
        if (authenFlag == -1) return;
        // A personal store is refused only for flag 0, so flags 1 and 2 both pass.
        if (authenFlag == 0) {
            MaskUtil.buildDialogText(StoreSelectShopTypeActivity.this, "创建个人店铺需要您先进行个人认证", "\n请返回到“我的认证”进行个人认证，认证完成后点击创建个人店铺即可完成创建。")
                    .setPositiveButton("立即认证", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Authentication itself is left to whoever handles StoreIntEvent(5) on
                            // the event bus.
                            EventBusUtil.post(new StoreIntEvent(5));
                        }
                    }, ViewUtils.getColorById(StoreResourceIds.color.ui_blue))
                    .setNegativeButton("暂不创建", null).create().show();
        } else {
            // This screen finishes before the store setup screen starts, so back from that screen
            // does not return here.
            finish();
            StoreSetShopActivity.startActivity(StoreSelectShopTypeActivity.this, 1);
        }
    }

    @OnClick(StoreResourceIds.id.btn_enterprise)
    void enterpriselStore() {
        if (authenFlag == -1) return;
        // An enterprise store needs a flag of exactly 2. For example, flag 1 can create a personal
        // store but gets this dialog for an enterprise one.
        if (authenFlag != 2) {
            MaskUtil.buildDialogText(this, "创建企业店铺需要您先进行企业认证", "\n请返回到“我的认证”进行企业认证，认证完成后点击创建企业店铺即可完成创建。")
                    .setPositiveButton("立即认证", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            EventBusUtil.post(new StoreIntEvent(5));
                        }
                    }, ViewUtils.getColorById(StoreResourceIds.color.ui_blue))
                    .setNegativeButton("暂不创建", null).create().show();
        } else {
            finish();
            // Type 2 marks the enterprise store, and the personal branch passes 1.
            StoreSetShopActivity.startActivity(StoreSelectShopTypeActivity.this, 2);
        }
    }

    @Override
    protected void initViews() {
        authenFlag = getIntent().getIntExtra("authenFlag", -1);
        // The presenter is asked only when the extra was missing. Until initPersonCenter runs, the
        // buttons stay inactive.
        if(authenFlag == -1){
            ((PersonCenterPresenter)presenter).loadPersonCenter();
        }
    }

    @Override
    protected int getLayoutId() {
        return StoreResourceIds.layout.store_dialog_select_shop_type;
    }

    @Override
    public void initPersonCenter(AuthenFlagInfo info) {
        // The flag is replaced with the server value as soon as it arrives; any value other than
        // -1 enables the buttons.
        authenFlag = info.myAuthenFlag;
    }
}
