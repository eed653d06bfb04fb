/*
 * Hosts the friend-search flow in a FrameLayout built in code, not from a layout resource. It
 * starts on SearchFriendFragment. Each String posted on the event bus while the activity is
 * registered pushes a SearchFriendListFragment for that account. Activity results and the back key
 * are routed to the fragment stack.
 */
package com.garleza.message.friend.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.message.R;
import com.garleza.message.friend.fragment.SearchFriendFragment;
import com.garleza.message.friend.fragment.SearchFriendListFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFriendActivity extends BaseActivity {

    /**
     * This id is given to the code-built container and returned from getFragmentContainerId, so
     * startFragment places fragments inside it.
     */
    public final static int CONTENT_ID = R.id.fl_content;

    @Override
    protected int getLayoutId() {
        // Returns 0 because initViews builds and sets the content view itself.
        return 0;
    }

    @Override
    protected void initViews() {
        EventBusUtil.register(this);
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setId(CONTENT_ID);
        setContentView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        startFragment(new SearchFriendFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNextPage(String userAccount) {
        startFragment(SearchFriendListFragment.newInstance(userAccount));

    }

    @Override
    protected int getFragmentContainerId() {
        return CONTENT_ID;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is forwarded to the current fragment, so that fragment must exist whenever a
        // result arrives.
        getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back goes to popBackStack instead of the default back handling.
        popBackStack();
    }
}
