/*
 * Shows one catalog's files and, depending on its state, either a cart bar or a row naming who
 * holds it. initViews reads catalogId, catalogName and fileState from the intent and posts the
 * activity itself to MainHandler. run() then asks the presenter to load the detail, and the
 * presenter answers through initFileDetail. For fileState 0 the cart bar lets the user add the
 * catalog to the cart, start a receive request, or open the cart list. detailBean, carAdded and
 * fileNum are shared by the click handlers and the presenter callbacks. The result is set to OK
 * after a cart add or after the receive screen returns OK.
 */
package com.garleza.datum.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.R;
import com.garleza.datum.R;
import com.garleza.datum.bean.DatumFileDetailBean;
import com.garleza.datum.catalog.FileDetailPresenter;
import com.garleza.datum.contract.CartContract;
import com.garleza.datum.fragment.DatumReceiveDetailDlgFragment;
import com.garleza.model.util.StringUtils;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;

/**
 * Implementing Runnable lets this same instance be posted to MainHandler and removed again in
 * onDestroy.
 */
public class DatumFileDetailActivity extends BaseLoadActivity implements CartContract.View2, Runnable {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.titleView)
    TitleView mTitleView;

    private String catalogId, catalogName;
    /**
     * Defaults to -1 when the extra is missing, and -1 matches no case in initFileDetail, so
     * neither bar is shown.
     */
    private int fileState;
    /**
     * Once carAdded is true, both the add and receive buttons refuse to act and only show a
     * message.
     */
    private boolean needRefresh, carAdded = false;
    /**
     * The count shown in the cart badge. initCartFileNum seeds it and each successful add raises
     * it by one.
     */
    private int fileNum;
    /**
     * Both views are inflated from ViewStubs on first use and stay null until then.
     */
    private View carView;
    private TextView userView;
    TextView fileNumView;
    Button carButton, receiveButton;
    /**
     * Set by initFileDetail. The click handlers read it at click time, so they see the latest
     * loaded detail.
     */
    private DatumFileDetailBean detailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.datum_activity_file_detail;
    }


    /**
     * The rest of the class casts the inherited presenter field to FileDetailPresenter, so this
     * factory must keep returning that type.
     */
    protected FileDetailPresenter createPresenter() {
        return new FileDetailPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        catalogId = intent.getStringExtra("catalogId");
        fileState = intent.getIntExtra("fileState", -1);
        catalogName = intent.getStringExtra("catalogName");
        mTitleView.setMiddleText(catalogName);
        ViewUtils.initLinearRecyclerView(mRecycler);
        // The detail is loaded in a posted callback instead of directly, so it runs after initViews
        // returns.
        MainHandler.post(this);
    }

    /**
     * Uses startActivityForResult so the caller receives RESULT_OK after a cart add or a completed
     * receive request.
     */
    public static void start(Activity activity, String catalogId, String catalogName, int fileState, int requestCode) {
        Intent intent = new Intent(activity, DatumFileDetailActivity.class);
        intent.putExtra("catalogId", catalogId);
        intent.putExtra("catalogName", catalogName);
        intent.putExtra("fileState", fileState);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initFileDetail(final DatumFileDetailBean bean) {
        detailBean = bean;
        mRecycler.setAdapter(new FileListAdapter(detailBean.projectFileList, false));
        // States 2, 21 and 22 fall through to the same row. For example, fileState 21 shows the
        // receive-style row. Any other value leaves both bars as they are.
        switch (fileState) {
            case 0:
                showCarView();
                ((FileDetailPresenter) presenter).loadCartFileNum();
                break;
            case 1://预定
                showUserRow(R.mipmap.datum_ic_reserve, "%s（%s）预定");
                break;
            case 2://领用
            case 21:
            case 22:
                showUserRow(R.mipmap.datum_ic_receive, "%s（%s）领用");
                break;
        }
    }

    /**
     * Hides the cart bar and shows the user row. The text, icons and click listener are set only
     * on the pass that inflates the stub, so later calls reuse the earlier text.
     */
    private void showUserRow(@DrawableRes int resId, String format) {
        ViewUtils.setViewVisibility(carView, View.GONE);
        if (userView != null) {
            ViewUtils.setViewVisibility(userView, View.VISIBLE);
        } else {
            // A ViewStub can be inflated only once, which is why the null check on userView guards
            // this branch.
            userView = (TextView) ((ViewStub) findViewById(R.id.vs_user)).inflate();
            userView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog receives the current detailBean and the catalog name as
                    // arguments.
                    DatumReceiveDetailDlgFragment fragment = new DatumReceiveDetailDlgFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bean", detailBean);
                    bundle.putString("title", catalogName);
                    fragment.setArguments(bundle);
                    fragment.show(getFragmentManager(), "receiveDetail");
                }
            });
            // The format takes two %s values. With createUser "A" and orgName "B", "%s（%s）预定"
            // becomes "A（B）预定".
            userView.setText(String.format(format, StringUtils.objectToString(detailBean.createUser), StringUtils.objectToString(detailBean.orgName)));
            userView.setCompoundDrawables(ViewUtils.getDrawableById(resId), null, ViewUtils.getDrawableById(R.mipmap.ui_ic_gray_right_arrow), null);
        }
    }

    /**
     * Mirror of showUserRow: hides the user row and inflates the cart stub once, reusing it
     * afterwards.
     */
    private void showCarView() {
        ViewUtils.setViewVisibility(userView, View.GONE);
        if (carView != null) {
            ViewUtils.setViewVisibility(carView, View.VISIBLE);
        } else {
            carView = ((ViewStub) findViewById(R.id.vs_car)).inflate();
            // A single listener serves all three targets and dispatches on the clicked view's id.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    if (id == R.id.tv_car) {
                        addToCar();
                    } else if (id == R.id.tv_receive) {
                        onReceiveClick();
                    } else if (id == R.id.ll_car) {
                        openCarList();
                    }
                }
            };
            // The buttons and the badge are kept in fields so that addDatumCarSuccess and
            // initCartFileNum can change them later.
            carButton = (Button) carView.findViewById(R.id.tv_car);
            carButton.setOnClickListener(clickListener);
            receiveButton = (Button) carView.findViewById(R.id.tv_receive);
            receiveButton.setOnClickListener(clickListener);
            carView.findViewById(R.id.ll_car).setOnClickListener(clickListener);
            fileNumView = (TextView) carView.findViewById(R.id.tv_num);
        }
    }

    /**
     * Presenter callback after a cart add succeeds. The pre-increment turns a count of 3 into a
     * badge showing 4. Both buttons are then greyed.
     */
    @Override
    public void addDatumCarSuccess() {
        setResult(RESULT_OK);
        showErrorInfo("加入资料车成功！可在“我的资料车”中统一领用");
        carAdded = true;
        ViewUtils.setViewVisibility(fileNumView, View.VISIBLE);
        fileNumView.setText(String.valueOf(++fileNum));
        int unEnable = ViewUtils.getColorById(R.color.gray_white);
        carButton.setBackgroundColor(unEnable);
        receiveButton.setBackgroundColor(unEnable);
    }

    @Override
    public void initCartFileNum(int number) {
        fileNum = number;
        if (null != fileNumView)
            if (number > 0) {
                fileNumView.setVisibility(View.VISIBLE);
                fileNumView.setText(String.valueOf(number));
            } else {
                fileNumView.setVisibility(View.GONE);
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            MainHandler.post(this);
            needRefresh = false;
        }
    }

    /**
     * Blocks a duplicate add. When the bean's catalogId is empty, nothing happens.
     */
    private void addToCar() {
        if (carAdded)
            showErrorInfo("已加入资料车，无需重复添加");
        else if (!TextUtils.isEmpty(detailBean.catalogId)) {
            ((FileDetailPresenter) presenter).addToCart(detailBean.catalogId);
        }
    }

    /**
     * Sends a one-item list holding the intent's catalogId with menuId 3020601, which
     * DatumFileHandleActivity treats as a receive. Request code 1 is the code that
     * onActivityResult checks.
     */
    private void onReceiveClick() {
        if (carAdded) {
            MessageDialog.builder(this).setNonCancelable(true).setMessage("已加入资料车，请在我的资料车中进行领用").create().show();
        } else if (detailBean!=null) {
            ArrayList<String> list = new ArrayList<>(1);
            list.add(catalogId);
            DatumFileHandleActivity.startActivity(this,list,null, 3020601,catalogName,detailBean.fileNo,1);
        }
    }

    private void openCarList() {
        Intent intent = new Intent(this, DatumFileCarListActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (null != presenter)
            ((FileDetailPresenter) presenter).loadFileDetail(catalogId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
