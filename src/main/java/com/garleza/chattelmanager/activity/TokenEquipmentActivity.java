/*
 * Shows a read-only record of a taken device or tool. initViews asks ChattelDetailPresenter to
 * load the record by the id in the intent and sets up the labels and the picture list.
 * setChattelDetail then fills the rows, builds the picture strip and stores the responsible
 * person's phone number. The phone icon asks the presenter for CALL_PHONE permission, and
 * requestPermissionCallback opens the dialer only when the permission is granted.
 */
package com.garleza.chattelmanager.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.adapter.ChattelPictureAdapter;
import com.garleza.chattelmanager.bean.ChattelCounter;
import com.garleza.chattelmanager.bean.ChattelDetail;
import com.garleza.chattelmanager.contract.ChattelItemDetailContract;
import com.garleza.chattelmanager.presenter.ChattelDetailPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.GalleryActivity;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;

/**
 * 被领设备
 */

public class TokenEquipmentActivity extends BaseLoadActivity implements ChattelItemDetailContract.ChattelItemDetailView {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tbl_equipment_num)
    TableLinearLayout mTblEquipmentNum;
    @BindView(R.id.tbl_equipment_name)
    TableLinearLayout mTblEquipmentName;
    @BindView(R.id.tbl_equipment_type)
    TableLinearLayout mTblEquipmentType;
    @BindView(R.id.tbl_register_time)
    TableLinearLayout mTblRegisterTime;
    @BindView(R.id.tbl_register_person)
    TableLinearLayout mTblRegisterPerson;
    @BindView(R.id.tbl_register_place)
    TableLinearLayout mTblRegisterPlace;
    @BindView(R.id.tbl_register_amount)
    TableLinearLayout mTblRegisterAmount;
    @BindView(R.id.tbl_now_place)
    TableLinearLayout mTblNowPlace;
    @BindView(R.id.tv_current_principal)
    TextView mTvCurrentPrincipal;
    @BindView(R.id.iv_call_put)
    ImageView mIvCallPut;
    @BindView(R.id.tbl_take_amount)
    TableLinearLayout mTblTakeAmount;
    @BindView(R.id.tbl_equipment_size)
    TableLinearLayout mTblEquipmentSize;
    @BindView(R.id.tbl_take_date)
    TableLinearLayout mTblTakeDate;
    @BindView(R.id.recycler_equipment_picture)
    RecyclerView mRecyclerView;
    /**
     * Set only by setChattelDetail. callPhone shows an error while it is still null or empty.
     */
    private String phoneNumber;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The ChattelDetailPresenter return type is what makes the casts in initViews and callOut
     * hold.
     */
    protected ChattelDetailPresenter newPresenter() {
        return new ChattelDetailPresenter();
    }

    @Override
    protected void initViews() {
        // The load is started before setupViews. setupViews reads no loaded data, so the order
        // between them does not matter.
        String id = getIntent().getStringExtra("chattelActualityId");
        ((ChattelDetailPresenter) presenter).loadChattelDetail(id);
        setupViews();
    }

    /**
     * Sets labels and the picture list layout, which do not depend on the loaded data.
     */
    private void setupViews() {
        String titleText;
        int count = ChattelCounter.count;
        // 值为 2 时显示工具
        titleText = count == 2 ? "工具" : "设备";
        mTitleView.setMiddleText(String.format("被领%s", titleText));
        mTblEquipmentType.setLeftText(String.format("%s分类", titleText));
        mTblEquipmentNum.setLeftText(String.format("%s编号", titleText));
        mTblEquipmentName.setLeftText(String.format("%s名", titleText));
        mTblEquipmentSize.setLeftText(String.format("%s规格", titleText));
        mTblEquipmentSize.setVisibility(count == 2 ? View.GONE : View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The pictures scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    /**
     * Does not dial directly: the presenter reports the permission result through
     * requestPermissionCallback, and callPhone runs from there.
     */
    @OnClick(R.id.iv_call_put)
    void callOut() {
        ((ChattelDetailPresenter) presenter).requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chattel_activity_token_equipment;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    private void callPhone() {
        if (TextUtils.isEmpty(phoneNumber)) {
            showErrorInfo("负责人电话为空");
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            // The number is appended to a tel: URI without any reformatting.
            Uri data = Uri.parse("tel:" + phoneNumber);
            intent.setData(data);
            startActivity(intent);
        }
    }

    @Override
    public void requestPermissionCallback(boolean granted) {
        if (granted) callPhone();
        else showErrorInfo("请检查相关权限");
    }

    /**
     * Builds one FileBean for each image URL, in order, and gives the adapter a new list each time
     * a detail arrives.
     */
    @Override
    public void setChattelDetail(ChattelDetail chattelDetail) {
        ArrayList<FileBean> fileBeen = new ArrayList<>();
        for (String url : chattelDetail.chattelImg) {
            FileBean fileBean = new FileBean();
            fileBean.setFileUrl(url);
            fileBeen.add(fileBean);
        }
        ChattelPictureAdapter chattelAdapter = new ChattelPictureAdapter();
        chattelAdapter.setNewData(fileBeen);
        // Passes the tapped position and the same list, so the gallery opens at the tapped
        // picture.
        chattelAdapter.setOnItemClickListener((adapter, view, position) -> GalleryActivity.startActivity(this, position, fileBeen));
        mRecyclerView.setAdapter(chattelAdapter);
        mTblEquipmentName.setRightText(chattelDetail.chattelName);
        mTblEquipmentNum.setRightText(chattelDetail.chattelRegisterSn);
        mTblEquipmentType.setRightText(chattelDetail.chattelTypeName);
        mTblRegisterTime.setRightText(chattelDetail.registerDate);
        mTblRegisterPerson.setRightText(chattelDetail.registerUser);
        mTblRegisterPlace.setRightText(chattelDetail.registerAddress);
        // The numeric counts go through String.valueOf because the rows take text.
        mTblRegisterAmount.setRightText(String.valueOf(chattelDetail.registerNum));
        mTblNowPlace.setRightText(chattelDetail.currentAddress);
        mTblTakeAmount.setRightText(String.valueOf(chattelDetail.deviceNum));
        mTvCurrentPrincipal.setText(chattelDetail.belongUser);
        mTblEquipmentSize.setRightText(chattelDetail.chattelRegisterNorm);
        mTblTakeDate.setRightText(chattelDetail.createTime);
        // Kept for callPhone, which runs only after the permission callback.
        phoneNumber = chattelDetail.belongUserMobile;
    }
}
