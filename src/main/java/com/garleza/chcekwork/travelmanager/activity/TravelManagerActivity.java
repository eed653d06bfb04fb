/*
 * Tracks one trip through three check-ins (start, arrival at the target and end) by uploading the
 * current location for the application passed in as a TravelBean extra. loadManageList returns the
 * recorded points plus a status. onTravelManagerListSuccess stores that status, and
 * updateDrawables uses it to decide which of the three buttons is active. Clicking an active
 * button sets locationType and then either uploads at once (start) or opens the vehicle picker
 * (target, end), whose choice triggers the upload. uploadSuccess reloads the list, which advances
 * the status. The PoiLocator runs between onResume and onStop, and requestLocation reads its
 * current POI.
 */
package com.garleza.chcekwork.travelmanager.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.garleza.base.AppContext;
import com.garleza.base.activity.BaseErrorActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.travel.model.bean.TravelBean;
import com.garleza.chcekwork.travelmanager.adapter.TravelManagerAdapter;
import com.garleza.chcekwork.travelmanager.contract.TravelManagerContract;
import com.garleza.chcekwork.travelmanager.model.bean.TravelManagerBean;
import com.garleza.chcekwork.travelmanager.presenter.TravelManagerPresenter;
import com.garleza.location.PoiLocator;
import com.garleza.model.util.ToastUtils;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.pickerview.OptionPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TravelManagerActivity extends BaseErrorActivity implements TravelManagerContract.TravelManagerView {
    @BindView(R.id.tv_travel_address)
    TextView mTvTravelAddress;
    @BindView(R.id.tv_travel_time)
    TextView mTvTravelTime;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_target)
    TextView mTvTarget;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    private TravelManagerAdapter adapter;
    private String offApplyId;
    private PoiLocator locationHelper;
    private OptionPickerView pickerView;
    /**
     * Which check-in the next upload records: 1 for start, 2 for target, 3 for end. click sets it
     * before uploading or opening the picker.
     */
    private int locationType=1;
    /**
     * Last status delivered by the presenter. The initial 0 matches the start-only button state.
     */
    private int status=0;


    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.checkwork_activity_travel_manager;
    }

    @Override
    protected void initViews() {
        locationHelper=new PoiLocator(AppContext.context);
        // Requires the "bean" extra put by the list screen; without it bean is null and reading
        // the id throws.
        TravelBean bean = ((TravelBean) getIntent().getSerializableExtra("bean"));
        offApplyId=bean.getOffApplyId();
        mTvTravelAddress.setText(bean.getOffStartAdress()+"-"+bean.getOffTargetAdress());
        mTvTravelTime.setText(DateUtil.formatDateTime(bean.getOffStartTime())+"至"+DateUtil.formatDateTime(bean.getOffEndTime()));
        // initPicker also creates the list adapter, so it must run before initLoadData can deliver
        // rows to setList.
        initPicker();
        initLoadData();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Started on every resume and stopped in onStop, so the locator runs only while the screen
        // is in the foreground.
        if (locationHelper!=null)
            locationHelper.start();
    }
    @Override
    protected void onStop() {
        super.onStop();
        if (locationHelper!=null)
            locationHelper.stop();
    }

    private void initPicker(){
        pickerView=new OptionPickerView<String>(this);
        pickerView.setCancelable(true);
        // Rows come from the checkwork_vehicle string array, the same array TravelManagerAdapter
        // uses to print vehicle names.
        pickerView.setPicker(new ArrayList<>(Arrays.asList(ViewUtils.getStringArray2(R.array.checkwork_vehicle))));
        pickerView.setSelectOptions(0);
        pickerView.setCyclic(false);
        pickerView.setOnItemSelectedListener(new OptionPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int option1, int option2, int option3) {
                // Keeps the wheel on the chosen row for the next opening. The vehicle code is
                // 1-based: the first row uploads vehicle 1, matching the adapter's
                // vehicleNames[type-1] lookup.
                pickerView.setSelectOptions(option1);
                requestLocation(option1+1);
            }
        });
        adapter=new TravelManagerAdapter();
        ViewUtils.initLinearRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);

    }




    private void updateDrawables(){
        // -1 means no icon. It stays -1 for any status outside 0 to 3, which also leaves the three
        // enabled flags unchanged.
        int resIdStart=-1;
        int resTargetId=-1;
        int resEndId=-1;
        switch (status){
            case 0:
                resIdStart=R.mipmap.checkwork_ic_start;
                resTargetId=R.mipmap.checkwork_ic_target_gray;
                resEndId= R.mipmap.checkwork_ic_end_gray;
                startEnabled=true;
                targetEnabled=false;
                endEnabled=false;
                break;
            case 1:
                resIdStart=R.mipmap.checkwork_ic_start_gray;
                resTargetId=R.mipmap.checkwork_ic_target;
                resEndId= R.mipmap.checkwork_ic_end_gray;
                startEnabled=false;
                targetEnabled=true;
                endEnabled=false;
                break;
            // Status 2 keeps the target button enabled alongside the end button.
            case 2:
                resIdStart=R.mipmap.checkwork_ic_start_gray;
                resTargetId=R.mipmap.checkwork_ic_target;
                resEndId= R.mipmap.checkwork_ic_end;
                startEnabled=false;
                targetEnabled=true;
                endEnabled=true;
                break;
            // Trip finished: every button is disabled, and RESULT_OK makes the list screen switch
            // to its ended tab when this screen closes.
            case 3:
                setResult(Activity.RESULT_OK);
                resIdStart=R.mipmap.checkwork_ic_start_gray;
                resTargetId=R.mipmap.checkwork_ic_target_gray;
                resEndId= R.mipmap.checkwork_ic_end_gray;
                startEnabled=false;
                targetEnabled=false;
                endEnabled=false;
                break;
        }
        // Icons go in the top slot of each TextView, and -1 clears that slot.
        mTvStart.setCompoundDrawables(null,resIdStart==-1?null:ViewUtils.getDrawableById(resIdStart),null,null);
        mTvTarget.setCompoundDrawables(null,resTargetId==-1?null:ViewUtils.getDrawableById(resTargetId),null,null);
        mTvEnd.setCompoundDrawables(null,resEndId==-1?null:ViewUtils.getDrawableById(resEndId),null,null);
    }
    @Override
    public void onTravelManagerListSuccess(List<TravelManagerBean> list,Integer status) {
        // The field must be set first, because updateDrawables reads status from the field rather
        // than from a parameter.
        this.status=status;
        updateDrawables();
        setList(list);
    }

    private void setList(List<TravelManagerBean> list) {
        adapter.setNewData(list);
    }
    private void requestLocation(Integer vehicle){
        // Uses whatever POI the locator holds at this moment. A null result, for example before
        // the first fix, shows a toast and skips the upload.
        PoiItem poiItem = locationHelper.getPoiItem();
        if (poiItem==null){
            ToastUtils.showToast("GPS位置获取失败");
        }else {
            ((TravelManagerPresenter) presenter).uploadLocation(offApplyId,vehicle,poiItem,locationType);
        }
    }

    @Override
    public void uploadSuccess() {

        // Reloading shows the new point, and the returned status moves the buttons on to the next
        // step.
        initLoadData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.locationHelper!=null){
            this.locationHelper.destroy();
        }
        // Cleared after destroy so the lifecycle null checks skip the locator.
        locationHelper=null;
    }
    @Override
    public void initLoadData() {

        ((TravelManagerPresenter) presenter).loadManageList(offApplyId);
    }

    /**
     * Only start is clickable until the first list result arrives. After that, updateDrawables
     * rewrites all three flags from status.
     */
    boolean startEnabled=true,targetEnabled,endEnabled;
    @OnClick({R.id.tv_start,R.id.tv_target,R.id.tv_end})
    void click(View view){
        int id=view.getId();
        if (id==R.id.tv_start){
            if (startEnabled){
                locationType=1;
                // The start check-in carries no vehicle, so null is passed as the vehicle code.
                requestLocation(null);
            }
        }else if (id==R.id.tv_end){
            if (endEnabled){
                // The upload waits until a picker row is chosen, so locationType 3 is already in
                // place when requestLocation reads it.
                pickerView.show();
                locationType=3;
            }
        }else if (id==R.id.tv_target){
            if (targetEnabled){
                pickerView.show();
                locationType=2;
            }
        }
    }

    protected TravelManagerPresenter newPresenter() {
        return new TravelManagerPresenter();
    }
}
