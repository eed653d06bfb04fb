/*
 * Turns one DepartmentInfo response into an ordered list of vlayout sub-adapters that a
 * DelegateAdapter stacks on screen. The constructor runs buildItems. For each non-empty section,
 * buildItems adds a single-row header adapter titled from the contacts_department_org string
 * array, followed by that section's list adapter: main user first, then child organizations, then
 * staff. Tapping a person row opens PersonInfoActivity through openPersonInfo. Tapping a child
 * organization pushes a new DepartmentShowFragment for it, so the screen goes down the tree one
 * level per tap. The adapters are fixed once built, and getAdapters hands out that same list.
 */
package com.garleza.contacts.department;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.adapter.BaseDelegateAdapter;
import com.garleza.base.util.ViewUtils;
import com.garleza.contacts.R;
import com.garleza.contacts.activity.PersonInfoActivity;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DepartmentItemBuilder {

    /**
     * Separator placed between a name and its gray parenthesized suffix; for a child organization
     * named Sales with 12 users, the row reads Sales, two spaces, then (12).
     */
    String indent = "  ";
    /**
     * Sub-adapters in display order, filled only during construction; each header adapter is
     * immediately followed by the list adapter for its section.
     */
    private final LinkedList adapters;
    private BaseActivity activity;
    /**
     * Organization name copied into every person page opened from this screen;
     * DepartmentShowFragment passes its own title here, not the response's orgName.
     */
    private String orgName;

    /**
     * orgUsers must be non-null, because buildItems reads its fields directly.
     */
    public DepartmentItemBuilder(BaseActivity activity, DepartmentInfo orgUsers, String orgName) {
        this.activity = activity;
        this.adapters = new LinkedList();
        this.orgName = orgName;
        buildItems(orgUsers);
    }

    private void buildItems(DepartmentInfo orgUsers) {
        // Titles are looked up by position: index 0 heads the main user, 1 the child organizations
        // and 2 the staff, so the array needs at least three entries.
        String[] items = ViewUtils.getStringArray2(R.array.contacts_department_org);
        //负责人
        DepartmentInfo.MainUserBean mainUserBean = orgUsers.mainUser;
        // Example: a main user present, no children and five staff give four adapters, in this
        // order: header 0, person, header 2, staff.
        if (mainUserBean != null && !TextUtils.isEmpty(mainUserBean.userName)) {
            addHeader(items, 0);
            // The single main user is wrapped in a one-element list so it can reuse the list-based
            // adapter.
            List<DepartmentInfo.MainUserBean> personItems = new ArrayList<>();
            personItems.add(mainUserBean);
            addPersonItems(personItems);
        }

        //下级机构
        List<DepartmentInfo.ChildOrgBean> organItems = orgUsers.childrenList;
        if (ViewUtils.isNotEmpty(organItems)) {
            addHeader(items, 1);
            addOrgItems(organItems);
        }

        //组织架构员工列表
        List<DepartmentInfo.OrgUserBean> staffItems = orgUsers.orgUserList;
        if (ViewUtils.isNotEmpty(staffItems)) {
            addHeader(items, 2);
            addUserItems(staffItems);
        }
    }

    private void addPersonItems(List<DepartmentInfo.MainUserBean> list) {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        BaseDelegateAdapter adapter = new BaseDelegateAdapter<DepartmentInfo.MainUserBean>
                (activity, layoutHelper, list, R.layout.contacts_item_department_person) {
            @Override
            protected void bindItem(BaseViewHolder holder, DepartmentInfo.MainUserBean item, int position) {
                Drawable drawable = ViewUtils.getDrawableById(R.mipmap.ui_ic_gray_right_arrow);
                holder.setText(R.id.tv_person_name, list.get(position).userName);
                ((TextView) holder.getView(R.id.tv_person_name)).setCompoundDrawables(null, null, drawable, null);
                ImageView iv = (ImageView) holder.getView(R.id.iv_person_icon);
                GlideUtils.loadTextAvatar(activity, item.headIcon, list.get(position).userName, iv);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Main user rows ignore taps when the user id is empty, whereas staff rows
                        // open the person page without this check.
                        if (!TextUtils.isEmpty(item.userId)) {
                            openPersonInfo(item.userId, item.userName, item.headIcon, item.easemobIm, item.mobile, item.postName);
                        }
                    }
                });
            }

            @Override
            public int getItemViewType(int position) {
                // Each adapter kind returns its own fixed view type (1 main user, 2 organization,
                // 3 staff, 4 header), so rows from different sub-adapters are never given the same
                // type.
                return 1;
            }
        };
        adapters.add(adapter);
    }

    private void addOrgItems(List<DepartmentInfo.ChildOrgBean> offices) {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        BaseDelegateAdapter adapter = new BaseDelegateAdapter<DepartmentInfo.ChildOrgBean>
                (activity, layoutHelper, offices, R.layout.contacts_item_department_organ) {
            @Override
            protected void bindItem(BaseViewHolder holder, final DepartmentInfo.ChildOrgBean item, int position) {
                // Example: an organization with userCount 3 shows its name followed by two spaces
                // and a gray (3).
                holder.setText(R.id.tv_person_name, new StyledTextBuilder(item.orgName)
                        .appendWithSpan(indent + "(" + item.userCount + ")", new ForegroundColorSpan
                                (ViewUtils.getColorById(R.color.ui_gray_9a))));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opening a child organization pushes another instance of this same
                        // screen, titled with the child's name and scoped to its companyId and
                        // orgId.
                        activity.startFragment(DepartmentShowFragment.newInstance(item.companyId, item.orgId, item.orgName));
                    }
                });
            }

            @Override
            public int getItemViewType(int position) {
                return 2;
            }
        };
        adapters.add(adapter);
    }

    private void addUserItems(List<DepartmentInfo.OrgUserBean> item) {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        BaseDelegateAdapter adapter = new BaseDelegateAdapter<DepartmentInfo.OrgUserBean>
                (activity, layoutHelper, item, R.layout.contacts_item_department_person) {
            // The arrow drawable is fetched once per adapter and shared by every staff row,
            // whereas the main user adapter fetches it again on each bind.
            Drawable drawable = ViewUtils.getDrawableById(R.mipmap.ui_ic_gray_right_arrow);

            @Override
            protected void bindItem(BaseViewHolder holder, final DepartmentInfo.OrgUserBean item, int position) {
                TextView nameView = (TextView) holder.getView(R.id.tv_person_name);
                nameView.setCompoundDrawables(null, null, drawable, null);
                // A staff member with no post shows only the name; otherwise the post follows in
                // gray, e.g. the name, two spaces, then (Engineer).
                if (TextUtils.isEmpty(item.postName)) {
                    nameView.setText(item.userName);
                } else {
                    nameView.setText(new StyledTextBuilder(item.userName)
                            .appendWithSpan(indent + "(" + item.postName + ")",
                                    new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a))));
                }
                ImageView iv = (ImageView) holder.getView(R.id.iv_person_icon);
                GlideUtils.loadTextAvatar(activity, item.headIcon, item.userName, iv);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPersonInfo(item.userId, item.userName, item.headIcon, item.easemobIm, item.mobile, item.postName);
                    }
                });
            }

            @Override
            public int getItemViewType(int position) {
                return 3;
            }
        };
        adapters.add(adapter);
    }

    private void addHeader(final String[] items, final int index) {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        final String title = items[index];
        // A count of 1 makes the header a single row; the item parameter goes unused because the
        // title is captured from items[index].
        BaseDelegateAdapter adapter = new BaseDelegateAdapter<String>(activity, layoutHelper, 1, R.layout.contacts_item_department_name) {
            @Override
            protected void bindItem(BaseViewHolder holder, String item, int position) {
                TextView textView = (TextView) holder.getView(R.id.tv_dept_name);
                textView.setText(title);
                // Only the main user header (index 0) gets the white background; headers 1 and 2
                // keep the layout's own background even when one of them comes first on screen.
                if (index == 0) {//第一个标题背景设为白色
                    textView.setBackgroundResource(R.color.ui_white);
                }
            }

            @Override
            public int getItemViewType(int position) {
                return 4;
            }
        };
        adapters.add(adapter);
    }

    /**
     * Returns the internal list itself, in build order; the raw LinkedList is treated as holding
     * DelegateAdapter.Adapter items.
     */
    public List<DelegateAdapter.Adapter> getAdapters() {
        return adapters;
    }

    private void openPersonInfo(String userId, String userName, String headIcon, String easemobIm, String mobile, String postName) {
        ContactsPersonBean personBean = new ContactsPersonBean();
        personBean.setOrgName(this.orgName);
        personBean.setUserName(userName);
        personBean.setUserId(userId);
        personBean.setHeadIcon(headIcon);
        personBean.setImUserName(easemobIm);
        personBean.setMobile(mobile);
        // The one mobile value fills both the mobile field and the work phone field of the person
        // page.
        personBean.setWorkTel(mobile);
        personBean.setPostName(postName);
        PersonInfoActivity.startActivity(activity, personBean);
    }
}
