/*
 * Runs the screen for publishing a new material-purchase or project-tender listing, or editing an
 * existing one, and hands loading, saving and payment to the presenter. initViews reads the
 * intent, treats a missing goodsId as a new listing, sets labels by skipType and then asks the
 * presenter for fee info (new) or for the saved listing (edit), whose callback in turn requests
 * fee info. The address comes back from the city picker through onActivityResult, and submit
 * validates the form before passing a PurchaseTenderBean, the fee amount and the free flag to
 * publishGoods. Presenter callbacks then store the returned id, mark payment done and show
 * success, and the paid flag is what confirmExit receives on back or title-left.
 */
package com.garleza.store.purchase.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.city.CityHelper;
import com.garleza.city.bean.CityAreaBean;
import com.garleza.store.R;
import com.garleza.store.publish.bean.FeeInfo;
import com.garleza.store.publish.bean.PublishInfo;
import com.garleza.store.publish.contract.PublishContract;
import com.garleza.store.publish.presenter.PublishPresenter;
import com.garleza.store.purchase.bean.PurchaseTenderBean;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

/**
 * 采购发布：物资采购/项目招标
 */

public class StorePurchasePublishActivity extends BaseLoadActivity<PublishPresenter> implements TextWatcher, PublishContract.PublishView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_category)
    TableLinearLayout mTllCategory;
    @BindView(R.id.tll_title)
    TableLinearLayout mTllTitle;
    @BindView(R.id.tll_address)
    TableLinearLayout mTllAddress;
    @BindView(R.id.tll_time)
    TableLinearLayout mTllTime;
    @BindView(R.id.et_publish_detail)
    ContainsEmojiEditText mEtPublishDetail;
    @BindView(R.id.tv_detail_words)
    TextView mTvDetailWords;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_tip)
    TextView mTvTip;

    /**
     * publishSuccess replaces this with the server id, so a later paymentSuccess or a second
     * submit (as tenderId) carries that id.
     */
    private String goodsId;//编辑时的商品id，新发布时为空

    private boolean isNewPublish;//是否为新发布招标信息，false时有goodsId
    /**
     * Set only in paymentSuccess; both exit paths pass it to presenter.confirmExit.
     */
    private boolean paid;//是否已经支付
    private int skipType;//发布类型，51为项目招标
    private String goodsTypeId;//商品分类id
    /**
     * On a new listing this is the part of goodsTypeId before the first "-"; on edit it comes from
     * the saved goodsTypeId. It is sent as the bean's goodsTypeId, while the full goodsTypeId
     * feeds formatTypeIndex.
     */
    private String categoryId;//商品分类父id
    private String categoryName;//商品分类名
    private boolean freePublish;//免费=true/收费=false
    /**
     * Price string from initFeeInfo; null until fee info arrives, and passed unchanged to
     * publishGoods.
     */
    private String feeAmount;
    private String cityName;//城市中文
    private String cityId;//城市id
    private String provinceId;
    private String provinceName;//省份中文

    @Override
    protected PublishPresenter createPresenter() {
        return new PublishPresenter();
    }

    @Override
    protected int getLayoutId() {
        return com.garleza.store.R.layout.store_activity_purchase_release;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(this,false);

        Intent intent = getIntent();
        this.goodsId = intent.getStringExtra("goodsId");
        // Defaults to -1 when the extra is absent, which gets the material-purchase labels because
        // only 51 selects the tender wording.
        this.skipType = intent.getIntExtra("skipType", -1);

        // Fixed for the life of the screen: a null or empty goodsId means new, and publishSuccess
        // later setting goodsId does not flip it.
        this.isNewPublish = TextUtils.isEmpty(this.goodsId);

        this.mEtPublishDetail.addTextChangedListener(this);
        // This pattern must match the one setTvSubmit uses to parse and compare the chosen end
        // time.
        this.mTllTime.setDateType("yyyy-MM-dd HH:mm");

        this.mTitleView.setMiddleText(this.skipType == 51 ? "项目招标发布" : "物资采购发布");
        if(this.skipType == 51) {
            this.mTllTitle.setLeftText("项目标题");
            this.mTllAddress.setLeftText("项目地址");
            this.mTllAddress.setRightHint("请选择项目地址");
        } else {
            this.mTllTitle.setLeftText("采购标题");
            this.mTllAddress.setLeftText("采购地址");
            this.mTllAddress.setRightHint("请选择采购收货地址");
        }
        /*
        确认退出
         */
        this.mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.confirmExit(StorePurchasePublishActivity.this, paid);
            }
        });

        // 发布规则
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.openUrl(StorePurchasePublishActivity.this, "qdDefH5?type=qdt_0004&title=发布规则");
            }
        });

        if(this.isNewPublish) { //发布信息.
            this.mTvSubmit.setText("确认发布");
            this.categoryName = intent.getStringExtra("selectTypeName");
            this.goodsTypeId = intent.getStringExtra("selectGoodsTypeId");
            // Guards the split so categoryId stays null with no category; e.g. "12-34" gives "12",
            // and a value without "-" is used whole.
            if(!TextUtils.isEmpty(this.goodsTypeId)) {
                this.categoryId = this.goodsTypeId.split("-")[0];
            }
            this.mTllCategory.setRightText(this.categoryName);
            //加载费用信息
            presenter.loadFeeInfo(this.goodsTypeId, this.goodsId, this.skipType);
        } else { //编辑信息.
            this.mTitleView.setMiddleText("发布编辑");
            this.mTvSubmit.setText("确认修改");
            //加载竞标信息
            presenter.loadDetailData(this.goodsId, this.skipType);
        }
    }

    @OnClick(R.id.tv_submit)
    public void setTvSubmit() {
        // Checks run in order (title, address, end time, description) and stop at the first
        // failure, showing a single error.
        String title = this.mTllTitle.getRightText();// 标题
        if (TextUtils.isEmpty(title)) {
            showErrorInfo(this.skipType == 51 ? "请输入项目标题" : "请输入采购标题");
        } else if (title.length() < 5) {
            showErrorInfo(this.skipType == 51 ? "项目标题最少5个字" : "采购标题最少5个字");
        } else if (TextUtils.isEmpty(this.provinceName)) {
            showErrorInfo(this.skipType == 51 ? "请选择项目地址" : "请选择采购收货地址");
        } else {
            String endTime = this.mTllTime.getRightText();//竞标截止时间
            if (TextUtils.isEmpty(endTime)) {
                showErrorInfo("请选择截止时间");
            } else {
                String curTime = DateUtil.getCurrentDate("yyyy-MM-dd HH:mm");
                // Both times use minute precision, so an end time must fall after the current
                // minute as judged by DateUtil.isBefore.
                if(!DateUtil.isBefore(curTime, endTime, "yyyy-MM-dd HH:mm")) {
                    showErrorInfo("截止时间不得早于当前时间");
                } else {
                    // Trimmed before checking, so whitespace-only text counts as empty and spaces
                    // at the ends do not count toward the 10-character minimum.
                    String content = ViewUtils.getTrimmedText((TextView) this.mEtPublishDetail);//竞标详情
                    if (TextUtils.isEmpty(content)) {
                        showErrorInfo("请输入招标简介");
                    } else if (content.length() < 10) {
                        showErrorInfo("招标简介最少10个字");
                    } else {
                        PurchaseTenderBean info = new PurchaseTenderBean();
                        info.goodsTitle = title;
                        info.provinceName = this.provinceName;
                        info.provinceId = this.provinceId;
                        info.cityName = this.cityName;
                        info.cityId = this.cityId;
                        info.tenderId = this.goodsId;
                        info.goodsDesc = content;
                        info.goodsTypeFullName = this.categoryName;
                        info.skipType = this.skipType;
                        info.goodsTypeId = this.categoryId;
                        // The type index is derived by the presenter from goodsId and the full
                        // goodsTypeId, not from categoryId.
                        info.goodsTypeIndex = this.presenter.formatTypeIndex(this.goodsId, this.goodsTypeId);
                        info.endTime = endTime;
                        // If fee info has not arrived yet, feeAmount is null and freePublish is
                        // false at this point.
                        presenter.publishGoods(this, null, info, null, this.feeAmount, this.freePublish);
                    }
                }
            }
        }
    }

    @OnClick(R.id.tll_address)
    public void setTllAddress() {
        // Request code 3 must match the case handled in onActivityResult.
        CityHelper.startCityActivityWithoutNation(this, 1, new String[]{}, 3);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the length of the untrimmed text against 800, e.g. "25/800"; it only updates the
        // counter.
        this.mTvDetailWords.setText(s.toString().length() + "/" + 800);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves any earlier address unchanged.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    CityAreaBean result = CityHelper.getAreaResult(data);
                    if (result != null) {
                        this.provinceName = result.provinceName;
                        this.provinceId = result.provinceId;
                        this.cityName = result.cityName;
                        this.cityId = result.cityId;
                        // Province and city are concatenated with no separator for display.
                        this.mTllAddress.setRightText(this.provinceName + this.cityName);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        presenter.confirmExit(this, this.paid);
    }

    /***********************************发布/编辑***加载信息的操作*************************************/

    @Override
    public void publishSuccess(String id) {
        this.goodsId = id;
    }

    /**
     * 初始化编辑信息
     * @param detail 原有竞标信息
     */
    @Override
    public void initDetailData(PublishInfo detail) {
        // Assumes the presenter delivers a PurchaseTenderBean; detail and info are the same
        // object, read through either type.
        PurchaseTenderBean info = (PurchaseTenderBean)detail;

        this.provinceName = info.provinceName;
        this.provinceId = info.provinceId;
        this.cityName = info.cityName;
        this.cityId = info.cityId;

        this.mTllTitle.setRightText(info.goodsTitle);
        this.mTllAddress.setRightText(detail.provinceName + detail.cityName);
        this.mTllCategory.setRightText(detail.goodsTypeFullName);
        // The saved endTime goes through DateUtil.formatDate before display, so it can later be
        // re-read by the submit check.
        this.mTllTime.setRightText(DateUtil.formatDate(info.endTime));
        this.mEtPublishDetail.setText(detail.goodsDesc);

        this.categoryName = detail.goodsTypeFullName;
        // Maps the saved fields into the same roles as a new listing: goodsTypeIndex becomes the
        // full goodsTypeId and goodsTypeId becomes the parent categoryId.
        this.goodsTypeId = detail.goodsTypeIndex;
        this.categoryId = detail.goodsTypeId;
        this.mTllCategory.setRightText(this.categoryName);

        //加载费用信息
        presenter.loadFeeInfo(this.goodsTypeId, this.goodsId, this.skipType);
    }

    @Override
    public void initFeeInfo(FeeInfo feeInfo) {
        // feeFlag 0 means free; any other value means charged at feeInfo.price.
        this.freePublish =feeInfo.feeFlag == 0;
        this.feeAmount = feeInfo.price;
        // Four texts: free new, free edit, or the price formatted into the new or edit payment
        // message.
        this.mTvTip.setText(this.freePublish ? this.isNewPublish ? "免费发布" : "本次修改免费" :
                String.format(this.isNewPublish ? "本次发布需您支付%s元" : "本次修改需要支付%s元",
                        NumberUtil.formatAmountSafe(feeInfo.price)));
    }

    @Override
    public void paymentSuccess(int code, String message) {
        this.paid = true;
        // Uses goodsId as updated by publishSuccess, so a new listing reports its server id.
        presenter.showPublishSuccess(this, code, this.goodsId, this.skipType, this.isNewPublish);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Hides both the base loading state and the progress dialog.
        hideProgressDialog();
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }
}
