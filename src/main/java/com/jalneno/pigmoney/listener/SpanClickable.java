/*
 * ClickableSpan that opens AgreementActivity with a string type extra chosen from the span's
 * title, and draws its text without an underline.
 */
package com.jalneno.pigmoney.listener;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalneno.pigmoney.activity.AgreementActivity;

/**
 * Tappable 《…》 title in an agreement text: opens the privacy policy ("隐私政策", type "2") or the
 * user agreement (type "1"). The colour comes from the caller's own span.
 */
public class SpanClickable extends ClickableSpan {

    private Context context;
    private String title;

    public SpanClickable(Context context, String title, String url) {
        this.context = context;
        this.title = title;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(context, AgreementActivity.class);
        // Any title other than the exact privacy-policy string, including null, gets "1".
        intent.putExtra("type", "隐私政策".equals(title) ? "2" : "1");
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so ClickableSpan's default link colour is not applied.
        ds.setUnderlineText(false);
    }
}
