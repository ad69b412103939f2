/*
 * Register screen with an agreement line whose title is coloured, a tick box toggled by btnSelect,
 * and a link to AgreementActivity. It listens on the default EventBus from onCreate until
 * onDestroy and closes itself on matching event codes. A Handler counts a verification timer down
 * from 120, one step per message a second apart, and restores the send button when the count
 * reaches zero.
 */
package com.jalneno.pigmoney.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.databinding.ActivityRigisterBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {


    private boolean isSelcet = false;
    private ActivityRigisterBinding binding;
    private String strPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = ActivityRigisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        checkVerify();
    }


    private void checkVerify() {


    }


    @Override
    public void initData() {
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#F6B756"));

        String str = "我已阅读并同意《懒猫记账隐私服务》的内容";
        SpannableString mSpannabel = new SpannableString(str);
        // The span runs from the index of 《 to one past 》, so both brackets and the title between
        // them are coloured.
        mSpannabel.setSpan(blueSpan, str.indexOf("《"), str.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvTips.setText(mSpannabel);
    }

    @Override
    public void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnSelect.setOnClickListener(this);
        binding.btnVerify.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvTips.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Uses contains on "1000", so any code that is a substring of it, such as "10" or "1000",
        // closes the screen.
        if ("1000".contains(info.getCode())) {
            finish();
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) finish();
        else if (id == R.id.tv_tips) {//服务协议
            Intent intent = new Intent(this, AgreementActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        } else if (id == R.id.btn_login) {//注册


        } else if (id == R.id.btn_verify) {//验证码


        } else if (id == R.id.btn_select) {
            // Flips isSelcet and swaps the tick icon between the pressed and normal images.
            if (!isSelcet) {
                isSelcet = true;
                binding.ivIcon.setBackgroundResource(R.mipmap.img_select_all_press);
            } else {
                isSelcet = false;
                binding.ivIcon.setBackgroundResource(R.mipmap.img_select_all_normal);
            }

        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);
        // Pending countdown messages are removed before binding is cleared, since handleMessage
        // writes to binding.
        mHandler.removeMessages(100);
        binding = null;
        super.onDestroy();
    }

    //验证码
    private int count = 120;

    /**
     * Each what=100 message lowers count and queues the next one a second later; at zero the
     * handler resets count to 120, shows btnVerify and hides tvTime, and sends no further message,
     * which ends the loop.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                if (count == 0) {
                    count = 120;
                    binding.tvTime.setText(count + "秒重新发送");
                    binding.btnVerify.setVisibility(View.VISIBLE);
                    binding.tvTime.setVisibility(View.GONE);
                } else {
                    count--;
                    binding.tvTime.setText(count + "秒重新发送");
                    mHandler.sendEmptyMessageDelayed(100, 1000);
                }
            }
        }
    };
}
