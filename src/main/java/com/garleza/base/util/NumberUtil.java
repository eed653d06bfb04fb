/*
 * Formats and parses numbers that arrive as strings or doubles: money with two decimals and an
 * optional ¥ sign, plain numbers without grouping, file sizes and masked text. It also offers
 * tolerant parsers that fall back to zero or a default. Most string methods return a fixed value
 * for empty input, and on a parse failure they print the stack trace and return an empty string or
 * a default. Several delegate to formatAmount or formatPlain, whose 0.01 threshold turns tiny and
 * negative values into zero.
 */
package com.garleza.base.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 专门处理String类型数字的处理
 */
public class NumberUtil {

    /**
     * 处理金额，小于0.01显示为0.00
     */
    public static String formatAmount(double number) {
        // String.valueOf gives BigDecimal the shortest decimal form rather than the exact binary
        // value, so 2.675 becomes 2.68, not 2.67. Negative values also fall under 0.01 and give
        // 0.00.
        return number < 0.01 ? "0.00" : new BigDecimal(String.valueOf(number)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }


    @Deprecated
    public static String formatAmountLegacy(String number) {
        return formatAmountSafe(number);
    }

    /**
     * 处理金额格式，小于0.01显示为¥0.00
     */
    public static String formatCurrency(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "¥0.00";
        }
        try {
            double amountNum = Double.parseDouble(amount);
            // The pattern '#.00' would print 0.5 as ¥.50, so values below 1 use '0.00' (¥0.50).
            // Values of 1 or more print without grouping, so 1234.5 gives ¥1234.50.
            if (amountNum < 0.01) {
                return "¥0.00";
            }
            // 设置金额输出的格式
            DecimalFormat df = amountNum < 1 ? new DecimalFormat("¥0.00") : new DecimalFormat("¥#.00");
            // 用format方法，将Double转换成指定格式的String字符串
            return df.format(amountNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails: 'abc' gives an empty string, unlike the ¥0.00 returned
        // for empty input.
        return "";
    }


    /**
     * Unlike formatCurrency, there is no 0.01 threshold: '-3' gives ¥-3.00, and '0.004' rounds to
     * ¥0.00.
     */
    public static String formatYuan(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "¥0.00";
        }
        try {
            double amountNum = Double.parseDouble(amount);
            // 设置金额输出的格式
            DecimalFormat df = new DecimalFormat("#0.00");
            // 用format方法，将Double转换成指定格式的String字符串
            return "¥" + df.format(amountNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 处理金额格式，小于0.01显示为¥0.00
     */
    public static String formatCurrencyValue(double amountNum) {
        return formatCurrencyOptional(amountNum, false);
    }

    public static String formatCurrencyOptional(double amountNum,boolean negAverage){
        // With negAverage true, zero and negatives are formatted, with ¥ before the minus (-0.5
        // gives ¥-0.50, -12 gives ¥-12.00). Values between 0 and 0.01 reach the pattern below, so
        // 0.004 gives ¥0.00. With negAverage false, anything below 0.01 is ¥0.00.
        if(negAverage){
            if(0==amountNum){
                return "¥0.00";
            }else if(amountNum<0){
                return "¥"+new DecimalFormat(Math.abs(amountNum)<1?"0.00":"#.00").format(amountNum);
            }
        }else{
            if(amountNum<0.01){
                return "¥0.00";
            }
        }
        String s ="";
        try {
            // 设置金额输出的格式
            DecimalFormat df = new DecimalFormat(amountNum < 1 ? "¥0.00" : "¥#.00");
            // 用format方法，将Double转换成指定格式的String字符串
            s = df.format(amountNum);
        }catch(Exception e){
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Empty input gives 0.00 and an unparsable string gives an empty string. Parsable values go
     * through formatAmount, so '-5' gives 0.00.
     */
    public static String formatAmountSafe(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        try {
            return formatAmount(Double.parseDouble(amount));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatWithPattern(double value, String pattern) {
        try {
            return new DecimalFormat(pattern).format(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String zeroIfEmpty(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    /**
     * Strings of 8 or more characters keep their first 3 and last 4 characters, with stars in
     * between: 'abcdefghij' gives 'abc***ghij'. Empty input gives null, and shorter text is
     * returned unchanged.
     */
    public static String maskMiddleChars(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        int chars = text.length();
        if (chars < 8) {
            return text;
        }
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < chars; i++) {
            if (i < 3 || i >= chars - 4) {
                stars.append(text.charAt(i));
            } else {
                stars.append("*");
            }
        }
        return stars.toString();
    }

    /**
     * Values below 0.01, negatives included, give "0". Otherwise the default-locale NumberFormat
     * without grouping is used: it keeps at most 3 fraction digits, and the decimal separator
     * follows the locale.
     */
    public static String formatPlain(double number) {
        if (number < 0.01) {
            return "0";
        } else {
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(false);
            DecimalFormat df = (DecimalFormat) nf;
            return df.format(number);
        }
    }


    /**
     * Empty input gives an empty string, while a parse failure gives "0".
     */
    public static String formatPlainString(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        try {
            return formatPlain(Double.parseDouble(number));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static String zeroIfEmptyValue(String number) {
        return TextUtils.isEmpty(number) ? "0" : number;
    }

    public static double parseDoubleOrZero(String number) {
        double value = 0;
        if (!TextUtils.isEmpty(number)) {
            try {
                value = Double.parseDouble(number);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * A decimal string such as '3.5' is not an int and gives 0.
     */
    public static int parseIntOrZero(String number) {
        int value = 0;
        if (!TextUtils.isEmpty(number)) {
            try {
                value = Integer.parseInt(number);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    public static int parseIntOrDefault(String number, int defaultValue) {
        int value = defaultValue;
        if (!TextUtils.isEmpty(number)) {
            try {
                value = Integer.parseInt(number);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Dividing by one at the given scale with HALF_UP rounds the shortest decimal string:
     * roundDouble(2.675, 2) gives 2.68, and null gives 0.0.
     */
    public static double roundDouble(Double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal b;
        if (null == v) {
            b = new BigDecimal("0.0");
        } else {
            b = new BigDecimal(Double.toString(v));
        }
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Boolean.parseBoolean gives true only for 'true' in any case, so 'yes' gives false. Only null
     * or empty input returns defaultValue.
     */
    public static boolean parseBooleanOrDefault(String boolStr, boolean defaultValue) {
        boolean value = defaultValue;
        if (TextUtils.isEmpty(boolStr) == false) {
            try {
                value = Boolean.parseBoolean(boolStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * 文件大小转换
     */
    public static String formatFileSize(long size) {
        // 是否为负数
        boolean isNegative = size < 0;
        float result = isNegative ? -size : size;
        String suffix = "B";
        long mult = 1;
        // Each step divides by 1000 (not 1024) once the value exceeds 900: 1500000 B becomes 1500
        // KB, then 1.5 MB.
        if (result > 900) {
            suffix = "KB";
            mult = (long) 1e3;
            result = result / 1e3f;
        }
        if (result > 900) {
            suffix = "MB";
            mult *= 1e3;
            result = result / 1e3f;
        }
        if (result > 900) {
            suffix = "GB";
            mult *= 1e3;
            result = result / 1e3f;
        }
        if (result > 900) {
            suffix = "TB";
            mult *= 1e3;
            result = result / 1e3f;
        }
        if (result > 900) {
            suffix = "PB";
            mult *= 1e3;
            result = result / 1e3f;
        }
        String roundedString = null;
        // Plain bytes and values of 100 or more print no decimals, and all others print two:
        // 1500000 gives 1.50MB, 950 gives 0.95KB and 512 gives 512B. String.format follows the
        // default locale's decimal separator.
        if (mult == 1 || result >= 100) {
            roundedString = String.format("%.0f", isNegative ? -result : result);
        } else if (result < 1) {
            roundedString = String.format("%.2f", isNegative ? -result : result);
        } else if (result < 10) {
            roundedString = String.format("%.2f", isNegative ? -result : result);
        } else
            roundedString = String.format("%.2f", isNegative ? -result : result);
        return roundedString + suffix;
    }

    public static String formatNumberOrKeep(Double number, String defaultV) {

        // Null or anything below 0.01 returns defaultV unchanged; otherwise the output is the same
        // as formatPlain.
        if (number == null || number < 0.01) return defaultV;

        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        DecimalFormat df = (DecimalFormat) nf;
        return df.format(number);
    }

    /**
     * 格式化带, 分割的数据，保留0-2位小数点
     */
    public static String formatGroupedNumber(String value) {
        // The fraction digits follow the input's digits after the dot, capped at 2: '1234.5' gives
        // 1,234.5, '1234.567' gives 1,234.57 and '1234' gives 1,234. An unparsable string formats
        // as 0 in the chosen pattern.
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        DecimalFormat format;
        if (value.indexOf(".") > 0) {
            if (value.length() - value.indexOf(".") - 1 == 0) {
                format = new DecimalFormat("###,##0.");
            } else if (value.length() - value.indexOf(".") - 1 == 1) {
                format = new DecimalFormat("###,##0.0");
            } else {
                format = new DecimalFormat("###,##0.00");
            }
        } else {
            format = new DecimalFormat("###,##0");
        }

        double d = 0;
        try {
            d = Double.parseDouble(value);
        } catch (Exception e) {

        }
        return format.format(d);
    }
}
