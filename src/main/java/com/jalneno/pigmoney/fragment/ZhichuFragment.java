/*
 * Shows the expense types from NewIconDBUtil.queryAll(1) as a five-column grid, followed by a 设置
 * cell that opens CustomTypeActivity2 instead of being selected. The chosen type is kept as the
 * name strName. Binding highlights the cell whose name matches and stores its position in item,
 * and a tap updates both and redraws the grid. The host RecordDataActivity reads the choice
 * through getDatas and can preselect a name with setAapter before or after the view exists. An
 * EventBus event with a matching code reloads the list, and the fragment stays registered from
 * lazy view creation until onDestroy.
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
 * Grid of expense type icons. Selection is tracked by name (strName); getDatas looks its position
 * up by that name.
 */
public class ZhichuFragment extends LazyFragment {

    /**
     * Created in initData, so it is null until the lazy view is built; setAapter and onEventBus
     * hand it new lists.
     */
    public CommonRecyAdapter<NewIconModel> adapter;
    private FragmentZhichuBinding binding;

    /**
     * Position of the selected entry in infos. Binding, taps and getDatas rewrite it, and a reload
     * event resets it to 0.
     */
    private int item = 0;

    private String strName;
    private RecordDataActivity activity;
    /**
     * Shared by the adapter, getDatas and both reload paths; each reload replaces it with a fresh
     * query plus the 设置 entry.
     */
    private List<NewIconModel> infos;


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Registered here and unregistered in onDestroy, so reload events arrive only after the
        // view has been created.
        EventBus.getDefault().register(this);
        binding = FragmentZhichuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();

    }


    private void initData() {

         infos = NewIconDBUtil.queryAll(1);
        // The appended entry has id 0 and type 1 like the queried ones; being last, it always sits
        // after every real type in the grid.
        infos.add(new NewIconModel(0L, "设置", "img_setting", "", "", "", "", 1));
        // A name given by setAapter before this view was built (an edited record) is kept.
        if (strName == null && infos != null && !infos.isEmpty())
            strName = infos.get(0).getName();
        adapter = new CommonRecyAdapter<NewIconModel>(getContext(), R.layout.list_img_item, infos) {
            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {
                final LinearLayout layout = holder.get(R.id.rlItem);
                  TextView tv_name = holder.get(R.id.tv_name);
                final ImageView img = holder.get(R.id.icon);
                if (position < infos.size()) {
                     // Because position is already below infos.size(), pp equals position; with 7
                     // entries, position 3 gives 3 % 7 = 3.
                     final int pp = position % infos.size();
                    final NewIconModel data = infos.get(pp);
                    tv_name.setText(data.getName());
                    // getIdentifier turns the icon name stored in iconId into a drawable id in
                    // Config.PACKAGE; it returns 0 when no drawable has that name.
                    img.setBackgroundResource(getActivity().getResources().getIdentifier(data.getIconId(), "drawable", Config.PACKAGE));
                    // Matching by name keeps the highlight on the right type after a reload shifts
                    // positions, and binding the matching cell also brings item in line.
                    if (data.getName().equals(strName)) {
                        ZhichuFragment.this.item = position;
                        layout.setBackgroundResource(R.drawable.shape_item_press);
                    } else {
                        layout.setBackgroundResource(R.drawable.shape_item_normal);
                    }
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();
                            // Called before the 设置 check, so it runs for both kinds of tap.
                            activity.setStrTitle();
                            if ("设置".equals(data.getName())) {
                                CustomTypeActivity2.startActivity(getActivity(), 1);
                                return;
                            }
                            // item and strName change together, then a full redraw moves the
                            // highlight from the old cell to this one.
                            item = position;
                            strName = data.getName();
                            adapter.notifyDataSetChanged();
                        }
                    });


                }


            }

        };

        binding.gridView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.gridView.setAdapter(adapter);


    }
    /**
     * Returns {iconId, name} of the selected entry, or null when the list is empty or not yet
     * loaded. The loop keeps the last index whose name equals strName, and if none matches, item
     * keeps its last value. Example: names A, B, C with strName "B" give item 1 and {B's iconId,
     * "B"}.
     */
    public String[] getDatas() {
        if (infos!=null&&!infos.isEmpty()) {
            // The selected entry by name: its cell may never have been bound (out of sight).
            for (int i = 0; i < infos.size(); i++) {
                if (infos.get(i).getName().equals(strName)) item = i;
            }
            return new String[]{ infos.get(item).getIconId(),infos.get(item).getName()};
        }
        return null;
    }

    /**
     * Reloads from the database and selects by name. Like initData and onEventBus, this list
     * gets the trailing 设置 entry.
     */
    public void setAapter(final String name) {
        // Set first so that initData, if it runs later, keeps this name instead of defaulting to
        // the first entry.
        this.strName = name;
        List<NewIconModel> datas = NewIconDBUtil.queryAll(1);
        datas.add(new NewIconModel(0L, "设置", "img_setting", "", "", "", "", 1));
        this.infos = datas;
        // Before the lazy view exists there is no adapter; initData later queries again and builds
        // one that honours the stored name.
        if (adapter != null)
            adapter.setData(datas);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {

        if ("custom".contains(info.getCode())) {
            // Only the position resets; strName is kept, so the next bind or getDatas finds the
            // selection again by name.
            item = 0;

            infos = NewIconDBUtil.queryAll(1);
            infos.add(new NewIconModel(0L, "设置", "img_setting", "", "", "", "", 1));
            adapter.setData(infos);
        }
    }

    private void initView() {
        // The cast requires the fragment to be hosted by RecordDataActivity; the click handlers
        // call setStrTitle on it.
        activity = (RecordDataActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreateViewLazy, and
        // then drops the binding.
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);
        binding= null;
        super.onDestroy();
    }
}
