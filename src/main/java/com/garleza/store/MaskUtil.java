/*
 * Static helpers for the store screens, sharing no state. Skip types 50–52 mark the tender or
 * purchase kind, 40–44 go to the talent market, and every other value is treated as an ordinary
 * goods item; the label, detail and publish helpers all branch on these ranges. Other helpers
 * build styled text for dialogs, flag icons and auth labels out of image spans, shorten or mask
 * strings, and store the chosen province and city in the user preferences.
 */
package com.garleza.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.amap.api.services.core.PoiItem;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.store.goods.activity.StoreGoodsDetailActivity;
import com.garleza.store.market.StoreTalentMarketActivity;
import com.garleza.store.publish.activity.StorePublishActivity;
import com.garleza.store.purchase.activity.StorePurchaseDetailActivity;
import com.garleza.store.purchase.activity.StorePurchasePublishActivity;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.text.CenteredImageSpan;
import com.garleza.ui.views.text.StyledTextBuilder;

/**
 * Description: 扩展的通用方法工具类
 */

public class MaskUtil {

    /**
     * 判断商品是否为招标
     * @param baseSkipType 跳转类型
     * @return 招标类型时返回标签，否则为null
     */
    public static String getTypeLabel(int baseSkipType) {
        // Stays null for any skip type outside 50–52, so callers must handle null: 51 gives the
        // label, 40 gives null.
        String goodsTypeLable = null;
        switch (baseSkipType) {
            case 50:
            case 51:
            case 52:
                goodsTypeLable  = "招标类型";
                break;
        }
        return goodsTypeLable;
    }

    /**
     * The message is the reason in dark 13sp text followed directly by the result in gray 13sp
     * text, with 10dp line spacing; the builder is returned so the caller can add buttons and show
     * it.
     */
    public static MessageDialog.Builder buildDialogText(Activity activity, String unPassReason, String result) {
        return MessageDialog.builder(activity)
                .setMessageSpannable(new StyledTextBuilder(unPassReason, new ForegroundColorSpan(ViewUtils.getColorById(StoreResourceIds.color.ui_black_3f)), new AbsoluteSizeSpan(DensityUtils.sp2px(13.0F)))
                        .appendWithSpans(result, new ForegroundColorSpan(ViewUtils.getColorById(StoreResourceIds.color.ui_gray_9a)), new AbsoluteSizeSpan(DensityUtils.sp2px(13.0F))))
                .setLineSpacing(DensityUtils.dp2px(10.0F));
    }

    public static String abbreviate(String string) {
        // Only strings of 24 or more characters are cut, to the first 20 plus "...", e.g. 30
        // characters become 23; strings of 20–23 characters and null or empty input come back
        // unchanged.
        if (!TextUtils.isEmpty(string) && string.length() >= 24) {
            string = string.substring(0, 20) + "...";
        }

        return string;
    }

