/*
 * Hosts the store's home, publish and my pages in a ViewPager driven by a RadioGroup of three
 * tabs, and keeps currentTab in step with the selected page. On start it begins a POI location
 * lookup. A successful result saves province and city info, posts the PoiItem on EventBus and
 * stops the locator, while a failure only stops it. StoreIntEvent messages switch tabs from
 * elsewhere, and onDestroy releases the locator and removes four location keys from user
 * preferences.
 */
package com.garleza.store;

import android.content.Intent;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.garleza.base.AppContext;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.city.CityHelper;
import com.garleza.location.PoiLocator;
import com.garleza.model.util.UserPrefs;
import com.garleza.store.auth.activity.StoreMyAuthenticationActivity;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.NoSlideViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreMainActivity extends BaseActivity implements PoiLocator.PoiCallback {
    @BindView(R.id.viewpager)
    NoSlideViewPager mViewpager;
    @BindView(R.id.rg_tab)
    RadioGroup mRgTab;

    private PoiItem poiItem;
    private PoiLocator poiLocator;
    //主页tab选中标志
    private int currentTab = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_main;
    }

    @Override
    protected void initViews() {
        EventBusUtil.register(this);
        poiLocator = new PoiLocator(AppContext.context);
        poiLocator.setCallback(this);
        // The tab bar height is 207/1080 of the screen width, multiplied first to keep integer
        // precision: a 1080 px screen gives 207 and a 720 px screen gives 138.
        mRgTab.getLayoutParams().height = DensityUtils.getScreenWidth() * 207 / 1080;
        mViewpager.setAdapter(new StoreFragmentPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps all three pages alive whichever one is shown.
        mViewpager.setOffscreenPageLimit(2);
        // Checked before the listener is attached, so this initial selection does not call
        // setCurrentItem.
        mRgTab.check(R.id.rb_tab_home);
        mRgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the publish and my tabs maps to page 0.
                if (checkedId == R.id.rb_tab_publish) {
                    currentTab = 1;
                } else if (checkedId == R.id.rb_tab_my) {
                    currentTab = 2;
                } else {
                    currentTab = 0;
                }
                mViewpager.setCurrentItem(currentTab);
            }
        });
        // Started only after the callback is set, so results are delivered to this activity.
        poiLocator.start();
    }

    @Override
    public void onSuccess(PoiItem poiItem) {
        this.poiItem = poiItem;
        // A null result skips saving but is still posted and still stops the locator.
        if (poiItem != null) {
            MaskUtil.saveCityInfo(CityHelper.toProvinceCode(poiItem.getAdCode()), poiItem.getProvinceName(), poiItem.getCityName(), CityHelper.toCityCode(poiItem.getAdCode()));
        }
        EventBusUtil.post(poiItem);
        if (poiLocator != null) {
            poiLocator.stop();
        }
    }

    @Override
    public void onFailed() {
        if (poiLocator != null) {
            poiLocator.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (poiLocator != null) {
            poiLocator.destroy();
            poiLocator = null;
        }
        //app退出的时候移除该key
        UserPrefs.getPreferences().edit().remove("provinceName").remove("provinceId").
                remove("cityName").remove("cityId").commit();
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    //主页tab选中
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPage(StoreIntEvent event) {
        int type = event.value;
        if (currentTab != type) {
            int id;
            // default falls through to case 0, so any value other than 1, 2 or 5 selects home; 5
            // selects the my tab and also opens the authentication screen below.
            switch (type) {
                default:
                case 0:
                    id = R.id.rb_tab_home;
                    break;
                case 1:
                    id = R.id.rb_tab_publish;
                    break;
                case 2:
                case 5:
                    id = R.id.rb_tab_my;
                    break;
            }
            mRgTab.check(id);
        }
        // Runs for every event, including when the requested tab is already current.
        startActivity(new Intent(this, StoreMainActivity.class));
        if (type == 5) {
            startActivity(new Intent(this, StoreMyAuthenticationActivity.class));
        }
    }
}
