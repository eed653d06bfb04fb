/*
 * An InputFilter that lets only digits and a dot into a numeric field. It also caps the number of
 * decimal places, the numeric value (maxValue) and the total length. filter builds the text that
 * would result from the edit and checks it in order: decimals, then value, then length. It rejects
 * an edit by returning "" and keeps replaced text by returning dest.subSequence(dstart, dend).
 * Calling setMaxValue recomputes integerDigits, which feeds the length cap.
 */
package com.garleza.ui.views.text;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数字输入过滤：只允许输入数字和小数点，限制小数位数和最大值
 */
public class DecimalInputFilter2 implements InputFilter {

    /**
     * 小数精确位数
     */
    private int decimalPlaces = 2;
    /**
     * 允许的最大值
     */
    private double maxValue = 9.999999999E09;

    /**
     * 整数位数
     */
    private int integerDigits = 11;

    //只允许数字和小数点
    Pattern pattern;

    public DecimalInputFilter2() {
        // The trailing "*" makes the empty string match as well.
        pattern = Pattern.compile("([0-9]|\\.)*");
    }

    /**
     * Unlike setMaxValue, this does not recompute integerDigits, because that value depends only
     * on maxValue.
     */
    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        updateIntegerDigits();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        System.out.println("source-->>" + source + "  start-->>" + start + "  end-->>" + end + "  dest-->>" + dest + "   dstart-->>" + dstart + "   dend-->>" + dend);
        try {
            CharSequence result = "";
            //删除内容的情况
            if (TextUtils.isEmpty(source)) {
                //删除的是小数点且删除后的值大于设置的最大值时，保留小数点
                if (!TextUtils.isEmpty(dest)) {
                    // Keeps the dot if removing it would make the value too big. Example: dest
                    // "12345.67" with maxValue 100000 becomes 1234567, so "." is returned and the
                    // dot stays.
                    if (dest.charAt(dstart) == '.') {
                        double tempResult = Double.parseDouble(dest.toString().replace(".", ""));
                        if (tempResult > (maxValue)) {
                            return ".";
                        }
                    }
                }
                return result;
            }


            String sourceText = source.toString();
            String destText = dest.toString();

            //小数精度为0时，不允许开头输入0，也不允许输入小数点
            if (decimalPlaces == 0) {
                //dest为空，且原字符为0时返回“”
                if (dest.length() == 0 && source.equals("0")) {
                    return result;
                }
                //当输入的字符是.时返回“”
                if (".".equals(source)) {
                    return result;
                }
            }

            Matcher matcher = pattern.matcher(source);
            //已经存在小数点的情况下，只能输入数字
            if (destText.contains(".")) {
                if (!matcher.matches()) {
                    return result;
                } else {
                    //只能输入一个小数点
                    if (".".equals(source)) {
                        return result;
                    }
                }

                //已经输入小数点的情况下，只能输入小数点decimalPlaces位
                if (dend - destText.indexOf(".") > decimalPlaces) {
                    return dest.subSequence(dstart, dend);
                }
            } else {
                //没有输入小数点的情况下，只能输入数字和小数点
                if (!matcher.matches()) {
                    return result;
                }
            }

            //重组字符串
            String concatenation = destText + sourceText;
            if (!destText.isEmpty()) {
                // The range dstart..dend of dest is replaced with the whole source text.
                concatenation = destText.substring(0, dstart) + sourceText + destText.substring(dend);
            }

            if (TextUtils.isEmpty(concatenation)) {
                return result;
            } else {

                int sLength = concatenation.length();
                System.out.println("->>" + concatenation);

                //如果已经存在小数点，则只能输入小数点decimalPlaces位
                if (concatenation.contains(".")) {
                    // Counts the digits after the dot. Example: "1.234" gives 5 - 2 = 3 digits,
                    // which exceeds 2 places, so the input is rejected.
                    if (sLength - (concatenation.indexOf(".") + 1) > decimalPlaces) {
                        return result;
                    }
                }

                //如果大于设置的最大值，保持原内容
                if (Double.parseDouble(concatenation) > (maxValue)) {
                    result = dest.subSequence(dstart, dend);
                    return result;
                }

                //如果总长度超过整数位数加小数位数，不能再拼接
                if (sLength > integerDigits + decimalPlaces + 1) {
                    return result;
                }

                // Accepts the input: the source text replaces the span.
                return sourceText;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /***
     * 更新整数位数
     */
    private void updateIntegerDigits() {
        // Formats with the default locale and no grouping. If the locale's decimal separator is
        // not '.', the branch that uses the whole string length is taken.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
        decimalFormat.setGroupingUsed(false);
        String tempMaxValue = decimalFormat.format(maxValue);
        if (tempMaxValue.contains(".")) {
            int firstLength = tempMaxValue.indexOf(".");
            // Example: maxValue 99999.5 formats as "99999.5", the dot is at index 5, and
            // integerDigits becomes 6.
            integerDigits = firstLength + 1;
        } else {
            integerDigits = tempMaxValue.length();
        }
    }
}
