/*
 * Full-screen editor that loads a chosen album image into a zoomable view, with a crop fragment
 * below it, and saves the result as a background image. start puts the AlbumImage and a slot type
 * into the intent, and initView reads them back. initData then runs LoadImageTask, whose bitmap
 * goes through changeMainBitmap. The apply button first lets the crop fragment apply (in crop
 * mode) and then runs SaveImageTask, which writes mainBitmap to a cache Uri. On success,
 * onSaveTaskDone stores that Uri for the slot, posts an event and closes the screen. Both tasks
 * are cancelled when restarted or in onDestroy.
 */
package com.jalneno.pigmoney.imgedit.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.BaseActivity;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.imgedit.editimage.fragment.CropFragment;
import com.jalneno.pigmoney.imgedit.editimage.view.CropImageView;
import com.jalneno.pigmoney.imgedit.editimage.view.imagezoom.ImageViewTouch;
import com.jalneno.pigmoney.imgedit.editimage.view.imagezoom.ImageViewTouchBase;
import com.jalneno.pigmoney.imgedit.picchooser.util.AlbumImage;
import com.jalneno.pigmoney.imgedit.picchooser.util.UriBitmapHelper;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class EditImageActivity extends BaseActivity implements ResultListener, View.OnClickListener {

    public static final String FILE_PATH = "file_path";
    public static final String SAVE_FILE_PATH = "save_file_path";
    /**
     * Set to this in initView and used as the Context by both background tasks, the dialogs and
     * the toasts, so it must be set before any task starts.
     */
    private EditImageActivity mContext;

    // modes 功能模块选项卡
    public int mode = MODE_NONE;
    protected int mOpTimes = 0;
    /**
     * Becomes true only after a successful save, through resetOpTimes.
     */
    protected boolean isBeenSaved = false;

    public static final int MODE_NONE = 0;
    public static final int MODE_CROP = 3;

    // 底部功能模块容器
    public FrameLayout bottomGallery;
    // 编辑区域图片
    public ImageViewTouch mainImage;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    // 底部导航设置
    private BottomGalleryAdapter mBottomGalleryAdapter;
    public CropFragment mCropFragment;
    private LoadImageTask mLoadImageTask;
    private SaveImageTask mSaveImageTask;
    private Bitmap mainBitmap;
    /**
     * Written by SaveImageTask on its worker thread and read by onSaveTaskDone on the main thread
     * once the task reports success.
     */
    public Uri saveUri;

    private Uri uri;
    /**
     * Half the screen size in pixels, passed to UriBitmapHelper as the target size when the image
     * is decoded.
     */
    private int imageWidth, imageHeight;
    public CropImageView mCropPanel;
    private View applyBtn;
    /**
     * Background slot chosen by the caller: 1 selects the first slot and any other value selects
     * the second (see onSaveTaskDone).
     */
    private int type;

    /**
     * Opens the editor for one album image. A null image only shows a toast and starts nothing;
     * otherwise the type and the image go into intent extras that initView reads back.
     */
    public static void start(Activity from, AlbumImage filepath, final int type) {
        if (filepath == null) {
            Toast.makeText(from, R.string.no_choose, Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(from, EditImageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra(SAVE_FILE_PATH, filepath);
        from.startActivity(intent);


    }

    private AlbumImage albumImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkInitImageLoader();
        setStatusBarTransparent();
        setContentView(R.layout.activity_image_edit);

        // initView must run before initData, because initData reads the albumImage that initView
        // takes from the intent.
        initView();
        initData();
        getData();
    }

    private void getData() {


    }

    @Override
    protected void initView() {

        albumImage = getIntent().getParcelableExtra(SAVE_FILE_PATH);
        // If the extra is missing, the type falls back to 1, which is the first slot.
        type = getIntent().getIntExtra("type", 1);

        LogUtil.d("chb123", "----albumImage--" + albumImage);

        mContext = this;

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // For example, a 1080 x 2340 screen gives a decode target of 540 x 1170.
        imageWidth = dm.widthPixels / 2;
        imageHeight = dm.heightPixels / 2;

        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                onBackPressed();
            }
        });

        mainImage = findViewById(R.id.main_image);
        mCropPanel = findViewById(R.id.crop_panel);


        mBottomGalleryAdapter = new BottomGalleryAdapter(getSupportFragmentManager());
        mCropFragment = CropFragment.newInstance();
// 底部导航设置
        mCropPanel = findViewById(R.id.crop_panel);
        bottomGallery = findViewById(R.id.bottom_gallery);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        mCropFragment = CropFragment.newInstance();
        // Adding the crop fragment here, during view setup, makes sure it exists before
        // changeMainBitmap calls its onShow.
        fragmentTransaction.add(R.id.bottom_gallery, mCropFragment).commit();

        applyBtn = findViewById(R.id.apply);
        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                DialogUtil.showProgress(mContext, "正在保存请稍等...");
                // Runs before the save so that, in crop mode, the crop fragment's apply step
                // happens before the save task is started.
                onResultLisener(null);
                doSaveImage();
            }
        });
    }

    @Override
    protected void initData() {

        // Without an image in the intent, nothing is loaded and mainBitmap stays null.
        if (albumImage != null) {
            uri = albumImage.getUri();
            loadImage("");
        }
    }

    @Override
    public void onResultLisener(Object result) {
        // Only crop mode has an apply step; in any other mode this call does nothing.
        if (mode == MODE_CROP) {
            mCropFragment.applyCropImage();
        }

    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
    }

    private final class SaveBtnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            VibratorUtil.instance().click();
            doSaveImage();
        }
    }

    public void loadImage(String filepath) {
        // Any load still running is cancelled, so only the newest task can deliver a bitmap.
        if (mLoadImageTask != null) {
            mLoadImageTask.cancel(true);
        }
        mLoadImageTask = new LoadImageTask();
        mLoadImageTask.execute(filepath);
    }

    /**
     * 加载图片异步任务
     */
    private final class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... paths) {
            // The album image's Uri is tried first; the path argument is used as a URL only when
            // this decode returns null.
            Bitmap bitmap = UriBitmapHelper.uriToBitmap(mContext, uri, imageWidth, imageHeight);
            if (bitmap == null)
                try {
                    URL myFileUrl = new URL(paths[0]);
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                    int filesize = conn.getContentLength();//根据响应获取文件大小
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    BufferedInputStream bis = new BufferedInputStream(is, filesize);
                    bitmap = BitmapFactory.decodeStream(bis);
                    bis.close();
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            LogUtil.d("chb123", "----bitmap--" + bitmap);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            changeMainBitmap(bitmap);

        }
    }

    /**
     * 保存图片异步任务
     */
    private final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Bitmap... params) {
            // Reads the mainBitmap field rather than the task argument, and keeps the Uri in a
            // field for onSaveTaskDone; a null Uri counts as a failed save.
            saveUri = UriBitmapHelper.saveBitmapToCacheUri(mContext, mainBitmap);
            LogUtil.d("chb100", "---saveUri--2-" + saveUri);
            return saveUri != null;
        }


        @Override
        protected void onCancelled() {
            super.onCancelled();
            DialogUtil.clsoeDialog();
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
            DialogUtil.clsoeDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogUtil.showProgress(mContext, getString(R.string.saving_image));
        }


        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            DialogUtil.clsoeDialog();


            // On success, the image is marked saved and onSaveTaskDone takes over, which also
            // finishes the activity; on failure, the editor stays open and shows a toast.
            if (result) {
                resetOpTimes();
                onSaveTaskDone();
            } else {
                Toast.makeText(mContext, R.string.save_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    protected void doSaveImage() {
        // Cancelling the earlier save routes it to onCancelled, which closes its dialog, instead
        // of onPostExecute.
        if (mSaveImageTask != null) {
            mSaveImageTask.cancel(true);
        }

        mSaveImageTask = new SaveImageTask();
        mSaveImageTask.execute(mainBitmap);
    }

    /**
     * Puts a new bitmap in the main view, fits it to the screen and tells the crop fragment to
     * show it. A null bitmap is ignored, and passing the bitmap already held does nothing, so a
     * repeated call does not reset the view.
     */
    public void changeMainBitmap(Bitmap newBit) {
        if (newBit == null) return;
        LogUtil.d("chb123", "----newBit--" + newBit);
        if (mainBitmap != null) {
            if (mainBitmap != newBit) {
                mainBitmap = newBit;
                mainImage.setImageBitmap(newBit);
                mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                mCropFragment.onShow();
            }
        } else {
            mainBitmap = newBit;
            mainImage.setImageBitmap(newBit);
            mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            mCropFragment.onShow();
        }


    }

    public void resetOpTimes() {
        isBeenSaved = true;
    }

    /**
     * Runs on the main thread after a successful save, and closes the dialog and finishes the
     * activity whether or not saveUri is set.
     */
    protected void onSaveTaskDone() {

        // The pref key and event name must match per slot. Type 1 writes extra_output_1 and posts
        // viewbg1; other types write extra_output_2 and post viewbg2. As with a preset cover, the
        // custom cover is switched on.
        if (saveUri != null) {
            PrefManager.setPrefBoolean(Config.issetBg, true);
            if (type == 1) {
                PrefManager.setPrefString("extra_output_1", saveUri.toString());
                EventBus.getDefault().post(new EventBusInfo("", "viewbg1"));
            } else {
                PrefManager.setPrefString("extra_output_2", saveUri.toString());
                EventBus.getDefault().post(new EventBusInfo("", "viewbg2"));
            }

        }


        DialogUtil.clsoeDialog();
        finish();
    }

    public Bitmap getMainBit() {
        return mainBitmap;
    }


    private final class BottomGalleryAdapter extends FragmentPagerAdapter {

        public BottomGalleryAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each position returns the same crop fragment held by the activity.
            return mCropFragment;
        }

        @Override
        public int getCount() {
            return 10;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both tasks keeps their results from reaching this destroyed activity; a
        // cancelled save still closes its dialog through onCancelled.
        if (mLoadImageTask != null) mLoadImageTask.cancel(true);
        if (mSaveImageTask != null) mSaveImageTask.cancel(true);
    }
}
