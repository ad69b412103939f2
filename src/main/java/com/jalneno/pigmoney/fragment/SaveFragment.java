/*
 * Shows the savings-plan list with overall totals, a progress bar and per-plan actions, and
 * reloads it whenever plan data changes. onCreateViewLazy registers for EventBus, builds the views
 * and adapter, then calls onRefresh. onRefresh reads totals and the list from the database on an
 * io thread and binds them on the main thread. Delete, archive, EventBus update events and the
 * edit popup's result callback all end in onRefresh. The isEdit and isShow flags are shared
 * between the header buttons and the row binding, and isShow is persisted under "show_save".
 */
package com.jalneno.pigmoney.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hb.fragment.LazyFragment;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.FlexibleMoneyActivity;
import com.jalneno.pigmoney.activity.FreeMoneyActivity;
import com.jalneno.pigmoney.activity.MoneyActivity;
import com.jalneno.pigmoney.activity.SaveMoneyArchiveActivity;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.FragmentSaveBinding;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.bean.SumSaveBean;
import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;
import com.jalneno.pigmoney.utils.CountUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.VibratorUtil;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveFragment extends LazyFragment implements ResultListener, View.OnClickListener {

    private FragmentSaveBinding binding;
    private List<SaveDataModel> listData;
    /**
     * Binds listData rows; onRefresh hands it fresh data through setData after each query.
     */
    private CommonAdapter<SaveDataModel> adapter;
    /**
     * isEdit shows each row's edit bar once rows are rebound. isShow decides whether amounts
     * appear or are masked as ***; it is read from and saved to the "show_save" preference.
     */
    private boolean isEdit, isShow;
    /**
     * Totals from the last onRefresh; the show button reuses them when unmasking, so no query is
     * needed there.
     */
    private SumSaveBean sumSaveBean;
    /**
     * Text colour per plan type, indexed by type minus 1: type 1 takes the first entry and type 7
     * the last. bgs follows the same order.
     */
    String[] textColors = new String[]{"#3B7C2F", "#0A9BFE", "#FB5700", "#40C8BD", "#BDB528", "#E56E64", "#9A75E0"};
    int[] bgs = {R.drawable.shape_type_bg_1, R.drawable.shape_type_bg_2,
            R.drawable.shape_type_bg_3, R.drawable.shape_type_bg_4,
            R.drawable.shape_type_bg_5, R.drawable.shape_type_bg_6,
            R.drawable.shape_type_bg_7};

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = FragmentSaveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        showMainBg();
        // initData must run before onRefresh, because the refresh subscriber calls
        // adapter.setData.
        initData();
        onRefresh();
    }

    private void initData() {
        // Read before the first onRefresh, so the first bind already masks or shows amounts.
        isShow = PrefManager.getPrefBoolean("show_save", true);
        listData = new ArrayList<>();
        adapter = new CommonAdapter<SaveDataModel>(getContext(), listData, R.layout.list_sava_money_item) {
            @Override
            public void bindData(int position, ViewHolder holder, SaveDataModel data) {
                RelativeLayout llView = holder.get(R.id.ll_view);
                LinearLayout llEdit = holder.get(R.id.ll_edit);
                ImageView ivIcon = holder.get(R.id.iv_icon);
                ImageView ivTag = holder.get(R.id.iv_tag);
                ImageView ivTag3 = holder.get(R.id.iv_tag3);
                ImageView ivExe = holder.get(R.id.iv_exe);
                ImageView ivTagLeft = holder.get(R.id.iv_tag_left);
                ImageView ivTagRight = holder.get(R.id.iv_tag_gight);
                TextView tvItemTitle = holder.get(R.id.tv_item_title);
                TextView tvTotalMoney = holder.get(R.id.tv_total_money);
                TextView tvSaveMoney = holder.get(R.id.tv_save_money);
                TextView tvTypename = holder.get(R.id.tv_typename);
                Button btnDelete = holder.get(R.id.btn_delete);
                Button btnUpdata = holder.get(R.id.btn_updata);
                Button btnArchive = holder.get(R.id.btn_archive);
                TextView tvProgress = holder.get(R.id.tv_progress);
                ProgressBar progressbar = holder.get(R.id.progressbar);
                TextView btnArc = holder.get(R.id.btn_arc);
                TextView btnDel = holder.get(R.id.btn_del);
                TextView btnEdit = holder.get(R.id.btn_edit);

                // isEdit is read on every bind, so a toggle shows only after the
                // notifyDataSetChanged in onClick.
                if (isEdit) {
                    llEdit.setVisibility(View.VISIBLE);
                } else {
                    llEdit.setVisibility(View.GONE);
                }
                // Even rows show the right tag and odd rows the left one, so the tag side
                // alternates down the list.
                if (position % 2 == 0) {
                    ivTagLeft.setVisibility(View.GONE);
                    ivTagRight.setVisibility(View.VISIBLE);
                } else {
                    ivTagLeft.setVisibility(View.VISIBLE);
                    ivTagRight.setVisibility(View.GONE);
                }
                // An exception here is only logged, for example a type outside 1 to 7 indexing
                // past textColors. The row keeps whatever was set before the failure, and the
                // listeners below are still attached.
                try {
                    // A plan counts as full once the saved amount reaches or passes the target.
                    if (data.getSaveMoney() >= data.getTotalMoney()) {
                        ivTag.setVisibility(View.VISIBLE);
                        ivTag3.setVisibility(View.VISIBLE);
                        tvTotalMoney.setText("已存满");
                        ivExe.setImageResource(R.mipmap.img_save_exe_press);
                    } else {
                        ivTag.setVisibility(View.GONE);
                        ivTag3.setVisibility(View.GONE);
                        ivExe.setImageResource(R.mipmap.img_save_exe_normal);
                        tvTotalMoney.setText("目标金额 ¥" + String.format("%.2f", data.getTotalMoney()));
                    }
                    // The icon is found by name: an icon name X resolves to the drawable img_X in
                    // Config.PACKAGE.
                    ivIcon.setImageResource(getResources().getIdentifier("img_" + data.getIconName(), "drawable", Config.PACKAGE));
                    tvItemTitle.setText(data.getPlanName());
                    tvTypename.setText(getType(data.getType()));
                    tvTypename.setTextColor(Color.parseColor(textColors[data.getType() - 1]));
                    tvTypename.setBackgroundResource(bgs[data.getType() - 1]);
                    tvSaveMoney.setText("已存入 ¥" + String.format("%.2f", data.getSaveMoney()));
                    // Percentage saved: for example, 150 saved of a 200 target gives 75.0. That
                    // value is shown as text through CountUtil and truncated to 75 for the bar.
                    double d = data.getSaveMoney() * 100 / data.getTotalMoney();
                    tvProgress.setText("" + CountUtil.getDecimalFormat(d + "") +"%");
                    progressbar.setProgress((int) d);
                } catch (Exception e) {
                    LogUtil.d("chb123", "-存钱-Exception--" + e.toString());
                    e.printStackTrace();
                }
                llView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Type 5 and type 7 plans open their own screens; every other type uses
                        // MoneyActivity.
                        if (data.getType() == 5) {
                            FreeMoneyActivity.startActivity(getContext(), data);
                        } else if (data.getType() == 7) {
                            FlexibleMoneyActivity.startActivity(getContext(), data);
                        } else {
                            MoneyActivity.startActivity(getContext(), data);
                        }
                    }
                });
                // The row has two sets of controls bound to the same actions: btnDelete/btnDel,
                // btnUpdata/btnEdit and btnArchive/btnArc.
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        delete(data);
                    }
                });
                btnDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        delete(data);
                    }
                });
                btnUpdata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // This only opens the popup; a saved change comes back through
                        // onResultLisener, so the notifyDataSetChanged here rebinds the current
                        // data.
                        updata(data);
                        notifyDataSetChanged();
                    }
                });
                btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        updata(data);
                        notifyDataSetChanged();
                    }
                });
                btnArchive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        archive(data);
                    }
                });
                btnArc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        archive(data);
                    }
                });
            }
        };
        binding.listItem.setAdapter(adapter);

    }

    private void initView() {
        binding.btnDetails.setOnClickListener(this);
        binding.btnEdit.setOnClickListener(this);
        binding.btnSelect.setOnClickListener(this);
        binding.btnShow.setOnClickListener(this);
    }


    public void onRefresh() {
        // The database is read on an io thread. The results travel through the fields sumSaveBean
        // and listData and the emitted bean. Only the subscriber below touches views, on the main
        // thread.
        Disposable disposable = Single.create((SingleOnSubscribe<SumSaveBean>) emitter -> {
            // Both queries pass "0", the same flag value that archive overwrites with "1".
            sumSaveBean = DBSaveDataUtil.sumAllMoey("0");
            listData = DBSaveDataUtil.findArchive("0");
            LogUtil.d("chb123", "-savefragment-io线程查询数据库--" + listData.size());
            emitter.onSuccess(sumSaveBean);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    try {
                        // An empty list shows rlView in place of the list.
                        if (listData.isEmpty()) {
                            binding.rlView.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlView.setVisibility(View.GONE);
                        }

                        // A zero target total skips the division and shows 0.0% with an empty bar.
                        // Otherwise, for example, 50 saved of 200 gives 25.00% and a bar at 25.
                        if (bean != null && bean.getTotalAllMoney() != 0) {
                            double d = bean.getSaveAllMoney() * 100 / bean.getTotalAllMoney();
                            binding.tvProgress.setText("" + String.format("%.2f", d) + "%");
                            binding.progressbar.setProgress((int) d);
                        } else {
                            binding.tvProgress.setText("0.0%");
                            binding.progressbar.setProgress(0);
                        }
                        // Masked mode writes *** whatever the bean holds, so hidden amounts stay
                        // hidden after each reload.
                        if (isShow) {
                            binding.btnShow.setImageResource(R.mipmap.img_save_show);
                            if (bean != null) {
                                binding.tvTotalMoney.setText("¥ " + String.format("%.2f", bean.getTotalAllMoney()));
                                binding.tvSaveMoney.setText("¥ " + String.format("%.2f", bean.getSaveAllMoney()));
                            } else {
                                binding.tvTotalMoney.setText("¥ 0");
                                binding.tvSaveMoney.setText("¥ 0");
                            }
                        } else {
                            binding.btnShow.setImageResource(R.mipmap.img_save_dimiss);
                            binding.tvTotalMoney.setText("¥ ***");
                            binding.tvSaveMoney.setText("¥ ***");
                        }
                        adapter.setData(listData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    // Query errors are only logged; the screen keeps its previous content.
                    LogUtil.d("chb123", "-homeFragment-异常--");
                });
        // mCompositeDisposable is not declared in this class. Each refresh stores a new
        // CompositeDisposable holding only the latest subscription.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }


    /**
     * Maps plan type to its label: 1 to 6 each have a name, and any other value, not only 7, gets
     * the flexible label.
     */
    private String getType(int type) {
        if (type == 1) {
            return "365天存钱";
        } else if (type == 2) {
            return "52周存钱";
        } else if (type == 3) {
            return "12月存钱";
        } else if (type == 4) {
            return "定额存钱";
        } else if (type == 5) {
            return "自由存钱";
        } else if (type == 6) {
            return "递增存钱";
        } else {
            return "灵活存钱";
        }
    }

    /**
     * 删除
     */
    private void delete(SaveDataModel data) {
        // Nothing is deleted until the dialog reports confirmation. CountUtil then deletes the
        // plan and calls back, and the callback reloads the list.
        DialogUtil.showDeleteDialog(getActivity(), "删除计划", "删除后 ，该计划的所有数据将无法恢复，确定要删除【" + data.getPlanName() + "】计划吗？", new ResultListener() {
            @Override
            public void onResultLisener(Object obj) {
                CountUtil.deleteSavaMoney(getActivity(), data, new ResultListener() {
                    @Override
                    public void onResultLisener(Object data) {
                        onRefresh();
                    }
                });
            }
        });
    }

    /**
     * 更新
     */
    private void updata(SaveDataModel data) {
        // This fragment is passed as the result listener, so a saved edit reaches onResultLisener
        // and reloads the list.
        PopWindowUtil.showCustomPlan(getActivity(), binding.listItem, data, getType(data.getType()), this);
    }

    /**
     * 归档
     */
    private void archive(SaveDataModel data) {
        // The flag changes on the row's own model object first. The database write runs on a
        // separate thread, and the list is then reloaded with the "0" queries.
        data.setArchive("1");
        new Thread(new Runnable() {
            @Override
            public void run() {
                DBSaveDataUtil.update(data);
                // getActivity is null once the fragment is detached; the refresh is then skipped.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh();
                    }
                });
            }
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // The containment runs backwards: the code must be a substring of the literal. So
        // "updata", "home_updata" and any part of them, such as "data", trigger a refresh. A null
        // code makes contains throw.
        if ("updata".contains(info.getCode()) || "home_updata".contains(info.getCode())) {
            onRefresh();
        } else if ("viewbg1".contains(info.getCode())) {
            // Only the background is reloaded; the list is left as it is.
            showMainBg();
        }
    }

    /**
     * 设置背景
     */
    private void showMainBg() {
        //背景
        // The default cover while none is set, also when the setting is switched off.
        if (!PrefManager.getPrefBoolean(Config.issetBg, false)) {
            Glide.with(getActivity()).load(R.mipmap.img_main_bg).into(binding.viewBg);
            return;
        }
        String imgPath = PrefManager.getPrefString("extra_output_1", "1");
        if (imgPath.length() == 1) {
            int imgId = getResources().getIdentifier("img_main_bg" + imgPath, "mipmap", Config.PACKAGE);
            Glide.with(getActivity()).load(imgId).into(binding.viewBg);
        } else {
            if (imgPath.contains("content://")) {
                Uri imageUri = Uri.parse(imgPath);
                Glide.with(getActivity()).load(imageUri).into(binding.viewBg);
            } else {
                Glide.with(getActivity()).load(imgPath).into(binding.viewBg);
            }

        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int id = v.getId();
        if (id == R.id.btn_details) {
            IntentUtils.startActivity(getActivity(), SaveMoneyArchiveActivity.class);
        } else if (id == R.id.btn_edit) {
            // The toggle rebinds every row, so all edit bars appear or disappear together.
            isEdit = !isEdit;
            if (isEdit) {
                binding.tvEdit.setText("取消");
            } else {
                binding.tvEdit.setText("编辑");
            }
            adapter.notifyDataSetChanged();
        } else if (id == R.id.btn_select) {//选择
            PopWindowUtil.showPlanList(getActivity(), binding.btnSelect);
        } else if (id == R.id.btn_show) {
            // The choice is saved to "show_save", so later refreshes keep it. Unmasking uses the
            // cached sumSaveBean without a new query.
            if (isShow) {
                isShow = false;
                PrefManager.setPrefBoolean("show_save", false);
                binding.tvTotalMoney.setText("¥ ***");
                binding.tvSaveMoney.setText("¥ ***");
                binding.btnShow.setImageResource(R.mipmap.img_save_dimiss);
            } else {
                isShow = true;
                PrefManager.setPrefBoolean("show_save", true);
                binding.btnShow.setImageResource(R.mipmap.img_save_show);
                if (sumSaveBean != null) {
                    binding.tvTotalMoney.setText("¥ " + String.format("%.2f", sumSaveBean.getTotalAllMoney()));
                    binding.tvSaveMoney.setText("¥ " + String.format("%.2f", sumSaveBean.getSaveAllMoney()));
                } else {
                    binding.tvTotalMoney.setText("¥ 0");
                    binding.tvSaveMoney.setText("¥ 0");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Matches the register in onCreateViewLazy; the binding is cleared before super.onDestroy.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResultLisener(Object data) {
        onRefresh();
    }
}
