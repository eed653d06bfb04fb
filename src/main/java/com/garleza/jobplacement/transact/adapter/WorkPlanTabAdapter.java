/*
 * Supplies the two to-do pages and their tab views: page 0 gets a MyWorkPlanFragment of type 1 and
 * any other position gets type 2. getTabView inflates a custom tab showing the title and icon at
 * the same index.
 */
package com.garleza.jobplacement.transact.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.adapter.TitledFragmentPagerAdapter;
import com.garleza.jobplacement.R;
import com.garleza.jobplacement.transact.fragment.MyWorkPlanFragment;

public class WorkPlanTabAdapter extends TitledFragmentPagerAdapter {

    private Context context;
    private String[] titles;
    private int[] icons;
    public WorkPlanTabAdapter(FragmentManager fm, Context context, String[] title,@DrawableRes int[] iconRes) {
        super(fm, title);
        this.context = context;
        this.titles= title;
        this.icons= iconRes;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        // Position 0 maps to 1 and every other position to 2, matching the 1-based type extra read
        // by MyWorkPlanActivity.
        return MyWorkPlanFragment.newInstance(position==0 ? 1 : 2);
    }

    public View getTabView(int position) {
        // Inflated with no parent; TabLayout.Tab.setCustomView attaches it later.
        View v = LayoutInflater.from(context).inflate(R.layout.job_custom_my_work_plan_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.textView);
        tv.setText(titles[position]);
        ImageView img = (ImageView) v.findViewById(R.id.imageView);
        img.setImageResource(icons[position]);
        return v;
    }
}
