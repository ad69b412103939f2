/*
 * Puts the lock view in verify mode with the stored pattern as its answer, then waits for its
 * listener. A match opens MainActivity and closes this screen; a miss shows a retry hint while the
 * view clears itself. initData fills the user header on its own from the local user table, and
 * hides it when no user is stored.
 */
package com.jalneno.pigmoney.activity.gesture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.BaseActivity;
import com.jalneno.pigmoney.activity.MainActivity;
import com.jalneno.pigmoney.activity.gesture.gesture.GestureLockLayout;
import com.jalneno.pigmoney.activity.gesture.utils.Constants;
import com.jalneno.pigmoney.activity.gesture.utils.PreferenceUtils;
import com.jalneno.pigmoney.databinding.ActivityGestureLockBinding;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;

/**
 * App lock at start (WelcomeActivity, extra type "login"): the stored pattern must be drawn, then
 * MainActivity opens. The signed-in user's avatar and name are shown above the pattern.
 */
public class GestureLockActivity extends BaseActivity {

    private ActivityGestureLockBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGestureLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.hintTV.setText("请绘制解锁图案");
        // setMode clears the drawing and the first-pass pattern; the answer set next is kept apart
        // from both.
        binding.gestureLock.setMode(GestureLockLayout.VERIFY_MODE);
        // With no stored pattern the answer is the empty string. Since the view never judges a
        // stroke that joined no dots, no drawing can match it.
        binding.gestureLock.setAnswer(PreferenceUtils.getString(Constants.GESTURELOCK_KEY, ""));
        binding.gestureLock.setOnLockVerifyListener(new GestureLockLayout.OnLockVerifyListener() {
            @Override
            public void onGestureFinished(boolean isMatched) {
                if (isMatched) {
                    // finish takes the lock off the back stack, so Back from MainActivity does not
                    // come back here.
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                } else {
                    // The view shows the miss in its error colour and clears after 600ms; this
                    // hint stays until the next result.
                    binding.hintTV.setText("图案错误，请重新绘制");
                }
            }
        });
    }

    @Override
    protected void initData() {
        UserBean userBean = DBUserUtil.queryUser();
        if (userBean == null) {
            binding.group.setVisibility(View.GONE);
        } else {
            binding.name.setText(userBean.getUser_name());
            // A failed load shows the default avatar; circleCrop rounds whichever image is shown.
            Glide.with(this).load(userBean.getImg_url()).error(R.mipmap.img_user_nornal)
                    .circleCrop().into(binding.ivHeard);
        }
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
