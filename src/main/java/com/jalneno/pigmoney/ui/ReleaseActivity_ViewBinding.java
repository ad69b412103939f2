/*
 * Fills ReleaseActivity's three view fields from its layout and nulls them again on unbind. The
 * layout id tv_title lands in the field named title, so field and id names differ there.
 */
package com.jalneno.pigmoney.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.pigmoney.R;

public class ReleaseActivity_ViewBinding
        implements Unbinder {
    private ReleaseActivity target;

    public ReleaseActivity_ViewBinding(ReleaseActivity releaseActivity) {
        // The decor view is the search root, so the content view must already be set when this
        // runs.
        this(releaseActivity, releaseActivity.getWindow().getDecorView());
    }

    public ReleaseActivity_ViewBinding(ReleaseActivity releaseActivity, View view) {
        this.target = releaseActivity;
        releaseActivity.cancel = Utils.findRequiredViewAsType(view, R.id.cancel, "field 'cancel'", LinearLayout.class);
        releaseActivity.btn_back = Utils.findRequiredViewAsType(view, R.id.btn_back, "field 'btn_back'", TextView.class);
        releaseActivity.title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        ReleaseActivity releaseActivity = this.target;
        // A second unbind throws, because the first one set target to null.
        if (releaseActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        releaseActivity.cancel = null;
        releaseActivity.btn_back = null;
        releaseActivity.title = null;
    }
}
