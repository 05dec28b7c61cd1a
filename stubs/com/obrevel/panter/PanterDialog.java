// Stand-in for the PanterDialog library's dialog, which no registry serves: a header image, a
// title, a message and a positive and a negative button (android.R.id.button1 and button2) that
// call their listener with the dialog and then dismiss it. The setters chain.
package com.obrevel.panter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrevel.panter.interfaces.OnDialogClickListener;

public class PanterDialog extends Dialog {
    private final ImageView header;
    private final TextView title;
    private final TextView message;
    private final LinearLayout layout;

    public PanterDialog(Context context) {
        super(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        header = new ImageView(context);
        title = new TextView(context);
        title.setId(android.R.id.title);
        message = new TextView(context);
        message.setId(android.R.id.message);
        layout.addView(header);
        layout.addView(title);
        layout.addView(message);
        setContentView(layout);
    }

    public PanterDialog setHeaderBackground(int drawable) {
        header.setBackgroundResource(drawable);
        return this;
    }

    public PanterDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public PanterDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public PanterDialog setPositive(String text, OnDialogClickListener listener) {
        return addButton(android.R.id.button1, text, listener);
    }

    public PanterDialog setNegative(String text, OnDialogClickListener listener) {
        return addButton(android.R.id.button2, text, listener);
    }

    public PanterDialog isCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    private PanterDialog addButton(int id, String text, final OnDialogClickListener listener) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDialogButtonClicked(PanterDialog.this);
                dismiss();
            }
        });
        layout.addView(button);
        return this;
    }
}
