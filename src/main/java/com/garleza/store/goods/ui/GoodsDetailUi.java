/*
 * Builds the parts of a detail screen that depend on who is viewing and who published: the bottom
 * bar, the contact buttons, the call dialog, the publisher card and the introduction text. Views
 * are looked up under rootView, and the Activity is used for inflating, starting the shop screen
 * and setting the result. showPublishUser stores the publisher's userAccount in publishPhone,
 * which the consult button reads at click time, so it should run before that button is tapped.
 */
package com.garleza.store.goods.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.store.MaskUtil;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.goods.activity.StoreShopDetailActivity;
import com.garleza.store.goods.bean.PublishUserBean;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.text.CenteredImageSpan;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.Locale;

public class GoodsDetailUi {

    private Activity activity;
    /**
     * publishUserView is null until the publisher ViewStub is first inflated, and it is reused
     * after that.
     */
    private View rootView, publishUserView;
    private String publishPhone;

    public GoodsDetailUi(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    /**
     * There are three outcomes. The viewer's own record that is not lit hides the bar. The
     * viewer's own lit record replaces the bar's children with a remaining-time label. Someone
     * else's record keeps the bar's children and drops its background. In both visible cases the
     * scroll view's bottom margin is set to 50dp.
     */
    public void showLightFlag(int lightFlag, String lightFlagTime, String createUserId) {
        boolean isSelf = TextUtils.equals(createUserId, UserPrefs.getUserId());
        ViewGroup viewGroup = rootView.findViewById(StoreResourceIds.id.ll_bottom);
        if (isSelf && lightFlag == 0) {
            ViewUtils.setViewVisibility(viewGroup, View.GONE);
        } else {
            ((FrameLayout.LayoutParams) rootView.findViewById(StoreResourceIds.id.scroll_view).getLayoutParams()).bottomMargin = DensityUtils.dp2px(50);
            if (isSelf) {
                // removeAllViews drops whatever the bar held before, so the label becomes its only
                // child.
                viewGroup.removeAllViews();
                TextView textView = new TextView(activity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                textView.setText("点亮中..." + "剩余点亮时间：" + lightFlagTime);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextColor(ViewUtils.getColorById(StoreResourceIds.color.ui_black_3f));
                textView.setCompoundDrawablePadding(DensityUtils.dp2px(8));
                textView.setCompoundDrawables(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_light_time_flag), null, null, null);
                params.leftMargin = ViewUtils.getDimensionPixelSize(StoreResourceIds.dimen.def_padding);
                viewGroup.addView(textView, params);
                viewGroup.setBackgroundResource(StoreResourceIds.drawable.ui_bg_btn_normal);
            } else {
                viewGroup.setBackground(null);
            }
            ViewUtils.setViewVisibility(viewGroup, View.VISIBLE);
        }
    }

    /**
     * Shows the given number in a custom dialog. The close view is the negative button with no
     * action, and the call view dismisses the dialog before handing control to
     * presenter.requestPermissions.
     */
    public void showCallDialog(BasePresenter presenter, String publishPhone) {
        View view = View.inflate(activity, StoreResourceIds.layout.store_dialog_call_tip, null);
        TextView tvNumber = (TextView) view.findViewById(StoreResourceIds.id.tv_number);
        tvNumber.setText(StringUtils.objectToString(publishPhone));
        MessageDialog.builder(activity)
                .setCustomView(view)
                .setNegativeButtonId(StoreResourceIds.id.iv_close, null)
                .setPositiveButtonId(StoreResourceIds.id.tv_call, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.requestPermissions(activity, new String[]{});
                    }
                }).create().show();
    }

    /**
     * A null or empty id does nothing. Otherwise the id is passed to StoreShopDetailActivity as
     * the shopId extra.
     */
    public void openShop(String createUserId) {
        if (!TextUtils.isEmpty(createUserId)) {
            Intent intent = new Intent(activity, StoreShopDetailActivity.class);
            intent.putExtra("shopId", createUserId);
            activity.startActivity(intent);
        }
    }


    /**
     * Nothing is set up when mUserId is the signed-in user, so on the viewer's own record the two
     * buttons keep whatever the layout gives them.
     */
    public void showContactButtons(final BasePresenter presenter, final String easemobIm, final String mUserId, final String mUserIcon, final String realName, final String userAccount, final String certIcons, final String createUserId) {
        if (!TextUtils.equals(mUserId, UserPrefs.getUserId())) {
            TextView tvChat = (TextView) rootView.findViewById(StoreResourceIds.id.tv_chat);//环信
            TextView tvConsult = (TextView) rootView.findViewById(StoreResourceIds.id.tv_consult);//咨询
            // Each button's text is a single space carrying a centred image span, so it shows an
            // icon rather than words.
            tvChat.setText(new StyledTextBuilder(" ", new CenteredImageSpan(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_white_msg))).append(""));
            tvConsult.setText(new StyledTextBuilder(" ", new CenteredImageSpan(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_white_call))).append(""));
            // The chat click opens an in-app route. The nickname and avatar are URL-encoded with
            // Uri.encode, while easemobIm is inserted as it is.
            tvChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //环信
                    RouterUtils.openUrl(activity, String.format(Locale.getDefault(),
                            "contactsChat?chatUserNick=%s&chatUserId=%s&chatType=1&chatUserPic=%s&hideForm=true",
                            Uri.encode(realName), easemobIm, Uri.encode(mUserIcon), realName, userAccount, certIcons));
                }
            });
            tvConsult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // publishPhone is read at click time, so the dialog shows the number from the
                    // latest showPublishUser call.
                    showCallDialog(presenter, publishPhone);
                }
            });
        }
    }

    public void showPublishUser(final PublishUserBean publishRes) {
        // Sets RESULT_OK on the activity whenever a publisher is shown.
        activity.setResult(Activity.RESULT_OK);
        publishPhone = publishRes.userAccount;
        CharSequence authMask = MaskUtil.buildAuthLabel(publishRes.myAuthenFlag, publishRes.companyAuthenFlag);
        CharSequence posts = new StyledTextBuilder(" ", new CenteredImageSpan(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_posts)))
                .append(publishRes.publishRec + "");

        final String mUserId = publishRes.userId;

        // A ViewStub can be inflated only once, so later calls reuse publishUserView. The click
        // listener is attached only here, so it keeps the userId from the first call.
        if (publishUserView == null) {
            ViewStub viewStub = (ViewStub) rootView.findViewById(StoreResourceIds.id.vs_publish_user_info);
            publishUserView = viewStub.inflate();
            publishUserView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openShop(mUserId);
                }
            });
        }

        TextView tvPublishName = (TextView) publishUserView.findViewById(StoreResourceIds.id.tv_publish_name);
        ImageView ivPublishHead = (ImageView) publishUserView.findViewById(StoreResourceIds.id.iv_publish_head);
        TextView tvPublishCount = (TextView) publishUserView.findViewById(StoreResourceIds.id.tv_publish_count);
        TextView tvAuthFlag = (TextView) publishUserView.findViewById(StoreResourceIds.id.tv_auth_flag);

        tvPublishName.setText(publishRes.realName);
        tvAuthFlag.setText(authMask);
        tvPublishCount.setText(posts);
        GlideUtils.loadTextAvatar(activity, publishRes.headIcon, publishRes.realName, ivPublishHead);
    }

    /**
     * Builds an icon row for the title. Company auth wins over personal auth, so with both set to
     * 1 only the company icon appears. A busyFlag of -1 adds no busy icon, 1 adds the busy icon,
     * and any other value, such as 0, adds the idle icon. A lightFlag of 1 adds the lit icon.
     */
    public void showIntroduction(int companyAuthenFlag, int myAuthenFlag, int lightFlag, int busyFlag, String desc, String endFlagTime) {

        StyledTextBuilder styledTextBuilder = new StyledTextBuilder("");

        if (companyAuthenFlag == 1) {
            //busyFlag:0空闲1繁忙-1表示无标志位
            styledTextBuilder.appendWithSpan(" ", new CenteredImageSpan(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_company_flag)));
        } else if (myAuthenFlag == 1) {
            styledTextBuilder.appendWithSpan(" ", new CenteredImageSpan(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_person_auth_flag)));
        }
        if (busyFlag != -1) {
            styledTextBuilder.appendWithSpan(" ", new CenteredImageSpan(ViewUtils
                    .getDrawableById(busyFlag == 1 ? StoreResourceIds.drawable.store_ic_busy_flag : StoreResourceIds.drawable.store_ic_idle_flag)));
        }
        if (lightFlag == 1) {
            styledTextBuilder.appendWithSpan(" ", new CenteredImageSpan(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_ighten)));
        }
        if (busyFlag == 1 && !TextUtils.isEmpty(endFlagTime)) {
            styledTextBuilder.append(String.format("", DateUtil.formatTime(endFlagTime)));
        }
        TextView tvIntroduceTitle = (TextView) rootView.findViewById(StoreResourceIds.id.tv_introduce_title);
        tvIntroduceTitle.setText(styledTextBuilder);

        EditText tvIntroduce = (EditText) rootView.findViewById(StoreResourceIds.id.tv_introduce);
        // desc must be non-null. Every carriage return becomes a newline, so "a\r\nb" becomes
        // "a\n\nb", giving two line breaks.
        tvIntroduce.setText(desc.replaceAll("\r", "\n"));
    }

}
