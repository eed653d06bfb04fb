/*
 * Runs the screen that creates a new store listing or edits an existing one. It collects up to
 * eight photos, a location, a title and a description, validates them, and passes a PublishInfo to
 * PublishPresenter to upload and pay. A non-empty goodsId extra selects edit mode: the listing is
 * loaded through loadDetailData and filled in by initDetailData. Otherwise the form is seeded from
 * intent extras. Both paths then request fee info, which sets the tip text and the free flag sent
 * on submit. Location fields are shared state, written by loadIntentData, initDetailData and the
 * area picker, and read by showLocation and submitClick.
 */
package com.garleza.store.publish.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.city.CityHelper;
import com.garleza.city.bean.CityAreaBean;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.publish.bean.FeeInfo;
import com.garleza.store.publish.bean.PublishInfo;
import com.garleza.store.publish.contract.PublishContract;
import com.garleza.store.publish.presenter.PublishPresenter;
import com.garleza.store.publish.image.PublishImageAdapter;
import com.garleza.takephotoview.PhotoItem;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the description's text watcher, the child-click listener for photo tiles, and the
 * PublishView the presenter calls back with detail, fee, publish and payment results.
 */
public class StorePublishActivity extends BaseLoadActivity implements TextWatcher, BaseQuickAdapter.OnItemChildClickListener, PublishContract.PublishView {

