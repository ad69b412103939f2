/*
 * Runs the login screen. A consent checkbox must be ticked before either login button hands off to
 * CheckVipUtil.wxLogin with mode "1" or "2". The agreement text is built from spans: colored,
 * clickable ranges for the two policy documents. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy; in between, it closes itself when a matching event code arrives.
 * At startup it also reports to MobSDK that the privacy policy was granted.
 */
package com.jalneno.pigmoney.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.listener.SpanClickable;
import com.jalneno.pigmoney.utils.CheckVipUtil;
import com.jalneno.pigmoney.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.btn_login1)
    LinearLayout btn_login;
    @BindView(R.id.btn_login2)
    LinearLayout btn_login2;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.btn_select)
    LinearLayout btn_select;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_creatid)
    TextView tv_creatid;
    /**
     * Starts false, so a login attempt is refused until btn_select has been tapped once. Every tap
     * flips the value.
     */
    private boolean isSelcet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
        initData();

        // Both callbacks are empty, so whether the report succeeds or fails has no effect on the
        // screen.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Span offsets are character indexes into the literal strings, with the end index exclusive,
     * so editing the text requires recounting them.
     */
    @Override
    public void initData() {
        SpannableString spannableString = new SpannableString("微信QQ无法登陆？可选择 手机号登陆");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F6B756"));
        // Characters 13 to 17 are 手机号登陆, the text after the space.
        spannableString.setSpan(foregroundColorSpan, 13, 18, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_creatid.setText(spannableString);

        SpannableString stra = new SpannableString("我已阅读并同意懒猫记账《用户服务协议》和《隐私政策》的内容");

        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#F6B756"));
        // Indexes 11 to 18 cover 《用户服务协议》, including both brackets, and 20 to 25 cover 《隐私政策》. The
        // reused color object and span2 give both titles the same #F6B756 color.
        stra.setSpan(foregroundColorSpan, 11, 19, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        stra.setSpan(span2, 20, 26, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        SpanClickable clickableSpan = new SpanClickable(mContext, "用户服务协议", "");
        SpanClickable clickableSpan1 = new SpanClickable(mContext, "隐私政策", "");
        stra.setSpan(clickableSpan, 11, 19, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        stra.setSpan(clickableSpan1, 20, 26, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        // Clickable spans receive taps only when the TextView uses LinkMovementMethod. The
        // highlight color is a semi-transparent gray shown while a link is pressed.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tips.setHighlightColor(Color.parseColor("#36969696"));
        tv_tips.setText(stra);
    }

    @Override
    public void initView() {
        cancel.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        btn_select.setOnClickListener(this);
        btn_login2.setOnClickListener(this);
        tv_creatid.setOnClickListener(this);
        tv_creatid.setVisibility(View.GONE);
    }

    /**
     * The handler runs on the main thread, so finish is called there. The test is a substring
     * check, so codes 1000, 100, 10, 00 and 0 all close the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        if ("1000".contains(info.getCode())) {
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.btn_login1:
                if (!isSelcet) {
                    ToastUtil.showLong("请勾选用户隐私协议");
                    return;
                }
                // Both login buttons apply the same consent check and differ only in the mode
                // string passed to wxLogin.
                CheckVipUtil.wxLogin(this, "1");
                break;
            case R.id.btn_login2:
                if (!isSelcet) {
                    ToastUtil.showLong("请勾选用户隐私协议");
                    return;
                }

                CheckVipUtil.wxLogin(this, "2");
                break;
            // Flips the consent flag and swaps the checkbox image so the two stay in step.
            case R.id.btn_select:
                if (!isSelcet) {
                    isSelcet = true;
                    iv_icon.setBackgroundResource(R.mipmap.img_select_all_press);
                } else {
                    isSelcet = false;
                    iv_icon.setBackgroundResource(R.mipmap.img_select_all_normal);
                }
                break;
        }
    }

    /**
     * Unregistering here matches the register call in onCreate, so a destroyed activity no longer
     * receives events.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
