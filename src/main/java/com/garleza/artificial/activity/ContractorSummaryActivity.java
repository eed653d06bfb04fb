/*
 * Shows a monthly summary list for one project and supplier, either by work type or by machinery.
 * getAdapter reads the intent extras into the query fields, and setupList posts this activity as a
 * delayed Runnable to start loading. loadPage sends the query to one of two presenter calls,
 * chosen by summaryType. The presenter answers through setArtificialDetail or setSheetDetail,
 * which fill the header and reset summaryType. Picking a month reloads the list, tapping a row
 * opens a detail dialog, and the submit text closes the screen.
 */
package com.garleza.artificial.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.artificial.adapter.ContractSummaryAdapter;
import com.garleza.artificial.contract.SheetDetailContract;
import com.garleza.artificial.bean.ContractSummaryBean;
import com.garleza.artificial.presenter.ContractSummaryPresenter;
import com.garleza.artificial.dialog.ContractorSummaryDialog;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.util.MainHandler;
import com.garleza.cost.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.Date;

/**
 * <p>
 * 名字：ContractorSummaryActivity
 * 描述：承包商清单
 */
public class ContractorSummaryActivity extends BaseLoadMoreActivity<ContractSummaryPresenter> implements BaseQuickAdapter.OnItemClickListener, SheetDetailContract.SheetDetailView, Runnable {

    @BindView(R.id.tv_project_name)
    TextView mTextViewProjectName;
    @BindView(R.id.tv_team_name)
    TextView mTextViewTeamName;
    @BindView(R.id.tv_total_time)
    TextView mTextViewTotalTime;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_name)
    TextView mTextViewWorkerName;
    @BindView(R.id.tv_work_type)
    TextView mTextViewWorkerType;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    private ContractSummaryAdapter adapter;
    /**
     * Holds the month being queried, in "yyyy-MM" form. getAdapter resets it to the current month,
     * and onTimeSelect replaces it with the month picked.
     */
    String summaryDate;
    private String workerType = "2";
    private String supplierId;
    private String projectId;
    private String workTypeName;
    private String projectName = "测试生死 阿达大大";
    private String supplierName;
    private String summaryMode = "2";
    /**
     * Selects the query in loadPage: "1" loads the work-type summary and any other value loads the
     * machinery one. It is also passed to the row dialog, and the presenter callbacks set it to
     * "1" or "2".
     */
    private String summaryType = "1";
    TimePickerView timePickerView;
    private String estimateMoney;


    @Override
    protected ContractSummaryPresenter createPresenter() {
        return new ContractSummaryPresenter();
    }

    @Override
    protected void setupList() {
        // the title's right icon opens a year/month picker; picking a month reloads the summary
        mTitleView.getRightImageView().setOnClickListener(ContractorSummaryClickListener.create(this));
        mTvSubmit.setText(R.string.ui_sure);
        // The submit button is shown unless the caller passes showSure as false; an absent extra
        // counts as true.
        mTvSubmit.setVisibility(getIntent().getBooleanExtra("showSure",true) ? View.VISIBLE : View.GONE);
        // Loading starts 200 ms later through run rather than at once. onDestroy removes this
        // callback.
        MainHandler.postDelayed(this, 200);

    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Every call resets the month to the current one, for example "2024-03". An earlier picker
        // choice is lost if the adapter is requested again.
        summaryDate = DateUtil.formatDate(new Date(), "yyyy-MM");
        loadIntentExtras();
        if (adapter == null) {
            adapter = new ContractSummaryAdapter();
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        // These four extras are read unconditionally, so an absent one leaves its field null. The
        // guarded extras below keep their defaults when absent.
        supplierId = intent.getStringExtra("supplierId");
        projectId = intent.getStringExtra("projectId");
        // summaryType keeps its default "1" when the extra is absent, so the artificial summary
        // is loaded.
        if (intent.hasExtra("summaryType")) {
            summaryType = intent.getStringExtra("summaryType");
        }
        if (intent.hasExtra("workTypeName")) {
            workTypeName = intent.getStringExtra("workTypeName");
        }
        if (intent.hasExtra("projectName")) {
            projectName = intent.getStringExtra("projectName");
        }
        if (intent.hasExtra("workerType")) {
            workerType = intent.getStringExtra("workerType");
        }
        supplierName = intent.getStringExtra("supplierName");
        estimateMoney = intent.getStringExtra("estimateMoney");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cost_art_activity_contractor_summary;
    }

    @Override
    protected void loadPage(int page) {
        // TextUtils.equals treats a null summaryType as different from "1". A summaryType extra
        // that is present but null therefore leads to the machinery query.
        if (TextUtils.equals(summaryType, "1")) {
            //工种
            presenter.loadArtificialSummary(summaryDate, projectId, supplierId, workerType, summaryMode, workTypeName);
        } else {
            //机械
            presenter.loadSheetSummary(summaryDate, projectId, summaryMode, supplierId);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up by position in this activity's own adapter, and the dialog receives
        // the current summaryType alongside it.
        ContractorSummaryDialog.newInstance(this.adapter.getData().get(position),summaryType)
                .show(getFragmentManager(), "");
    }

    @Override
    public void setSheetDetail(String totalTime, String teamName, String estimateMoney, String content) {
        // Setting "2" here keeps later reloads and row dialogs on the machinery data.
        summaryType = "2";
        mTextViewWorkerName.setText("机械名称");
        mTextViewWorkerType.setText(content);
        mTextViewProjectName.setText(estimateMoney);
        mTextViewTeamName.setText(teamName);
        mTextViewTotalTime.setText(totalTime);

    }

    @Override
    public void setArtificialDetail(String totalTime, String projectName) {
        // Setting "1" keeps later reloads on the work-type summary. The header shows the work
        // type, project and team read from the intent extras.
        summaryType = "1";
        mTextViewWorkerName.setText("工种");
        mTextViewWorkerType.setText(workTypeName);
        mTextViewProjectName.setText(this.projectName);
        mTextViewTeamName.setText(supplierName);
        mTextViewTotalTime.setText(totalTime);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending run stops a load from starting after destroy when the screen closes
        // within the 200 ms delay.
        MainHandler.removeCallbacks(this);
    }

    void onClick(View view) {
        if (timePickerView == null) {
            timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        }
        timePickerView.show();
        // The listener is set again on every open; only the last one set takes effect, and it
        // overwrites summaryDate with the chosen month before the reload.
        timePickerView.setOnTimeSelectListener(ContractorSummaryTimeListener.create(this));
    }

    /**
     * Takes the chosen month as "yyyy-MM", for example "2024-03", and reloads the summary.
     */
    void onTimeSelect(Date date) {
        summaryDate = DateUtil.formatDate(date, "yyyy-MM");
        initLoadData();
    }

    @OnClick({R.id.tv_submit})
    void sure() {
        // This only closes the screen; no result is set for the caller.
        finish();
    }

}
