/*
 * Entry screen with two tabs; each tap opens CompactTabListActivity with 1 or 2 for the tapped
 * tab, and the clicks are wired by its view binding.
 */
package com.garleza.compactmanager.activity;

import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.compactmanager.R;

public class CompactMainActivity extends BaseActivity {

  @BindView(R.id.tab_1)
  LinearLayout mTab1;
  @BindView(R.id.tab_2)
  LinearLayout mTab2;


  @Override
  protected void initViews() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.compact_activity_main;
  }

  @OnClick(R.id.tab_1)
  public void clickTab1() {
    CompactTabListActivity.startActivity(this, 1);
  }

  @OnClick(R.id.tab_2)
  public void clickTab2() {
    CompactTabListActivity.startActivity(this, 2);
  }

}
