/*
 * Builds an alert-style dialog. Builder collects the title, message, button texts, listeners,
 * colors, sizes and cancel flags. create either inflates dialog_alert and applies them in
 * buildView, or, when setCustomView has supplied a view, only wires click handlers to the button
 * ids given by setPositiveButtonId and setNegativeButtonId. In both paths a button without a
 * listener dismisses the dialog, and the content view gets the screen width taken when the builder
 * was constructed. show returns early if the dialog is already showing.
 */
package com.garleza.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garleza.ui.R;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.ResUtil;

public class MessageDialog extends Dialog {

    public MessageDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        super.show();
    }

    public static final Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private Context context;

        private String titleText;

        private CharSequence messageText;

        private String positiveText;

        private DialogInterface.OnClickListener positiveListener;

        /**
         * Takes precedence over cancelable: create disables back-key and outside-touch cancel, and
         * buildView hides the cancel button and the dialog_line view.
         */
        private boolean nonCancelable;

        private String negativeText;

        private DialogInterface.OnClickListener negativeListener;

        /**
         * Read only when nonCancelable is false; true also enables cancelling by touching outside.
         */
        private boolean cancelable = true;

        private View customView;
        private View extraView;

        /**
         * Set only by setCustomView. Without it, create stores the built view in customView but
         * this stays false, so each create builds a fresh view.
         */
        private boolean customViewSet;

        /**
         * Captured when the builder is constructed; create gives the content view this width with
         * a wrap-content height.
         */
        private int dialogWidth = DensityUtils.getScreenWidth();

        /**
         * -1 means no id; create wires a custom-view button only when its id has been set.
         */
        private int positiveButtonId = -1;
        private int negativeButtonId = -1;

        /**
         * Shown only when messageText is null or empty.
         */
        private Spannable messageSpannable;

        /**
         * title text color
         */
        private int titleTextColor = -1;

        /**
         * title text size
         */
        private int titleTextSize = -1;

        /**
         * title on a single line
         */
        private boolean titleSingleLine = true;

        /**
         * message line spacing
         */
        private int lineSpacing = -1;

        /**
         * message text color
         */
        private int messageTextColor = -1;

        /**
         * message text size
         */
        private int messageTextSize = -1;

        /**
         * positive btn text color
         */
        private int positiveTextColor = -1;

        /**
         * negative btn text color
         */
        private int negativeTextColor = -1;

        private boolean titleTextColorSet;
        private boolean messageTextColorSet;
        private boolean positiveTextColorSet;
        private boolean negativeTextColorSet;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * When using this method, you should provide buttons by setPositiveButtonId / setNegativeButtonId
         */
        public Builder setCustomView(View customView) {
            this.customView = customView;
            customViewSet = true;
            return this;
        }


        public Builder setNonCancelable(boolean nonCancelable) {
            this.nonCancelable = nonCancelable;
            return this;
        }

        /**
         * Creates a new MessageDialog on every call, using the builder's state at that moment.
         */
        public MessageDialog create() {
            final MessageDialog dialog = new MessageDialog(context, R.style.dialog_style);
            if (customView == null || !customViewSet) {
                customView = buildView(dialog);
            } else if (customViewSet) {
                if (negativeButtonId != -1) {
                    // findViewById searches only inside customView, so the ids given to
                    // setPositiveButtonId and setNegativeButtonId must belong to views in it.
                    customView.findViewById(negativeButtonId).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (negativeListener != null) {
                                // The listener receives the clicked view's id as its which
                                // argument, not a DialogInterface button constant.
                                negativeListener.onClick(dialog, v.getId());
                            } else
                                dialog.dismiss();
                        }
                    });
                }
                if (positiveButtonId != -1) {
                    customView.findViewById(positiveButtonId).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (positiveListener != null) {
                                positiveListener.onClick(dialog, v.getId());
                            } else
                                dialog.dismiss();
                        }
                    });
                }
            }
            dialog.setContentView(customView);
            if (nonCancelable) {
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            } else {//default
                dialog.setCancelable(cancelable);
                // With cancelable false, setCanceledOnTouchOutside is not called, so outside-touch
                // behavior is left to the dialog's defaults.
                if (cancelable)
                    dialog.setCanceledOnTouchOutside(true);
            }
            // The window's content parent is a FrameLayout, so these params size the view to the
            // builder width and wrap-content height.
            customView.setLayoutParams(new FrameLayout.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }

        private View buildView(final MessageDialog dialog) {
            // Inflated without a parent, so the root's layout params from the XML are dropped;
            // create sets them after setContentView.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
            LinearLayout llBg = (LinearLayout) view.findViewById(R.id.ll_dialog_bg);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
            TextView tvMessage = (TextView) view.findViewById(R.id.tv_dialog_content);
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
            TextView tvOk = (TextView) view.findViewById(R.id.tv_dialog_ok);

            if (negativeTextColorSet)
                tvCancel.setTextColor(negativeTextColor);
            if (titleTextColorSet)
                tvTitle.setTextColor(titleTextColor);
            // setTextSize(float) reads the value as scaled pixels (sp); the message size below
            // works the same way.
            if (titleTextSize != -1)
                tvTitle.setTextSize(titleTextSize);
            // A single-line title ends in an ellipsis when too long; otherwise the title wraps.
            if (titleSingleLine) {
                tvTitle.setSingleLine();
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            } else
                tvTitle.setSingleLine(false);

            if (positiveTextColorSet)
                tvOk.setTextColor(positiveTextColor);
            // The spacing is added as extra pixels while keeping the view's current line
            // multiplier.
            if (lineSpacing != -1)
                tvMessage.setLineSpacing(lineSpacing, tvMessage.getLineSpacingMultiplier());

            if (messageTextSize != -1)
                tvMessage.setTextSize(messageTextSize);
            if (messageTextColorSet)
                tvMessage.setTextColor(messageTextColor);

            if (extraView != null) {
                tvMessage.setVisibility(View.GONE);
                llBg.addView(extraView, 1);
            }

            // Visibility is set only for non-empty text; otherwise the layout's own visibility for
            // the title applies.
            if (!TextUtils.isEmpty(titleText)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(titleText);
            }
            // messageText takes precedence, so a spannable set alongside a non-empty message is
            // never shown.
            if (!TextUtils.isEmpty(messageText)) {
                tvMessage.setText(messageText);
            }else if(messageSpannable!=null) {
                tvMessage.setText(messageSpannable);
            }
            // Empty button texts keep the layout's default labels.
            if (!TextUtils.isEmpty(positiveText)) {
                tvOk.setText(positiveText);
            }
            if (!TextUtils.isEmpty(negativeText)) {
                tvCancel.setText(negativeText);
            }

            // Both built-in buttons are always wired, so each one dismisses the dialog when it has
            // no listener.
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, v.getId());
                    } else
                        dialog.dismiss();
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, v.getId());
                    } else
                        dialog.dismiss();
                }
            });
            // Together with create's setCancelable(false), this leaves the positive button as the
            // only action the dialog itself offers.
            if (nonCancelable) {
                view.findViewById(R.id.dialog_line).setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
            }
            return view;
        }

        public Builder setTitle(String title) {
            titleText = title;
            return this;
        }

        public Builder setMessage(CharSequence text) {
            messageText = text;
            return this;
        }

        public Builder setMessageTextSize(int size) {
            messageTextSize = size;
            return this;
        }

        public Builder setLineSpacing(int spacing) {
            lineSpacing = spacing;
            return this;
        }

        public Builder setMessageSpannable(Spannable spannable) {
            messageSpannable = spannable;
            return this;
        }

        public Builder setTitleTextColor(@ColorInt int color) {
            titleTextColor = color;
            titleTextColorSet = true;
            return this;
        }


        public Builder setTitleTextSize(int size) {
            titleTextSize = size;
            return this;
        }

        public Builder setTitleSingleLine(boolean singleLine) {
            titleSingleLine = singleLine;
            return this;
        }

        public Builder setMessageTextColor(@ColorInt int color) {
            messageTextColor = color;
            messageTextColorSet = true;
            return this;
        }

        /**
         * Resolved at once through ResUtil's resources, replacing any text given to setMessage.
         */
        public Builder setMessageRes(@StringRes int resId) {
            messageText = ResUtil.getResources().getString(resId);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(String btnText, DialogInterface.OnClickListener listener) {
            positiveText = btnText;
            positiveListener = listener;
            return this;
        }

        /**
         * Also marks the color as set, so buildView applies it even if the value is -1.
         */
        public Builder setPositiveButton(String btnText, DialogInterface.OnClickListener listener, @ColorInt int color) {
            positiveText = btnText;
            positiveListener = listener;
            positiveTextColor = color;
            positiveTextColorSet = true;
            return this;
        }

        /**
         * Replaces only the listener; the button text stays as before.
         */
        public Builder setPositiveListener(DialogInterface.OnClickListener listener) {
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String btnText, DialogInterface.OnClickListener listener) {
            negativeText = btnText;
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String btnText, DialogInterface.OnClickListener listener, @ColorInt int color) {
            negativeText = btnText;
            negativeListener = listener;
            negativeTextColor = color;
            negativeTextColorSet = true;
            return this;
        }

        /**
         * Resolves the string through the application context when called; the resulting text
         * follows the String overload's rules.
         */
        public Builder setNegativeButton(@StringRes int btnText, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getApplicationContext().getString(btnText), listener);
        }

        /**
         * For custom views only: the id must name a view inside the custom view. The listener
         * field is shared with setPositiveButton, so whichever call comes last wins.
         */
        public Builder setPositiveButtonId(@IdRes int btnId, DialogInterface.OnClickListener listener) {
            positiveButtonId = btnId;
            positiveListener = listener;
            return this;
        }

        /**
         * Negative counterpart of setPositiveButtonId; it shares its listener field with
         * setNegativeButton in the same way.
         */
        public Builder setNegativeButtonId(@IdRes int btnId, DialogInterface.OnClickListener listener) {
            negativeButtonId = btnId;
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(@StringRes int btnText, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getApplicationContext().getString(btnText), listener);
        }

    }

}
