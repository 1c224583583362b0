/*
 * Builds the dialog's content once, in onCreate. It removes the title, gets the root view from the
 * subclass, stretches the window when the subclass asks for full screen, and then hands the root
 * to bindContent.
 */
package com.kwad.components.core.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

// A dialog whose body is made by the subclass: createContentView(), or the layout getLayoutId() when that gives null.
public abstract class BaseDialog extends Dialog {
    protected Context mContext;

    public BaseDialog(Activity activity) {
        super(activity);
        mContext = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = createContentView();
        if (root == null) {
            // This path is used only when createContentView returns null. Inflating with a null
            // parent means the layout params on the layout file's root element are not applied.
            root = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        }
        setContentView(root);
        if (isFullScreen() && getWindow() != null) {
            // -1 is MATCH_PARENT for both width and height, so the window fills the screen; the
            // null check avoids a crash when the dialog has no window.
            getWindow().setLayout(-1, -1);
        }
        // bindContent gets the same root that was set as the content, whichever of the two ways
        // produced it.
        bindContent(root);
    }

    public abstract ViewGroup createContentView();

    public abstract int getLayoutId();

    public abstract boolean isFullScreen();

    public abstract void bindContent(View root);
}
