/*
 * Base for read-only detail lists that show one inflated header above rows of type T.
 * setHeaderData stores the context, inflates the header layout given to the constructor, lets the
 * subclass fill it through bindHeader and then adds it to the list, while rows are filled by the
 * subclass's convert. The bind helpers send text to either a TextView or a TableLinearLayout's
 * right-hand text, and the ById helpers look views up inside that header.
 */
package com.garleza.purchase.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.util.NumberUtil;
import com.garleza.purchase.bean.PurReceiptBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TableLinearLayout;

public abstract class BaseInfoAdapter<T> extends BaseEmptyAdapter<T>
{
    protected Context context;
    private View headerView;
    private PurReceiptBean bean;

    private int headerLayoutRes;

    public BaseInfoAdapter(int layoutRes, int headerLayoutRes)
    {
        super(layoutRes);
        this.headerLayoutRes = headerLayoutRes;
    }

    /**
     * A null view, or one of neither type, is left unchanged because both instanceof checks are
     * false; a TextView shows an empty string for null text.
     */
    protected void bindText(View view, String text)
    {
        if (view instanceof TextView)
            ((TextView) view).setText(text == null ? "" : text);
        if (view instanceof TableLinearLayout)
            ((TableLinearLayout) view).setRightText(text);
    }

    protected void bindNumber(View view, double number)
    {
        bindText(view, NumberUtil.formatPlain(number));
    }

    protected void bindNumberWithUnit(View view, double number, String unit)
    {
        bindText(view, NumberUtil.formatPlain(number) + " " + unit);
    }

    protected void bindTextById(@IdRes int id, String text)
    {
        bindText(headerView.findViewById(id), text);
    }

    protected void bindFormattedById(@IdRes int id, String format, Object... args)
    {
        bindTextById(id, String.format(format, args));
    }

    public void setHeaderData(Context context, PurReceiptBean bean)
    {
        this.context = context;
        this.bean = bean;
        headerView = LayoutInflater.from(context).inflate(headerLayoutRes, getRecyclerView(), false);
        bindHeader(headerView, bean);
        addHeaderView(headerView);
    }

    protected abstract void bindHeader(View view, PurReceiptBean bean);
}
