/*
 * Assigns SaveMoneyActivity's eight view fields from its layout and nulls them on unbind. Every
 * lookup is required, so a layout that lacks any of these ids, or holds one under a different
 * widget class, makes the constructor throw.
 */
package com.jalneno.pigmoney.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.swipe.SwipeListView;

public class SaveMoneyActivity_ViewBinding
        implements Unbinder {
    private SaveMoneyActivity target;

    public SaveMoneyActivity_ViewBinding(SaveMoneyActivity saveMoneyActivity) {
        // Searches from the window's decor view, which holds the views only after setContentView.
        this(saveMoneyActivity, saveMoneyActivity.getWindow().getDecorView());
    }

    public SaveMoneyActivity_ViewBinding(SaveMoneyActivity saveMoneyActivity, View view) {
        this.target = saveMoneyActivity;
        saveMoneyActivity.cancel = Utils.findRequiredViewAsType(view, R.id.cancel, "field 'cancel'", LinearLayout.class);
        saveMoneyActivity.title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'title'", TextView.class);
        // list_item must be the custom SwipeListView class, not just any list view, or the typed
        // lookup fails.
        saveMoneyActivity.list_item = Utils.findRequiredViewAsType(view, R.id.list_item, "field 'list_item'", SwipeListView.class);
        // The plain View field needs no cast, so findRequiredView is used instead of the typed
        // lookup.
        saveMoneyActivity.view = Utils.findRequiredView(view, R.id.view, "field 'view'");
        saveMoneyActivity.btn_view = Utils.findRequiredViewAsType(view, R.id.btn_view, "field 'btn_view'", TextView.class);
        saveMoneyActivity.tv_desc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        saveMoneyActivity.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        saveMoneyActivity.rl_view = Utils.findRequiredViewAsType(view, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SaveMoneyActivity saveMoneyActivity = this.target;
        if (saveMoneyActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw the exception above instead of
        // clearing again.
        this.target = null;
        saveMoneyActivity.cancel = null;
        saveMoneyActivity.title = null;
        saveMoneyActivity.list_item = null;
        saveMoneyActivity.view = null;
        saveMoneyActivity.btn_view = null;
        saveMoneyActivity.tv_desc = null;
        saveMoneyActivity.iv_icon = null;
        saveMoneyActivity.rl_view = null;
    }
}
