/*
 * Builds a form row from XML attributes: a left label TextView and a right value view, which is
 * either an inflated editable field or a plain TextView. The constructor reads all styleable
 * attributes once. It then picks the orientation and defaults from the select type (multi-line,
 * date picker, plain text, or edit for any other value), and creates the label before the value
 * view so the label is added first. Most public setters act on the right view, many of them
 * guarded against null, and the filter setters replace or extend its input filters. In date mode a
 * click on the whole row lazily builds a time picker, which is dismissed and dropped when the view
 * is detached.
 */
package com.garleza.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garleza.ui.R;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.util.ResUtil;
import com.garleza.ui.views.pickerview.TimePickerView;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.garleza.ui.views.text.DecimalInputFilter;
import com.garleza.ui.views.text.DecimalInputFilter2;
import com.garleza.ui.views.text.SpaceFormatTextWatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class TableLinearLayout extends LinearLayout {
    //左侧文字
    private TextView leftView;
    private String leftText;
    private int leftTextColor;
    /**
     * Held in pixels; defaults to 14sp converted to pixels.
     */
    private int leftTextSize;
    /**
     * Pixel width of the label, used except in multi-line mode, where the label wraps its content.
     */
    private int leftWidth;
    private int leftPadding;
    /**
     * -1 means no left icon.
     */
    private int leftIconRes;
    /**
     * -1 means the label keeps its default compound drawable padding.
     */
    private int leftDrawablePadding;
    //右侧
    private TextView rightView;
    private String rightText;
    private int rightTextColor;
    private int rightTextSize;
    /**
     * 1 is multi-line and vertical, 2 is date picker, 3 is plain text, and any other value,
     * including the default -1, is an edit row.
     */
    private int selectType;
    //是否显示icon
    private boolean rightIconVisible;
    /**
     * Chooses between an inflated edit layout and a plain TextView; its default follows selectType
     * but XML can override it.
     */
    private boolean editType;
    //文本框样式 输入数字 或字符串
    private int inputType;
    private String rightHint;
    private int rightHintColor;
    //输入最大行数
    private int rightMaxLines;
    /**
     * Like rightMaxLines and rightMaxLength, -1 means the attribute was not set and nothing is
     * applied.
     */
    private int rightMinLines;
    private int rightMaxLength;
    /**
     * Stays -1 unless the right icon was visible at inflation.
     */
    private int rightIconRes = -1;

    // 时间选择格式
    private String dateFormat = "yyyy-MM-dd";

    private Context context;

    /**
     * Applied after the max and min line counts, so when set it overrides them.
     */
    private int rightLines;

    /**
     * Defaults to true except in multi-line mode; it also picks which default length-limit
     * resource the edit field gets.
     */
    private boolean singleLine;

    /**
     * Created on the first click in date mode and set back to null on detach.
     */
    public TimePickerView pickerView;

    /**
     * When true, the edit field is inflated from the layout that includes a clear button.
     */
    private boolean clearVisible;//是否有清空按钮

    /**
     * Chains with null attrs, so every attribute falls back to the defaults in initAttributes.
     */
    public TableLinearLayout(Context context) {
        this(context, null);
    }

    public TableLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context is stored before initAttributes because attribute reading and view creation both
     * use it.
     */
    public TableLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    @Deprecated
    public TextView getLeftView() {
        return leftView;
    }

    /**
     * Unlike getRightText there is no null check; it relies on the constructor having created the
     * label.
     */
    public String getLeftText() {
        return leftView.getText().toString();
    }

    public TextView getRightView() {
        return rightView;
    }

    /**
     * Also swaps the text color, overwriting any color set earlier with setRightTextColor.
     */
    public void setRightViewEnabled(boolean enable) {
        if (rightView != null) {
            rightView.setEnabled(enable);
            rightView.setTextColor(ResUtil.getColor(enable ? R.color.ui_black_3f : R.color.ui_gray_9a));
        }
    }

    public void setRightTextColor(int color) {
        if (rightView != null) {
            rightView.setTextColor(color);
        }
    }

    public void setRightTextSize(int value) {
        if (rightView != null) {
            rightView.setTextSize(value);
        }
    }

    public String getRightText() {
        return rightView != null ? rightView.getText().toString() : "";
    }

    /**
     * Null is turned into an empty string, which clears the text.
     */
    public void setRightText(CharSequence value) {
        if (rightView != null) {
            rightView.setText(value == null ? "" : value);
        }
    }

    /**
     * A null hint is ignored, so this cannot clear an existing hint.
     */
    public void setRightHint(CharSequence value) {
        if (rightView != null && value != null) {
            rightView.setHint(value);
        }
    }

    public void setRightTextRes(@StringRes int value) {
        if (rightView != null) {
            rightView.setText(value);
        }
    }

    public void setLeftText(CharSequence value) {
        if (leftView != null) {
            leftView.setText(value);
        }
    }

    public void setLeftTextRes(@StringRes int value) {
        if (leftView != null) {
            leftView.setText(value);
        }
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TableLinearLayout);
        leftText = typedArray.getString(R.styleable.TableLinearLayout_ui_leftText);
        leftTextColor = typedArray.getColor(R.styleable.TableLinearLayout_ui_leftTextColor, ResUtil.getColor(R.color.ui_black_3f));
        inputType = typedArray.getInt(R.styleable.TableLinearLayout_ui_inputType, -1);
        // Shared default for both text sizes; sizes are later applied with COMPLEX_UNIT_PX, so
        // they are not scaled twice.
        int textSize = DensityUtils.sp2px(14.0F);
        leftTextSize = typedArray.getDimensionPixelSize(R.styleable.TableLinearLayout_ui_leftTextSize, textSize);
        leftWidth = (int) typedArray.getDimension(R.styleable.TableLinearLayout_ui_leftWidth, ResUtil.getResources().getDimension(R.dimen.ui_table_left_text_width));
        leftPadding = typedArray.getDimensionPixelSize(R.styleable.TableLinearLayout_ui_leftPadding, 0);
        rightText = typedArray.getString(R.styleable.TableLinearLayout_ui_rightText);
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.TableLinearLayout_ui_rightTextSize, textSize);
        selectType = typedArray.getInt(R.styleable.TableLinearLayout_ui_select_type, -1);
        rightMaxLines = typedArray.getInt(R.styleable.TableLinearLayout_ui_right_maxLines, -1);
        rightMinLines = typedArray.getInt(R.styleable.TableLinearLayout_ui_rightMinLines, -1);
        rightMaxLength = typedArray.getInt(R.styleable.TableLinearLayout_ui_right_maxLength, -1);
        rightLines = typedArray.getInt(R.styleable.TableLinearLayout_ui_rightLines, -1);
        clearVisible = typedArray.getBoolean(R.styleable.TableLinearLayout_ui_isVisibleClear, false);
        // Depends on selectType being read just above; only multi-line mode defaults to wrapping
        // text.
        singleLine = typedArray.getBoolean(R.styleable.TableLinearLayout_ui_rightTextSingleLine, selectType != 1);
        rightHint = typedArray.getString(R.styleable.TableLinearLayout_ui_rightTextHint);
        rightHintColor = typedArray.getColor(R.styleable.TableLinearLayout_ui_rightTextColorHint, ResUtil.getColor(R.color.ui_gray_9a));
        leftIconRes = typedArray.getResourceId(R.styleable.TableLinearLayout_ui_leftIcon, -1);
        // The -1 default passes through getDimension unchanged and acts as the "not set" sentinel.
        leftDrawablePadding = (int) typedArray.getDimension(R.styleable.TableLinearLayout_ui_leftDrawablePadding, -1);
        // 编辑框类型
        boolean editTypeDefault = false;
        // 是否显示icon
        boolean rightIconVisibleDefault = true;
        // Sets orientation and the defaults for editType and rightIconVisible; the date case also
        // installs the click listener here.
        switch (selectType) {
            case 1://多行
                int padding = (int) ResUtil.getResources().getDimension(R.dimen.def_padding);
                // Replaces any padding the layout received from XML with def_padding on all four
                // sides.
                setPadding(padding, padding, padding, padding);
                setOrientation(VERTICAL);
                editTypeDefault = true;
                rightIconVisibleDefault = false;
                break;
            case 2: //日期选择
                setOrientation(HORIZONTAL);
                initDatePicker();
                break;
            case 3://文本
                setOrientation(HORIZONTAL);
                break;
            default://编辑
                setOrientation(HORIZONTAL);
                editTypeDefault = true;
                rightIconVisibleDefault = false;
                break;
        }
        // Read after the switch so XML values override the mode defaults.
        editType = typedArray.getBoolean(R.styleable.TableLinearLayout_ui_isEditType, editTypeDefault);
        rightIconVisible = typedArray.getBoolean(R.styleable.TableLinearLayout_ui_rightIconVisible, rightIconVisibleDefault);
        // Black when the row is editable or shows an icon, gray otherwise; for example selectType
        // 3 with ui_rightIconVisible false gets gray.
        rightTextColor = typedArray.getColor(R.styleable.TableLinearLayout_ui_rightTextColor,
                ResUtil.getColor(editType || rightIconVisible ? R.color.black : R.color.ui_gray_9a));
        // The icon resource is read only when visible, so rightIconRes stays -1 when the icon
        // starts hidden.
        if (rightIconVisible) {
            //右侧icon 默认箭头
            rightIconRes = typedArray.getResourceId(R.styleable.TableLinearLayout_ui_rightIcon, R.drawable.icon_xiangyouhui);
        }
        // All values are already copied into fields, so the array can be recycled before the views
        // are built.
        typedArray.recycle();
        // Label first so addView places it before the value view.
        initLeftView();
        initRightView();
    }

    /**
     * The picker type is fixed when the picker is first built, but each selection is formatted
     * with the current value.
     */
    public void setDateType(String dateType) {
        this.dateFormat = dateType;
    }

    public void setInputType(int inputType) {
        if (rightView != null) {
            rightView.setInputType(inputType);
        }
    }

    /**
     * 是否显示右侧图标
     */
    public void setRightIconVisible(boolean visible) {
        // rightIconRes stays -1 unless the icon was visible at inflation; the default arrow is used then.
        if (visible) {
            // Skipping null drawables needs the bounds already set; hiding clears every compound
            // drawable, not only the right one.
            Drawable drawable = ResUtil.getDrawable(rightIconRes != -1 ? rightIconRes : R.drawable.icon_xiangyouhui);
            rightView.setCompoundDrawablePadding(DensityUtils.dp2px(8.0F));
            rightView.setCompoundDrawables(null, null, drawable, null);
        } else {
            rightView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 输入类型为数字
     */
    public void setNumberInputFilter() {
        // Replaces all filters, including the default length limit set in initRightView.
        if (rightView != null) {
            rightView.setInputType(InputType.TYPE_CLASS_PHONE);
            rightView.setFilters(new InputFilter[]{new DecimalInputFilter()});
        }
    }

    /**
     * 设置过滤器
     */
    public void setFilters(InputFilter... filters) {
        // Replaces the whole filter list.
        rightView.setFilters(filters);
    }

    /**
     * The emoji edit text keeps its own filter list, so the filter is handed to it instead of
     * touching getFilters directly.
     */
    public void addFilter(InputFilter filter) {
        if (rightView instanceof ContainsEmojiEditText) {
            ((ContainsEmojiEditText) rightView).addFilter(filter);
        } else {
            InputFilter[] filtersOld = rightView.getFilters();
            // With two old filters the copy has length 3 and the new filter goes to index 2; with
            // no old filters a one-element array is made.
            InputFilter[] filters = filter == null || filtersOld.length == 0 ? new InputFilter[]{filter}
                    : Arrays.copyOf(filtersOld, filtersOld.length + 1);
            filters[filters.length - 1] = filter;
            setFilters(filters);
        }
    }

    /**
     * 设置有小数位限制
     * 包括整数部分
     *
     * @param decimalPlaces 小数点后最大位数,0表示整数
     * @param maxValue      最大输入值
     */
    public void setDecimalFilter(double maxValue, int decimalPlaces) {
        DecimalInputFilter2 filter = new DecimalInputFilter2();
        // A negative count keeps the filter's own default decimal places.
        if (decimalPlaces >= 0) {
            filter.setDecimalPlaces(decimalPlaces);
        }
        filter.setMaxValue(maxValue);
        // Replaces every existing filter, so the default length limit is lost; the phone input
        // class keeps the digit keyboard.
        rightView.setFilters(new InputFilter[]{filter});
        rightView.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * 带有2位小数
     */
    public void setNumberFilters(double maxValue) {
        setDecimalFilter(maxValue, 2);
    }

    /**
     * Appends after the existing filters in order; a null array is ignored.
     */
    public void addFilters(InputFilter... filters) {
        if (filters != null && rightView != null) {
            InputFilter[] old = rightView.getFilters();
            List<InputFilter> list = new ArrayList<>(Arrays.asList(old));
            list.addAll(Arrays.asList(filters));
            rightView.setFilters(list.toArray(new InputFilter[list.size()]));
        }
    }

    /**
     * 设置仅输入0-9,11位整数
     */
    public void setIntegerFilter() {
        // Whole numbers only, up to 1E10.
        setDecimalFilter(1E10, 0);
    }

    /**
     * 金额限制 2位小数，10位整数
     */
    public void setMoneyFilter() {
        // The maximum 9.999999999E9 allows 10 integer digits. The length filter added afterward
        // caps the whole text at 13 characters: 10 integer digits, the decimal point and 2 decimals.
        setDecimalFilter(9.999999999E9, 2);
        addFilter(new InputFilter.LengthFilter(13));
    }

    /**
     * 金额限制
     */
    public void setDefaultMoneyFilter() {
        setMoneyFilter();
    }

    /**
     * 选择数据Type=2初始化
     */
    private void initDatePicker() {
        // The listener is on the whole row, so a tap anywhere in it opens the picker.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                InputUtils.showKeyboard(view);
                showPicker();
            }

            private void showPicker() {
                // Built once; later changes to dateFormat or timeSelectListener only take effect
                // after a detach resets pickerView.
                if (pickerView == null) {
                    TimePickerView.Type type;
                    // For example "yyyy-MM" gives YEAR_MONTH; the default "yyyy-MM-dd" and any
                    // unlisted format give YEAR_MONTH_DAY.
                    switch (dateFormat) {
                        case "yyyy-MM-dd HH:mm":
                            type = TimePickerView.Type.ALL;
                            break;
                        case "yyyy-MM-dd HH":
                            type = TimePickerView.Type.YEAR_MONTH_DAY_HOUR;
                            break;
                        case "yyyy-MM":
                            type = TimePickerView.Type.YEAR_MONTH;
                            break;
                        case "HH:mm":
                            type = TimePickerView.Type.HOURS_MINS;
                            break;
                        case "MM-dd HH:mm":
                            type = TimePickerView.Type.MONTH_DAY_HOUR_MIN;
                            break;
                        default:
                            type = TimePickerView.Type.YEAR_MONTH_DAY;
                            break;
                    }
                    pickerView = new TimePickerView(context, type);
                    // A custom listener replaces the default, so the right text is then not filled
                    // in automatically.
                    if (timeSelectListener == null) {
                        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date) {
                                rightView.setText(DateUtil.formatDate(date, dateFormat));
                            }
                        });
                    } else {
                        pickerView.setOnTimeSelectListener(timeSelectListener);
                    }
                }
                pickerView.show();
            }
        });


    }

    /**
     * Read only when the picker is first built.
     */
    private TimePickerView.OnTimeSelectListener timeSelectListener;

    public void setOnTimeSelectListener(TimePickerView.OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    private void initRightView() {
        if (rightView == null) {
            if (editType) {
                //编辑框
                rightView = (TextView) inflate(context, clearVisible ? R.layout.ui_table_clear_et : R.layout.ui_table_et, null);
                // The length limit comes from an integer resource chosen by singleLine.
                InputFilter[] defaultFilters = new InputFilter[]{
                        new InputFilter.LengthFilter(ResUtil.getResources().getInteger(singleLine ? R.integer.ui_input_single_word : R.integer.ui_input_multiple_word))
                };
                setFilters(defaultFilters);
                // Cases 2 and 3 replace the default length filter set just above.
                switch (inputType) {
                    case 1:
                        rightView.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case 2:
                        setNumberInputFilter();
                        break;
                    case 3:
                        rightView.setInputType(InputType.TYPE_CLASS_PHONE);
                        setFilters(new InputFilter.LengthFilter(16));
                        break;
                    case 4:
                        rightView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        break;
                    default:
                        break;
                }
            } else {
                // Non-edit rows use a plain TextView built in code.
                rightView = new TextView(context);
                if (singleLine) {
                    rightView.setGravity(Gravity.CENTER_VERTICAL);
                    rightView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
            // Multi-line mode sets no layout params, so LinearLayout generates defaults when the
            // view is added.
            if (selectType == 1) {
                rightView.setGravity(Gravity.TOP);
                rightView.setMinLines(2);
                rightView.setPadding(leftPadding, DensityUtils.dp2px(8.0F), 0, 0);
            } else {
                rightView.setPadding(leftPadding, 0, 0, 0);
                LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                rightView.setLayoutParams(lp);
                // Replaces all filters, including those from inputType; for example inputType 2
                // with ui_right_maxLength 20 loses the decimal filter.
                if (rightMaxLength != -1) {
                    InputFilter.LengthFilter filter = new InputFilter.LengthFilter(rightMaxLength);
                    rightView.setFilters(new InputFilter[]{filter});
                }
            }
            if (singleLine) {
                rightView.setSingleLine();
                rightView.setEllipsize(TextUtils.TruncateAt.END);
            }
            // Applied after setSingleLine, so an explicit line count overrides the single-line
            // height.
            if (rightMaxLines != -1) {
                rightView.setMaxLines(rightMaxLines);
            }
            if (rightMinLines != -1) {
                rightView.setMinLines(rightMinLines);
            }
            if (rightLines != -1) {
                rightView.setLines(rightLines);
            }
            // Pixel unit because rightTextSize was read as a pixel size.
            rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            rightView.setTextColor(rightTextColor);
            rightView.setHintTextColor(rightHintColor);
            // Empty hint or text from XML is skipped, keeping the inflated layout's own values.
            if (!TextUtils.isEmpty(rightHint)) {
                rightView.setHint(rightHint);
            }
            if (!TextUtils.isEmpty(rightText)) {
                rightView.setText(rightText);
            }
            // Uses the resource chosen in initAttributes, which defaults to the arrow icon.
            if (rightIconRes != -1) {
                Drawable drawable = ResUtil.getDrawable(rightIconRes);
                rightView.setCompoundDrawablePadding(DensityUtils.dp2px(8.0F));
                rightView.setCompoundDrawables(null, null, drawable, null);
            }
            // Added after the label, so it sits to its right, or below it in multi-line vertical
            // mode.
            addView(rightView);
        }

    }

    private void initLeftView() {
        if (leftView == null) {
            leftView = new TextView(context);
            leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
            leftView.setTextColor(leftTextColor);
            if (leftIconRes != -1) {
                Drawable drawable = ResUtil.getDrawable(leftIconRes);
                leftView.setCompoundDrawables(drawable, null, null, null);
            }
            if (leftDrawablePadding != -1) {
                leftView.setCompoundDrawablePadding(leftDrawablePadding);
            }
            if (!TextUtils.isEmpty(leftText)) {
                leftView.setText(leftText);
            }
            // In multi-line mode the label wraps its content above the value; otherwise it takes
            // the fixed leftWidth.
            LayoutParams lp = new LayoutParams(selectType == 1 ? LayoutParams.WRAP_CONTENT : leftWidth, LayoutParams.WRAP_CONTENT);
            leftView.setLayoutParams(lp);
            // The label always stays on one line and ends with an ellipsis when too long.
            leftView.setSingleLine();
            leftView.setEllipsize(TextUtils.TruncateAt.END);
            addView(leftView);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the field makes the next click rebuild the picker with the current format and
        // listener.
        if (pickerView != null) {
            pickerView.dismiss();
            pickerView = null;
        }
    }

    /**
     * 文本变化
     */
    @Deprecated
    public void setTextWatcher(TextWatcher textWatcher) {
        // Adds rather than replaces, exactly like addTextWatcher.
        if (rightView != null) {
            rightView.addTextChangedListener(textWatcher);
        }
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        if (rightView != null) {
            rightView.addTextChangedListener(textWatcher);
        }
    }

    /**
     * 设置格式化文本监听
     *
     * @param type 格式类型
     */
    public void setFormatTextWatcher(int type) {
        // Applies only when the right view is an EditText; each call adds another watcher
        // alongside earlier ones.
        if (rightView != null && rightView instanceof EditText) {
            SpaceFormatTextWatcher textWatcher = new SpaceFormatTextWatcher((EditText) rightView, 18);
            textWatcher.setFormatType(type);
            rightView.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Overrides the gravity set during initialization, such as TOP in multi-line mode.
     */
    public void setRightGravity(int gravity) {
        if (rightView != null) {
            rightView.setGravity(gravity);
        }
    }

    /**
     * The label has no gravity set during initialization, so this is the only place it changes.
     */
    public void setLeftGravity(int gravity) {
        if (leftView != null) {
            leftView.setGravity(gravity);
        }
    }


}