    public static StyledTextBuilder buildFlagIcons(int highlight, int personalAuth, int companyAuth, int spareStatus, int goodsType) {
        // The text starts with two spaces, and each badge is one more space carrying an image
        // span, so the icons follow one another in a fixed order.
        StyledTextBuilder builder = new StyledTextBuilder("  ");
        // Company auth wins over personal auth, so at most one of the two badges appears.
        if (companyAuth == 1) {
            builder.appendWithSpans(" ", new CenteredImageSpan(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_company_flag)));
        } else if (personalAuth == 1) {
            builder.appendWithSpans(" ", new CenteredImageSpan(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_person_auth_flag)));
        }

        // The idle or busy badge appears only for goods types 30 and 20; a spare status of 0 picks
        // the idle icon and any other value picks the busy one.
        if (goodsType == 30
                || goodsType == 20) {
            builder.appendWithSpans(" ", new CenteredImageSpan(ViewUtils.getDrawableById(spareStatus == 0 ? StoreResourceIds.drawable.store_ic_idle_flag : StoreResourceIds.drawable.store_ic_busy_flag)));
        }
        if (highlight == 1) {
            builder.appendWithSpans(" ", new CenteredImageSpan(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_ighten)));
        }
        return builder;
    }

    public static CharSequence buildAuthLabel(int personalAuth, int companyAuth) {
        // When personal auth is not 1, result is the builder itself, so the company or unverified
        // badge appended below ends up in the returned text.
        StyledTextBuilder builder = new StyledTextBuilder("");
        CharSequence result;
        if (personalAuth == 1) {
            result = builder.appendWithSpans(" ", new CenteredImageSpan(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_auth_flag)))
                    .append(" 已通过个人认证   ");
        } else {
            result = builder;
        }

        if (companyAuth == 1) {
            builder.appendWithSpans(" ", new CenteredImageSpan(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_store_auth_flag)))
                    .append(" 已通过商家认证");
        }

        // The unverified badge is added only when neither flag equals 1.
        if (personalAuth != 1 && companyAuth != 1) {
            builder.appendWithSpans(" ", new CenteredImageSpan(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_unauth_flag)))
                    .append(" 未认证");
        }

        if(result == null){
            result = "";
        }

        return result;
    }
    /**
     * Skip types 50–52 open the purchase detail with the myPublishPage flag; 40–44 hand off to the
     * talent market and return at once, skipping the extras and the request code; every other
     * value opens the goods detail.
     */
    public static void openDetail(Activity activity, String goodsId, int skipType  , boolean myPublishPage ,int requestCode) {
        Intent intent;
        switch (skipType) {
            case 50:
            case 51:
            case 52:
                intent = new Intent(activity, StorePurchaseDetailActivity.class);
                intent.putExtra("myPublishPage", myPublishPage);
                break;
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
                StoreTalentMarketActivity.startActivity(activity,skipType, goodsId);
                return;
            default:
                intent = new Intent(activity, StoreGoodsDetailActivity.class);
                break;
        }
        // goodsId is sent only when non-empty, while skipType is always sent.
        if( !TextUtils.isEmpty(goodsId)){
            intent.putExtra("goodsId", goodsId);
        }
        intent.putExtra("skipType", skipType);
        // A request code of -1 means no result is expected; any other value starts the screen for
        // a result under that code.
        if (requestCode == -1) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Null or empty input becomes "". Inputs shorter than 7 characters come back unchanged.
     * Otherwise the first five characters and the last two are kept and everything between becomes
     * '*', e.g. "abcdefghijk" gives "abcde****jk". A 7-character input has no index above 4 and
     * below 5, so it is also unchanged.
     */
    public static String maskMiddle(String input) {
        if (TextUtils.isEmpty(input)) {
            input = "";
        } else if (input.length() >= 7) {
            final int index = 4;
            final char[] chars = input.toCharArray();
            for (int i = 0, length = chars.length; i < length; i++) {
                if (i > index && i < length - 2) {
                    chars[i] = '*';
                }
            }
            input = String.valueOf(chars);
        }
        return input;
    }

    public static void startPublish(Context context, int skipType, int authenticateFlag, String typeName, String typeId, PoiItem poiItem) {
        Class activityClass;
        // Skip types 50–52 open the purchase publish screen; every other value opens the general
        // publish screen.
        switch (skipType){
            case 50:
            case 51:
            case 52:
                activityClass = StorePurchasePublishActivity.class;
                break;
            default:
                activityClass = StorePublishActivity.class;
        }
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("selectTypeName",typeName);
        intent.putExtra("skipType", skipType);
        intent.putExtra("selectGoodsTypeId", typeId);
        // -1 means no auth flag, so the extra is left out; a null location is likewise left out.
        if (authenticateFlag != -1) {
            intent.putExtra("authenFlag", authenticateFlag);
        }
        if(poiItem != null){
            intent.putExtra("location" , poiItem);
        }
        context.startActivity(intent);
    }

    public static void saveCityInfo(String provinceId, String provinceName,
                             String cityName,   String cityId){
        // All four keys go through one editor; commit writes them at once and blocks, and its
        // boolean result is not checked.
        SharedPreferences.Editor editor = UserPrefs.getPreferences().edit();
        editor.putString("cityId", cityId)
              .putString("cityName", cityName)
              .putString("provinceId", provinceId)
              .putString("provinceName", provinceName);
        editor.commit();
    }
}
