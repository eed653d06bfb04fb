/*
 * Hosts DatumFileListFragment in a frame layout built in code, giving it the project name and the
 * catalog id. The back key goes through popBackStack rather than closing the activity directly. OK
 * results from child screens are re-posted on the event bus as a DatumCheckBean. An upload result
 * is also passed on to this screen's caller.
 */
package com.garleza.datum.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.R;
import com.garleza.datum.bean.DatumCheckBean;
import com.garleza.datum.fragment.DatumFileListFragment;

/**
 * 资料库目录展示
 */
public class DatumFileListActivity extends BaseActivity {
    /**
     * Request codes for child screens. onActivityResult matches on them to decide what to
     * broadcast.
     */
    public static final int UPLOAD_FILE_REQUEST_CODE = 2;
    public static final int RENAME_REQUEST_CODE = 3;
    public static final int ADD_FOLDER_REQUEST_CODE = 1;
    public static final int FILE_DETAIL_REQUEST_CODE = 4;
    public static final String IS_SEARCH = "isSearch";

    @Override
    protected int getLayoutId() {
        // 0 means no layout resource. initViews builds the content view in code instead.
        return 0;
    }

    @Override
    protected void initViews() {
        setContentView(ViewUtils.createFrameLayout(this,getFragmentContainerId()));
        final Intent intent = getIntent();
        startFragment(DatumFileListFragment.newInstance(intent.getStringExtra("projectName"),
                intent.getStringExtra("catalogId")));
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    @Override
    public void onBackPressed() {
        popBackStack();
    }

    /**
     * An empty catalogId is left out of the intent, so the fragment then receives null for it.
     */
    public static final void startActivity(Activity activity, String projectId,String catalogId, String name, boolean isSearch,int requestCode) {
        Intent intent = new Intent(activity, DatumFileListActivity.class);
        if (!TextUtils.isEmpty(catalogId))
            intent.putExtra("catalogId", catalogId);
        intent.putExtra(IS_SEARCH,isSearch);
        intent.putExtra("projectName", name);
        intent.putExtra("projectId",projectId);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            // The flag is true only for the detail and rename codes. For example, code 3 posts
            // true and code 1 posts false.
            EventBusUtil.post(new DatumCheckBean(requestCode == FILE_DETAIL_REQUEST_CODE || requestCode == RENAME_REQUEST_CODE));
            // Only an upload result marks this screen's own result as OK.
            if (requestCode == UPLOAD_FILE_REQUEST_CODE) setResult(Activity.RESULT_OK);
        }
    }
}
