/*
 * List screen of letters with a title search. setupList wires the add button, the search box and
 * an initial load; loadPage asks LetterListPresenter for a page filtered by the search text; and
 * list taps open the detail screen. The activity itself is the Runnable posted to MainHandler, and
 * run() calls initLoadData, so each post triggers a fresh load. onActivityResult posts it again
 * after returning from the add or detail screen, and onDestroy cancels any pending post.
 */
package com.garleza.sharedoc.letters.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.letters.adapter.LettersAdapter;
import com.garleza.sharedoc.letters.bean.LetterListItem;
import com.garleza.sharedoc.letters.contract.LetterBaseContract;
import com.garleza.sharedoc.letters.request.LetterListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class LettersActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener , LetterBaseContract.View2 , Runnable {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.sv_search)
    SearchView mSvSearch;

    private LettersAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.doc_activity_letters;
    }

    protected LetterListPresenter newPresenter() {
        return new LetterListPresenter();
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void setupList() {
        // The hint reads "search by letter title".
        mSvSearch.setHint("按函件标题搜索");
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 pairs with the RESULT_OK that AddLettersActivity sets in
                // submitSuccess.
                startActivityForResult(new Intent(v.getContext(), AddLettersActivity.class), 1);
            }
        });

        mSvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke restarts loading, and loadPage reads the box at that moment, so
                // the query uses the full text typed so far.
                initLoadData();
            }
        });
        // The first load is posted rather than run inline, so it runs after setupList and the
        // current main-thread work finish.
        MainHandler.post(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is created once, while its click listener is set again on every call.
        if (adapter == null) {
            adapter = new LettersAdapter(R.layout.doc_item_letterslist);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        ((LetterListPresenter) presenter).loadList(mSvSearch.getText().toString().trim(), page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, LettersDetailActivity.class);
        // position indexes the adapter's current data; the detail screen receives the letter id
        // under "ID".
        intent.putExtra("ID", this.adapter.getData().get(position).getLetterId());
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending run() so no load starts on a destroyed activity.
        MainHandler.removeCallbacks(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from a detail screen reloads whatever its result; from the add screen only a
        // successful submit reloads.
        if (requestCode == 2) {
            MainHandler.postDelayedShort(this);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            MainHandler.postDelayedShort(this);
        }
    }
}
