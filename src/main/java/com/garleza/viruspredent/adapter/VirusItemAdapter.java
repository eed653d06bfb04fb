/*
 * Fills one list row for a prevention record: title, remarks, creation time and status name as
 * text, then a status color and a reward or punishment style. state picks the status color.
 * diseasesType picks the icon, the colors, the money background and the money and count texts.
 * Values outside the handled cases leave those views unchanged.
 */
package com.garleza.viruspredent.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.viruspredent.VirusPredentResources;
import com.garleza.viruspredent.bean.PreventionRecord;

public class VirusItemAdapter extends BaseEmptyAdapter<PreventionRecord> {

    public VirusItemAdapter() {
        // Every row uses the virus_item_main layout.
        super(VirusPredentResources.layout.virus_item_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreventionRecord item) {
        helper
                .setText(VirusPredentResources.id.tv_title, StringUtils.objectToString(item.diseasesTitle))
                .setText(VirusPredentResources.id.tv_content, StringUtils.objectToString(item.remarks))
                .setText(VirusPredentResources.id.tv_time, DateUtil.formatDate(item.createTime))
                .setText(VirusPredentResources.id.tv_statename, StringUtils.objectToString(item.statusName));
        // States 1 and 2 share yellow, 3 uses the finish color and 4 red; any other state sets no
        // color.
        switch (item.state) {
            case 1:
            case 2:
                helper.setTextColor(VirusPredentResources.id.tv_statename, ViewUtils.getColorById(VirusPredentResources.color.yellow));
                break;
            case 3:
                helper.setTextColor(VirusPredentResources.id.tv_statename, ViewUtils.getColorById(VirusPredentResources.color.ui_color_finish));
                break;
            case 4:
                helper.setTextColor(VirusPredentResources.id.tv_statename, ViewUtils.getColorById(VirusPredentResources.color.color_red));
                break;
        }
        // diseasesType 1 is punishment, shown with the punish icon, yellow text and a yellow money
        // background; 0 below is reward in red. These match the 0/1 values InstanceAddedActivity
        // submits.
        if (item.diseasesType == 1) {
            // The money text is a fixed label prefix plus targetAmount through
            // NumberUtil.formatPlainString; the type text is a string resource plus totalCount
            // formatted the same way.
            helper.setImageResource(VirusPredentResources.id.iv_diseasesType, VirusPredentResources.mipmap.virus_ic_punish)
                    .setTextColor(VirusPredentResources.id.tv_money, ViewUtils.getColorById(VirusPredentResources.color.yellow))
                    .setTextColor(VirusPredentResources.id.tv_type, ViewUtils.getColorById(VirusPredentResources.color.yellow))
                    .setBackgroundRes(VirusPredentResources.id.tv_money, VirusPredentResources.drawable.virus_shape_bg_yellow)
                    .setText(VirusPredentResources.id.tv_money, String.format("%s%s", "\u5904\u7f5a: \uffe5", NumberUtil.formatPlainString(item.targetAmount)))
                    .setText(VirusPredentResources.id.tv_type, String.format("%s%s", ViewUtils.getAppResources().getString(VirusPredentResources.string.virus_publish_type), NumberUtil.formatPlainString(item.totalCount)));

        } else if (item.diseasesType == 0) {
            // Same sequence of calls as the punishment branch, with the reward icon, red colors
            // and reward labels.
            helper.setImageResource(VirusPredentResources.id.iv_diseasesType, VirusPredentResources.mipmap.virus_ic_reward)
                    .setTextColor(VirusPredentResources.id.tv_money, ViewUtils.getColorById(VirusPredentResources.color.color_red))
                    .setTextColor(VirusPredentResources.id.tv_type, ViewUtils.getColorById(VirusPredentResources.color.color_red))
                    .setBackgroundRes(VirusPredentResources.id.tv_money, VirusPredentResources.drawable.virus_shape_bg_red)
                    .setText(VirusPredentResources.id.tv_money, String.format("%s%s", "\u5956\u52b1: \uffe5", NumberUtil.formatPlainString(item.targetAmount)))
                    .setText(VirusPredentResources.id.tv_type, String.format("%s%s", ViewUtils.getAppResources().getString(VirusPredentResources.string.virus_reward_type), NumberUtil.formatPlainString(item.totalCount)));
        }

    }
}
