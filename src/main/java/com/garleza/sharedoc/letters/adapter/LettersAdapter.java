/*
 * Row binder for the letter list: each LetterListItem fills the title, content, date and type-name
 * texts, picks the row background from its read state, and chooses the icon and label colours from
 * its type code.
 */
package com.garleza.sharedoc.letters.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.letters.bean.LetterListItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class LettersAdapter extends BaseEmptyAdapter<LetterListItem> {

    /**
     * res is the row layout, doc_item_letterslist when built by LettersActivity, and it must
     * contain every id that convert sets.
     */
    public LettersAdapter(@LayoutRes int res){
        super(res);
    }

    @Override
    protected void convert(BaseViewHolder helper, LetterListItem item) {
        helper.setText(R.id.tv_item_title, item.getLetterTitle());
        helper.setText(R.id.tv_item_content, item.getLetterContent());
        helper.setText(R.id.tv_item_date, item.getLetterTime());
        // Only the exact text "未读" (unread) gets the not-read background; any other state shows
        // the read one.
        helper.setBackgroundRes(R.id.ll_letters_bg, item.getReadState().equals("未读")? R.mipmap.doc_ico_notread : R.mipmap.doc_ico_isread);
        // The label text comes from the type name, while its icon, colour and background come from
        // the type code in the switch below.
        helper.setText(R.id.tv_item_describe, item.getLetterTypeName());

        // Switching on a null type throws NullPointerException. Unknown codes reuse the 36004
        // colours and icon.
        switch (item.getLetterType()) {
            // Each known code sets the same three things: the icon, the label text colour and the
            // label background.
            case "36001" :
                helper.setImageResource(R.id.iv_item_img, R.mipmap.doc_ico_administrat);
                // This case resolves its colour through ViewUtils.getColorById, while the other
                // cases read mContext resources directly.
                helper.setTextColor(R.id.tv_item_describe, ViewUtils.getColorById(R.color.letters_type_color36001));
                helper.setBackgroundRes(R.id.tv_item_describe, R.drawable.doc_shape_bg36001);
                break;
            case "36002" :
                helper.setImageResource(R.id.iv_item_img, R.mipmap.doc_ico_client);
                helper.setTextColor(R.id.tv_item_describe, mContext.getResources().getColor(R.color.letters_type_color36002));
                helper.setBackgroundRes(R.id.tv_item_describe, R.drawable.doc_shape_bg36002);
                break;
            case "36003" :
                helper.setImageResource(R.id.iv_item_img, R.mipmap.doc_ico_letter);
                helper.setTextColor(R.id.tv_item_describe, mContext.getResources().getColor(R.color.letters_type_color36003));
                helper.setBackgroundRes(R.id.tv_item_describe, R.drawable.doc_shape_bg36003);
                break;
            case "36004" :
                helper.setImageResource(R.id.iv_item_img, R.mipmap.doc_ico_logistics);
                helper.setTextColor(R.id.tv_item_describe, mContext.getResources().getColor(R.color.letters_type_color36004));
                helper.setBackgroundRes(R.id.tv_item_describe, R.drawable.doc_shape_bg36004);
                break;
                default:
                    helper.setImageResource(R.id.iv_item_img, R.mipmap.doc_ico_logistics);
                    helper.setTextColor(R.id.tv_item_describe, mContext.getResources().getColor(R.color.letters_type_color36004));
                    helper.setBackgroundRes(R.id.tv_item_describe, R.drawable.doc_shape_bg36004);
                    break;
        }
    }

}
