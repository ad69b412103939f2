/*
 * Login screen with two login buttons, an email-login link and a consent toggle. Both login
 * buttons reach CheckVipUtil.wxLogin, with type "1" or "2", only after isSelcet is true; the
 * select button flips that flag and its icon. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, and a matching event code finishes it. Results from the QQ sign-in
 * flow come back through onActivityResult and are passed on to QQLoginView.
 */
package com.jalneno.pigmoney.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.databinding.ActivityLoginBinding;
import com.jalneno.pigmoney.listener.SpanClickable;
import com.jalneno.pigmoney.utils.CheckVipUtil;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;
import com.jalneno.pigmoney.wxapi.QQLoginView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    /**
     * Consent state. It starts false, so both login buttons show a toast and return until the
     * select button is tapped.
     */
    private boolean isSelcet =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();
    }

    @Override
    public void initData() {
        String allStr = "微信QQ无法登陆？可选择 邮箱号登陆";
        int allStrLength = allStr.length();
        SpannableString builder = new SpannableString(allStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F6B756"));
        // Colors the text from the first 邮 to the end, which covers the email-login wording that
        // tv_creatid responds to.
        int startIndex = allStr.indexOf("邮");
        builder.setSpan(colorSpan, startIndex, allStrLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvCreatid.setText(builder);

        String allString = "我已阅读并同意懒猫记账《用户服务协议》和《隐私政策》的内容";
        SpannableString spannableString = new SpannableString(allString);
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(Color.parseColor("#F6B756"));
        // The first 《》 pair marks the user agreement and the last pair marks the privacy policy.
        // One is added to the closing index because setSpan's end is exclusive, so each range
        // includes its closing bracket.
        spannableString.setSpan(colorSpan, allString.indexOf("《"), allString.indexOf("》")+1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyColorSpan, allString.lastIndexOf("《"), allString.lastIndexOf("》")+1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The clickable spans cover the same ranges as the color spans. Each SpanClickable
        // receives the agreement's name and an empty third argument.
        spannableString.setSpan(new SpanClickable(mContext,"用户服务协议",""), allString.indexOf("《"), allString.indexOf("》")+1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new SpanClickable(mContext,"隐私政策",""), allString.lastIndexOf("《"), allString.lastIndexOf("》")+1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());//这个必须要,事件才有效
        binding.tvTips.setHighlightColor(Color.parseColor("#36969696"));
        binding.tvTips.setText(spannableString);
    }

    @Override
    public void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnLogin1.setOnClickListener(this);
        binding.btnSelect.setOnClickListener(this);
        binding.btnLogin2.setOnClickListener(this);
        binding.tvCreatid.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        // String.contains lets any code that is a substring of "1000", including "1000" itself,
        // finish this screen; the handler runs on the main thread as declared.
        if ("1000".contains(eventBusInfo.getCode())){
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        VibratorUtil.instance().click();
        if (id==R.id.cancel){
            finish();
        }else if (id==R.id.tv_creatid) {
            IntentUtils.startActivity(LoginActivity.this,EmailLoginActivity.class);
        } else if (id==R.id.btn_login1) {
            // Without consent, the click stops at the toast and no login call is made; the same
            // check guards btn_login2.
            if (!isSelcet) {
                ToastUtil.showLong("请勾选用户隐私协议");
                return;
            }
            CheckVipUtil.wxLogin(LoginActivity.this,"1");
        }else if (id==R.id.btn_login2) {
            if (!isSelcet) {
                ToastUtil.showLong("请勾选用户隐私协议");
                return;
            }
            CheckVipUtil.wxLogin(LoginActivity.this,"2");
        }else if (id==R.id.btn_select) {
            // Toggles consent and swaps the icon background between the pressed and normal select
            // images.
            if (isSelcet==false) {
                isSelcet =true;
                binding.ivIcon.setBackgroundResource(R.mipmap.img_select_all_press);
            }else {
                isSelcet =false;
                binding.ivIcon.setBackgroundResource(R.mipmap.img_select_all_normal);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ sign-in answers through this activity's result.
        QQLoginView.instance().onResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in onCreate, so the bus no longer holds
        // or delivers to this destroyed activity.
        if (EventBus.getDefault()!=null) {
            EventBus.getDefault().unregister(this);
        }
        binding =null;
        super.onDestroy();
    }
}
