/*
 * Shows the detail of an added-chattel workflow entry, either a receipt or a warehouse entry, and
 * in approval mode lets the approver change the chattel's name and category. onHeaderInflated
 * binds the header views and posts run() 100 ms later. run asks the presenter for the detail, and
 * the presenter answers through setRegisterDetailData, which fills the labels and the flow
 * section. The change button opens ChangeDetailDataDialogActivity with request code 1, and
 * onActivityResult writes the returned name and category into registerDetail and redraws them
 * without reloading.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.bean.AddedChangeBean;
import com.garleza.chattelmanager.bean.ChattelApplyBean;
import com.garleza.chattelmanager.contract.ChattelRegisterContract;
import com.garleza.chattelmanager.presenter.ChattelRegisterPresenter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.text.StyledTextBuilder;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 功能描述：新增详情
 */
public class AddedDetailActivity extends BaseWorkFlowDetailActivity implements ChattelRegisterContract.ChattelRegisterView, Runnable {

    /**
     * Read from the menuId extra with a fallback, and passed to every detail load.
     */
    private int menuId2;

    private TextView numberText;
    private TextView nameText;
    private TextView categoryText;
    private TextView recipientsTimeText;

    private TextView registerTimeText;
    private TextView registerNumberText;
    private TextView registerAddressText;
    private TextView addedTypeText;//新增方式
    private TextView recipientsAddressText;
    private TextView recipientsReasonText;
    private TextView recipientsNumText;
    private TextView changeButton;
    private TextView modelsText;

    /**
     * Null until the first load returns. openChangeDialog and onActivityResult both do nothing
     * while it is null.
     */
    private ChattelApplyBean registerDetail;
    /**
     * Either 工具 or 设备, set on each load and used as the prefix in the name and category labels.
     */
    private String typeName;

    @Override
    protected MvpPresenter createPresenter() {
        return createDetailPresenter();
    }

    protected ChattelRegisterPresenter createDetailPresenter() {
        return new ChattelRegisterPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return ChattelResources.layout.chattel_activity_added_detail;
    }


    @Override
    protected void onHeaderInflated(View header) {
        Intent intent = this.getIntent();
        menuId2 = intent.getIntExtra("menuId", 3050101);
        String title = "新增详情";
        // 160001 and 160002 choose a specific title, and any other value keeps the generic 新增详情.
        switch (intent.getIntExtra("type", 0)) {
            case 160001:
                title = "新增领用详情";
                break;
            case 160002:
                title = "新增入库详情";
                break;
        }
        getTitleView().setMiddleText(title);
        numberText = header.findViewById(ChattelResources.id.tv_number);
        nameText = header.findViewById(ChattelResources.id.tv_name);
        categoryText = header.findViewById(ChattelResources.id.tv_category);
        registerTimeText = header.findViewById(ChattelResources.id.tv_register_time);
        // changeButton is only bound here, so outside approval mode it stays null, which is why
        // later code checks it.
        if (approveMode) {
            final int padding = (int) ViewUtils.getAppResources().getDimension(ChattelResources.dimen.def_padding);
            final int verticalPadding = DensityUtils.dp2px(16.0F);
            categoryText.setPadding(padding, verticalPadding, padding, verticalPadding);
            ((RelativeLayout.LayoutParams) categoryText.getLayoutParams()).bottomMargin = padding;
            changeButton = header.findViewById(ChattelResources.id.tv_change);
            changeButton.setOnClickListener(AddedDetailClickListener.create(this));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) numberText.getLayoutParams();
            params.topMargin = padding;
            numberText.setLayoutParams(params);
        }

        registerAddressText = header.findViewById(ChattelResources.id.tv_register_address);
        registerNumberText = header.findViewById(ChattelResources.id.tv_register_number);
        addedTypeText = header.findViewById(ChattelResources.id.tv_added_type);

