/*
 * Crops a chosen picture and returns the result over EventBus. start rejects an empty path with a
 * toast; otherwise it launches this screen with type 1 and the path. initData shows one of two
 * clip layouts according to type. The confirm button clips from that same layout, writes a JPEG
 * into the cache directory, posts its path as "update_head" and finishes.
 */
package com.jalneno.pigmoney.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.databinding.ActivityClipImageBinding;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改头像
 */
public class UpdateHeadActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "ClipImageActivity";
    private String path;
    private int type;
    private ActivityClipImageBinding binding;


    /**
     * A null or empty path shows the no_choose toast and starts nothing; start always sends type
     * 1.
     */
    public static void start(Activity context, final String path) {
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(context, R.string.no_choose, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, UpdateHeadActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("imgPath", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClipImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();
    }


    @Override
    public void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A missing type also defaults to 1, so only an explicit other value selects
        // clipViewLayout2 and hides the first layout.
        type = getIntent().getIntExtra("type", 1);
        path = getIntent().getStringExtra("imgPath");// 1.获取需才剪切的图片路径
        Log.d("chb222", "****type****  " + type + " path: " + path);
        if (type == 1) {
            binding.clipViewLayout1.setVisibility(View.VISIBLE);
            binding.clipViewLayout2.setVisibility(View.GONE);
            binding.clipViewLayout1.setImageSrc(path);
        } else {
            binding.clipViewLayout2.setVisibility(View.VISIBLE);
            binding.clipViewLayout1.setVisibility(View.GONE);
            binding.clipViewLayout2.setImageSrc(path);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_right) {
            generateUriAndReturn();
        }
    }

    private void generateUriAndReturn() {
        //裁剪后保存到文件中
        Bitmap zoomedCropBitmap = null;
        // Uses the same type test as initData, so the visible layout is the one clipped.
        if (type == 1) {
            zoomedCropBitmap = binding.clipViewLayout1.clip();
        } else {
            zoomedCropBitmap = binding.clipViewLayout2.clip();
        }
        // With no bitmap, the screen stays open and nothing is posted.
        if (zoomedCropBitmap == null) {
            Log.e("chb222", "zoomedCropBitmap == null");
            return;
        }

        // The timestamped name under getCacheDir gives each crop its own file.
        Uri mSaveUri = Uri.fromFile(new File(getCacheDir(),
                "cropped_" + System.currentTimeMillis() + ".jpg"));
        Log.e("chb222", "mSaveUri : " + mSaveUri);
        if (mSaveUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(mSaveUri);
                if (outputStream != null) {
                    // JPEG at quality 90, written only when the resolver returned a stream.
                    zoomedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
            } catch (IOException ex) {
                Log.e("chb222", "Cannot open file: " + mSaveUri, ex);
            } finally {
                // The stream is closed in finally, whether compress ran or opening threw.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Subscribers receive the file path, not the URI, under the "update_head" tag.
            EventBus.getDefault().post(new EventBusInfo(mSaveUri.getPath(), "update_head"));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }

}
