/*
 * Picture picker: onCreate inflates the layout, then initView wires the grid and initData loads
 * the pictures. The MediaStore query runs on an io thread inside a Single, and the list reaches
 * the adapter on the main thread. A tap passes the chosen AlbumImage, together with the type read
 * from the intent, to EditImageActivity.start and closes this screen.
 */
package com.jalneno.pigmoney.imgedit.picchooser;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.BaseActivity;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.databinding.ActivitySelectPictureBinding;
import com.jalneno.pigmoney.imgedit.editimage.EditImageActivity;
import com.jalneno.pigmoney.imgedit.picchooser.util.AlbumImage;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Grid of the device's pictures, newest first (PopWindowUtil.showCustomImage, int extra "type").
 * A tap opens the picture in EditImageActivity with the same type.
 */
public class SelectPictureActivity extends BaseActivity {

    private ActivitySelectPictureBinding binding;
    private CommonAdapter<AlbumImage> adapter;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectPictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        // Defaults to 1 when the caller sent no type.
        type = getIntent().getIntExtra("type", 1);
        binding.tvTitle.setText(R.string.images);
        binding.cancel.setOnClickListener(v -> {
            VibratorUtil.instance().click();
            finish();
        });
        adapter = new CommonAdapter<AlbumImage>(this, new ArrayList<>(), R.layout.imageitem) {
            @Override
            public void bindData(int position, CommonAdapter<AlbumImage>.ViewHolder holder, AlbumImage data) {
                ImageView iv = holder.get(R.id.iv);
                // Glide loads each thumbnail from its content uri, centre-crops it to the cell,
                // and ties the request to this activity's lifecycle.
                Glide.with(SelectPictureActivity.this).load(data.getUri()).centerCrop().into(iv);
            }
        };
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            VibratorUtil.instance().click();
            EditImageActivity.start(this, adapter.getItem(position), type);
            // Finished right after the editor starts, so going back from the editor does not
            // return to this grid.
            finish();
        });
    }

    @Override
    protected void initData() {
        // Replaces the inherited mCompositeDisposable; the load subscription is added to it so
        // that it can be disposed along with it.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(Single.<List<AlbumImage>>create(e -> {
            List<AlbumImage> list = new ArrayList<>();
            // Only the _ID column is read, newest DATE_ADDED first. Each row becomes a content uri
            // by appending its id to the external images uri.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            // A null cursor gives an empty list, which the success branch answers with the
            // no-images toast.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                    list.add(new AlbumImage(uri));
                }
                cursor.close();
            }
            // Only a thrown query error reaches the error callback; an empty list arrives as a
            // success.
            e.onSuccess(list);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            adapter.setData(list);
            if (list.isEmpty()) {
                ToastUtil.showLong(getString(R.string.no_images));
            }
        }, throwable -> ToastUtil.showLong(getString(R.string.no_images))));
    }

    @Override
    protected void onDestroy() {
        // Cleared so that the activity no longer holds the inflated views.
        binding = null;
        super.onDestroy();
    }
}
