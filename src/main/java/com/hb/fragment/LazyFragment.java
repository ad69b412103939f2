/*
 * Gives a subclass an empty FrameLayout at once and builds its real content later, a single time,
 * once the fragment has a view and is visible. onCreateView and setUserVisibleHint both lead to
 * initLazy, and the isInit flag lets it call onCreateViewLazy only once. The subclass then fills
 * the frame through setContentView, and onDestroy disposes the Rx work it gathered.
 */
package com.hb.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds its page (onCreateViewLazy) the first time it is shown: at once outside a pager, or when a
 * pager marks it visible (setUserVisibleHint). The page is built once per fragment and kept when the
 * pager only detaches the fragment, so subclasses may register once in onCreateViewLazy and
 * unregister in onDestroy.
 */
public class LazyFragment extends Fragment {

    /**
     * Disposed on destroy, so no Rx result lands after the subclass dropped its binding.
     */
    protected CompositeDisposable mCompositeDisposable;
    private FrameLayout layout;
    private Bundle savedInstanceState;
    private boolean isInit;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The lazy build may run later from setUserVisibleHint, so the state from the latest
        // onCreateView is kept for it.
        this.savedInstanceState = savedInstanceState;
        // The same frame is reused when the view is made again. It is first taken off its old
        // parent, because adding a view that still has a parent throws.
        if (layout == null) {
            layout = new FrameLayout(inflater.getContext());
        } else if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        // Outside a pager the hint stays true, so the page is built at once. A pager sets it false
        // for pages that are not current.
        if (getUserVisibleHint()) {
            initLazy();
        }
        return layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView is null before onCreateView; a hint that comes that early is left for
        // onCreateView to act on.
        if (isVisibleToUser && getView() != null) {
            initLazy();
        }
    }

    private void initLazy() {
        if (!isInit) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        }
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    public void setContentView(View view) {
        // layout exists only after onCreateView, so call this from onCreateViewLazy or later.
        layout.removeAllViews();
        layout.addView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
