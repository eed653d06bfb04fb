/*
 * Shows one chattel workflow record, choosing the header layout and the fields to fill from a menu
 * id passed in the intent. initAfterCreate stores that id before the base class initialises.
 * onHeaderInflated caches the header's text views and posts this Runnable 100 ms later, and run
 * asks the presenter to load the detail by flowId and menuId. The presenter's answer arrives in
 * setRegisterDetailData, which fills the header once and updates the flow section on every call.
 * After an approve or refuse succeeds, run is called again to reload.
 */
package com.garleza.chattelmanager.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.bean.ChattelApplyBean;
import com.garleza.chattelmanager.contract.ChattelRegisterContract;
import com.garleza.chattelmanager.presenter.ChattelRegisterPresenter;
import com.garleza.ui.views.text.StyledTextBuilder;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

public class ChattelDetailActivity extends BaseWorkFlowDetailActivity implements ChattelRegisterContract.ChattelRegisterView
        , Runnable {

    private TextView tvName;
    private TextView tvNumber;
    private TextView tvCategory;

    /**
     * Menu id from the intent, defaulting to 3050101. It picks both the header layout and which
     * branch of fields gets filled.
     */
    private int menuId3;
    /**
     * Inflated header that every later findViewById lookup goes through, so those lookups need
     * onHeaderInflated to have run first.
     */
    private View rootView;
    /**
     * Latest detail from the presenter. The private fill methods read it, so they run only after
     * setRegisterDetailData assigns it.
     */
    private ChattelApplyBean registerDetail;
    /**
     * Set to one of two prefixes on first load, chosen by chattelMold, and then put in front of
     * the number, name and category labels.
     */
    private String categoryLabel;
    /**
     * Becomes true on the first data delivery, so later reloads skip refilling the header and only
     * refresh the flow section.
     */
    private boolean dataLoaded;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected ChattelRegisterPresenter newPresenter() {
        return new ChattelRegisterPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        // Example: 3050106 gives the disposal layout, and 3050103 to 3050105 give the deal-with
        // layout. 3050102 and any other id, including the default 3050101, fall to the
        // correspondence layout.
        int layoutId = 0;
        switch (menuId3) {
            case 3050102:
                layoutId = ChattelResources.layout.chattel_activity_correspondence_detail;
                break;
            case 3050106:
                layoutId = ChattelResources.layout.chattel_activity_disposal_detail;
                break;
            case 3050103:
            case 3050104:
            case 3050105:
                layoutId = ChattelResources.layout.chattel_activity_deal_with_detail;
                break;
            default:
                layoutId = ChattelResources.layout.chattel_activity_correspondence_detail;
                break;
        }
        return layoutId;
    }

    @Override
    protected void initAfterCreate() {
        // Read before calling super so that menuId3 already holds the intent value, or 3050101
        // when the extra is absent, while the base initialisation runs.
        menuId3 = getIntent().getIntExtra("menuId", 3050101);
        super.initAfterCreate();
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        rootView = headerView;
        tvNumber = (TextView) headerView.findViewById(ChattelResources.id.tv_number);
        tvName = (TextView) headerView.findViewById(ChattelResources.id.tv_name);
        tvCategory = (TextView) headerView.findViewById(ChattelResources.id.tv_category);
        showFlowList();
        // The activity is itself the Runnable, so this schedules run, and with it the first detail
        // load, 100 ms after the header exists.
        MainHandler.postDelayed(this, 100);
    }

    /**
     * Reads only registerDetail and not the intent, so it must run after setRegisterDetailData
     * stores the data. The two numeric fields go through String.valueOf.
     */
    private void readIntentExtras() {
        setTitleText(ChattelResources.string.chattel_take_detail);
        ((TextView) rootView.findViewById(ChattelResources.id.tv_address)).setText(labelText("现存地点", registerDetail.fromAddress));
        ((TextView) rootView.findViewById(ChattelResources.id.tv_store_num)).setText(labelText("库存数量", String.valueOf(registerDetail.historyNum)));
        ((TextView) rootView.findViewById(ChattelResources.id.tv_recipients_num)).setText(labelText("领用数量", String.valueOf(registerDetail.deviceNum)));
        ((TextView) rootView.findViewById(ChattelResources.id.tv_recipients_time)).setText(labelText("领用时间", registerDetail.fromTime));
        ((TextView) rootView.findViewById(ChattelResources.id.tv_recipients_reason)).setText(labelText("领用原因", registerDetail.reason));
        ((TextView) rootView.findViewById(ChattelResources.id.tv_recipients_address)).setText(labelText("领往地点", registerDetail.toAddress));
    }

    /**
     * Reloading here updates registerDetail and the flow section, but because dataLoaded is
     * already true the header rows keep their first values.
     */
    @Override
    public void onRefuseOrAggreeSuccess() {
        // 刷新
        run();
    }

    @Override
    public void run() {
        // If no presenter exists, the load is skipped without any message.
        if (null != presenter) {
            ((ChattelRegisterPresenter) presenter).loadRegisterDetail(flowId, menuId3);
        }
    }

    /**
     * The callback can arrive several times, once for the first load and again after each refresh.
     */
    @Override
    public void setRegisterDetailData(ChattelApplyBean data) {
        registerDetail = data;
        if (!dataLoaded) {
            dataLoaded = true;
            // Example: a chattelMold of 2 picks the tool prefix, and any other value, such as 1,
            // picks the device prefix for all three labels below.
            categoryLabel = data.chattelMold == 2 ? "工具" : "设备";
            tvNumber.setText(labelText(String.format("%s编号", categoryLabel), data.registerSn));
            tvName.setText(labelText(String.format("%s名", categoryLabel), data.chattelName));
            tvCategory.setText(labelText(String.format("%s分类", categoryLabel), data.chattelTypeName));
            // The spec and model row is made visible only for molds other than 2.
            if (data.chattelMold != 2) {
                TextView tvModels = (TextView) rootView.findViewById(ChattelResources.id.tv_models);
                tvModels.setVisibility(View.VISIBLE);
                tvModels.setText(labelText("规格型号", data.registerNorm));
            }
            // 3050102 fills the take fields plus images. 3050103 to 3050105 fill the handling
            // fields plus images. 3050106 fills the disposal fields. Any other id, such as the
            // default, fills only the common rows above.
            switch (menuId3) {
                case 3050102:
                    readIntentExtras();
                    showFileUrls(data.chattelImages);
                    break;
                case 3050103:
                case 3050104:
                case 3050105:
                    bindApproveButtons();
                    showFileUrls(data.chattelImages);
                    break;
                case 3050106:
                    showRevokeDialog();
                    break;
                default:
                    break;
            }
        }
        // Runs on every delivery, so the flow history stays current after each reload.
        showFlowDetail(data.createUser, data.createTime, data.flowInstance);
    }

    /**
     * Fills the disposal layout and sets no dialog. Original chattel images go into the
     * gv_original grid, and dealImages go to the shared file list.
     */
    private void showRevokeDialog() {
        getTitleView().setMiddleText("处置详情");
        setFieldText(ChattelResources.id.tv_address, "现存地点", registerDetail.fromAddress);
        setFieldText(ChattelResources.id.tv_take_time, "领用时间", registerDetail.fromTime);
        setFieldText(ChattelResources.id.tv_take_person, "领用人", registerDetail.fromUser);
        setFieldText(ChattelResources.id.tv_store_num, "领用数量", String.valueOf(registerDetail.historyNum));
        setFieldText(ChattelResources.id.tv_deal_with_way, "处理方式", registerDetail.applyTypeName);
        setFieldText(ChattelResources.id.tv_disposal_num, "处置数量", String.valueOf(registerDetail.deviceNum));
        setFieldText(ChattelResources.id.tv_disposal_reason, "处置原因", registerDetail.reason);
        setFieldText(ChattelResources.id.tv_disposal_result, "处置结果", registerDetail.dealResult);
        ((TextView) rootView.findViewById(ChattelResources.id.tv_original)).setText("设备原样");
        ((TextView) rootView.findViewById(ChattelResources.id.tv_equipment_status)).setText("设备现况");
        bindFileGrid((GridView) rootView.findViewById(ChattelResources.id.gv_original), registerDetail.chattelImages);
        showFileUrls(registerDetail.dealImages);
    }

    /**
     * Fills the handling layout, with its common rows first and then the two rows that each menu
     * id relabels.
     */
    private void bindApproveButtons() {
        getTitleView().setMiddleText("处理详情");
        setFieldText(ChattelResources.id.tv_address, "现存地点", registerDetail.fromAddress);
        setFieldText(ChattelResources.id.tv_take_time, "领用时间", registerDetail.fromTime);
        setFieldText(ChattelResources.id.tv_take_person, "领用人", registerDetail.fromUser);
        setFieldText(ChattelResources.id.tv_store_num, "领用数量", String.valueOf(registerDetail.historyNum));
        setFieldText(ChattelResources.id.tv_deal_with_way, "处理方式", registerDetail.applyTypeName);
        // Example: 3050103 shows the returned quantity and the warehouse from toAddress. 3050104
        // shows the transfer quantity and destination and reveals the receiver row. 3050105 shows
        // the idle quantity with fromAddress.
        switch (menuId3) {
            case 3050103:
                setFieldText(ChattelResources.id.tv_return_num, "归还数量", String.valueOf(registerDetail.deviceNum));
                setFieldText(ChattelResources.id.tv_return_warehouse, "归还仓库", registerDetail.toAddress);
                break;
            case 3050104:
                setFieldText(ChattelResources.id.tv_return_num, "转移数量", String.valueOf(registerDetail.deviceNum));
                setFieldText(ChattelResources.id.tv_return_warehouse, "转移地点", registerDetail.toAddress);
                TextView tvReceiver = (TextView) rootView.findViewById(ChattelResources.id.tv_receive_person);
                tvReceiver.setVisibility(View.VISIBLE);
                tvReceiver.setText(labelText("接收人", registerDetail.toUser));
                break;
            case 3050105:
                setFieldText(ChattelResources.id.tv_return_num, "闲置数量", String.valueOf(registerDetail.deviceNum));
                setFieldText(ChattelResources.id.tv_return_warehouse, "闲置仓库", registerDetail.fromAddress);
                break;
            default:
                break;
        }
    }

    /**
     * Looks the view up in rootView on every call. An id missing from the current header layout
     * gives a null view and a NullPointerException.
     */
    private void setFieldText(@IdRes int viewId, String label, String value) {
        ((TextView) rootView.findViewById(viewId)).setText(labelText(label, value));
    }

    /**
     * Every label and value pair on this screen is formatted through this single helper.
     */
    private StyledTextBuilder labelText(String label, String value) {
        return ViewUtils.buildDetailSpan(label, value);
    }

    /**
     * Only the menuId extra is read in this class, by initAfterCreate.
     */
    public static void startActivity(Context context, String id, int menuId) {
        Intent intent = new Intent(context, ChattelDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("menuId", menuId);
        context.startActivity(intent);
    }

}
