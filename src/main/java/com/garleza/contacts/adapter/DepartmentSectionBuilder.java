/*
 * Builds the vlayout section adapters for one organisation level: the sub-department list, then a
 * "部门成员" header and the member list, which are both left out in select mode. Department rows open
 * the next level with a longer path, open the charge-person screen, or in select mode toggle a
 * single selected department and report it to the listener. getSections returns the live list, and
 * refresh clears and refills that same list from new data.
 */
package com.garleza.contacts.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.adapter.BaseDelegateAdapter;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.base.util.ViewUtils;
import com.garleza.contacts.ContactsResources;
import com.garleza.contacts.activity.AddChargeActivity;
import com.garleza.contacts.activity.PersonInfoActivity;
import com.garleza.contacts.fragment.DepartmentConfigFragment;
import com.garleza.contacts.model.bean.ContactsDepartmentBean;
import com.garleza.contacts.model.bean.ContactsOrgUsersBean;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.GlideUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 公司部门成员展示的组装器
 */

public class DepartmentSectionBuilder {

    /**
     * getSections hands this list out directly, and refresh clears and refills the same instance,
     * so holders of it see the rebuilt sections.
     */
    private final LinkedList<com.alibaba.android.vlayout.DelegateAdapter.Adapter> mSections;

    private BaseActivity activity;
    private BaseFragment mBaseContext;
    private boolean mIsSelectMode;
    private OnDepartmentSelectListener mListener;
    /**
     * Names of the parent departments. Each drill-down copies it instead of changing it.
     */
    private ArrayList<String> mParentPath;

    public DepartmentSectionBuilder(BaseActivity activity,
                                    BaseFragment baseContext,
                                    ContactsOrgUsersBean orgUsersBean,
                                    ArrayList<String> parentPath,
                                    boolean isSelectMode) {
        this.activity = activity;
        this.mBaseContext = baseContext;
        this.mParentPath = parentPath;
        this.mIsSelectMode = isSelectMode;
        mSections = new LinkedList<>();
        buildSections(orgUsersBean);
    }

    /**
     * Sections are added in display order: departments (view type 2), then the header (1) and
     * members (3) in normal mode only.
     */
    private void buildSections(ContactsOrgUsersBean orgUsersBean) {
        addDepartmentSection(orgUsersBean.orgList);
        if (!mIsSelectMode) {
            addMemberHeader();
            addPersonSection(orgUsersBean.userList);
        }
    }

