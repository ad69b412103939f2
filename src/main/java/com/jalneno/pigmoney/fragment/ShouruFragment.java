/*
 * Shows the type-2 category icons from NewIconDBUtil as a five-column grid, with a 设置 cell
 * appended last, and tracks which one the user picked. The pick is kept as a name in strName, not
 * a position: each bind highlights the cell whose name matches, and getDatas looks the name up
 * again to return its icon id and name. setAapter may run before the lazy view is built, so until
 * an adapter exists it only sets strName and the list. An EventBus event whose code is contained
 * in "custom" reloads the list.
 */
package com.jalneno.pigmoney.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hb.fragment.LazyFragment;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.CustomTypeActivity2;
import com.jalneno.pigmoney.activity.RecordDataActivity;
import com.jalneno.pigmoney.adapter.recycle.CommonRecyAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.FragmentZhichuBinding;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加记录，类别图标网格（类型 2），末尾附加“设置”入口
 */
public class ShouruFragment extends LazyFragment {

    private RecordDataActivity activity;
    private FragmentZhichuBinding binding;
    /**
     * Index of the selected cell; it is rewritten whenever a bound or looked-up entry matches
     * strName, so it follows the name rather than leading it.
     */
    private int item = 0;
    /**
     * Name of the selected entry; null until setAapter or initData sets it.
     */
    private String strName;
    public CommonRecyAdapter<NewIconModel> adapter;
    private List<NewIconModel> infos; //图标

    @Override
    protected void onCreateViewLazy(Bundle bundle) {
        super.onCreateViewLazy(bundle);
        EventBus.getDefault().register(this);
        binding = FragmentZhichuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    private void initData() {
        infos = NewIconDBUtil.queryAll(2);
        // The 设置 cell has id 0 and icon img_setting and sits after every queried entry, so a query
        // returning n icons gives n + 1 cells, with 设置 at index n.
        infos.add(new NewIconModel(0L, "设置", "img_setting", "", "", "", "", 2));
        if (strName == null && infos != null && !infos.isEmpty()) {
            // The default selection is the first entry, by name, unless setAapter named one before
            // this view was built. If the query returns nothing, the only entry is 设置.
            strName = infos.get(0).getName();
        }
        adapter = new CommonRecyAdapter<NewIconModel>(getContext(), R.layout.list_img_item, infos) {
            @Override
            public void onBindViewHolder(CommonRecyAdapter<NewIconModel>.ViewHolder holder, int position) {
                LinearLayout layout1 = holder.get(R.id.rlItem);
                TextView view = holder.get(R.id.tv_name);
                ImageView imageView1 = holder.get(R.id.icon);
                // Guards against a position past the list; within it, po equals position.
                if (position < infos.size()) {
                    int po = position % infos.size();
                    NewIconModel wpModel1 = infos.get(po);
                    view.setText(wpModel1.getName());
                    // The icon field holds a drawable resource name, resolved to an id in
                    // Config.PACKAGE at bind time.
                    int en = getActivity().getResources().getIdentifier(wpModel1.getIconId(), "drawable", Config.PACKAGE);
                    imageView1.setBackgroundResource(en);
                    // Selection is matched by name.
                    if (wpModel1.getName().equals(strName)) {
                        item = position;
                        layout1.setBackgroundResource(R.drawable.shape_item_press);
                    } else {
                        layout1.setBackgroundResource(R.drawable.shape_item_normal);
                    }
                    layout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();
                            // setStrTitle runs on every tap, including a tap on the 设置 cell.
                            activity.setStrTitle();
                            if ("设置".equals(wpModel1.getName())) {
                                // 设置 opens the category editor for type 2 and leaves the selection
                                // unchanged.
                                CustomTypeActivity2.startActivity(getActivity(), 2);
                            } else {
                                item = position;
                                strName = wpModel1.getName();
                                // Rebinding all cells moves the highlight: the old cell no longer
                                // matches strName and the tapped one does.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }

            }
        };
        binding.gridView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.gridView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo bean) {
        // The test is whether the code appears inside "custom", so "custom" matches and
        // "custom_edit" does not.
        if ("custom".contains(bean.getCode())) {
            // strName is kept, so the chosen category stays highlighted after the reload if its
            // name still exists; item restarts at 0 until a match sets it.
            item = 0;
            infos = NewIconDBUtil.queryAll(2);
            infos.add(new NewIconModel(0L, "设置", "img_setting", "", "", "", "", 2));
            adapter.setData(infos);
        }
    }

    private void initView() {
        activity = (RecordDataActivity) getActivity();
    }

    public String[] getDatas() {
        if (infos != null && !infos.isEmpty()) {
            // The selected entry by name: its cell may never have been bound (out of sight).
            for (int i = 0; i < infos.size(); i++) {
                if (infos.get(i).getName().equals(strName)) item = i;
            }
            // If no name matches, item keeps its last value, e.g. 0 after a reload, and that entry
            // is returned as [iconId, name].
            return new String[]{infos.get(item).getIconId(), infos.get(item).getName()};
        }
        // infos is null until initData or setAapter has loaded it.
        return null;
    }

    /**
     * 设置从数据库获取到的数据
     */
    public void setAapter(String name) {
        strName = name;
        // The 设置 entry is appended here as well. Before the lazy view exists, adapter is null,
        // and initData later reloads the list and keeps strName.
        infos = NewIconDBUtil.queryAll(2);
        infos.add(new NewIconModel(0L, "设置", "img_setting", "", "", "", "", 2));
        if (adapter != null) adapter.setData(infos);
    }

    @Override
    public void onDestroy() {
        // Unregisters the subscriber registered in onCreateViewLazy and drops the binding.
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);  //注销
        binding = null;
        super.onDestroy();
    }
}
