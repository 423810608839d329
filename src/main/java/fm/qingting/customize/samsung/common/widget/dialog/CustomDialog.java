/*
 * Builds a dialog from the dialog_common layout through a fluent Builder. The Builder collects a
 * title, a message, two button texts with their listeners, and an optional replacement content
 * view. No view is touched until create(). That method inflates the layout and fills or hides each
 * part from the collected values. It returns a new CustomDialog that is not cancelled by touching
 * outside it. The CustomDialog constructors only forward to Dialog.
 */
package fm.qingting.customize.samsung.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fm.qingting.customize.samsung.common.R;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    protected CustomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Holds the values to display. Each setter returns the builder for chaining, and a later call
     * for the same part replaces the earlier value.
     */
    public static class Builder {

        private Context context;
        private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The resource overloads cast getText to String. A resource whose text comes back as a
         * styled, non-String CharSequence would make this cast throw ClassCastException.
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }


        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Each call inflates a fresh layout and builds a new dialog, so one builder can produce
         * several independent dialogs that share the same listeners.
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CustomDialog dialog = new CustomDialog(context, R.style.CustomDialogStyle);
            // Inflated with no parent, so the LinearLayout params passed to addContentView supply
            // the match-parent width and wrap-content height.
            View layout = inflater.inflate(R.layout.dialog_common, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // set the confirm button
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_alert_quxiao))
                        .setText(positiveButtonText);
                // The positive text goes into tv_alert_quxiao. If text is set but no listener is,
                // the view shows the text but gets no click handler here. The listener receives
                // this dialog with BUTTON_POSITIVE and must dismiss it itself.
                if (positiveButtonClickListener != null) {
                    ((View) layout.findViewById(R.id.tv_alert_quxiao))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // Only null hides this view: an empty string still leaves it visible with blank
                // text.
                layout.findViewById(R.id.tv_alert_quxiao).setVisibility(View.GONE);
            }
            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_alert_quren)).setText(negativeButtonText);
                // The negative text goes into tv_alert_quren, and its listener receives the dialog
                // with BUTTON_NEGATIVE. As with the positive side, dismissing is left to the
                // listener.
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.tv_alert_quren)
                            .setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            negativeButtonClickListener.onClick(dialog,
                                                    DialogInterface.BUTTON_NEGATIVE);
                                        }
                                    });
                }
            } else {
                layout.findViewById(R.id.tv_alert_quren).setVisibility(View.GONE);
            }
            // The title is hidden only for null, not for an empty string.
            if (title != null) {
                ((TextView) layout.findViewById(R.id.tv_alert_title)).setText(title);
            } else {
                layout.findViewById(R.id.tv_alert_title).setVisibility(View.GONE);
            }

            // TextUtils.isEmpty hides the message for both null and an empty string, unlike the
            // title and button checks above.
            if (!TextUtils.isEmpty(message)) {
                layout.findViewById(R.id.tv_alert_message).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.tv_alert_message)).setText(message);
            } else {
                layout.findViewById(R.id.tv_alert_message).setVisibility(View.GONE);
            }

            // A supplied content view replaces every child of rl_alert and is sized to match it in
            // both directions.
            if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.rl_alert)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.rl_alert)).addView(contentView,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT));
            }
            dialog.setContentView(layout);
            // Touching outside does not close the dialog; the back-key cancel keeps the Dialog
            // default.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
