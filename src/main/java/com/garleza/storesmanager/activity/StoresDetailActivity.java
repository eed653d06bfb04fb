/*
 * Shows one goods item and, when opened for an operation, lets the user enter a quantity and
 * return the item to the caller. The static startActivity overloads put the bean and the mode,
 * isShow and isNetShow flags into the intent. getLayoutId reads mode and isShow and picks the
 * layout, and initViews relies on it having run first. initViews fills rows from the passed bean
 * and, in some branches, asks the presenter for details. The presenter answers through
 * detailValue, which builds storeBean; the submit handler checks the entered quantity against
 * storeBean, then returns storeBean as the result.
 */
package com.garleza.storesmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.model.util.ToastUtils;
import com.garleza.storesmanager.StoresResources.StoresLayouts;
import com.garleza.storesmanager.StoresResources.StoresViewIds;
import com.garleza.storesmanager.StoresUtils;
import com.garleza.storesmanager.adapter.PhotoGridAdapter;
import com.garleza.storesmanager.bean.StoresGoodsUiBean;
import com.garleza.storesmanager.bean.StockItemBean;
import com.garleza.storesmanager.contract.ValueContract;
import com.garleza.storesmanager.presenter.StoresDetailPresenter;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class StoresDetailActivity extends BaseLoadActivity implements ValueContract.ValueView {
    private TitleView titleView;

    /**
     * 数量
     */
    private TableLinearLayout amountLayout;
    /**
     * 输入数量
     */
    private TableLinearLayout inputNumLayout;

    /**
     * 提交
     */
    private TextView submitButton;

    /**
     * 箱号
     */
    private TableLinearLayout numberLayout;
    /**
     * 物资名称
     */
    private TableLinearLayout nameLayout;
    /**
     * 物资名称
     */
    private TextView nameText;
    /**
     * 规格
     */
    private TableLinearLayout specificationLayout;
    /**
     * 物资类型
     */
    private TableLinearLayout typeLayout;

    /**
     * 计量单位
     */
    private TableLinearLayout unitLayout;

    /**
     * 图片，规格描述
     */
    ExpandGridView photoGrid;

    /**
     * 传过来的数据
     */
    private StoresGoodsUiBean goodsBean;

    /**
     * 存料点的数据
     */
    private StoresGoodsUiBean storeBean;

    /**
     * Read from the "mode" extra and defaulting to 0; it is passed through as the caller's
     * operation. Mode 1 takes its own layout and branches, and getModeText labels modes 3, 4 and
     * 5.
     */
    private int mode;

    /**
     * Defaults to true when the extra is absent; false turns the screen into quantity entry with a
     * visible submit button.
     */
    private boolean isShow;

    /**
     * When true, initViews loads details through loadCopyDetail and ignores isShow for the loading
     * choice.
     */
    private boolean isNetShow;
    @Override
    protected MvpPresenter createPresenter() {
        return createDetailPresenter();
    }

    @Override
    protected void initViews() {
        // Every branch below dereferences goodsBean, so callers must always pass a bean under
        // "BEAN".
        goodsBean = getIntent().getParcelableExtra("BEAN");
        isNetShow = getIntent().getBooleanExtra("isNetShow", false);
        titleView = (TitleView) findViewById(StoresViewIds.titleView);
        numberLayout = (TableLinearLayout) findViewById(StoresViewIds.tll_number);
        specificationLayout = (TableLinearLayout) findViewById(StoresViewIds.tll_specification);
        typeLayout = (TableLinearLayout) findViewById(StoresViewIds.tll_type);
        amountLayout = (TableLinearLayout) findViewById(StoresViewIds.tll_amount);
        inputNumLayout = (TableLinearLayout) findViewById(StoresViewIds.tll_input_num);
        photoGrid = (ExpandGridView) findViewById(StoresViewIds.gv_photo);
        unitLayout = (TableLinearLayout) findViewById(StoresViewIds.tll_unit);
        submitButton = (TextView) findViewById(StoresViewIds.tv_submit);

        StoresUtils.setNumericInput(inputNumLayout);
        // This branch runs on the stores_activity_detail layout, the inverse of the condition in
        // getLayoutId. For example, mode 3 with isShow false lands here with input and submit
        // visible, while mode 1 with isShow true lands here with both hidden.
        if (mode == 1 || !isShow) {
            titleView.setMiddleText("");
            nameText = (TextView) findViewById(StoresViewIds.tv_name);
            nameText.setText(goodsBean.itemName);
            amountLayout.setRightText(StoresUtils.formatNumber(goodsBean.num) + goodsBean.unit);
            submitButton.setVisibility(isShow ? View.GONE : View.VISIBLE);
            inputNumLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        } else {
            titleView.setMiddleText("");
            // The name row is a TableLinearLayout only in the goods-details layout, so it is
            // looked up here rather than with the shared views above.
            nameLayout = (TableLinearLayout) findViewById(StoresViewIds.tll_name);
            nameLayout.setRightText(goodsBean.itemName);
            amountLayout.setRightText(StoresUtils.formatNumber(goodsBean.num));
        }

        // The network-copy case is checked before isShow, so it wins even for an editable screen.
        if (isNetShow) {
            amountLayout.setLeftText(getModeText() + "");
            ((StoresDetailPresenter) presenter).loadCopyDetail(goodsBean.itemId);
        } else {
            if (isShow) {
                switch (mode) {
                    case 1:
                        // Mode 1 hides the unit row, and the remaining rows are filled later by
                        // detailValue.
                        unitLayout.setVisibility(View.GONE);
                        ((StoresDetailPresenter) presenter).loadDetail(goodsBean.itemId);
                        break;
                    // The remaining view-only modes make no network call and fill every row
                    // straight from the passed bean.
                    default:
                        amountLayout.setLeftText(getModeText() + "");
                        specificationLayout.setRightText(goodsBean.itemSpec);
                        typeLayout.setRightText(goodsBean.categoryName);
                        amountLayout.setRightText(StoresUtils.formatNumber(goodsBean.num) + goodsBean.unit);
                        unitLayout.setRightText(goodsBean.unit);
                        photoGrid.setAdapter(new PhotoGridAdapter(this, goodsBean.attachList));
                        break;
                }
            } else {
                // Editable case: the detail is still fetched so that storeBean, the stock to
                // compare against, exists before submit can succeed.
                inputNumLayout.setLeftText(getModeText() + "");
                inputNumLayout.setRightHint("" + getModeText() + "");
                ((StoresDetailPresenter) presenter).loadDetail(goodsBean.itemId);
                unitLayout.setVisibility(View.GONE);
                submitButton.setText("");
                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (storeBean == null) return; // the goods' detail (loadDetail) is not there yet
                        String numText = inputNumLayout.getRightText();
                        if (!TextUtils.isEmpty(numText)) {
                            double n = Double.parseDouble(numText);
                            // An empty field or a value of 0 falls through to the toast at the
                            // end.
                            if (n != 0) {
                                // Example: a stock of 5 with an input of 8 shows the toast and
                                // keeps the screen open; an input of 3 continues.
                                if (storeBean.num < n) {
                                    ToastUtils.showToast(getModeText() + "\u6570\u91cf\u4e0d\u80fd\u5927\u4e8e\u5e93\u5b58\u6570\u91cf");
                                    return;
                                }
                                // This overwrites the stock figure with the chosen quantity, so
                                // the returned bean carries the requested amount rather than the
                                // stock.
                                storeBean.num = n;
                                // StoresGoodsListActivity starts this screen with request 12 and
                                // forwards this same intent to its own caller.
                                setResult(RESULT_OK, new Intent().putExtra("BEAN", storeBean));
                                finish();
                                return;
                            }
                        }
                        ToastUtils.showToast("" + getModeText() + "");
                    }
                });
            }
        }
    }

    /**
     * Only modes 3, 4 and 5 have their own case; any other mode gives the initial empty title.
     */
    private String getModeText() {
        String title = "";
        switch (mode) {
            case 3:
                title = "";
                break;
            case 4:
                title = "";
                break;
            case 5:
                title = "";
                break;
        }
        return title;
    }

    @Override
    protected int getLayoutId() {
        // The flags are read here because the layout choice depends on them, and initViews reads
        // the fields set here.
        isShow = getIntent().getBooleanExtra("isShow", true);
        mode = getIntent().getIntExtra("mode", 0);
        // Example: mode 3 with isShow true gives the goods-details layout; mode 1, or isShow
        // false, gives stores_activity_detail.
        return (mode != 1 && isShow) ? StoresLayouts.stores_layout_goods_details_ : StoresLayouts.stores_activity_detail;
    }

    /**
     * @param goods           传过来的item
     * @param mode            出库入库和移库
     */
    public static void startActivity(Activity activity, StoresGoodsUiBean goods, int mode, boolean isShow, boolean isNetShow, int requestCode) {
        Intent intent = new Intent(activity, StoresDetailActivity.class);
        intent.putExtra("BEAN", goods);
        intent.putExtra("mode", mode);
        intent.putExtra("isShow", isShow);
        intent.putExtra("isNetShow", isNetShow);
        // A request code of -1 means the caller expects no result.
        if (requestCode == -1)
            activity.startActivity(intent);
        else
            activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivity(Activity activity, StoresGoodsUiBean goods, int mode, boolean isShow, int requestCode) {
        startActivity(activity, goods, mode, isShow, false, requestCode);
    }

    /**
     * Plain browsing: mode 1, read-only, no network copy and no result.
     */
    public static void startActivity(Activity activity, StoresGoodsUiBean goods) {
        startActivity(activity, goods, 1, true, false, -1);
    }

    /**
     * Kept as a separate factory so that a subclass can supply a different presenter.
     */
    protected StoresDetailPresenter createDetailPresenter() {
        return new StoresDetailPresenter();
    }

    @Override
    public void detailValue(StockItemBean stockItemBean) {
        // Until this callback runs, storeBean is null and the submit handler returns without
        // acting.
        storeBean = new StoresGoodsUiBean(
                stockItemBean.categoryName,
                stockItemBean.categoryId,
                stockItemBean.defaultImg,
                stockItemBean.inventoryId,
                stockItemBean.inventoryNum,
                stockItemBean.inventoryType,
                stockItemBean.itemId,
                stockItemBean.itemName,
                stockItemBean.itemSpec,
                stockItemBean.unit);
        // attachList is not among the constructor arguments, so it is copied separately for
        // callers that read the returned bean.
        storeBean.attachList = stockItemBean.attachList;

        specificationLayout.setRightText(stockItemBean.itemSpec);
        typeLayout.setRightText(stockItemBean.categoryName);
        unitLayout.setRightText(stockItemBean.unit);
        // findViewById gives null when the current layout lacks this view, so the box-number row
        // is filled only where it exists.
        if (numberLayout != null) {
            numberLayout.setRightText(stockItemBean.itemCode);
        }
        photoGrid.setAdapter(new PhotoGridAdapter(this, stockItemBean.attachList));
    }

}
