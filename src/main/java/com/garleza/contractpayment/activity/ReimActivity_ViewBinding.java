/*
 * Binds ReimActivity's annotated fields to views in the given source and attaches debounced click
 * listeners that call payeeClick, submitData and reimbursementType. The constructor does every
 * lookup once. unbind clears the fields, removes the three listeners and drops the references, and
 * it may be called only once. The three clicked views are kept in fields only so that unbind can
 * detach their listeners.
 */
package com.garleza.contractpayment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.finance.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class ReimActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind finds null and throws.
   */
  private ReimActivity target;

  /**
   * Kept only so unbind can remove the listener set in the constructor; the same holds for the two
   * fields below.
   */
  private View payeeView;

  private View submitView;

  private View reimTypeView;

  @UiThread
  public ReimActivity_ViewBinding(final ReimActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a layout mismatch shows up at bind time.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    // This id backs both a field and a click method, so the view is fetched once, cast into the
    // field, kept, and given a listener.
    view = Utils.findRequiredView(source, R.id.tll_payee, "field 'mTllPayee' and method 'payeeClick'");
    target.mTllPayee = Utils.castView(view, R.id.tll_payee, "field 'mTllPayee'", TableLinearLayout.class);
    payeeView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so rapid taps do not
    // open the payee picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payeeClick();
      }
    });
    target.mEtReimTitle = Utils.findRequiredViewAsType(source, R.id.et_reim_title, "field 'mEtReimTitle'", ContainsEmojiEditText.class);
    target.mTvReimType = Utils.findRequiredViewAsType(source, R.id.tv_reim_type, "field 'mTvReimType'", TextView.class);
    target.mRgInvoiceType = Utils.findRequiredViewAsType(source, R.id.rg_invoice_type, "field 'mRgInvoiceType'", RadioGroup.class);
    target.mEtNodeCode = Utils.findRequiredViewAsType(source, R.id.et_node_code, "field 'mEtNodeCode'", ContainsEmojiEditText.class);
    target.mEtReimbursableAmount = Utils.findRequiredViewAsType(source, R.id.et_reim_amount, "field 'mEtReimbursableAmount'", ContainsEmojiEditText.class);
    target.mTvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'mTvInvoiceNum'", TextView.class);
    target.mTpvInvoiceUpload = Utils.findRequiredViewAsType(source, R.id.tpv_invoice_upload, "field 'mTpvInvoiceUpload'", TakePhotoView.class);
    target.mTpvEntityUpload = Utils.findRequiredViewAsType(source, R.id.tpv_entity_upload, "field 'mTpvEntityUpload'", TakePhotoView.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
    target.mEtPaperReimbursableAmount = Utils.findRequiredViewAsType(source, R.id.et_paper_reim_amount, "field 'mEtPaperReimbursableAmount'", ContainsEmojiEditText.class);
    target.mTvPaperInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_paper_invoice_num, "field 'mTvPaperInvoiceNum'", TextView.class);
    target.mTpvPaperInvoiceUpload = Utils.findRequiredViewAsType(source, R.id.tpv_paper_invoice_upload, "field 'mTpvPaperInvoiceUpload'", TakePhotoView.class);
    target.mTpvPaperEntityUpload = Utils.findRequiredViewAsType(source, R.id.tpv_paper_entity_upload, "field 'mTpvPaperEntityUpload'", TakePhotoView.class);
    target.mTllPaperRemark = Utils.findRequiredViewAsType(source, R.id.tll_paper_remark, "field 'mTllPaperRemark'", TableLinearLayout.class);
    target.mTvTotalAccount = Utils.findRequiredViewAsType(source, R.id.tv_tatol_account, "field 'mTvTotalAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitData'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // A debounced submit matters because each accepted click runs submitData's checks and may open
    // a signature dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitData();
      }
    });
    target.mTvInvoiceTip = Utils.findRequiredViewAsType(source, R.id.tv_invoice_tip, "field 'mTvInvoiceTip'", TextView.class);
    target.mLlyTechnical = Utils.findRequiredViewAsType(source, R.id.lly_technical, "field 'mLlyTechnical'", LinearLayout.class);
    target.mLlyPaper = Utils.findRequiredViewAsType(source, R.id.lly_paper, "field 'mLlyPaper'", LinearLayout.class);
    // ll_reim_type has no field, only a click method. The counter buttons are not bound here; they
    // are wired in ReimActivity.initViews.
    view = Utils.findRequiredView(source, R.id.ll_reim_type, "method 'reimbursementType'");
    reimTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reimbursementType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReimActivity target = this.target;
    // Guards against a double unbind; target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity holds no views after unbind.
    target.mTitleView = null;
    target.mTllPayee = null;
    target.mEtReimTitle = null;
    target.mTvReimType = null;
    target.mRgInvoiceType = null;
    target.mEtNodeCode = null;
    target.mEtReimbursableAmount = null;
    target.mTvInvoiceNum = null;
    target.mTpvInvoiceUpload = null;
    target.mTpvEntityUpload = null;
    target.mTllRemark = null;
    target.mEtPaperReimbursableAmount = null;
    target.mTvPaperInvoiceNum = null;
    target.mTpvPaperInvoiceUpload = null;
    target.mTpvPaperEntityUpload = null;
    target.mTllPaperRemark = null;
    target.mTvTotalAccount = null;
    target.mTvSubmit = null;
    target.mTvInvoiceTip = null;
    target.mLlyTechnical = null;
    target.mLlyPaper = null;

    // Each listener captures target, so removing them stops clicks from calling into the activity
    // after unbind.
    payeeView.setOnClickListener(null);
    payeeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    reimTypeView.setOnClickListener(null);
    reimTypeView = null;
  }
}
