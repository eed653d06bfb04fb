/*
 * Hosts one of two detail fragments in a FrameLayout built in code: "projectType" 4 starts the
 * sub-program fragment and any other value starts the program fragment. The back key pops the
 * fragment stack, and activity results are passed on to the current fragment. The public constants
 * are extra keys; none is read in this class.
 */
package com.garleza.schedule.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.schedule.R;
import com.garleza.schedule.fragment.ScheduleProgramDetailFragment;
import com.garleza.schedule.fragment.ScheduleSubProgramDetailFragment;

public class ScheduleProgramDetailActivity extends BaseActivity {

    public static final String ROOT_PROJECT_ID = "rootProjectId";
    public static final String ROOT_PROJECT_TYPE = "rootProjectType";
    public static final String UP_START_TIME = "upStartTime";
    public static final String UP_END_TIME = "upEndTime";
    public static final String UP_NODE_EDIT = "upNodeEdit";
    public static final String IS_LEAF = "isLeaf";

    @Override
    protected void initViews() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setId(R.id.fl_content);
        // -1 is the value of MATCH_PARENT, so the container fills the screen both ways.
        setContentView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -1));

        Intent intent = getIntent();
        // The default of 1 chooses the program fragment when the extra is missing.
        int projectType = intent.getIntExtra("projectType", 1);

        startFragment(projectType == 4 ?
                new ScheduleSubProgramDetailFragment() : new ScheduleProgramDetailFragment());
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because the content view is set in code in initViews.
        return 0;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the fragment stack instead of the default activity behaviour.
        popBackStack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the current fragment, so fragment-started requests get their
        // answers.
        getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }
}
