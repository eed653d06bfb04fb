/*
 * Reuses the project picker from ProjectChooseActivity, but a row tap opens the invoice screen for
 * the chosen project with its id and name; a tap on a null item does nothing.
 */
package com.garleza.invoices.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qdtect.project.ProjectChooseActivity;
import com.qdtect.project.ProjectBean;

/**
 * @Descrption 项目选择
 */
public class InvoicesProjectChooseActivity extends ProjectChooseActivity {

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectBean projectBean = (ProjectBean) adapter.getItem(position);
        if (null != projectBean) {
            InvoicesProjectMainActivity.startActivity(this, projectBean.projectId, projectBean.projectName);
        }
    }
}
