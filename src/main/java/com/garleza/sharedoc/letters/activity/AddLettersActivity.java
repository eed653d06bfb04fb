/*
 * Form screen for creating a letter. initViews asks the presenter for letter types, getTypeSuccess
 * fills the type picker, and pickers and text fields fill the form. Recipients come back from a
 * contact chooser in onActivityResult and are kept as Sendee objects in receivers, while other
 * results go to the photo view. On submit, checkInput gates the send, buildParams turns the fields
 * into a LetterForm, and the presenter sends it with the recipients or "ALL" plus the photo value.
 * submitSuccess opens the new letter's detail and returns RESULT_OK to the caller.
 */
package com.garleza.sharedoc.letters.activity;

import android.content.Intent;
import com.garleza.ui.util.ResUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.GsonUtils;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.letters.bean.DictItem;
import com.garleza.sharedoc.letters.bean.LetterForm;
import com.garleza.sharedoc.letters.bean.Sendee;
import com.garleza.sharedoc.letters.contract.LetterTypeContract;
import com.garleza.sharedoc.letters.request.LetterTypePresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.pickerview.OptionPickerView;
import com.garleza.ui.views.pickerview.TimePickerView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddLettersActivity extends BaseLoadActivity implements LetterTypeContract.View2 {
    @BindView(R.id.tv_filetype)
    TextView mTvFiletype;
    @BindView(R.id.et_filetitle)
    ContainsEmojiEditText mEtFiletitle;
    @BindView(R.id.tv_choose_sendtime)
    TextView mTvChooseSendtime;
    @BindView(R.id.et_otherunit)
    ContainsEmojiEditText mEtOtherunit;
    @BindView(R.id.et_content)
    ContainsEmojiEditText mEtContent;
    @BindView(R.id.et_describetion)
    ContainsEmojiEditText mEtDescribetion;
    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;
    @BindView(R.id.tv_receive_people)
    TextView mTvReceivePeople;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Display names of fileTypes in the same order, so a picker index selects both the label and,
     * through buildParams, its dictionary value.
     */
    ArrayList<String> typeNames;
    private TimePickerView timePicker;
    /**
     * Letter type dictionary from getTypeSuccess; while it is null, buildParams leaves the type
     * value unset but still sends the type name.
     */
    private List<DictItem> fileTypes;
    /**
     * Current recipients, replaced as a whole by each chooser result and handed back to the
     * chooser as its preselection.
     */
    private List<Sendee> receivers;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.doc_activity_addleeters;
    }

    /**
     * Factory behind createPresenter; every presenter call in this class casts presenter to
     * LetterTypePresenter, so an override must return that type or a subclass.
     */
    protected LetterTypePresenter newPresenter() {
        return new LetterTypePresenter();
    }

    @Override
    protected void initViews() {
        // Both lists are created before loadTypes, since getTypeSuccess appends to typeNames and
        // the click and result handlers read both.
        receivers = new ArrayList<>();
        typeNames = new ArrayList<>();
        ((LetterTypePresenter) presenter).loadTypes();
        bindListeners();
    }

    @Override
    public void getTypeSuccess(List<DictItem> list) {
        // Names are appended without clearing, so a second delivery would add them again after the
        // first set.
        fileTypes = list;
        for (int i = 0; i < list.size(); i++) {
            typeNames.add(list.get(i).getDictItemName());
        }
    }

    @Override
    public void submitSuccess(String id) {
        // Submit is made unclickable first, so taps before finish takes effect do not trigger
        // another submission.
        mTvSubmit.setClickable(false);
        showErrorInfo(ResUtil.getContext().getString(R.string.ui_submit_success));
        // The detail screen opens with the id passed to this callback, and RESULT_OK tells
        // LettersActivity, which opened this screen with request code 1, to reload its list.
        LettersDetailActivity.startActivity(this, id);
        setResult(RESULT_OK);
        finish();
    }

    private void bindListeners() {
        mTvFiletype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name list means the types have not loaded, so the user is asked to
                // check the network instead of getting an empty picker.
                if (!typeNames.isEmpty()) {
                    OptionPickerView typePicker = new OptionPickerView(AddLettersActivity.this);
                    typePicker.setPicker(typeNames);
                    typePicker.setCyclic(false);
                    typePicker.setCancelable(true);
                    // Only the first picker column is used; options1 indexes typeNames.
                    typePicker.setOnItemSelectedListener((options1, options2, options3) ->
                            mTvFiletype.setText(typeNames.get(options1)));
                    typePicker.show();
                } else {
                    showToast(R.string.doc_network_check);
                }
            }
        });

        mTvChooseSendtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden so it does not cover the date picker.
                AndroidUtils.hideKeyboard(v);
                timePicker = new TimePickerView(AddLettersActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
                Calendar cl = Calendar.getInstance();
                // Selectable years run from the current year through the current year plus 10.
                timePicker.setRange(cl.get(Calendar.YEAR), cl.get(Calendar.YEAR) + 10);
                // The picker opens on today and picks only year, month and day.
                timePicker.setTime(new Date());
                timePicker.setCyclic(false);
                timePicker.setCancelable(true);
                timePicker.show();
                timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // This formatted text is what buildParams later sends as the letter time.
                        mTvChooseSendtime.setText(DateUtil.formatDate(date));
                    }
                });
            }
        });
    }

    @OnClick(R.id.tv_submit)
    void onViewClicked() {
        // Nothing is sent unless checkInput passes; when recipients exist they are serialized to
        // JSON with Gson.
        if (checkInput()) {
            // no receiver chosen: the letter goes to everyone
            if (receivers.isEmpty()) {
                ((LetterTypePresenter) presenter).submitLetter(buildParams(), "ALL", mTakePhotoView.getValue());
            } else {
                ((LetterTypePresenter) presenter).submitLetter(buildParams(), GsonUtils.toJson(receivers), mTakePhotoView.getValue());
            }
        }
    }

    /**
     * Builds the request from the screen: the chosen type label is matched against fileTypes to
     * find its dictionary value, then each field is trimmed and copied. The loop has no break, so
     * if two items share a name the last one's value wins; with no match the type value stays
     * unset while the name is still sent.
     */
    private LetterForm buildParams() {
        LetterForm letterForm = new LetterForm();
        if (fileTypes != null) {
            for (int i = 0; i < fileTypes.size(); i++) {
                if (mTvFiletype.getText().toString().trim().equals(fileTypes.get(i).getDictItemName())) {
                    letterForm.setLetterType(fileTypes.get(i).getDictItemValue());
                }
            }
        }

        /** 函件类型 **/
        letterForm.setLetterTypeName(mTvFiletype.getText().toString().trim());
        /** 函件标题 **/
        letterForm.setLetterTitle(mEtFiletitle.getText().toString().trim());
        /** 函件发送时间 **/
        letterForm.setLetterTime(mTvChooseSendtime.getText().toString().trim());

        /** 来函单位 **/
        letterForm.setFromCompany(mEtOtherunit.getText().toString().trim());

        /** 函件正文内容 **/
        letterForm.setLetterContent(mEtContent.getText().toString().trim());

        /** 描述信息 **/
        letterForm.setRemark(mEtDescribetion.getText().toString().trim());

        // Company and org come from the signed-in user, not from the form.
        letterForm.setCompanyId(CurrentUser.getInstance().getCurrentUser().getCompanyId());
        letterForm.setOrgId(CurrentUser.getInstance().getCurrentUser().getOrgId());
        letterForm.setOrgName(CurrentUser.getInstance().getCurrentUser().getOrgName());
        return letterForm;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so earlier recipients and photos stay as they were.
        if (resultCode == RESULT_OK) {
            // Request code 1 is the contact chooser opened by chooseSenderClick; every other code
            // is handed to the photo view.
            if (requestCode == 1) {
                ArrayList<ContactsPersonBean> receiver = (ArrayList) data.getSerializableExtra("bean");

                if (!receiver.isEmpty()) {
                    // list at most four names, then an ellipsis
                    StringBuilder userName = new StringBuilder();
                    final int size = receiver.size();
                    // The label shows at most four names, joined by "、", then "..." when more
                    // remain. With 6 receivers it reads "A、B、C、D..."; with 4 it reads
                    // "A、B、C、D".
                    for (int i = 0; i < size; i++) {
                        userName.append(receiver.get(i).getUserName());
                        if (i > 2 && size > 4) {
                            userName.append("...");
                            break;
                        } else {
                            if (i == size - 1) {
                                break;
                            }
                            userName.append("、");
                        }
                    }
                    mTvReceivePeople.setText(userName.toString());
                    // Each contact becomes a Sendee; its numeric org id is stored as a string,
                    // which chooseSenderClick parses back.
                    List<Sendee> list = new ArrayList<>();
                    for (ContactsPersonBean bean : receiver) {
                        Sendee sendee = new Sendee();
                        sendee.setCompanyId(bean.getCompanyId());
                        sendee.setOrgName(bean.getOrgName());
                        sendee.setOrgId(String.valueOf(bean.getOrgId()));
                        sendee.setSendeeUser(bean.getUserName());
                        sendee.setSendeeUserId(bean.getUserId());
                        list.add(sendee);
                    }
                    // The new selection replaces the old one instead of adding to it.
                    if (!receivers.isEmpty()) receivers.clear();
                    receivers.addAll(list);
                } else {
                    // Choosing nobody clears both the list and the label, so the next submit takes
                    // the empty-receivers branch.
                    if (!receivers.isEmpty()) receivers.clear();
                    mTvReceivePeople.setText("");
                }
            } else {
                mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Checks the required fields in form order and reports only the first one missing; the
     * description field is optional and is never checked.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(mTvFiletype.getText())) {
            showToast(R.string.doc_letters_type_choose);
            return false;
        } else if (TextUtils.isEmpty(mEtFiletitle.getText().toString().trim())) {
            showToast(R.string.doc_letters_title_input);
            return false;
        } else if (TextUtils.isEmpty(mTvChooseSendtime.getText())) {
            showToast(R.string.doc_time_letters_send);
            return false;
        } else if (TextUtils.isEmpty(mEtOtherunit.getText().toString().trim())) {
            showToast(R.string.doc_unit_input);
            return false;
        } else if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            // The typed fields are trimmed before the check, as they are in buildParams, so
            // whitespace-only text counts as empty.
            showErrorInfo("请输入主要内容");
            return false;
        } else
            return true;
    }

    /**
     * Opens the multi-select contact chooser with request code 1, turning the current receivers
     * back into ContactsPersonBean so the chooser receives the existing selection; orgId is parsed
     * back to long from the string stored in onActivityResult.
     */
    @OnClick(R.id.tr_choose_sender)
    void chooseSenderClick(){
        Bundle bundle = new Bundle();
        ArrayList<ContactsPersonBean> beanArrayList = new ArrayList<>();
        if(!receivers.isEmpty()){
            for(Sendee sendee : receivers){
                ContactsPersonBean bean = new ContactsPersonBean();
                bean.setUserName(sendee.getSendeeUser());
                bean.setUserId(sendee.getSendeeUserId());
                bean.setCompanyId(sendee.getCompanyId());
                bean.setOrgId(Long.parseLong(sendee.getOrgId()));
                bean.setOrgName(sendee.getOrgName());
                beanArrayList.add(bean);
            }
        }
        // The chooser's title reads "choose recipients".
        bundle.putString("title", "选择接收人");
        bundle.putSerializable("bean", beanArrayList);
        RouterUtils.openForResultWithBundle(AddLettersActivity.this, "contactsApproveChoose?isMulti=true", bundle, 1);
    }

}