    private void addMemberHeader() {
        // The header is a single fixed view shown as a one-item section.
        TextView textView = new TextView(activity);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                            ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) ViewUtils.getAppResources()
                    .getDimension(ContactsResources.Dimen.def_padding);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(ViewUtils.getColorById(ContactsResources.ContactsDrawables.ui_black_3f));
        textView.setTextSize(14f);
        textView.setText("部门成员");
        textView.setBackgroundResource(ContactsResources.ContactsDrawables.ui_white);
        com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        layoutHelper.setMarginTop(DensityUtils.dp2px(7f));
        BaseDelegateAdapter<Object> adapter = new BaseDelegateAdapter<>(activity, layoutHelper, 1, textView);
        adapter.setItemViewType(1);
        mSections.add(adapter);
    }

    private void addDepartmentSection(final List<ContactsDepartmentBean> departments) {
        com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        BaseDelegateAdapter<ContactsDepartmentBean> adapter = new BaseDelegateAdapter<ContactsDepartmentBean>(activity,
                                                                                                              layoutHelper,
                                                                                                              departments,
                                                                                                              ContactsResources.ContactsLayouts.contacts_item_department_cf) {
            @Override
            protected void bindItem(BaseViewHolder helper, final ContactsDepartmentBean item, int position) {
                // Opens the next level with a copy of the path plus this department's name. For
                // example, ["A"] and "B" give ["A","B"], while mParentPath stays ["A"].
                helper.getView(ContactsResources.ContactsIds.tv_lower_level).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> newPath = new ArrayList<>(mParentPath);
                        newPath.add(item.getOrgName());
                        activity.startFragment(DepartmentConfigFragment.newInstance(item.getOrgId(),
                                                                           newPath));
                    }
                });

                TextView tv_dept_name = (TextView) helper.getView(ContactsResources.ContactsIds.tv_dept_name);
                // In select mode the checkbox icon shows the department's own selected flag.
                if (mIsSelectMode) {
                    int checkRes = ContactsResources.Drawable2.contacts_ic_cb_normal;
                    if (item.isSelected()) {
                        checkRes = ContactsResources.Drawable2.contacts_ic_cb_chcek;
                    }
                    Drawable checkIcon = ViewUtils.getDrawableById(checkRes);
                    tv_dept_name.setCompoundDrawables(checkIcon, null, null, null);
                } else {
                    Drawable alterDrawable = ViewUtils.getDrawableById(ContactsResources.Icon.contacts_ic_alter);
                    // A department whose main user id is empty or "0" gets the tishi icon on the
                    // right, beside the alter icon on the left.
                    boolean needAlter = TextUtils.isEmpty(item.getMainUserId())
                                                || TextUtils.equals(item.getMainUserId(), "0");
                    if (needAlter) {
                        Drawable tishiDrawable = ViewUtils.getDrawableById(ContactsResources.Icon.contacts_ic_tishi);
                        tv_dept_name.setCompoundDrawables(alterDrawable,
                                                          null,
                                                          tishiDrawable,
                                                          null);
                    } else {
                        tv_dept_name.setCompoundDrawables(alterDrawable,
                                                          null,
                                                          null,
                                                          null);
                    }
                }

                helper.getView(ContactsResources.ContactsIds.fl_edit).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // In normal mode the edit area opens the charge-person screen with this
                        // department's current main user. In select mode it toggles the selection.
                        if (!mIsSelectMode) {
                            AddChargeActivity.startActivity(mBaseContext,
                                                            item.getOrgName(),
                                                            item.getOrgId(),
                                                            item.getMainUserName(),
                                                            item.getMainUserId(),
                                                            1);
                        } else {
                            // The old state is read before every item is cleared, so at most one
                            // stays selected. Tapping the selected department deselects it, and
                            // tapping another one moves the selection.
                            boolean isSelected = item.isSelected();
                            for (ContactsDepartmentBean bean : data) {
                                // 选中了一个就需要去除其他的选中状态
                                bean.setSelected(false);
                            }
                            item.setSelected(!isSelected);
                            notifyDataSetChanged();
                            if (mListener != null) {
                                // The listener gets null when the tap cleared the selection.
                                mListener.onDepartmentSelected(
                                        item.isSelected() ? item : null);
                            }
                        }
                    }
                });
                // The user count is put into the format string resource and appended directly
                // after the department name.
                String format = StringUtils.getStringRes(ContactsResources.String.contacts_dept_usernum);
                String userSizeText = String.format(format, item.getUserSize());
                tv_dept_name.setText(item.getOrgName() + userSizeText);
            }
        };
        adapter.setItemViewType(2);
        mSections.add(adapter);
    }

    private void addPersonSection(final List<ContactsPersonBean> persons) {
        com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        BaseDelegateAdapter<ContactsPersonBean> adapter = new BaseDelegateAdapter<ContactsPersonBean>(activity,
                                                                                                      layoutHelper,
                                                                                                      persons,
                                                                                                      ContactsResources.ContactsLayouts.contacts_item_department_person) {

            @Override
            protected void bindItem(BaseViewHolder helper, final ContactsPersonBean item, int position) {
                helper.setText(ContactsResources.ContactsIds.tv_person_name, item.getUserName());
                ImageView iv_person_icon = (ImageView) helper.getView(ContactsResources.ContactsIds.iv_person_icon);
                GlideUtils.loadTextAvatar(activity,
                                          item.getHeadIcon(),
                                          item.getUserName(),
                                          iv_person_icon);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a member row opens that person's detail screen.
                        PersonInfoActivity.startActivity(activity, item);
                    }
                });
            }
        };
        adapter.setItemViewType(3);
        mSections.add(adapter);
    }

    public List<com.alibaba.android.vlayout.DelegateAdapter.Adapter> getSections() {
        return mSections;
    }

    /**
     * Rebuilds the sections from new data inside the same list, so getSections does not need to be
     * called again.
     */
    public void refresh(ContactsOrgUsersBean orgUsersBean) {
        if (mSections != null) {
            mSections.clear();
        }
        buildSections(orgUsersBean);
    }

    /**
     * Only read when a department is tapped in select mode, so it may be set after construction.
     */
    public void setOnDepartmentSelectListener(OnDepartmentSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * 部门选择监听接口。
     */
    public interface OnDepartmentSelectListener {
        void onDepartmentSelected(ContactsDepartmentBean selected);
    }
}
