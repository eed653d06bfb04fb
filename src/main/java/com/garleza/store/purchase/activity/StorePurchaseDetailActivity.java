/*
 * Shows the details of one purchase tender. initViews reads the goods id and the my-publish flag
 * from the intent, creates the GoodsDetailUi helper and asks PurchaseDetailPresenter to load the
 * detail. The loaded bean arrives through initDetailData, which fills the text views and hands
 * light-flag and publisher data to GoodsDetailUi. It then sets up the chat and call buttons. The
 * stored detail and phoneNumber carry data from those button clicks to the permission callback
 * that places the call.
 */
package com.garleza.store.purchase.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseErrorActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.PhoneUtils;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.store.goods.bean.PublishUserBean;
import com.garleza.store.goods.ui.GoodsDetailUi;
import com.garleza.store.purchase.bean.PurchaseDetailBean;
import com.garleza.store.purchase.contract.PurchaseDetailContract;
import com.garleza.store.purchase.presenter.PurchaseDetailPresenter;
import com.garleza.ui.views.text.CenteredImageSpan;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.Locale;

public class StorePurchaseDetailActivity extends BaseErrorActivity implements PurchaseDetailContract.PurchaseDetailView {

    @BindView(R.id.tv_tender_title)
    TextView mTvTenderTitle;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.tv_browse_number)
    TextView mTvBrowseNumber;
    @BindView(R.id.tv_tender_name)
    TextView mTvTenderName;
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;
    @BindView(R.id.tv_introduce_title)
    TextView mTvIntroduceTitle;

    /**
     * Intent extra key; when it is true, the browse count is filled in. PurchaseListAdapter does
     * not set it, so screens opened from that list leave the count at its layout text.
     */
    public static final String MY_PUBLISH_PAGE = "myPublishPage";

    private String goodsId;
    private PurchaseDetailBean detail;
    private boolean myPublishPage;

    private GoodsDetailUi goodsPresenter;
    /**
     * Set by the consult click and read by requestPermissionCallback, so the number dialled is the
     * one passed to the call dialog.
     */
    private String phoneNumber;

    /**
     * A subclass may override this to supply its own presenter. initLoadData casts the presenter
     * to PurchaseDetailPresenter, which this return type guarantees.
     */
    protected PurchaseDetailPresenter newPresenter() {
        return new PurchaseDetailPresenter();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        Intent i = getIntent();
        myPublishPage = i.getBooleanExtra(MY_PUBLISH_PAGE, false);
        goodsPresenter = new GoodsDetailUi(this, getContentView());
        // goodsId and goodsPresenter are set before initLoadData, because the load uses goodsId
        // and initDetailData uses goodsPresenter.
        goodsId = i.getStringExtra("goodsId");
        initLoadData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_purchase_detail;
    }

    @Override
    public void initLoadData() {
        ((PurchaseDetailPresenter) presenter).loadDetail(goodsId);
    }

    @Override
    public void initDetailData(PurchaseDetailBean detailBean) {
        detail = detailBean;
        StyledTextBuilder builder = new StyledTextBuilder("招标简介  ");
        // A lightFlag of 1 appends one space carrying a centered image span, so the lit icon is
        // drawn in place of that space after the heading.
        if (detailBean.lightFlag == 1) {
            builder.appendWithSpans(" ", new CenteredImageSpan(ViewUtils.getDrawableById(R.mipmap.store_ic_ighten)));
        }
        mTvIntroduceTitle.setText(builder);
        mTvTenderTitle.setText(detailBean.goodsTitle);
        // Province and city are joined with no separator: provinceName "A" and cityName "B" give
        // "AB".
        mTvLocation.setText(detailBean.provinceName + detailBean.cityName);
        mTvCategory.setText("类型：" + detailBean.goodsTypeFullName);
        if (myPublishPage) {
            mTvBrowseNumber.setText("浏览数量：" + detailBean.readTimes + "人");
        }
        mTvTenderName.setText("招标单位：" + detailBean.companyName);
        // Carriage returns become newlines so the TextView breaks lines. A "\r\n" pair turns into
        // two line breaks.
        mTvIntroduce.setText(detailBean.goodsDesc.replaceAll("\r", "\n"));
        PublishUserBean userInfo = detailBean.publishUserVo;

        goodsPresenter.showLightFlag(detailBean.lightFlag, detailBean.lightFlagTime, detailBean.createUserId);
        goodsPresenter.showPublishUser(userInfo);
        setupContactButtons();
    }

    /**
     * The buttons are set up only when the publisher is someone else. For the user's own tender
     * they keep their layout text and get no click listeners.
     */
    private void setupContactButtons() {
        // 自己不能咨询自己
        if (!TextUtils.equals(detail.createUserId, UserPrefs.getUserId())) {
            // 初始化按钮
            TextView tvChat = findViewById(R.id.tv_chat);
            TextView tvConsult = findViewById(R.id.tv_consult);
            tvChat.setText(new StyledTextBuilder(" ",
                    new CenteredImageSpan(ViewUtils.getDrawableById(R.mipmap.store_ic_white_msg))
            ).append(" 聊一聊"));
            tvConsult.setText(new StyledTextBuilder(" ",
                    new CenteredImageSpan(ViewUtils.getDrawableById(R.mipmap.store_ic_white_call))
            ).append(" 电话咨询"));
            tvChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detail == null) {
                        return;
                    }
                    // Builds a contactsChat route for RouterUtils. The nickname and avatar go
                    // through Uri.encode so that spaces or & in them cannot break the query
                    // string.
                    RouterUtils.openUrl(StorePurchaseDetailActivity.this, String.format(Locale.getDefault(),
                            "contactsChat?chatUserNick=%s&chatUserId=%s&chatType=1&chatUserPic=%s&hideForm=true",
                            Uri.encode(detail.publishUserVo.realName),
                            detail.easemobIm,
                            Uri.encode(detail.publishUserVo.headIcon)
                    ));
                }
            });
            tvConsult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detail != null) {
                        phoneNumber = detail.mobile;
                        // The number is stored first so that requestPermissionCallback can dial it
                        // if the permission is granted later.
                        goodsPresenter.showCallDialog((BasePresenter) presenter, phoneNumber);
                    }
                }
            });
        }
    }

    @Override
    public void requestPermissionCallback(boolean granted) {
        // A denied permission places no call and leaves phoneNumber unchanged.
        if (granted) {
            PhoneUtils.callPhone(this, phoneNumber);
        }

    }
}
