/*
 * Full-screen player for the video file named by the "path" extra. initData prepares a
 * MediaPlayer, and surfaceCreated attaches it to the SurfaceView. changeVideoSize resizes the view
 * whenever the video size or the configuration changes, using the screen size captured in
 * initView. A play/pause button hides itself through Handler message 100 two seconds after the
 * screen opens, after each press and after each tap that shows it. onDestroy releases the player.
 */
package com.jalneno.pigmoney.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityVideoBinding;
import com.jalneno.pigmoney.utils.LogUtil;

import java.io.IOException;

public class VideoPlayActivity extends BaseActivity implements View.OnClickListener, SurfaceHolder.Callback, MediaPlayer.OnVideoSizeChangedListener {
    private ActivityVideoBinding binding;

    private MediaPlayer player;
    private String path;
    private int surfaceWidth;
    private int surfaceHeight;
    private SurfaceHolder holder;

    /**
     * Message 100 is the only one handled, and it hides the play button. Each path that shows or
     * presses the button removes pending 100s first, so the two-second delay restarts instead of
     * stacking.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                binding.btnPlay.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(Color.BLACK);
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();
    }

    @Override
    public void initData() {
        path = getIntent().getStringExtra("path");
        LogUtil.d(Config.LOG_CODE, "mp4  path: " + path);
        player = new MediaPlayer();
        player.setOnVideoSizeChangedListener(this);
        try {
            // setDataSource and prepare run synchronously here; an IOException from either is
            // printed and leaves the player unprepared.
            player.setDataSource(path);
            holder = binding.surfaceview.getHolder();
            // The callback is registered before prepare so that surfaceCreated can attach the
            // display once the surface exists.
            holder.addCallback(this);
            player.prepare();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                    player.setLooping(true);//循环播放
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnPlay.setOnClickListener(this);
        binding.surfaceview.setOnClickListener(this);
        // The first hide is scheduled as soon as the views are wired.
        mHandler.sendEmptyMessageDelayed(100, 2000);

        DisplayMetrics dm = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        // The screen size is captured once, in whatever orientation the activity starts; the
        // landscape branch of changeVideoSize divides by the two values swapped.
        surfaceWidth = dm.widthPixels;
        surfaceHeight = dm.heightPixels;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_play) {
            if (player != null) {
                // While playing, a press pauses and shows the start icon; otherwise it shows the
                // stop icon and resumes.
                if (player.isPlaying()) {
                    player.pause();
                    binding.btnPlay.setImageResource(R.mipmap.img_start_play);
                } else {
                    binding.btnPlay.setImageResource(R.mipmap.img_stop_play);
                    player.start();
                }
            }
            mHandler.removeMessages(100);
            mHandler.sendEmptyMessageDelayed(100, 2000);
        } else if (id == R.id.surfaceview) {
            // Tapping the video toggles the button, and only showing it restarts the hide timer.
            if (binding.btnPlay.isShown()) {
                binding.btnPlay.setVisibility(View.GONE);
            } else {
                binding.btnPlay.setVisibility(View.VISIBLE);
                mHandler.removeMessages(100);
                mHandler.sendEmptyMessageDelayed(100, 2000);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The holder field is this SurfaceView's holder, saved in initData.
        player.setDisplay(holder);
    }


    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }


    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The surface goes away when the screen is left. The player only pauses, so that
        // surfaceCreated can show it again on return; onDestroy releases it.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }


    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
        changeVideoSize();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeVideoSize();
    }

    /**
     * 横竖屏切换的时候改变SurfaceView的大小
     */
    public void changeVideoSize() {
        if (player == null) {
            return;
        }

        int videoWidth = player.getVideoWidth();
        int videoHeight = player.getVideoHeight();
        //根据视频尺寸去计算->视频可以在sufaceView中放大的最大倍数。
        Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        float max;

        // Example: on a 1080x1920 portrait screen with a 1920x1080 video, max = max(1920/1080,
        // 1080/1920) ≈ 1.778. The view then becomes ceil(1920/1.778) = 1080 wide by
        // ceil(1080/1.778) = 608 high, which fills the width and keeps the aspect ratio.
        if (ori == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            max = Math.max((float) videoWidth / (float) surfaceWidth, (float) videoHeight / (float) surfaceHeight);
        } else {//横屏
            max = Math.max(((float) videoWidth / (float) surfaceHeight), (float) videoHeight / (float) surfaceWidth);
        }
        //视频宽高分别/最大倍数值 计算出放大后的视频尺寸
        int vw = (int) Math.ceil((float) videoWidth / max);
        int vh = (int) Math.ceil((float) videoHeight / max);
        //无法直接设置视频尺寸，将计算出的视频尺寸设置到surfaceView 让视频自动填充。
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(vw, vh);
        binding.surfaceview.setLayoutParams(params);
    }

    @Override
    protected void onDestroy() {
        // Removing message 100 stops a late hide from touching binding after it is cleared.
        if (player != null) {
            player.stop();
            player.release();
            // Nulling the field makes the null checks in changeVideoSize and the play branch skip
            // the released player.
            player = null;
        }
        mHandler.removeMessages(100);
        binding = null;
        super.onDestroy();
    }

}
