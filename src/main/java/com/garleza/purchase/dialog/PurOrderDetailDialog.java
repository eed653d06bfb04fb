/*
 * Shows one purchase-plan order line in a dialog: the line's fields are copied from the Parcelable
 * in the arguments into labelled table rows, and its images are shown in a grid. Before display,
 * ApiUrls.protocolPrefix is prepended to each image URL up to the first blank one. The title bar's
 * left button closes the dialog.
 */
package com.garleza.purchase.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.garleza.base.dialog.BaseDialog;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.resource.R;
import com.garleza.model.bean.FileBean;
import com.garleza.model.network.ApiUrls;
import com.garleza.model.util.ListUtils;
import com.garleza.purchase.bean.PurPlanOrderDetailBean;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;
import java.util.List;

public class PurOrderDetailDialog extends BaseDialog {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_name)
    TableLinearLayout mTllName;
    @BindView(R.id.tll_type)
    TableLinearLayout mTllType;
    @BindView(R.id.tll_mode)
    TableLinearLayout mTllMode;
    @BindView(R.id.tll_num)
    TableLinearLayout mTllNum;
    @BindView(R.id.tll_unit)
    TableLinearLayout mTllUnit;
    @BindView(R.id.tll_quality)
    TableLinearLayout mTllQuality;
    @BindView(R.id.gridview)
    ExpandGridView mGridview;


    @Override
    protected int getLayoutId() {
        return R.layout.pur_dialog_order_detail;
    }

    @Override
    protected void initViews() {
        // The arguments must be set and must hold a non-null PurPlanOrderDetailBean under "bean";
        // otherwise the reads below throw a NullPointerException.
        Bundle bundle = getArguments();
        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        PurPlanOrderDetailBean bean = bundle.getParcelable("bean");
        mTllName.setRightText(bean.itemName);//项目名称
        mTllType.setRightText(bean.itemTypeName);//项目性质名称
        mTllMode.setRightText(bean.specModel);//	规格型号name
        mTllNum.setRightText(NumberUtil.formatPlain(bean.reqNum));//数量
        mTllUnit.setRightText(bean.unitName);//计量单位
        mTllQuality.setRightText(bean.qualityRequire);//	质量要求
        //处理图片
        List<FileBean> listCon = bean.imgList;
        // With a null or empty image list, no adapter is set on the grid here.
        if (ViewUtils.isNotEmpty(listCon)) {
            List<FileBean> beanList = new ArrayList<>(listCon.size());
            for (FileBean f : listCon) {
                // setFileUrl is called on the object that clone returns rather than on f, so f
                // stays as it is for the subList step below.
                FileBean file = (FileBean) f.clone();
                String url = file.getFileUrl();
                // On the first blank URL the loop stops and the rest of the original list is added
                // as it is, after the entries already prefixed.
                if (ListUtils.isEmpty(url)) {
                    // beanList.size() equals the index of the blank entry, because each earlier
                    // entry added one clone. So the blank entry and every entry after it are added
                    // unprefixed. Example: with three images where the second URL is blank, one
                    // prefixed clone is added, then subList(1, 3) adds the original second and
                    // third.
                    beanList.addAll(listCon.subList(beanList.size(), listCon.size()));
                    break;
                } else {
                    // The blank check comes first, so the prefix is never added to an empty URL.
                    url = ApiUrls.protocolPrefix + url;
                    file.setFileUrl(url);
                    beanList.add(file);
                }
            }
            // The adapter receives the mixed list: prefixed clones, followed by any originals from
            // the first blank URL on.
            ImagePreviewAdapter imagePreviewAdapter = new ImagePreviewAdapter(activity, beanList);
            mGridview.setAdapter(imagePreviewAdapter);
        }
    }
}
