/*
 * Collects a feedback message and a contact detail and sends them to the server along with the
 * stored user name. The content box shows a live character counter. The submit path first checks
 * three things in turn: a saved user id, non-empty content and non-empty contact. Each failed
 * check shows a toast and stops. A successful send closes this screen and opens ReleaseActivity.
 */
package com.jalneno.pigmoney.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityProposalBinding;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.okhttp.HttpManager;
import com.jalneno.pigmoney.okhttp.listener.HttpListener;
import com.jalneno.pigmoney.okhttp.parser.ResultData;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import okhttp3.Request;

public class ProposalActivity extends BaseActivity implements View.OnClickListener {

    private ActivityProposalBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProposalBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        initView();
        initData();
    }

    @Override
    public void initData() {
        binding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 100, for example "37/100"; it reports the count
                // only and does not limit input.
                binding.tvNum.setText(editable.length()+"/100");
            }
        });
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("反馈");
        binding.cancel.setOnClickListener(this);
        binding.btnRealse.setOnClickListener(this);
    }

    
    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        int id = view.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_realse) {

            // An empty or missing USER_ID counts as logged out, so the user is sent to
            // LoginActivity and the form is kept.
            String sid = PrefManager.getPrefString(Config.USER_ID, "");
            if (StringUtils.isEmpty(sid)) {
                ToastUtil.showLong("请先登陆App，再提交反馈");
                IntentUtils.startActivity(this, LoginActivity.class);
                return;
            }

            // Both fields are read as entered, so whether whitespace alone counts as empty depends
            // on StringUtils.isEmpty.
            String content = binding.edContent.getText().toString();
            String contact = binding.edContact.getText().toString();

            if (StringUtils.isEmpty(content)){
                ToastUtil.showLong("反馈内容不能为空");
                return;
            }
            if (StringUtils.isEmpty(contact)){
                ToastUtil.showLong("联系方式不能为空");
                return;
            }
            // The user name comes from the local user record, not the preferences; if no record is
            // found, no request is sent and no message is shown.
            UserBean user = DBUserUtil.queryUser();
            if (user != null) {
                proposal(contact,content,user.getUser_name());
            }
        }
    }

    private void proposal(String contact,String content,String uname){
        // The listener is passed first, then contact, content and name, in that order.
        HttpManager.getInstance().proposal(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int id) {
                // The success callback may not run on the main thread, so the toast, finish and
                // the next activity start are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ToastUtil.showLong("反馈信息已提交成功");
                            // finish is called before starting ReleaseActivity, so going back from
                            // there skips this form.
                            finish();
                            IntentUtils.startActivity(ProposalActivity.this, ReleaseActivity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int responseId, Request request, int id) {

            }
        }, contact, content,uname);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy; the pending request callback uses only the activity
        // itself, not binding.
        binding = null;
        super.onDestroy();
    }
}
