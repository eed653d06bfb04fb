/*
 * Shows one flow document as a header of document fields above a list of its goods. setupList
 * reads the document id, attaches the header and starts loading. loadPage asks the presenter for
 * the document with its goods, and the presenter calls back setDetail. setDetail fills the shared
 * header views and, by document type, relabels rows, shows optional rows and picks the icon and
 * title. The header views must exist before setDetail runs, because it writes to them without
 * checks.
 */
package com.garleza.storesmanager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.model.bean.NodeInstanceListBean;
import com.garleza.storesmanager.StoresResources.StoresDrawables;
import com.garleza.storesmanager.StoresResources.StoresLayouts;
import com.garleza.storesmanager.StoresResources.StoresViewIds;
import com.garleza.storesmanager.adapter.GoodsAdapter;
import com.garleza.storesmanager.adapter.PhotoGridAdapter;
import com.garleza.storesmanager.bean.DocumentBean;
import com.garleza.storesmanager.contract.DetailContract;
import com.garleza.storesmanager.presenter.StoresDetailGoodsPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class StoresFlowDetailActivity extends BaseLoadMoreActivity implements DetailContract.DetailView {

    /**
     * 图标
     */
    private ImageView iconView;

    /**
     * 流转标号
     */
    private TextView numberText;

    /**
     * 流转状态
     */
    private TextView stateText;

    /**
     * 发起人
     */
    private TableLinearLayout userLayout;

    /**
     * 出库人，接收人
     */
    private TableLinearLayout user2Layout;

    /**
     * 流转前存储地
     */
    private TableLinearLayout addressLayout;

    /**
     * 流转目标存储地
     */
    private TableLinearLayout targetAddressLayout;

    /**
     * 审核人
     */
    private TableLinearLayout usersLayout;

    /**
     * 创建时间
     */
    private TableLinearLayout createTimeLayout;

    /**
     * 流转备注
     */
    private TableLinearLayout remarkLayout;

    /**
     * 处理结果
     */
    private TableLinearLayout remark2Layout;

    /**
     * 报损图片说明
     */
    private TableLinearLayout photoNameLayout;

    /**
     * 报损图片
     */
    private ExpandGridView photoGrid;
    @Override
    protected MvpPresenter createPresenter() {
        return createFlowDetailPresenter();
    }

    @Override
    protected void setupList() {
        // The id arrives under the empty-string key that StoresFlowActivity uses when it opens
        // this screen.
        flowId = getIntent().getStringExtra("");
        titleView = (TitleView) findViewById(StoresViewIds.titleView);
        // The header is built before loading starts, so the views that setDetail fills are already
        // set.
        adapter.addHeaderView(createHeadView());
        initLoadData();
    }

    /**
     * 流转单据Id
     */
    private String flowId;

    /**
     * 按单据类型设置的流程值
     */
    private int flowStep;


    /**
     * The view is inflated against the RecyclerView for layout parameters but not attached,
     * because the adapter adds it as its header.
     */
    private View createHeadView() {
        View view = getLayoutInflater().inflate(StoresLayouts.stores_layout_flow_detail_head, getRecyclerView(), false);
        iconView = (ImageView) view.findViewById(StoresViewIds.iv_icon);
        numberText = (TextView) view.findViewById(StoresViewIds.tv_number);
        stateText = (TextView) view.findViewById(StoresViewIds.tv_state);
        addressLayout = (TableLinearLayout) view.findViewById(StoresViewIds.tll_address);
        targetAddressLayout = (TableLinearLayout) view.findViewById(StoresViewIds.tll_target_address);
        userLayout = (TableLinearLayout) view.findViewById(StoresViewIds.tll_user);
        user2Layout = (TableLinearLayout) view.findViewById(StoresViewIds.tll_user2);
        usersLayout = (TableLinearLayout) view.findViewById(StoresViewIds.tll_users);
        createTimeLayout = (TableLinearLayout) view.findViewById(StoresViewIds.tll_create_time);
        remarkLayout = (TableLinearLayout) view.findViewById(StoresViewIds.tll_remark);
        remark2Layout = (TableLinearLayout) view.findViewById(StoresViewIds.tll_remark2);
        photoNameLayout = (TableLinearLayout) view.findViewById(StoresViewIds.tll_photo_name);
        photoGrid = (ExpandGridView) view.findViewById(StoresViewIds.gv_photo);
        return view;
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        return adapter = new GoodsAdapter(true);
    }

    /**
     * The page index is ignored, so every call fetches the same whole document with its goods.
     */
    @Override
    protected void loadPage(int i) {
        ((StoresDetailGoodsPresenter) presenter).loadDetailWithGoods(flowId);
    }

    protected StoresDetailGoodsPresenter createFlowDetailPresenter() {
        return new StoresDetailGoodsPresenter();
    }

    /**
     * 标题名字
     */
    private TitleView titleView;
    private GoodsAdapter adapter;

    @Override
    public void setDetail(DocumentBean data) {
        stateText.setText(data.stateName);
        userLayout.setRightText(data.createUser);
        // Joins the auditor names with commas and no spaces: names A, B and C give "A,B,C", and an
        // empty node list gives an empty row.
        StringBuilder s = new StringBuilder();
        for (NodeInstanceListBean listBean : data.flowInstance.getNodeInstanceList()) {
            if (s.length() != 0) {
                s.append(',');
            }
            s.append(listBean.getAuditUserName());
        }
        usersLayout.setRightText(s.toString());
        createTimeLayout.setRightText(data.createTime);
        remarkLayout.setRightText(data.remarks);
        // These defaults stand for any docType other than 2, 3 and 4: the inbound icon, step 2 and
        // the target warehouse in the first address row.
        int iconId = StoresDrawables.stores_ic_in_2;
        String title = "";
        flowStep = 2;
        addressLayout.setRightText(data.targetWarehouseName);
        addressLayout.setLeftText(String.format("", ""));
        // Each case overrides the defaults and sets flowStep to 3, 5 or 4; the rows shown only by
        // a case stay in whatever state the layout gives them otherwise.
        switch (data.docType) {
            // Type 2 shows the source warehouse first and the target in the second address row.
            case 2:
                title = "";
                flowStep = 3;
                iconId = StoresDrawables.stores_ic_out_2;
                addressLayout.setLeftText(String.format("", ""));
                targetAddressLayout.setRightText(data.targetWarehouseName);
                targetAddressLayout.setLeftText("");
                targetAddressLayout.setVisibility(View.VISIBLE);
                addressLayout.setRightText(data.srcWarehouseName);
                // 流转备注
                remarkLayout.setLeftText("");
                break;
            // Type 3 shows only the source warehouse, plus the handling result, a photo caption
            // and the document's attachment photos.
            case 3:
                title = "";
                flowStep = 5;
                iconId = StoresDrawables.stores_ic_remove;
                addressLayout.setRightText(data.srcWarehouseName);
                remark2Layout.setRightText(data.handleResult);
                remark2Layout.setLeftText("");
                remark2Layout.setVisibility(View.VISIBLE);
                // 流转备注
                remarkLayout.setLeftText("");
                photoNameLayout.setVisibility(View.VISIBLE);
                photoGrid.setVisibility(View.VISIBLE);
                addressLayout.setLeftText(String.format("", ""));
                photoGrid.setAdapter(new PhotoGridAdapter(this, data.docAttachList));
                break;
            // Type 4 shows source and target like type 2, and also the receiver row.
            case 4:
                title = "";
                flowStep = 4;
                iconId = StoresDrawables.stores_ic_out_2;
                addressLayout.setLeftText("");
                addressLayout.setRightText(data.srcWarehouseName);
                targetAddressLayout.setRightText(data.targetWarehouseName);
                targetAddressLayout.setLeftText("");
                targetAddressLayout.setVisibility(View.VISIBLE);
                // 流转备注
                remarkLayout.setLeftText("");
                // 接收人
                user2Layout.setVisibility(View.VISIBLE);
                user2Layout.setLeftText("");
                user2Layout.setRightText(data.receiveUserName);
                break;
        }
        titleView.setMiddleText(title + "");
        // The goods adapter receives the same title that the header uses.
        adapter.setUnit(title);
        userLayout.setLeftText(String.format("", title));
        numberText.setText(String.format("", title, data.docCode));
        iconView.setImageDrawable(getResources().getDrawable(iconId));
    }
}
