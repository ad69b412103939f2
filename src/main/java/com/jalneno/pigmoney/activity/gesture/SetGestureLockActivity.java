/*
 * Drives the lock view in reset mode through its three callbacks: too few dots, the first drawing,
 * and the second drawing with whether it matched. The first drawing is copied into the small
 * preview. A matching second drawing saves the pattern, turns the lock on in preferences and
 * closes the screen. The reset button clears both views and restores the opening hint, so the next
 * drawing counts as a new first one.
 */
package com.jalneno.pigmoney.activity.gesture;

import android.os.Bundle;
import android.view.View;

import com.jalneno.pigmoney.activity.BaseActivity;
import com.jalneno.pigmoney.activity.gesture.gesture.GestureLockLayout;
import com.jalneno.pigmoney.activity.gesture.utils.Constants;
import com.jalneno.pigmoney.activity.gesture.utils.PreferenceUtils;
import com.jalneno.pigmoney.databinding.ActivityGestureLoginBinding;
import com.jalneno.pigmoney.utils.VibratorUtil;

/**
 * Sets the lock pattern (SettingActivity, request 100): drawn twice, then stored and the lock
 * turned on. The small preview shows the first drawing; reSet starts over.
 */
public class SetGestureLockActivity extends BaseActivity implements View.OnClickListener {

    private ActivityGestureLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGestureLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.reSet.setOnClickListener(this);
        binding.gestureView.setMode(GestureLockLayout.RESET_MODE);
        binding.gestureView.setOnLockResetListener(new GestureLockLayout.OnLockResetListener() {
            @Override
            public void onConnectCountUnmatched(int connectCount, int minCount) {
                // minCount comes from the lock view, so this hint follows MIN_COUNT: with 4, a
                // drawing of three dots is refused.
                binding.hintTV.setText("至少连接" + minCount + "个点，请重新绘制");
            }

            @Override
            public void onFirstPasswordFinished(String pattern) {
                // The preview keeps the first drawing while the main view clears itself after
                // 600ms.
                binding.displayView.setAnswer(pattern);
                binding.hintTV.setText("请再次绘制解锁图案");
            }

            @Override
            public void onSetPasswordFinished(boolean isMatched, String pattern) {
                if (isMatched) {
                    // Saved under the same key that GestureLockActivity reads as its answer; the
                    // second key turns the lock on.
                    PreferenceUtils.commitString(Constants.GESTURELOCK_KEY, pattern);
                    PreferenceUtils.commitBoolean(Constants.ISGESTURELOCK_KEY, true);
                    finish();
                } else {
                    // After a mismatch the view keeps the first drawing, so only the second is
                    // redrawn; starting over needs reSet.
                    binding.hintTV.setText("与上次绘制不一致，请重新绘制");
                }
            }
        });
    }

    @Override
    protected void initData() {
        binding.hintTV.setText("请绘制解锁图案");
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        // reSet is the only view with this listener, so the id is not checked.
        binding.gestureView.resetGesture();
        binding.displayView.setAnswer("");
        initData();
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
