/*
 * Shows one movable-property item and, depending on the mode extra, either a read-only details
 * view or an entry form for a stock-in or receive quantity. Callers launch it through the static
 * start methods, which put the item bean, a mode and optional image list or amount label into the
 * Intent. setupList reads those extras, builds one of two header layouts and wires the title and
 * submit button for that mode. The presenter then loads the amount, images and other-warehouse
 * rows, which come back through refresh, setAmountNumOrImages and setImage. In the entry modes the
 * save click validates the typed number and returns an ItemVo as the activity result.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.chattelmanager.ChattelUtils;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.adapter.StockGoodsNumberAdapter;
import com.garleza.chattelmanager.bean.ChattelAddItemBean;
import com.garleza.chattelmanager.bean.ChattelGoodsUiBean;
import com.garleza.chattelmanager.bean.ChattelStorageInfo;
import com.garleza.chattelmanager.contract.ChattelAmountContract;
import com.garleza.chattelmanager.presenter.ChattelImagePresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.network.ApiUrls;
import com.garleza.model.util.ToastUtils;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChattelGoodsDetailsActivity extends BaseListActivity implements ChattelAmountContract.ChattelAmountView {

    public static final String GOODS_DETAILS_BEAN = "goodsDetailsBean";
    public static final String IMG_FILES = "imgFiles";
    public static final String MODE = "mode";
    public static final String AMOUNT_NAME = "amountName";
    /**
     * Mode values read by setupList: DETAILS is the default when no mode extra is present, INPUT
     * and RECEIVE show the editable quantity form, the two INFO modes and IMAGE_HTTP show the
     * simple read-only header.
     */
    public static final int GOODS_DETAILS = 1;
    public static final int GOODS_INPUT_INFO = 2;
    public static final int GOODS_INPUT = 3;
    public static final int GOODS_RECEIVE = 4;
    public static final int GOODS_RECEIVE_INFO = 5;
    public static final int GOODS_IMAGE_HTTP = 6;

    private StockGoodsNumberAdapter goodsAdapter;
    private TextView nameText;
    private TableLinearLayout nameLayout;
    private TableLinearLayout numberLayout;
    private TableLinearLayout specLayout;
    private TableLinearLayout typeLayout;
    private TextView itemNameText;
    private TextView itemNumText;
    private ExpandGridView photoGrid;
    private TextView otherText;
    private ChattelGoodsUiBean goodsBean;
    private TextView submitButton;
    private TableLinearLayout inputNumLayout;
    /**
     * Attachments from the last setAmountNumOrImages call outside the INFO modes; the save click
     * copies this list into the returned ItemVo.
     */
    private List attachs;
    private View currentView;
    private TableLinearLayout unitLayout;
    private TableLinearLayout amountLayout;
    /**
     * Set once in setupList from the Intent and then checked by refresh and setAmountNumOrImages
     * to decide which header fields to fill.
     */
    private int mode;

    @Override
    protected MvpPresenter createPresenter() {
        // Delegates to newPresenter so the casts to ChattelImagePresenter elsewhere in this class
        // hold as long as any override still returns that type.
        return newPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void setupList() {
        // The bean extra must be present; every mode reads its fields directly.
        goodsBean = getIntent().getParcelableExtra(GOODS_DETAILS_BEAN);
        goodsAdapter.unit = goodsBean.unit;
        mode = getIntent().getIntExtra(MODE, GOODS_DETAILS);
        submitButton = findViewById(R.id.tv_submit);
        titleView.setMiddleText("动产明细");
        titleView.setRightViewEnabled(false);
        switch (mode) {
            case GOODS_DETAILS:
                // The full header binds nameText, numberLayout, inputNumLayout and the
                // other-warehouse views that the following lines and refresh use.
                goodsAdapter.addHeaderView(createHeadView());
                submitButton.setVisibility(View.GONE);
                inputNumLayout.setVisibility(View.GONE);
                unitLayout.setVisibility(View.GONE);
                titleView.setRightText("流转记录");
                titleView.setMiddleText("动产详情");
                titleView.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChattelChangeListActivity.startActivity(ChattelGoodsDetailsActivity.this, goodsBean.itemId, goodsBean.itemName);
                    }
                });
                // In the modes that call initLoadData, it leads to loadPage and so to the
                // presenter's amount-and-images request.
                initLoadData();
                break;
            case GOODS_INPUT:
            case GOODS_RECEIVE:
                titleView.setMiddleText("动产详情");
                if (mode == GOODS_INPUT) {
                    goodsAdapter.addHeaderView(createHeadView());
                }
                if (mode == GOODS_RECEIVE) {
                    goodsAdapter.addHeaderView(createHeadView());
                    inputNumLayout.setLeftText("领用数量");
                    inputNumLayout.setRightHint("请输入领用数量(必填)");
                }
                unitLayout.setVisibility(View.GONE);
                initLoadData();
                submitButton.setText("保存");
                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty field or a value equal to zero, such as "0" or "0.0", shows the
                        // field's hint with the required marker removed as the error message.
                        if ((TextUtils.isEmpty(inputNumLayout.getRightText())) || (Double.parseDouble(inputNumLayout.getRightText()) == 0)) {
                            ToastUtils.showToast(inputNumLayout.getRightView().getHint().toString().replace("(必填)", ""));
                        } else if (mode != GOODS_INPUT && Double.parseDouble(inputNumLayout.getRightText()) > goodsBean.inventoryNum) {
                            ToastUtils.showToast(inputNumLayout.getLeftText() + "不得大于库存数量");
                        } else {
                            Intent intent = new Intent();
                            ChattelAddItemBean.ItemVo itemVo = new ChattelAddItemBean.ItemVo();
                            itemVo.inventoryId = goodsBean.inventoryId;
                            itemVo.itemCategoryId = goodsBean.categoryId;
                            itemVo.cateGoryName = goodsBean.categoryName;
                            itemVo.itemName = goodsBean.itemName;
                            itemVo.itemSpec = goodsBean.itemSpec;
                            // The quantity is passed on as the raw typed text, not as the parsed
                            // double.
                            itemVo.inventoryNum = inputNumLayout.getRightText();
                            itemVo.unit = goodsBean.unit;
                            itemVo.attachs = attachs;
                            itemVo.itemId = goodsBean.itemId;
                            intent.putExtra("bean", itemVo);
                            // The ItemVo is returned under the "bean" key to a caller that opened
                            // this screen through startActivityForResult.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
                break;
            case GOODS_INPUT_INFO:
            case GOODS_RECEIVE_INFO:
                // The simple header binds nameLayout but not nameText, inputNumLayout or
                // otherText, so the INFO and IMAGE_HTTP branches fill their fields here instead of
                // waiting for refresh.
                goodsAdapter.addHeaderView(createSimpleHeadView());
                nameLayout.setRightText(goodsBean.itemName);
                specLayout.setRightText(goodsBean.itemSpec);
                typeLayout.setRightText(goodsBean.categoryName);
                amountLayout.setLeftText(mode == GOODS_INPUT_INFO ? "入库数量" : "领用数量");
                amountLayout.setRightText(ChattelUtils.formatNumber(goodsBean.inventoryNum));
                unitLayout.setRightText(goodsBean.unit);
                submitButton.setVisibility(View.GONE);
                List images;
                // When images came with the Intent they are shown directly; each entry is either
                // already a FileBean or a map whose fileUrl value is prefixed with
                // ApiUrls.protocolPrefix to form the file URL.
                if ((images = (List) getIntent().getSerializableExtra(IMG_FILES)) != null) {
                    List<FileBean> fileBeans = new ArrayList<>();
                    for (Object file : images) {
                        if (file instanceof FileBean) {
                            fileBeans.add(((FileBean) file));
                        } else {
                            FileBean fileBean = new FileBean();
                            fileBean.setFileUrl(ApiUrls.protocolPrefix + ((HashMap) file).get("fileUrl"));
                            fileBeans.add(fileBean);
                        }
                    }
                    photoGrid.setAdapter(new ImagePreviewAdapter(this, fileBeans));
                } else {
                    ((ChattelImagePresenter) presenter).loadImage(goodsBean.itemId);
                }
                break;
            case GOODS_IMAGE_HTTP:
                goodsAdapter.addHeaderView(createSimpleHeadView());
                nameLayout.setRightText(goodsBean.itemName);
                specLayout.setRightText(goodsBean.itemSpec);
                typeLayout.setRightText(goodsBean.categoryName);
                // The amount label comes from the AMOUNT_NAME extra rather than from a fixed text.
                amountLayout.setLeftText(getIntent().getStringExtra(AMOUNT_NAME));
                amountLayout.setRightText(ChattelUtils.formatNumber(goodsBean.inventoryNum));
                submitButton.setVisibility(View.GONE);
                unitLayout.setRightText(goodsBean.unit);
                ((ChattelImagePresenter) presenter).loadImage(goodsBean.itemId);
                break;
        }
    }

    public static void startActivity(Activity activity, ChattelGoodsUiBean goodsDetailsBean) {
        Intent intent = new Intent(activity, ChattelGoodsDetailsActivity.class);
        intent.putExtra(GOODS_DETAILS_BEAN, goodsDetailsBean);
        intent.putExtra(MODE, GOODS_DETAILS);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, ChattelGoodsUiBean goodsDetailsBean, String amountName) {
        Intent intent = new Intent(activity, ChattelGoodsDetailsActivity.class);
        intent.putExtra(GOODS_DETAILS_BEAN, goodsDetailsBean);
        intent.putExtra(MODE, GOODS_DETAILS);
        intent.putExtra(AMOUNT_NAME, amountName);
        // This second MODE extra replaces the one put just before, so this overload always opens
        // the screen in GOODS_IMAGE_HTTP mode.
        intent.putExtra(MODE, GOODS_IMAGE_HTTP);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, ChattelGoodsUiBean goodsDetailsBean, int mode, List<Object> images) {
        Intent intent = new Intent(activity, ChattelGoodsDetailsActivity.class);
        intent.putExtra(GOODS_DETAILS_BEAN, goodsDetailsBean);
        intent.putExtra(MODE, mode);
        if (images != null) {
            // The list is put as a Serializable, which is why setupList reads it back as a raw
            // list and checks each element's type.
            intent.putExtra(IMG_FILES, (Serializable) images);
        }
        activity.startActivity(intent);
    }

    /**
     * The only start method that expects a result; it is meant for the INPUT and RECEIVE modes,
     * whose save click calls setResult.
     */
    public static void startActivityResult(Activity activity, ChattelGoodsUiBean goodsDetailsBean, int mode, int requestCode) {
        Intent intent = new Intent(activity, ChattelGoodsDetailsActivity.class);
        intent.putExtra(GOODS_DETAILS_BEAN, goodsDetailsBean);
        intent.putExtra(MODE, mode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is kept in a field so setupList can set its unit and add the header view.
        goodsAdapter = new StockGoodsNumberAdapter();
        return goodsAdapter;
    }

    private View createHeadView() {
        // The header is inflated against the RecyclerView without attaching it, so the adapter can
        // add it as its header view.
        View headView = LayoutInflater.from(this).inflate(R.layout.chattel_layout_goods_details_head, getRecyclerView(), false);
        nameText = ((TextView) headView.findViewById(R.id.tv_name));
        numberLayout = (TableLinearLayout) headView.findViewById(R.id.tll_number);
        specLayout = (TableLinearLayout) headView.findViewById(R.id.tll_specification);
        typeLayout = (TableLinearLayout) headView.findViewById(R.id.tll_type);
        amountLayout = (TableLinearLayout) headView.findViewById(R.id.tll_amount);
        itemNameText = ((TextView) headView.findViewById(R.id.tv_item_name));
        itemNumText = ((TextView) headView.findViewById(R.id.tv_item_num));
        photoGrid = (ExpandGridView) headView.findViewById(R.id.gv_photo);
        otherText = ((TextView) headView.findViewById(R.id.tv_other));
        currentView = headView.findViewById(R.id.ll_current);
        inputNumLayout = (TableLinearLayout) headView.findViewById(R.id.tll_input_num);
        unitLayout = (TableLinearLayout) headView.findViewById(R.id.tll_unit);
        // The quantity field gets ChattelUtils' number input filter before the save click parses
        // its text with Double.parseDouble.
        ChattelUtils.applyNumberInputFilter(inputNumLayout);
        return headView;
    }

    private View createSimpleHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.chattel_layout_goods_details_head_, getRecyclerView(), false);
        nameLayout = ((TableLinearLayout) headView.findViewById(R.id.tll_name));
        specLayout = (TableLinearLayout) headView.findViewById(R.id.tll_specification);
        typeLayout = (TableLinearLayout) headView.findViewById(R.id.tll_type);
        amountLayout = (TableLinearLayout) headView.findViewById(R.id.tll_amount);
        itemNameText = ((TextView) headView.findViewById(R.id.tv_item_name));
        itemNumText = ((TextView) headView.findViewById(R.id.tv_item_num));
        photoGrid = (ExpandGridView) headView.findViewById(R.id.gv_photo);
        unitLayout = (TableLinearLayout) headView.findViewById(R.id.tll_unit);
        return headView;
    }

    @Override
    public void refresh(List list, boolean scroll2Top) {
        // In the INFO modes every row is dropped, so no other-warehouse entries are listed there.
        if (mode == GOODS_RECEIVE_INFO || mode == GOODS_INPUT_INFO) {
            list.clear();
        }
        // 去掉当前仓库
        for (int i = list.size() - 1; i >= 0; i--) {
            if (((ChattelStorageInfo.OtherStorage) list.get(i)).warehouseId.equals(goodsBean.warehouseId)) {
                list.remove(i);
            }
        }
        // The caption above the other-warehouse rows is hidden when none remain after filtering.
        otherText.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        super.refresh(list, scroll2Top);
        // Header texts are refilled from the bean on every refresh, after the adapter has received
        // the filtered list.
        nameText.setText(goodsBean.itemName);
        numberLayout.setRightText(ChattelUtils.formatNumber(goodsBean.number));
        specLayout.setRightText(goodsBean.itemSpec);
        typeLayout.setRightText(goodsBean.categoryName);
        itemNameText.setText(goodsBean.warehouseName);
        itemNumText.setText(ChattelUtils.formatNumber(goodsBean.inventoryNum) + goodsBean.unit);
    }

    @Override
    protected void loadPage(int page) {
        ((ChattelImagePresenter) presenter).loadAmountAndImages(goodsBean.itemId, goodsBean.warehouseId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chattel_activity_load_submit_;
    }

    /**
     * Protected factory that subclasses can override to supply another ChattelImagePresenter.
     */
    protected ChattelImagePresenter newPresenter() {
        return new ChattelImagePresenter();
    }

    @Override
    public void setAmountNumOrImages(double amountNum, final List<FileBean> images) {
        // In the INFO modes the amount was already set from the bean in setupList, so only the
        // photos are updated there; elsewhere the unit is appended to the loaded amount and the
        // images are kept for the save click.
        if (mode != GOODS_RECEIVE_INFO && mode != GOODS_INPUT_INFO) {
            amountLayout.setRightText(ChattelUtils.formatNumber(amountNum) + goodsBean.unit);
            attachs = images;
        }
        photoGrid.setAdapter(new ImagePreviewAdapter(this, images));
    }

    @Override
    public void setImage(List<FileBean> images) {
        // Replaces the grid adapter with the loaded images, used after loadImage was requested in
        // setupList.
        photoGrid.setAdapter(new ImagePreviewAdapter(this, images));
    }
}
