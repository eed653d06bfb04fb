/*
 * Connects AddLettersActivity's annotated fields and click handlers to the inflated layout. The
 * constructor looks up each required view by id, assigns it to the activity, and wires the submit
 * and recipient rows to onViewClicked and chooseSenderClick through debouncing listeners. unbind
 * reverses this once, nulling the fields and detaching both listeners.
 */
package com.garleza.sharedoc.letters.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.sharedoc.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class AddLettersActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private AddLettersActivity target;

    /**
     * Kept so unbind can detach the listeners; the recipient row has no field in the activity, so
     * senderView is its only reference here.
     */
    private View submitView;
    private View senderView;

    @UiThread
    public AddLettersActivity_ViewBinding(AddLettersActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so a layout change shows up at bind time.
        target.mTvFiletype = Utils.findRequiredViewAsType(source, R.id.tv_filetype, "field 'mTvFiletype'", TextView.class);
        target.mEtFiletitle = Utils.findRequiredViewAsType(source, R.id.et_filetitle, "field 'mEtFiletitle'", ContainsEmojiEditText.class);
        target.mTvChooseSendtime = Utils.findRequiredViewAsType(source, R.id.tv_choose_sendtime, "field 'mTvChooseSendtime'", TextView.class);
        target.mEtOtherunit = Utils.findRequiredViewAsType(source, R.id.et_otherunit, "field 'mEtOtherunit'", ContainsEmojiEditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", ContainsEmojiEditText.class);
        target.mEtDescribetion = Utils.findRequiredViewAsType(source, R.id.et_describetion, "field 'mEtDescribetion'", ContainsEmojiEditText.class);
        target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
        target.mTvReceivePeople = Utils.findRequiredViewAsType(source, R.id.tv_receive_people, "field 'mTvReceivePeople'", TextView.class);
        // One lookup serves both the mTvSubmit field and its click handler; castView then checks
        // the type.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, limiting
        // repeated submissions from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tr_choose_sender, "method 'chooseSenderClick'");
        senderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseSenderClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddLettersActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvFiletype = null;
        target.mEtFiletitle = null;
        target.mTvChooseSendtime = null;
        target.mEtOtherunit = null;
        target.mEtContent = null;
        target.mEtDescribetion = null;
        target.mTakePhotoView = null;
        target.mTvReceivePeople = null;
        target.mTvSubmit = null;

        // Clearing the listeners drops the views' references to the activity held by the anonymous
        // classes.
        submitView.setOnClickListener(null);
        submitView = null;

        senderView.setOnClickListener(null);
        senderView = null;
    }
}
