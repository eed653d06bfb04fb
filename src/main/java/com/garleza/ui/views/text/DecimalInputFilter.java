/*
 * Limits typed or pasted input to a non-negative decimal amount. The text may hold only digits and
 * dots, at most decimalDigits digits after the point, a value no larger than maxValue, and at most
 * 14 characters in total. Android calls filter with the replacement source[start, end) for the
 * range dest[dstart, dend). Returning "" rejects the change, returning sourceText accepts it, and
 * returning dest.subSequence(dstart, dend) keeps the text that would have been replaced. Any
 * exception, such as a failed number parse, ends in "".
 */
package com.garleza.ui.views.text;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 过滤输入数字为xx.yyy 格式的金额
 *
 * @see InputFilter
 */
public class DecimalInputFilter implements InputFilter {

    /**
     * The upper bound, ten billion, checked against the whole resulting value.
     */
    private double maxValue = 10000000000.0;
    private int decimalDigits = 2;

    public DecimalInputFilter() {
    }

    /**
     * Matches a string made only of digits and dots, including the empty string. matches() tests
     * the whole source, so one letter rejects a paste.
     */
    Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");//正则表达式

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        System.out.println("source-->>" + source + "  start-->>" + start + "  end-->>" + end + "  dest-->>" + dest + "   dstart-->>" + dstart + "   dend-->>" + dend);
        try {
            // An empty source means characters are being deleted.
            if (TextUtils.isEmpty(source)) {
                //当删除小数点，并且删除后数值越界时，保留小数点
                if (dest.charAt(dstart) == '.') {
                    // Example: deleting the point from "1000000000.55" would leave 100000000055,
                    // which exceeds maxValue, so "." is returned and the point stays. Only the
                    // first deleted character is tested for being the point.
                    double destValue = Double.parseDouble(dest.toString().replace(".", ""));
                    if (destValue > maxValue) {
                        return ".";
                    }
                }
                return "";
            }

            String sourceText = source.toString();
            String destText = dest.toString();

            if (decimalDigits == 0 && dest.length() == 0 && source.equals("0")) {
                return "";
            }

            if (decimalDigits == 0 && ".".equals(source)) {
                return "";
            }

            Matcher matcher = numberPattern.matcher(sourceText);//这里来限制你的输入，如果你的输入非法，就把你输入的东西变为空
            if (destText.contains(".")) { //如果控件中原来的数字中有小数点，并且是在小数点后面输入，如果小数点位数多。就拦截
                if (!matcher.matches()) {
                    return "";
                } else {
                    // The field already has a point, so a second one is refused.
                    if (".".equals(source)) {
                        return "";
                    } else {//限制你的小数点之后的位数
                        int index = destText.indexOf(".");
                        // dend - index is how far past the point the edit ends. For "12.34", index
                        // is 2; typing at the end gives 5 - 2 = 3 > 2, so the empty range (5,5) is
                        // returned and nothing is inserted. Edits before the point pass here and
                        // are checked on the full result below.
                        if ((dend - index) > decimalDigits) {//当输入在小数点之后超过限定位数需要拦截
                            return dest.subSequence(dstart, dend);
                        }
                    }
                }
            } else {
                //原来没有小数点，你现在输入非数字，就拦截
                if (!matcher.matches()) {
                    return "";
                }
            }
            String result = destText + sourceText;
            // Splicing is needed only when dest has text; for an empty field the result is just
            // the source.
            if (!destText.isEmpty()) {
                //插入到中间时候，计算插入的结果
                char[] destChars = destText.toCharArray();
                // Replaces the range dstart..dend of the current text with the whole source text.
                result = new String(destChars, 0, dstart) + sourceText + new String(destChars, dend, destChars.length - dend);
            }

            if (TextUtils.isEmpty(result)) {
                return "";
            }
            int length = result.length();
            System.out.println("str ->>" + result);
            if (result.contains(".")) {
                // Example: "3.145" has length 5 and its point at index 1, so 5 - 2 = 3 fraction
                // digits, over the limit of 2. This also catches pasted text such as "1.234" into
                // a field without a point.
                int decimalLength = length - (result.indexOf(".") + 1);
                if (decimalLength > decimalDigits) {//当输入在小数点之后超过限定位数需要拦截
                    return "";
                }
            }

            // A lone "." makes parseDouble throw, which lands in the catch and rejects the input.
            double destValue = Double.parseDouble(result);
            if (destValue > maxValue) {
                // Over-limit edits keep the replaced text, so dest stays as it was.
                return dest.subSequence(dstart, dend);
            }

            // The length cap counts the point as well as the digits.
            return length > 14 ? "" : sourceText;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
