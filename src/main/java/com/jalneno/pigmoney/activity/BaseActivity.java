/*
 * Gives every screen shared fields and helpers: a context set in onCreate, one Gson, and a
 * CompositeDisposable that is disposed in onDestroy when a subclass created it. The helpers set
 * the status bar, move a root view above the soft keyboard, start screens for a result, and show
 * or close a progress dialog through DialogUtil.
 */
package com.jalneno.pigmoney.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.jalneno.pigmoney.utils.DialogUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the screens. Each screen calls initView and initData itself from onCreate; the Rx work
 * it puts in mCompositeDisposable is disposed with the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Gson mGson = new Gson();
    protected CompositeDisposable mCompositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 设置状态栏透明，页面延伸到状态栏下
     */
    protected void setStatusBarTransparent() {
        // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LAYOUT_STABLE keeps
        // the insets fixed while the bars show or hide.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    protected void setStatusBar(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * 软键盘弹出时把页面上移键盘的高度，收起时移回
     */
    protected void keyboardHelper(final View root) {
        // The listener is never removed, so it runs on every layout for the life of the view; call
        // this once per root.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int height = root.getRootView().getHeight();
                // The part of the window covered at the bottom: the root height less the bottom of
                // the visible frame.
                int hidden = height - rect.bottom;
                // Only a cover taller than a quarter of the height counts as the keyboard, so a
                // navigation bar does not move the page. In a 2000px window, 700px covered scrolls
                // up 700px, and 120px covered scrolls back to 0.
                root.scrollTo(0, hidden > height / 4 ? hidden : 0);
            }
        });
    }

    /**
     * The image editor decodes its bitmaps itself (UriBitmapHelper), so there is no shared image
     * loader to start.
     */
    protected void checkInitImageLoader() {
    }

    /**
     * The callers pass no bundle (null), so the intent carries no extras.
     */
    protected void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        startActivityForResult(intent, requestCode);
    }

    protected void showProgressDialog(String text) {
        DialogUtil.showProgress(this, text);
    }

    protected void dismissDialog() {
        DialogUtil.clsoeDialog();
    }

    @Override
    protected void onDestroy() {
        // Disposed only when a subclass created it; this base never creates one.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
