/*
 * Collects a shop name and introduction, checks them when submit is tapped, and passes them with
 * the shop type from the launching intent to ShopAddPresenter.addShop. The presenter is built
 * through createShopPresenter, and submitClick casts the base presenter field back to
 * ShopAddPresenter, so an override must return that type. On success, addShopSuccess posts events
 * for other screens, and leaving with back always goes through a confirmation dialog.
 */
package com.garleza.store.shop.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.StoreIntEvent;
import com.garleza.store.R;
import com.garleza.store.shop.contract.ShopAddContract;
import com.garleza.store.shop.presenter.ShopAddPresenter;
import com.garleza.ui.dialog.MessageDialog;

/**
 * 设置店铺信息
 */
public class StoreSetShopActivity extends BaseLoadActivity implements ShopAddContract.View2 {
    @BindView(R.id.et_store_name)
    EditText mEtStoreName;
    @BindView(R.id.et_store_intro)
    EditText mEtStoreIntro;
    @BindView(R.id.cb_protocol)
    CheckBox mCbProtocol;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Shop type sent with the add request. It is read once in initViews and is 1 when the
     * launching intent has no "shopType" extra.
     */
    private int shopType;

    @Override
    protected MvpPresenter createPresenter() {
        return createShopPresenter();
    }

    /**
     * Factory hook used by createPresenter; whatever it returns is later cast to ShopAddPresenter
     * in submitClick.
     */
    protected ShopAddPresenter createShopPresenter() {
        return new ShopAddPresenter();
    }

    @Override
    protected void initViews() {
        shopType = getIntent().getIntExtra("shopType", 1);
        mTvSubmit.setText("完成");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_set_shop;
    }


    @OnClick(R.id.tv_protocol)
    void protocolClick() {
        // Builds a router path with type and title query parameters and lets RouterUtils open the
        // agreement page.
        RouterUtils.openUrl(this, "qdDefH5?type=qdt_0003" + "&title=" + "《示例开店服务协议》");
    }

    @OnClick(R.id.tv_submit)
    void submitClick() {
        // The checks run in order and return at the first failure, so only one error is shown per
        // tap; trimming means a name of only spaces counts as empty.
        String name = ViewUtils.getTrimmedText(mEtStoreName);
        if (TextUtils.isEmpty(name)) {
            showErrorInfo("请输入店铺名称");
            return;
        }

        // Length counts chars of the trimmed name: a four-character name is rejected and a
        // five-character one passes.
        if (name.length() < 5) {
            showErrorInfo("店铺名称至少五个字");
            return;
        }

        String intro = ViewUtils.getTrimmedText(mEtStoreIntro);
        if (TextUtils.isEmpty(intro)) {
            showErrorInfo("请填写店铺简介");
            return;
        }

        // The agreement box is checked last, so input errors are reported before missing consent.
        if (!mCbProtocol.isChecked()) {
            showErrorInfo("请同意示例开店服务协议");
            return;
        }

        ((ShopAddPresenter) presenter).addShop(name, shopType, intro);
    }

    /**
     * Posts the shop change first, then StoreIntEvent(2). This method does not finish the
     * activity.
     */
    @Override
    public void addShopSuccess() {
        EventBusUtil.post(new com.garleza.store.my.info.ShopChangedEvent());
        EventBusUtil.post(new StoreIntEvent(2));
    }

    /**
     * The int given here becomes shopType in initViews.
     */
    public static void startActivity(Context context, int shopType) {
        Intent intent = new Intent(context, StoreSetShopActivity.class);
        intent.putExtra("shopType", shopType);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; only the dialog's
        // positive button dismisses the dialog and then finishes the activity.
        MessageDialog.builder(this)
                .setMessage("店铺未创建，是否确定返回？")
                .setPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create().show();
    }
}
