/*
 * Shows one goods listing, identified by the goodsId and skipType intent extras, and lets a
 * visitor contact its publisher. initViews reads the extras, sizes the banner, builds the
 * GoodsDetailUi helper and asks the presenter to load. The presenter answers through one of three
 * detail callbacks, each of which stores the owner, light, description and time fields, fills the
 * title, location, category and image banner, and adds contact buttons only for visitors who are
 * not the creator. initPublishInfo then shows the publisher and an introduction built from those
 * stored fields, and keeps the phone number for the call made once permission is granted.
 */
package com.garleza.store.goods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.banner.Banner;
import com.garleza.banner.adapter.BannerPageAdapter;
import com.garleza.banner.listener.OnBannerItemClickListener;
import com.garleza.base.activity.BaseErrorActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.PhoneUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.store.goods.bean.GoodsDetailBean;
import com.garleza.store.goods.bean.PublishUserBean;
import com.garleza.store.goods.contract.GoodsDetailContract;
import com.garleza.store.goods.presenter.GoodsDetailPresenter;
import com.garleza.store.goods.ui.GoodsDetailUi;
import com.garleza.store.logistics.bean.GoodsInfoBean;
import com.garleza.store.logistics.bean.GoodsPublishBean;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class StoreGoodsDetailActivity extends BaseErrorActivity implements GoodsDetailContract.View {
  private String goodsId;
  /**
   * Defaults to 10 when the extra is absent; forwarded unchanged to the presenter.
   */
  private int skipType;

  @BindView(R.id.banner)
  Banner mBanner;
  @BindView(R.id.tv_goods_title)
  EditText mTvGoodsTitle;
  @BindView(R.id.tv_location)
  TextView mTvLocation;
  @BindView(R.id.tv_category)
  TextView mTvCategory;

  private String phoneNumber;
  /**
   * True when the record's creator id equals the current user's id; the owner gets no contact
   * buttons.
   */
  private boolean isOwner;
  private int lightFlag;
  /**
   * -1 means no busy state is known; only the transport and publish callbacks set it.
   */
  private int busyFlag = -1;
  private String goodsDesc;
  private String lightFlagTime;
  private GoodsDetailUi detailUi;
  /**
   * Set once real images fill the banner and never cleared; it gates the turning calls in onResume
   * and onStop, so a placeholder banner is not restarted there.
   */
  private boolean hasBanner;

  @Override
  protected GoodsDetailPresenter createPresenter() {
    return new GoodsDetailPresenter();
  }

  @Override
  public void initLoadData() {
    ((GoodsDetailPresenter) presenter).loadDetail(goodsId, skipType);
  }

  @Override
  protected void initViews() {
    Intent intent = getIntent();
    skipType = intent.getIntExtra("skipType", 10);
    goodsId = intent.getStringExtra("goodsId");
    // Keeps a 750:564 width-to-height ratio, e.g. a 1080-pixel-wide screen gives 1080 * 564 / 750
    // = 812 pixels after integer division.
    mBanner.getLayoutParams().height = DensityUtils.getScreenWidth() * 564 / 750;
    // Must exist before initLoadData, because every detail callback draws through it.
    detailUi = new GoodsDetailUi(this, getContentView());
    initLoadData();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.store_activity_detail;
  }

  @Override
  public void initDetailData(GoodsDetailBean bean) {
    isOwner = TextUtils.equals(bean.createUserId, UserPrefs.getUserId());
    lightFlag = bean.lightFlag;
    goodsDesc = bean.goodsDesc;
    lightFlagTime = bean.lightFlagTime;
    detailUi.showLightFlag(bean.lightFlag, bean.lightFlagTime, bean.createUserId);
    showGoodsInfo(bean.goodsTitle, bean.cityName, bean.districtName, bean.goodsTypeFullName, bean.attachList);
    if (!isOwner) {
      detailUi.showContactButtons((BasePresenter) presenter, bean.easemobIm, bean.createUserId, bean.createUserIcon,
          bean.createUserName, bean.publishUserVo == null ? null : bean.publishUserVo.userAccount, null, bean.createUserId);
    }
  }

  @Override
  public void initTransportInfo(GoodsInfoBean bean) {
    isOwner = TextUtils.equals(bean.createUserId, UserPrefs.getUserId());
    lightFlag = bean.lightFlag;
    goodsDesc = bean.goodsDesc;
    busyFlag = bean.workState;
    lightFlagTime = bean.lightFlagTime;
    detailUi.showLightFlag(bean.lightFlag, bean.lightFlagTime, bean.createUserId);

    List<String> attachList = bean.attach;
    // The size is only the capacity; a null attach list yields an empty list, which showGoodsInfo
    // turns into the placeholder banner.
    ArrayList<FileBean> fileList = new ArrayList<>(attachList == null ? 0 : attachList.size());
    if (ViewUtils.isNotEmpty(attachList)) {
      for (String url : attachList) {
        FileBean bean4File = new FileBean();
        bean4File.setFileUrl(url);
        fileList.add(bean4File);
      }
    }
    showGoodsInfo(bean.goodsTitle, bean.cityName, bean.districtName, bean.goodsTypeFullName, fileList);

    if (!isOwner) {
      detailUi.showContactButtons((BasePresenter) presenter, bean.easemobIm, bean.createUserId, bean.createUserIcon,
          bean.createUserName, bean.publishUserVo == null ? null : bean.publishUserVo.userAccount, null, bean.createUserId);
    }
  }

  @Override
  public void initInfoData(GoodsPublishBean bean) {
    isOwner = TextUtils.equals(bean.createUserId, UserPrefs.getUserId());
    lightFlag = bean.lightFlag;
    goodsDesc = bean.goodsDesc;
    busyFlag = bean.workState;
    lightFlagTime = bean.lightFlagTime;
    detailUi.showLightFlag(bean.lightFlag, bean.lightFlagTime, bean.createUserId);

    showGoodsInfo(bean.goodsTitle, bean.cityName, bean.districtName, bean.goodsTypeFullName, bean.attach);
    if (!isOwner) {
      detailUi.showContactButtons((BasePresenter) presenter, bean.easemobIm, bean.createUserId, bean.createUserIcon,
          bean.createUserName, bean.publishUserVo == null ? null : bean.publishUserVo.userAccount, null, bean.createUserId);
    }
  }

  private void showGoodsInfo(String name, String city, String district, String category, List<FileBean> attachList) {
    mTvGoodsTitle.setText(name);
    // Location shows only when both parts are present, as "city|district"; otherwise the view is
    // hidden.
    if (TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
      mTvLocation.setVisibility(View.GONE);
    } else {
      mTvLocation.setText(String.format("%s|%s", city, district));
    }

    mTvCategory.setText(String.format("类别：%s", category));

    if (ViewUtils.isNotEmpty(attachList)) {
      hasBanner = true;
      mBanner.setDataSource(new BannerPageAdapter<FileBean>(attachList) {
         @Override
         public void onBindView(View itemView, int position, FileBean bean) {
           GlideUtils.loadImageCenterCrop(bean.getFileUrl(), (ImageView) itemView);
         }
       })
          .setOnItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
              // Opens the gallery at the tapped page with the whole image list, so the user can
              // swipe through the others.
              TakePhotoHelper.openGalleryWithDownload(StoreGoodsDetailActivity.this, position, (ArrayList) attachList);
            }
          });
    } else {
      // A null list is replaced by a new one, and one null entry is added so the banner has
      // exactly one page; its binder ignores the entry and shows the no-publish image.
      List<FileBean> placeholderList = attachList == null ? new ArrayList<FileBean>() : attachList;
      placeholderList.add(null);
      mBanner.setDataSource(new BannerPageAdapter<FileBean>(placeholderList) {
        @Override
        public void onBindView(View itemView, int position, FileBean bean) {
          GlideUtils.loadImageCenterCrop(R.mipmap.store_ic_no_publish, (ImageView) itemView);
        }
      }).setOnItemClickListener((OnBannerItemClickListener) null);
    }
    // Runs in both branches, so the banner starts turning as soon as its data is set.
    mBanner.resumeTurning();
  }

  @Override
  public void initPublishInfo(PublishUserBean bean) {
    // Kept for requestPermissionCallback; until this callback runs, the number is null.
    this.phoneNumber = bean.userAccount;
    detailUi.showPublishUser(bean);
    // Relies on the light, busy and description fields set by an earlier detail callback. If none
    // has run yet, busyFlag stays at -1.
    detailUi.showIntroduction(bean.companyAuthenFlag, bean.myAuthenFlag, lightFlag, busyFlag, goodsDesc, lightFlagTime);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (hasBanner && mBanner != null) {
      mBanner.resumeTurning();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (hasBanner && mBanner != null) {
      mBanner.stopTurning();
    }
  }

  @Override
  public void requestPermissionCallback(boolean hasPermission) {
    // Dials only when the permission was granted; a denial leaves the screen unchanged.
    if (hasPermission) {
      PhoneUtils.callPhone(this, phoneNumber);
    }
  }
}
