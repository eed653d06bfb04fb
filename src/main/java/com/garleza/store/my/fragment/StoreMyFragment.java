/*
 * Shows the store user's personal center: name, avatar and a certification line, with entries to
 * settings, recruitment, job applications, publications and certification. A load runs from run()
 * through PersonCenterPresenter.loadPersonCenter back into initPersonCenter, which stores the
 * flags and clears needRefresh. An AuthChangedEvent sets needRefresh again, so the next
 * onUserVisible, or an onResume while visible, reloads. Every navigation handler ignores taps
 * until the first load has filled authenFlags.
 */
package com.garleza.store.my.fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.AppContext;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.util.UserPrefs;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.store.auth.activity.StoreMyAuthenticationActivity;
import com.garleza.store.market.StoreTalentMarketActivity;
import com.garleza.store.my.contract.PersonCenterContract;
import com.garleza.store.my.info.AuthChangedEvent;
import com.garleza.store.my.info.AuthenFlagInfo;
import com.garleza.store.my.presenter.PersonCenterPresenter;
import com.garleza.store.setting.activity.StoreSettingActivity;
import com.garleza.store.shop.activity.StoreMyShopActivity;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.CenteredImageSpan;
import com.garleza.ui.views.text.StyledTextBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements Runnable so the fragment itself can be queued as the reload task.
 */
public class StoreMyFragment extends BaseMvpFragment<PersonCenterPresenter> implements PersonCenterContract.PersonCenterView, Runnable {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.iv_header)
    ImageView mIvHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.view_header_bg)
    View mViewHeaderBg;
    @BindView(R.id.tv_my_authentication_state)
    TextView mTvMyAuthenticationState;

    /**
     * Starts true so the first visible appearance loads; initPersonCenter sets it false, and
     * onEventRefresh sets it true again.
     */
    private boolean needRefresh = true;

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroyView, so events are received only while the view
        // exists.
        EventBusUtil.register(this);
        StatusBarUtils.addStatusBarPadding(mTitleView);
        // The title bar gains status bar padding, so the header background grows by the bar
        // height. For example, 141dp at density 3 is 423px, plus a 72px bar gives 495px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mViewHeaderBg.getLayoutParams().height = DensityUtils.dp2px(141.0F) + StatusBarUtils.getStatusBarHeight(AppContext.context);
        }
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入设置
                if (authenFlags != null){
                    startActivity(new Intent(activity, StoreSettingActivity.class));
                }
            }
        });
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        if (needRefresh) {
            // Passes this fragment as the Runnable; its run() starts the presenter load.
            MainHandler.sendMessage(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while the page is visible, so a hidden page waits for onUserVisible.
        if (needRefresh && userVisible) {
            MainHandler.sendMessage(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_fragment_my;
    }

    @OnClick({R.id.tv_recruitment_center})
    void recruitmentCenterClick() {
        //招聘中心
        if (authenFlags != null){
            Intent intent = new Intent(activity, StoreTalentMarketActivity.class);
            // Opens the market at the my-recruitment path with publishPage 2; applyJobClick opens
            // the same screen with the my-job path.
            intent.putExtra("url", "recruitment/myRecruitment");
            intent.putExtra("publishPage", 2);
            startActivity(intent);
        }
    }

    @OnClick({R.id.tv_apply_job})
    void applyJobClick() {
        //申请岗位
        if (authenFlags != null){
            StoreTalentMarketActivity.startActivity(activity, "recruitment/myJob", null, null);
        }
    }

    @OnClick({R.id.tv_my_publish})
    void myPublishClick() {
        //我的发布
        if (authenFlags != null){
            startActivity(new Intent(activity, StoreMyShopActivity.class));
        }
    }

    @OnClick(R.id.ll_my_authentication)
    void myCertificationClick() {
        //我的认证
        if (authenFlags != null){
            Intent intent = new Intent(activity, StoreMyAuthenticationActivity.class);
            // Only the personal flag is passed; the company flag stays here.
            intent.putExtra("authenFlag", authenFlags.myAuthenFlag);
            startActivity(intent);
        }
    }

    private AuthenFlagInfo authenFlags;

    @Override
    public void initPersonCenter(AuthenFlagInfo authenFlags) {
        // Cleared first so later visibility changes skip reloading until an AuthChangedEvent
        // arrives.
        needRefresh = false;
        this.authenFlags = authenFlags;
        //赋值
        mTvName.setText(UserPrefs.getRealName());
        GlideUtils.loadCircleTextAvatar(activity, UserPrefs.getHeadIcon(), UserPrefs.getRealName(), mIvHeader);

        // authenFlags must be non-null, because its fields are read directly.
        int companyFlag = authenFlags.companyAuthenFlag;
        int myFlag = authenFlags.myAuthenFlag;

        StyledTextBuilder builder = new StyledTextBuilder();

        // If both flags are 0, the text is "未认证" (not certified). Otherwise each flag equal to 1
        // adds a tick icon and a label. For example, myFlag 1 with companyFlag 0 gives only the
        // personal label. Flags that are nonzero but not 1, such as myFlag 2 with companyFlag 0,
        // leave the text empty.
        if (companyFlag == 0 && myFlag == 0) {
            //都没有认证，显示未认证
            builder.append("未认证");
        } else {
            if (myFlag == 1)
                //个人认证为1时显示个人认证
                builder.append(new StyledTextBuilder(" ", new CenteredImageSpan(ViewUtils.getDrawableById(R.mipmap.store_ic_dui)))
                        .append(" 个人认证"));

            // The two leading spaces separate this label from the personal one; when myFlag is not
            // 1, the text starts with them.
            if (companyFlag == 1)
                //企业认证为1时显示企业认证
                builder.append("  ").
                        append(new StyledTextBuilder(" ", new CenteredImageSpan(ViewUtils.getDrawableById(R.mipmap.store_ic_dui))).append(" 商家认证"));
        }
        mTvMyAuthenticationState.setText(builder);
    }

    //申请认证
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(AuthChangedEvent event) {
        // Only marks the data as stale; the reload waits for the next onUserVisible, or an
        // onResume while visible.
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateUser(UserInfo event) {
        // Ignores the event's contents and rereads the name and avatar from UserPrefs.
        mTvName.setText(UserPrefs.getRealName());
        GlideUtils.loadCircleTextAvatar(activity, UserPrefs.getHeadIcon(), UserPrefs.getRealName(), mIvHeader);
    }

    @Override
    protected PersonCenterPresenter createPresenter() {
        return new PersonCenterPresenter();
    }

    @Override
    public void run() {
        // Skips the load when no presenter is set.
        if (null != presenter)
            presenter.loadPersonCenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }
}
