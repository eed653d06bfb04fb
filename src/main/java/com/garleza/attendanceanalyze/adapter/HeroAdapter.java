/*
 * Renders the top-ranked hero rows. Each row's rank icon, background, number image and title are
 * taken from parallel arrays indexed by adapter position. Avatar, name, organisation and
 * championship count come from the HeroBean itself. The three image arrays hold three entries
 * each, so rows must stay within positions 0 to 2.
 */
package com.garleza.attendanceanalyze.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.attendanceanalyze.AttendanceResources;
import com.garleza.attendanceanalyze.bean.HeroBean;
import com.garleza.base.util.ViewUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class HeroAdapter extends BaseEmptyAdapter<HeroBean> {
    /**
     * Index 0 is first place. rankBackgrounds and rankNumbers follow the same order.
     */
    private int[] rankIcons;
    private int[] rankBackgrounds;
    private int[] rankNumbers;

    private String[] heroNames;

    public HeroAdapter() {
        super(AttendanceResources.layout.attendance_item_hero);
        rankIcons = new int[]{
                AttendanceResources.mipmap.attendance_ic_one,
                AttendanceResources.mipmap.attendance_ic_two,
                AttendanceResources.mipmap.attendance_ic_three,
        };
        rankBackgrounds = new int[]{
                AttendanceResources.mipmap.attendance_bg_first,
                AttendanceResources.mipmap.attendance_bg_second,
                AttendanceResources.mipmap.attendance_bg_third
        };
        rankNumbers = new int[]{
                AttendanceResources.mipmap.attendance_ic_first,
                AttendanceResources.mipmap.attendance_ic_second,
                AttendanceResources.mipmap.attendance_ic_third
        };
        // Must contain at least as many titles as there are rows, since titles are indexed by
        // position.
        heroNames = ViewUtils.getStringArray2(AttendanceResources.array.attendance_hero_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeroBean item) {
        ImageView civ_champion_head = helper.getView(AttendanceResources.id.civ_champion_head);
        GlideUtils.loadCircleTextAvatar(mContext, item.userHeadImage, item.userName, civ_champion_head);
        helper
                .setText(AttendanceResources.id.tv_name, item.userName)
                .setText(AttendanceResources.id.tv_department_name, item.orgName)
                .setText(AttendanceResources.id.tv_number, String.format("夺榜次数：%d", item.championNum));
        TextView tv_hero_name = helper.getView(AttendanceResources.id.tv_hero_name);
        // The title comes from the row's position, not from the item, so reordering the data does
        // not move titles.
        tv_hero_name.setText(heroNames[helper.getAdapterPosition()]);
        // setCompoundDrawables uses the drawable's existing bounds, unlike
        // setCompoundDrawablesWithIntrinsicBounds.
        tv_hero_name.setCompoundDrawables(ViewUtils.getDrawableById(rankIcons[helper.getAdapterPosition()]), null, null, null);
        helper
                .setImageResource(AttendanceResources.id.iv_bg, rankBackgrounds[helper.getAdapterPosition()])
                .setImageResource(AttendanceResources.id.iv_number, rankNumbers[helper.getAdapterPosition()]);
    }
}
