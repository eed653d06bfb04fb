/*
 * Shows a dialog titled 应用中心 that lists the parcelable items passed in its arguments under the key
 * "data". The list goes to a MenuExpandAdapter on a linear RecyclerView, and the left action of
 * the title bar closes the dialog.
 */
package com.garleza.home.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garleza.base.dialog.BaseDialog;
import com.garleza.base.util.ViewUtils;
import com.garleza.home.ResourceIds;
import com.garleza.home.adapter.MenuExpandAdapter;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;

public class AppCenterDialog extends BaseDialog {

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.ui_base_normal_list;
    }

    @Override
    protected void initViews() {
        // The dialog expects its arguments Bundle to be set, with a "data" list, before it is
        // shown.
        ArrayList data = getArguments().getParcelableArrayList("data");

        TitleView titleView = (TitleView) findView(ResourceIds.id.titleView);
        titleView.setMiddleText("应用中心");
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike dismiss(), this does not throw when the host state has already been
                // saved, so a click arriving after onSaveInstanceState still closes the dialog.
                dismissAllowingStateLoss();
            }
        });

        RecyclerView recyclerView = (RecyclerView) findView(ResourceIds.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);

        MenuExpandAdapter adapter = new MenuExpandAdapter(activity, null,
                data, "#50afee", 2000000, recyclerView.getRecycledViewPool());
        recyclerView.setAdapter(adapter);
    }
}
