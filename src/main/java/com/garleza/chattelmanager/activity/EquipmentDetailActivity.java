/*
 * Shows the details of one chattel item. initViews reads the id and name extras set by
 * startActivity, relabels the rows, and asks ChattelDetailPresenter2 to load the detail by id. The
 * presenter answers through setChattelDetail, which fills a horizontal picture list and the
 * right-hand text of each table row. Row labels and the visibility of the size row depend on the
 * static ChattelCounter.count, which is read once when the views are set up.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.adapter.ChattelPictureAdapter;
import com.garleza.chattelmanager.bean.ChattelCounter;
import com.garleza.chattelmanager.bean.ChattelDetail;
import com.garleza.chattelmanager.contract.ChattelDetailContract;
import com.garleza.chattelmanager.presenter.ChattelDetailPresenter2;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.GalleryActivity;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;

/**
 * Describe: 设备详情
 */
public class EquipmentDetailActivity extends BaseLoadActivity<ChattelDetailPresenter2>  implements ChattelDetailContract.ChattelDetailView
{

    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.tbl_equipment_name)
    TableLinearLayout mTblEquipmentName;
    @BindView(R.id.tbl_equipment_num)
    TableLinearLayout mTblEquipmentNum;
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
    @BindView(R.id.tbl_stock_amount)
    TableLinearLayout mTblStockAmount;
    @BindView(R.id.tbl_current_principal)
    TableLinearLayout mTblCurrentPrincipal;
    @BindView(R.id.tbl_equipment_size)
    TableLinearLayout mTblEquipmentSize;

    @BindView(R.id.recycler_equipment_picture)
    RecyclerView mRecyclerView;

    @Override
    protected ChattelDetailPresenter2 createPresenter()
    {
        return new ChattelDetailPresenter2();
    }

    @Override
    protected void initViews()
    {
        final String chattelActualityId = getIntent().getStringExtra("chattelActualityId");
        final String chattelName = getIntent().getStringExtra("chattelName");
        setupViews();

        // An empty or missing name keeps the title that the layout already shows.
        if (!TextUtils.isEmpty(chattelName))
        {
            mTitleView.setMiddleText(chattelName);
        }

        presenter.loadChattelDetail(chattelActualityId);

    }

    private void setupViews()
    {
        // Example: a count of 2 gives labels such as "工具名称" and hides the size row. Any other
        // value uses the "设备" prefix and leaves the size row visible.
        String type = ChattelCounter.count == 2 ? "工具" : "设备";
        mTblEquipmentType.setLeftText(String.format("%s分类", type));
        mTblEquipmentNum.setLeftText(String.format("%s编号", type));
        mTblEquipmentName.setLeftText(String.format("%s名称", type));
        mTblEquipmentSize.setLeftText(String.format("%s规格", type));

        mTblEquipmentSize.setVisibility(ChattelCounter.count == 2 ? View.GONE : View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(EquipmentDetailActivity.this);
        // Pictures scroll sideways. setHasFixedSize tells RecyclerView that adapter changes do not
        // alter the list's own size.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.chattel_activity_equipment_detail;
    }

    @Override
    public void setChattelDetail(ChattelDetail chattelDetail)
    {
        // Each image path becomes a FileBean with only its URL set, kept in chattelImg order, so a
        // list index matches the adapter position given to the gallery.
        final ArrayList<FileBean> mList = new ArrayList<>();
        for (String path : chattelDetail.chattelImg)
        {
            FileBean bean = new FileBean();
            bean.setFileUrl(path);
            mList.add(bean);
        }

        final ChattelPictureAdapter adapter = new ChattelPictureAdapter();
        adapter.setNewData(mList);
        // Tapping a picture opens the gallery at that position
        adapter.setOnItemClickListener((baseAdapter, view, position) -> GalleryActivity.startActivity(this, position, mList));
        mRecyclerView.setAdapter(adapter);


        mTblEquipmentName.setRightText(chattelDetail.chattelName);
        mTblEquipmentNum.setRightText(chattelDetail.chattelRegisterSn);
        mTblEquipmentType.setRightText(chattelDetail.chattelTypeName);
        mTblRegisterTime.setRightText(chattelDetail.registerDate);
        mTblRegisterPerson.setRightText(chattelDetail.registerUser);
        mTblRegisterPlace.setRightText(chattelDetail.registerAddress);
        // The counts are numbers and go through String.valueOf before display.
        mTblRegisterAmount.setRightText(String.valueOf(chattelDetail.registerNum));
        mTblNowPlace.setRightText(chattelDetail.currentAddress);
        mTblStockAmount.setRightText(String.valueOf(chattelDetail.deviceNum));
        mTblCurrentPrincipal.setRightText(chattelDetail.belongUser);
        mTblEquipmentSize.setRightText(chattelDetail.chattelRegisterNorm);
    }


    /**
     * Both extras are read back in initViews under the same keys.
     */
    public static void startActivity(Activity activity, String actualityId, String chattelName)
    {
        Intent intent = new Intent(activity, EquipmentDetailActivity.class);
        intent.putExtra("chattelActualityId", actualityId);
        intent.putExtra("chattelName", chattelName);
        activity.startActivity(intent);
    }
}
