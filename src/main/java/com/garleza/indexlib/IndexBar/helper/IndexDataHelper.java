package com.garleza.indexlib.IndexBar.helper;

import com.garleza.indexlib.IndexBar.bean.BaseIndexBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 按名字的拼音首字母给列表分组排序：A-Z 在前按拼音排，"#" 组（非字母开头、空名字）在最后
 */
public class IndexDataHelper {

    public static final String OTHER_TAG = "#";

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public IndexDataHelper() {
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * 为每一项算出拼音和索引字母，并按索引排序（就地）
     */
    public void prepareIndexData(List<? extends BaseIndexBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        for (BaseIndexBean bean : data) {
            String pinyin = toPinyin(bean.getTarget());
            bean.setBaseIndexPinyin(pinyin);
            String tag = pinyin.isEmpty() ? OTHER_TAG : pinyin.substring(0, 1);
            bean.setBaseIndexTag(tag.matches("[A-Z]") ? tag : OTHER_TAG);
        }
        Collections.sort(data, new Comparator<BaseIndexBean>() {
            @Override
            public int compare(BaseIndexBean a, BaseIndexBean b) {
                boolean aOther = OTHER_TAG.equals(a.getBaseIndexTag());
                boolean bOther = OTHER_TAG.equals(b.getBaseIndexTag());
                if (aOther != bOther) {
                    return aOther ? 1 : -1;
                }
                return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
            }
        });
    }

    /**
     * 按顺序把不重复的索引字母加到 tags 中（数据需先 prepareIndexData）
     */
    public void fillIndexTags(List<? extends BaseIndexBean> data, List<String> tags) {
        if (data == null || tags == null) {
            return;
        }
        for (BaseIndexBean bean : data) {
            String tag = bean.getBaseIndexTag();
            if (tag != null && !tags.contains(tag)) {
                tags.add(tag);
            }
        }
    }

    private String toPinyin(String name) {
        if (name == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : name.trim().toCharArray()) {
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (pinyins != null && pinyins.length > 0) {
                builder.append(pinyins[0]);
            } else {
                builder.append(Character.toUpperCase(c));
            }
        }
        return builder.toString();
    }
}
