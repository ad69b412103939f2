/*
 * Full-screen VIP promotion dialog with a countdown that resumes across openings. The remaining
 * millis are read from the "vip_dialog" preference, ticked down once a second, and written back
 * when the view is destroyed. show creates the dialog and displays it under that same tag, and
 * onViewCreated wires the close, later and open-VIP controls before starting the timer.
 */
package com.jalneno.pigmoney.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.VipActivity;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.PrefManager;

public class VipPayDialog extends DialogFragment {
    private TextView tvHour, tvMinute, tvSecond;
    private CountDownTimer countDownTimer;
    /**
     * Remaining millis from the latest tick; it is 0 until the first tick and is the value
     * onDestroyView saves.
     */
    private long time;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_vip_pay, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps can't dismiss the dialog; only the three controls do.
        setCancelable(false);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        tvHour = view.findViewById(R.id.tvHour);
        tvMinute = view.findViewById(R.id.tvMinute);
        tvSecond = view.findViewById(R.id.tvSecond);
        TextView btnOpenVip = view.findViewById(R.id.btn_open_vip);
        TextView tvLater = view.findViewById(R.id.tv_later);
        // Adds underlining while keeping the text's existing paint flags.
        tvLater.setPaintFlags(tvLater.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        ivClose.setOnClickListener(v -> dismiss());
        tvLater.setOnClickListener(v -> dismiss());
        btnOpenVip.setOnClickListener(v -> {
            IntentUtils.startActivity(getActivity(), VipActivity.class);
            dismiss();
        });

        // Defaults to 10,800,000 ms (3 hours) when nothing is stored; a stored 0 or less, as saved
        // when the view is destroyed before the first tick, also restarts at 3 hours.
        long time = PrefManager.getPrefLong("vip_dialog", 3 * 60 * 60 * 1000L);
        if (time <= 0) {
            time = 3 * 60 * 60 * 1000L;
        }
        startCountDown(time); // 继续上次剩余的倒计时，默认3小时
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    private void startCountDown(long time) {
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                VipPayDialog.this.time = millisUntilFinished;
                // Splits the remainder into clock fields, e.g. 3,725,000 ms gives 01:02:05.
                long hour = millisUntilFinished / (1000 * 60 * 60);
                long minute = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60);
                long second = millisUntilFinished % (1000 * 60) / 1000;

                tvHour.setText(String.format("%02d", hour));
                tvMinute.setText(String.format("%02d", minute));
                tvSecond.setText(String.format("%02d", second));
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            // Saved before cancelling, so the next opening resumes from the last shown tick; the
            // null check skips saving when no timer is running.
            PrefManager.setPrefLong("vip_dialog", time);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static void show(FragmentManager fragmentManager) {
        VipPayDialog dialog = new VipPayDialog();
        dialog.show(fragmentManager, "vip_dialog");
    }
}