        recipientsAddressText = header.findViewById(ChattelResources.id.tv_recipients_address);
        modelsText = header.findViewById(ChattelResources.id.tv_models);
        recipientsNumText = header.findViewById(ChattelResources.id.tv_recipients_num);
        recipientsTimeText = header.findViewById(ChattelResources.id.tv_recipients_time);
        recipientsAddressText = header.findViewById(ChattelResources.id.tv_recipients_address);
        recipientsReasonText = header.findViewById(ChattelResources.id.tv_recipients_reason);
        // Loading is deferred by 100 ms through this Runnable, and run itself skips the load when
        // the presenter is null.
        MainHandler.postDelayed(this, 100);
    }

    final void openChangeDialog() {
        if (registerDetail != null) {
            Intent intent = new Intent(this, ChangeDetailDataDialogActivity.class);
            AddedChangeBean addedChangeBean = new AddedChangeBean();
            addedChangeBean.chattelTypeName = registerDetail.chattelTypeName;
            addedChangeBean.chattelName = registerDetail.chattelName;
            addedChangeBean.chattelMoldName = this.typeName;
            intent.putExtra("bean", addedChangeBean);
            // The request code 1 is the one onActivityResult checks.
            startActivityForResult(intent, 1);
            overridePendingTransition(android.R.anim.fade_in, ChattelResources.anim.chattel_hole_anim);
        }
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        // Reloads the detail so the labels and flow state reflect the approval.
        run();
    }

    @Override
    public void run() {
        if (presenter != null) {
            ((ChattelRegisterPresenter) presenter).loadRegisterDetail(flowId, menuId2);
        }
    }

    @Override
    public void setRegisterDetailData(ChattelApplyBean bean) {
        this.registerDetail = bean;
        // Only chattelMold 2 counts as a tool. For example, with 2 the labels read 工具编号 and 工具名
        // and the model row stays hidden, while any other value gives 设备 labels and shows the
        // model row.
        boolean huge = bean.chattelMold == 2;
        typeName = huge ? "工具" : "设备";
        // The detail fields are filled only while loading is set, but the flow section and the
        // change button are updated on every call.
        if (loading) {
            numberText.setText(buildItemText(String.format("%s编号", typeName), bean.registerSn));
            showNameAndCategory();
            registerTimeText.setText(buildItemText("入册时间", bean.fromTime));
            registerAddressText.setText(buildItemText("入册地点", bean.fromAddress));
            // The same deviceNum is shown as both the register quantity and the receipt or entry
            // quantity.
            String number = String.valueOf(bean.deviceNum);
            registerNumberText.setText(buildItemText("入册数量", number));
            addedTypeText.setText(buildItemText("新增方式", bean.applyTypeName));
            // Only applyType 160002 gives warehouse-entry labels. For example, the place label
            // becomes 入库地点, while any other type gives 领往地点 and 领用 prefixes.
            boolean inbound = bean.applyType == 160002;
            String actionName = inbound ? "入库" : "领用";
            recipientsNumText.setText(buildItemText(actionName + "数量", number));
            recipientsTimeText.setText(buildItemText(actionName + "时间", bean.fromTime));
            recipientsAddressText.setText(buildItemText((inbound ? "入库" : "领往") + "地点", bean.fromAddress));
            recipientsReasonText.setText(buildItemText(actionName + "原因", bean.reason));
            showFileUrls(bean.chattelImages);
            if (!huge) {
                modelsText.setVisibility(View.VISIBLE);
                modelsText.setText(buildItemText("规格型号", bean.registerNorm));
            }
        }
        showFlowDetail(bean.createUser, bean.createTime, bean.flowInstance);
        // The change button follows the approval view's visibility, and it stays null and
        // untouched outside approval mode.
        if (!isApproveViewVisible()) {
            if (changeButton != null) {
                changeButton.setVisibility(View.GONE);
            }
        } else if (changeButton != null) {
            changeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Depends on registerDetail and typeName being set, so it only runs after a load or when a
     * change result comes back.
     */
    private void showNameAndCategory() {
        nameText.setText(buildItemText(String.format("%s名", this.typeName), registerDetail.chattelName));
        categoryText.setText(buildItemText(String.format("%s分类", this.typeName), registerDetail.chattelTypeName));
    }

    private StyledTextBuilder buildItemText(String key, String value) {
        return ViewUtils.buildDetailSpan(key, value);
    }

    @Override
    public void onRefuseSuccess() {
        super.onRefuseSuccess();
        ((ChattelRegisterPresenter) presenter).clearCache();
    }

    public static void startActivity(Context context, String flowId, int menuId, int type) {
        Intent intent = new Intent(context, AddedDetailActivity.class);
        intent.putExtra("ID", flowId);
        intent.putExtra("menuId", menuId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the change dialog's successful result is handled. The returned names overwrite the
        // local copy and are redrawn, without a server reload.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            AddedChangeBean changeBean = data.getParcelableExtra("bean");
            if (changeBean != null && registerDetail != null) {
                registerDetail.chattelName = changeBean.chattelName;
                registerDetail.chattelTypeName = changeBean.chattelTypeName;
                showNameAndCategory();
            }
        }
    }
}
