/*
 * Builds a two-button message dialog on the dialog_custom layout. The Builder only stores texts
 * and listeners, and create inflates the layout and wires both buttons at once. Each button passes
 * the dialog and its DialogInterface button constant to its listener, so one listener can serve
 * both.
 */
package com.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import org.obvaren.wyl.R;

/**
 * A message with two buttons; each button hands the dialog to its listener, which dismisses it.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String message, negativeText, positiveText;
        private DialogInterface.OnClickListener negativeListener, positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Call the setters first: values set after create do not reach the dialog, and create does
         * not show it.
         */
        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            dialog.setContentView(R.layout.dialog_custom);
            ((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
            Button negative = dialog.findViewById(R.id.btn_negative);
            negative.setText(negativeText);
            // Both listeners must be set before the buttons are tapped, since the click calls them
            // directly. Dismissing is left to the listener.
            negative.setOnClickListener(v -> negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            Button positive = dialog.findViewById(R.id.btn_positive);
            positive.setText(positiveText);
            positive.setOnClickListener(v -> positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            return dialog;
        }
    }
}