    @BindView(StoreResourceIds.id.titleView)
    TitleView mTitleView;
    @BindView(StoreResourceIds.id.rv_img)
    RecyclerView mRvImg;
    @BindView(StoreResourceIds.id.tv_location)
    TextView mTvLocation;
    @BindView(StoreResourceIds.id.tv_tip)
    TextView mTvTip;
    @BindView(StoreResourceIds.id.tll_category)
    TableLinearLayout mTllCategory;
    @BindView(StoreResourceIds.id.tll_title)
    TableLinearLayout mTllTitle;
    @BindView(StoreResourceIds.id.et_publish_detail)
    EditText mEtPublishDetail;
    @BindView(StoreResourceIds.id.tv_detail_words)
    TextView mTvDetailWords;
    @BindView(StoreResourceIds.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Location and category state, copied into PublishInfo by submitClick; note that areaCode is
     * sent as provinceId and address as districtId.
     */
    private String provinceName, areaCode, cityName, cityCode, districtName,
            address, selectedTypeName, goodsTypeId, categoryName, goodsId;
    private PoiItem poiItem;
    private PublishImageAdapter imageAdapter;
    private View addImageView;
    /**
     * Holds -1 when the extra is absent, and is passed unchanged to every presenter call.
     */
    private int skipType;
    /**
     * Attachments of an edited listing, index-aligned with the photos set in initDetailData; stays
     * null for a new listing.
     */
    private ArrayList<FileBean> fileBeans;
    /**
     * isFree comes from the fee flag; isPaid turns true after payment and is handed to confirmExit
     * on leaving.
     */
    private boolean isNewPublish, isFree, isPaid;
    /**
     * Raw price string from the fee info, passed to publishGoods without formatting.
     */
    private String feeText;

    @Override
    protected PublishPresenter createPresenter() {
        return new PublishPresenter();
    }

    @Override
    protected int getLayoutId() {
        return StoreResourceIds.layout.store_activity_publish;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(this, false);
        setupImageList();
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("goodsId");
        skipType = intent.getIntExtra("skipType", -1);
        // An absent or empty goodsId means a fresh listing; any other value switches to edit mode.
        isNewPublish = TextUtils.isEmpty(goodsId);
        ViewUtils.setSingleLine(mTvLocation);
        mEtPublishDetail.addTextChangedListener(this);
        if (isNewPublish) {
            // Extras are read before the fee request because loadFeeInfo needs goodsTypeId from
            // them.
            loadIntentData(intent);
            ((PublishPresenter) presenter).loadFeeInfo(goodsTypeId, goodsId, skipType);
        } else {
            // Edit mode requests fee info later, from initDetailData, once goodsTypeId is known
            // from the loaded listing.
            mTitleView.setMiddleText("发布编辑");
            mTvSubmit.setText("确认修改");
            ((PublishPresenter) presenter).loadDetailData(goodsId, skipType);
        }
        // The title-bar back arrow and the system back key both go through confirmExit, which also
        // receives whether payment already happened.
        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PublishPresenter) presenter).confirmExit(StorePublishActivity.this, isPaid);
            }
        });
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the publishing-rules page through the router.
                RouterUtils.openUrl(StorePublishActivity.this, "qdDefH5?type=qdt_0004&title=发布规则");
            }
        });
    }

    /**
     * Seeds a new listing from the extras "location", "selectTypeName" and "selectGoodsTypeId",
     * then draws the location line.
     */
    private void loadIntentData(Intent intent) {
        mTvSubmit.setText("确认发布");
        poiItem = intent.getParcelableExtra("location");
        selectedTypeName = intent.getStringExtra("selectTypeName");
        if (!TextUtils.isEmpty(selectedTypeName))
            mTitleView.setMiddleText(selectedTypeName.split("-")[0] + "发布");
        goodsTypeId = intent.getStringExtra("selectGoodsTypeId");
        if (!TextUtils.isEmpty(goodsTypeId))
            categoryName = goodsTypeId.split("-")[0];
        if (poiItem != null) {
            provinceName = poiItem.getProvinceName();
            cityName = poiItem.getCityName();
            districtName = poiItem.getAdName();
            areaCode = poiItem.getAdCode();
            // Both address and areaCode take the ad code here, and cityCode is derived from it by
            // CityHelper.
            address = poiItem.getAdCode();
            cityCode = CityHelper.toCityCode(address);
        }
        mTllCategory.setRightText(selectedTypeName);
        // Without a location extra these fields stay null, and submitClick later rejects the
        // missing province.
        showLocation();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts characters after every edit, so a 35-character description shows "35/800".
        mTvDetailWords.setText(s.toString().length() + "/800");
    }

    private void showLocation() {
        // Builds province, city and district in one colour, followed by a blue "修改" link.
        StyledTextBuilder styledTextBuilder = new StyledTextBuilder(provinceName
                + "  " + cityName + "  " + districtName, new ForegroundColorSpan
                (ViewUtils.getColorById
                        (StoreResourceIds.color.ui_black_3f)))
                .appendWithSpans("    修改", new ForegroundColorSpan(ViewUtils.getColorById(StoreResourceIds.color.ui_blue)), new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Tapping the link opens the area picker; the chosen area is read back in
                        // onActivityResult.
                        CityHelper.startCityActivityWithTitle(StorePublishActivity.this, 2,
                                new String[]{}, 3, false, "选择发布区域");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Drops the default link underline so the link reads as plain coloured
                        // text.
                        ds.setUnderlineText(false);
                    }
                });
        mTvLocation.setText(styledTextBuilder);
    }

    private void setupImageList() {
        mRvImg.setHasFixedSize(true);
        // Photos sit in a four-column grid.
        mRvImg.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new PublishImageAdapter();
        // The add tile is inflated once and reused as the adapter footer; updateAddButton shows or
        // hides it.
        addImageView = View.inflate(this, StoreResourceIds.layout.store_item_publish_added_img, null);
        addImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImagePicker();
            }
        });
        // Delete and image taps on each tile arrive in onItemChildClick.
        imageAdapter.setOnItemChildClickListener(this);
        mRvImg.setAdapter(imageAdapter);
        // The list starts empty, so this first call attaches the add tile.
        updateAddButton();
    }

    private void openImagePicker() {
        // Passes the photos already chosen and a limit of 8.
        TakePhotoHelper.buildPhotoChooser(this, imageAdapter.getData(), 8, 1, 2)
                .show();
    }

    @OnClick(StoreResourceIds.id.tv_submit)
    void submitClick() {
        // Checks run in screen order and stop at the first failure, so only one error shows at a
        // time.
        if (imageAdapter.getData().isEmpty()) {
            showErrorInfo("请上传宣传照片");
            return;
        }
        if (TextUtils.isEmpty(provinceName)) {
            showErrorInfo("请选择发布地点");
            return;
        }
        // 判断标题
        String goodsTitle = mTllTitle.getRightText();
        if (TextUtils.isEmpty(goodsTitle)) {
            showErrorInfo("请输入标题");
            return;
        }
        // A four-character title such as "abcd" fails here; five characters pass.
        if (goodsTitle.length() < 5) {
            showErrorInfo("标题至少输入5个字");
            return;
        }
        // 判断发布详情
        String goodsDesc = ViewUtils.getTrimmedText(mEtPublishDetail);
        if (TextUtils.isEmpty(goodsDesc)) {
            showErrorInfo("请输入发布详情");
            return;
        }
        if (goodsDesc.length() < 10) {
            showErrorInfo("发布详情至少输入10个字");
            return;
        }
        // The presenter builds the base object for skipType, and the screen then fills in the form
        // values.
        PublishInfo info = ((PublishPresenter) presenter).createPublishInfo(skipType);
        info.cityId = cityCode;
        info.cityName = cityName;
        info.provinceId = areaCode;
        info.provinceName = provinceName;
        info.districtId = address;
        info.setGoodsId(goodsId);
        info.skipType = skipType;
        info.districtName = districtName;
        info.goodsDesc = goodsDesc;
        info.goodsTypeFullName = selectedTypeName;
        // The type index is derived from goodsId together with the full type value, not from the
        // category segment.
        info.goodsTypeIndex = ((PublishPresenter) presenter).formatTypeIndex(goodsId, goodsTypeId);
        // The server's goodsTypeId gets categoryName, the first '-' segment of the selected type.
        info.goodsTypeId = categoryName;
        info.goodsTitle = goodsTitle;
        ((PublishPresenter) presenter).publishGoods(this, imageAdapter.getData(), info, fileBeans, feeText, isFree);
    }

    /**
     * Same exit path as the title-bar back arrow.
     */
    @Override
    public void onBackPressed() {
        ((PublishPresenter) presenter).confirmExit(this, isPaid);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Removes the tile and the attachment at the same index, keeping fileBeans aligned with
        // the photos it came from.
        if (view.getId() == StoreResourceIds.id.iv_del) {
            // 删除
            imageAdapter.remove(position);
            updateAddButton();
            // Skips the attachment removal when the index lies beyond fileBeans, for example for a
            // photo added after loading.
            if (fileBeans != null && !fileBeans.isEmpty() && fileBeans.size() > position) {
                fileBeans.remove(position);
            }
        } else {
            // 预览
            TakePhotoHelper.openGalleryFromPhotos(this, adapter.getData(), position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave all state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1: // 宣传图选择
                    ArrayList<PhotoItem> result = TakePhotoHelper.extractMedia(data, true);
                    // A picker result of null adds nothing.
                    if (result != null) {
                        imageAdapter.addData(result);
                        updateAddButton();
                    }
                    break;
                case 2:// 拍摄
                    // The camera returns one photo rather than a list.
                    addSinglePhoto(data);
                    break;
                case 3:// 区域选择
                    CityAreaBean cityAreaBean = CityHelper.getAreaResult(data);
                    if (cityAreaBean != null) {
                        provinceName = cityAreaBean.provinceName;
                        areaCode = cityAreaBean.areaCode;
                        cityName = cityAreaBean.cityName;
                        cityCode = cityAreaBean.cityCode;
                        districtName = cityAreaBean.districtName;
                        address = cityAreaBean.address;
                        // Redraws the location line with the newly picked area.
                        showLocation();
                    }
                    break;
            }
        }
    }

    /**
     * Shows the add tile while there are not exactly eight photos; e.g. 7 keeps the footer, adding
     * one removes it, and deleting one adds it back.
     */
    private void updateAddButton() {
        int maxCount = 8;
        int count = imageAdapter.getFooterLayoutCount();
        if (imageAdapter.getData().size() == maxCount) {
            if (count > 0) {
                imageAdapter.removeAllFooterView();
            }
        } else {
            if (count == 0) {
                imageAdapter.addFooterView(addImageView);
            }
        }
    }

    private void addSinglePhoto(Intent data) {
        PhotoItem photoItem = TakePhotoHelper.extractSingleMedia(data, true);
        imageAdapter.addData(photoItem);
        updateAddButton();
    }

    @Override
    public void publishSuccess(String goodsId) {
        // Keeps the id returned on publish so paymentSuccess can pass it to the success screen.
        this.goodsId = goodsId;
    }

    @Override
    public void initDetailData(PublishInfo info) {
        // Fills the location, category, title and description from a loaded listing, then requests
        // fee info.
        provinceName = info.provinceName;
        areaCode = info.provinceId;
        cityName = info.cityName;
        cityCode = info.cityId;
        districtName = info.districtName;
        address = info.districtId;
        selectedTypeName = info.goodsTypeFullName;
        // goodsTypeIndex fills goodsTypeId and goodsTypeId fills categoryName, mirroring how
        // submitClick writes them back.
        goodsTypeId = info.goodsTypeIndex;
        categoryName = info.goodsTypeId;
        mTllCategory.setRightText(info.goodsTypeFullName);
        mEtPublishDetail.setText(info.goodsDesc);
        mTllTitle.setRightText(info.goodsTitle);
        showLocation();
        List attach = info.attach;
        if (attach != null && !attach.isEmpty()) {
            // Attachments become FileBeans, and their URLs become photo tiles in the same order.
            fileBeans = GsonUtils.convertList(attach, FileBean.class);
            ArrayList<PhotoItem> items = new ArrayList<>();
            for (FileBean fileBean : fileBeans) {
                items.add(new PhotoItem(fileBean.getFileUrl()));
            }
            // setNewData replaces any photos already in the list.
            imageAdapter.setNewData(items);
            updateAddButton();
        }
        ((PublishPresenter) presenter).loadFeeInfo(goodsTypeId, goodsId, skipType);
    }

    @Override
    public void initFeeInfo(FeeInfo feeInfo) {
        // A feeFlag of 0 means free; any other value shows the formatted price.
        isFree = feeInfo.feeFlag == 0;
        feeText = feeInfo.price;
        String feeTip;
        if (isFree) {
            if (isNewPublish)
                feeTip = "免费发布";
            else
                feeTip = "本次修改免费";
        } else {
            // Only the tip shows the formatted amount; feeText keeps the raw price.
            String priceText = NumberUtil.formatAmountSafe(feeInfo.price);
            if (isNewPublish)
                feeTip = String.format("本次发布需您支付%s元", priceText);
            else
                feeTip = String.format("本次修改需要支付%s元", priceText);
        }
        mTvTip.setText(feeTip);
    }

    @Override
    public void paymentSuccess(int payType, String url) {
        // Marked paid before the success screen opens, so a later exit prompt knows payment
        // happened.
        isPaid = true;
        ((PublishPresenter) presenter).showPublishSuccess(this, payType, goodsId, skipType, isNewPublish);
    }

    @Override
    protected int getFragmentContainerId() {
        // Container for any fragments this screen hosts.
        return StoreResourceIds.id.fl_content;
    }
}
