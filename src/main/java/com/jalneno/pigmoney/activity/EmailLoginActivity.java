/*
 * A login screen where the user signs in with an email address and a code sent to that address.
 * getCode asks the server to send the code through HttpManager and, when the reply's code is 0,
 * starts a 60-second countdown on the send button. login is refused until the agreement toggle
 * (isSelcet, flipped in onClick) is on. It then sends the email and code, parses the reply into a
 * UserBean, saves the user id and user record, posts an EventBus event and closes the screen.
 * initData makes the two bracketed agreement titles in the tips text coloured and clickable.
 */
package com.jalneno.pigmoney.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.listener.SpanClickable;
import com.jalneno.pigmoney.okhttp.HttpManager;
import com.jalneno.pigmoney.okhttp.listener.HttpListener;
import com.jalneno.pigmoney.okhttp.parser.ResultData;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.ToastUtil;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Describe: 邮箱登录
 */
public class EmailLoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText etEmail, etCode;
    private TextView btnGetCode, btnLogin;
    private TextView tv_tips;
    /**
     * Bound to the main looper so the countdown's worker thread can post button text changes to
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LinearLayout btn_select;
    private ImageView  iv_icon;
    /**
     * Starts false, so login is blocked until the user taps btn_select once; onClick flips it and
     * swaps the icon.
     */
    private boolean isSelcet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);
        // initView must run first because initData writes into tv_tips, which initView looks up.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        etEmail   = findViewById(R.id.et_email);
        etCode    = findViewById(R.id.et_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnLogin   = findViewById(R.id.btn_login);
        tv_tips  = findViewById(R.id.tv_tips);
        iv_icon  = findViewById(R.id.iv_icon);

        btn_select = findViewById(R.id.btn_select);
        btn_select.setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);

        btnGetCode.setOnClickListener(v -> getCode());
        btnLogin.setOnClickListener(v -> login());
    }

    @Override
    public void initData() {
        SpannableString spannableString = new SpannableString("我已阅读并同意懒猫记账《用户服务协议》和《隐私政策》的内容");
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#D5BD8D"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#D5BD8D"));
        String info = "我已阅读并同意懒猫记账《用户服务协议》和《隐私政策》的内容";
        // The span end is the index of the closing bracket plus one, because the end is exclusive.
        // In this text the first title runs from 11 to 19 and the second from 20 to 26, so each
        // span covers its brackets. The literal is written twice and must stay identical, or the
        // indices will not match the displayed text.
        spannableString.setSpan(colorSpan1, info.indexOf("《"), info.indexOf("》")+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan2, info.lastIndexOf("《"), info.lastIndexOf("》")+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //用户协议
        SpanClickable clickable = new SpanClickable(this, "用户服务协议", "");
        // The clickable span covers the same range as the colour span, so the coloured text is the
        // part that reacts to taps.
        spannableString.setSpan(clickable, info.indexOf("《"), info.indexOf("》")+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //隐私协议
        SpanClickable clickable2 = new SpanClickable(this, "隐私政策", "");
        spannableString.setSpan(clickable2, info.lastIndexOf("《"), info.lastIndexOf("》")+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // ClickableSpan taps are only delivered when the TextView uses LinkMovementMethod; the
        // highlight colour is the background drawn while a span is pressed.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tips.setHighlightColor(Color.parseColor("#36969696"));
        tv_tips.setText(spannableString);
    }

    private void getCode() {
        String email = etEmail.getText().toString().trim();

        // The trimmed email is the only argument; the listener decides between a toast and the
        // countdown.
        HttpManager.getInstance().sendCode(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int what) {

                // Moves to the UI thread because both the toast and startCountDown change views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String str = result.getDataStr();
                            // A null or malformed body throws here and goes to the catch below,
                            // which only logs it, so the user sees nothing in that case.
                            JSONObject jsonObject = new JSONObject(str);
                            LogUtil.d("chb121", "--result-3-"+str);

                            if (str != null) {
                                int code = jsonObject.getInt("code");
                                // Code 0 means the code was sent. Any other code shows the
                                // server's "msg" text and leaves the button enabled.
                                if(code==0){
                                    Toast.makeText(EmailLoginActivity.this, "验证码已发送，请查收邮箱", Toast.LENGTH_SHORT).show();
                                    startCountDown();
                                }else{
                                    String  msg = jsonObject.getString("msg");
                                    Toast.makeText(EmailLoginActivity.this,msg,Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.d("chb121", "--Exception-3-"+e.toString());
                        }
                    }
                });
            }

            // Empty body: on a network failure no toast appears and no countdown starts.
            @Override
            public void onFailure(int failure, Request request, int what) {
            }
        }, email);

    }

    private void login() {
        // Checked before any input is read, so no request is sent while the toggle is off.
        if(!isSelcet){
            ToastUtil.showLong("请勾选用户隐私协议");
            return;
        }
        String email = etEmail.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        HttpManager.getInstance().emailLogin(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int what) {
                try {
                    if (result != null && !StringUtils.isEmpty(result.getDataStr())) {
                        // The raw JSON string is kept so it can be sent unchanged in the EventBus
                        // event.
                        String insertData = result.getDataStr();
                        LogUtil.d("chb_http","-login--insertData--"+insertData);
                        Gson gson = new Gson();
                        UserBean  info = gson.fromJson(result.getDataStr(),UserBean.class);
                        LogUtil.d("chb_http","-info--insertData--"+info);

                        // A reply counts as a login only when it has a non-empty user_id.
                        // Otherwise the screen stays open and shows nothing.
                        if(info!=null && !StringUtils.isEmpty(info.getUser_id())){
                            // The id goes into preferences first; then the stored user data is
                            // cleared before the new record is inserted.
                            PrefManager.setPrefString(Config.USER_ID, info.getUser_id());
                            DBUserUtil.deleteData();
                            DBUserUtil.insertData(info); //删除旧数据，把用户信息插入数据库
                            //发送登录成功通知
                            EventBus.getDefault().post(new EventBusInfo(insertData, "1000"));
                            finish();
                        }
                    }
                } catch (Exception e) {
                    LogUtil.d("chb_http","-login--insertData--"+e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int failure, Request request, int what) {
            }
        }, email, code);
    }

    private void startCountDown() {
        // Disabled before the thread starts, so repeated taps cannot start a second countdown
        // while one is running.
        btnGetCode.setEnabled(false);
        new Thread(() -> {
            try {
                // Counts from 60 down to 1 and posts "60s", "59s" … "1s" about once per second.
                // The value is copied into current because the lambda needs an effectively final
                // variable.
                for (int i = 60; i > 0; i--) {
                    int current = i;
                    handler.post(() -> btnGetCode.setText(current + "s"));
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // After the last step the label is reset and the button is enabled again, about 60
                // seconds after the start.
                handler.post(() -> {
                    btnGetCode.setText("获取验证码");
                    btnGetCode.setEnabled(true);
                });
            } catch (Exception e) {
                LogUtil.d("chb121", "--Exception--"+e.toString());
                throw new RuntimeException(e);
            }
        }).start();
    }

    @Override
    public void onClick(View v ) {
        int viewId = v.getId();
        if(viewId==R.id.cancel){
            finish();
        }else if(viewId==R.id.tv_tips){ //用户协议
            Intent intent = new Intent(this,AgreementActivity.class);
            intent.putExtra("type","2");
            startActivity(intent);
        }else if(viewId==R.id.btn_select){
            // Each tap flips the flag and shows the matching pressed or normal image as the icon
            // background.
            if(!isSelcet){
                isSelcet = true;
                iv_icon.setBackgroundResource(R.mipmap.img_select_all_press);
            }else{
                isSelcet = false;
                iv_icon.setBackgroundResource(R.mipmap.img_select_all_normal);
            }
        }

    }
}
