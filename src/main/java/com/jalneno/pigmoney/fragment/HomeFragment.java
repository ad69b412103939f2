/*
 * Shows the home screen of a bookkeeping app: a paged list of records with totals of payment,
 * income and their difference, over all records or over one chosen month. onLoadMore drives
 * loading on an IO thread. When page is 0 it resets the list, the per-day map and the totals and
 * sums every matching record, then appends the next page. The main thread then hands listData and
 * the map to AdapterUtil and writes the totals. The time button and "updata" bus events reset page
 * to 0 and load again, while other bus events rebuild the icon strip or reload the background.
 */
package com.jalneno.pigmoney.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.hb.fragment.LazyFragment;
import com.hb.refresh.RefreshLoadMoreLayout;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.MainActivity;
import com.jalneno.pigmoney.activity.RecordDataActivity;
import com.jalneno.pigmoney.activity.RecordStatisticsActivity;
import com.jalneno.pigmoney.activity.RecordSurplusActivity;
import com.jalneno.pigmoney.adapter.AdapterUtil;
import com.jalneno.pigmoney.adapter.recycle.RecycleAdapter2;
import com.jalneno.pigmoney.adapter.recycle.SimpleItemTouchHelperCallback;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.FragmentHomeBinding;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.util.NewIconDBUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.bean.RecordBean;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.VibratorUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends LazyFragment implements View.OnClickListener, RefreshLoadMoreLayout.CallBack {
    private FragmentHomeBinding binding;

    private MainActivity mainActivity;
    /**
     * Every record loaded so far, across all pages. It is replaced by a new list on each page-0
     * load, written on the IO thread and read on the main thread.
     */
    private List<RecordSingleModel> listData = new ArrayList<>();
    /**
     * Per-day totals keyed by the record's time string. They are built on page-0 loads from all
     * matching records, not only the pages shown.
     */
    private HashMap<String, RecordBean> hashMap;
    private AdapterUtil util;
    private int type = 0;//0 全部 1当月
    /**
     * Month picked when type is 1. Calendar months start at 0, so queries pass MONTH + 1.
     */
    private Calendar calendar;
    private boolean isLoad = false;

    /**
     * Sums over all matching records, recomputed only when page is 0.
     */
    private double totalPay = 0.0;
    private double totalIncome = 0.0;
    /**
     * Index of the next page to fetch; the offset is page * pageSize, so page 2 reads from record
     * 30.
     */
    private int page = 0;
    private int pageSize = 15;

    private RecycleAdapter2 recycleAdapter;
    /**
     * Kept so a rebuilt strip can detach the previous helper first.
     */
    private ItemTouchHelper helper;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // The order matters: the binding must exist before the views are wired, and initData
        // creates util and sets up the refresh layout before the first onLoadMore. Registration is
        // guarded because EventBus throws on a second register of the same subscriber.
        super.onCreateViewLazy(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        showMainBg();
        setTypeItem();
        initData();
        // The first load runs with type 0 and page 0, so it shows all records and computes the
        // totals.
        onLoadMore();
    }

    private void initView() {
        binding.btnDetails.setOnClickListener(this);
        binding.btnSelectTime.setOnClickListener(this);
        binding.llSurplus.setOnClickListener(this);
        binding.btnRecord.setOnClickListener(this);
    }

    private void setTypeItem() {
        // Builds the horizontal icon strip from NewIconDBUtil.queryAll(3). It is called again on
        // "custom" events; on any exception the stack trace is printed and the strip keeps its
        // previous state.
        try {
            List<NewIconModel> arrayList = NewIconDBUtil.queryAll(3);
            recycleAdapter = new RecycleAdapter2(getActivity(),arrayList);

            ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(recycleAdapter);
            if (helper != null) {
                // The helper of the strip built before stops taking the drags.
                helper.attachToRecyclerView(null);
            }
            helper = new ItemTouchHelper(callback);
            helper.attachToRecyclerView(binding.recyView);
            // The adapter receives the helper that drives drags in the strip.
            recycleAdapter.setItemHelper(helper);

            LinearLayoutManager manager1_2 = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
            binding.recyView.setLayoutManager(manager1_2);
            binding.recyView.setAdapter(recycleAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        // Starts in all-records mode with an empty map and the current date.
        type = 0;
        hashMap = new HashMap<>();
        mainActivity = (MainActivity) getActivity();
        calendar = Calendar.getInstance();
        util = new AdapterUtil();
        util.setAdapter(getActivity(),binding.listItem,"",1);

        binding.refresh.init(new RefreshLoadMoreLayout.Config(this));
        // Only load-more is enabled, which is why onRefresh is empty.
        binding.refresh.setCanRefresh(false);
        binding.refresh.setCanLoadMore(true);
        // A result of "1" means list selection has started, so the selection bar is shown and
        // MainActivity is told. Any other result ends selection and hides the bar.
        util.setListener(new ResultListener() {
            @Override
            public void onResultLisener(Object requestCode) {
                if ("1".equals(requestCode)) {
                    binding.rlSelect.setVisibility(View.VISIBLE);
                    mainActivity.showUpdata();
                } else {
                    util.setCancelSelect();
                    binding.rlSelect.setVisibility(View.GONE);
                    mainActivity.dismissUpdata();
                }
            }
        }, binding.tvSelect);
        binding.btnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                util.setAllSelect();
            }
        });
    }

    /**
     * Does nothing until initData has created util.
     */
    public void deleteData() {
        if (util != null) {
            util.deleteSelect();
        }
    }

    public void cancelSelect() {
        binding.rlSelect.setVisibility(View.GONE);
        if (util != null) {
            util.setCancelSelect();
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        Disposable stringObj = Single.create(new SingleOnSubscribe<List<RecordSingleModel>>() {
                    public void subscribe(SingleEmitter<List<RecordSingleModel>> emitter) throws Exception {
                        List<RecordSingleModel> list1;
                        if (type == 1) {
                            if (page == 0) {
                                listData = new ArrayList<>();
                                hashMap = new HashMap<>();
                                totalPay = 0.0;
                                totalIncome = 0.0;
                                // For March the Calendar holds 2, so 3 is passed.
                                List<RecordSingleModel> list = DBRecordUtil.findByTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                                for (RecordSingleModel model : list) {
                                    RecordBean bean;
                                    // The first record of a day creates a bean with zero income
                                    // and pay; later records of that day add to the same bean.
                                    if (hashMap.containsKey(model.getTime())) {
                                        bean = hashMap.get(model.getTime());
                                    } else {
                                        bean = new RecordBean(model.getTime(), model.getWeek(), 0, 0);
                                        hashMap.put(model.getTime(), bean);
                                    }
                                    // record types 1 and 3 count as payments, all others as income
                                    if (model.getRecordType() != 1 && model.getRecordType() != 3) {
                                        bean.setInMoney(bean.getInMoney() + model.getMoney());
                                        totalIncome += model.getMoney();
                                    } else {
                                        bean.setPayMoney(bean.getPayMoney() + model.getMoney());
                                        totalPay += model.getMoney();
                                    }
                                }
                            }
                            list1 = DBRecordUtil.findByPageTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, pageSize, page * pageSize);
                            listData.addAll(list1);
                            page++;
                        } else {
                            if (page == 0) {
                                listData = new ArrayList<>();
                                hashMap = new HashMap<>();
                                totalPay = 0.0;
                                totalIncome = 0.0;
                                // All-records mode uses getAllFilter for the totals and
                                // getPageFilter for the pages.
                                List<RecordSingleModel> list = DBRecordUtil.getAllFilter();
                                for (RecordSingleModel model : list) {
                                    RecordBean bean;
                                    if (hashMap.containsKey(model.getTime())) {
                                        bean = hashMap.get(model.getTime());
                                    } else {
                                        bean = new RecordBean(model.getTime(), model.getWeek(), 0, 0);
                                        hashMap.put(model.getTime(), bean);
                                    }
                                    if (model.getRecordType() != 1 && model.getRecordType() != 3) {
                                        bean.setInMoney(bean.getInMoney() + model.getMoney());
                                        totalIncome += model.getMoney();
                                    } else {
                                        bean.setPayMoney(bean.getPayMoney() + model.getMoney());
                                        totalPay += model.getMoney();
                                    }
                                }
                            }
                            list1 = DBRecordUtil.getPageFilter(pageSize, page * pageSize);
                            page++;
                            listData.addAll(list1);
                        }
                        // Emits only the new page, but the subscriber shows the whole of listData.
                        emitter.onSuccess(list1);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<RecordSingleModel>>() {
                    // Runs on the main thread. An empty listData shows the rlView placeholder
                    // instead of the list. With income 100.5 and pay 30, the surplus shows
                    // "¥70.50".
                    public void accept(List<RecordSingleModel> strings) throws Exception {
                        try {
                            if (!listData.isEmpty()) {
                                binding.rlView.setVisibility(View.GONE);
                                binding.listItem.setVisibility(View.VISIBLE);
                                util.setData(listData,hashMap);
                            } else {
                                binding.rlView.setVisibility(View.VISIBLE);
                                binding.listItem.setVisibility(View.GONE);
                            }
                            binding.tvSurplus.setText("¥" + String.format("%.2f", totalIncome - totalPay));
                            binding.tvPay.setText("¥" + String.format("%.2f", totalPay));
                            binding.tvIncome.setText("¥" + String.format("%.2f", totalIncome));
                            // Ends the loading indicator after every load, including one that
                            // added no records.
                            binding.refresh.stopLoadMore();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures of the database work are only logged.
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.d("chb123", "-homeFragment-异常--");
                    }
                });
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(stringObj);
    }


    @Override
    public void onClick(View v) {
        // Every click vibrates first.
        VibratorUtil.instance().click();
        switch (v.getId()) {
            case R.id.btn_details:
                startActivity(new Intent(getContext(), RecordStatisticsActivity.class));
                break;
            case R.id.btn_select_time:
                // The time button toggles. While the label shows the all-records text, a month
                // picker opens; otherwise the screen returns to all records.
                if ("全部".equals(binding.tvTime.getText())) {
                    PopWindowUtil.showWheelTime2(getActivity(), binding.btnSelectTime, 1, new ResultListener() {
                        @Override
                        public void onResultLisener(Object requestCode) {
                            // The picker returns a Calendar. Page 0 makes the next load start over
                            // and recompute the totals. If the picked month formats the same as
                            // today under pattern6, the "this month" labels are shown instead of
                            // the date.
                            page = 0;
                            type = 1;
                            calendar = (Calendar) requestCode;
                            String title = DateUtil.getDateToString(calendar.getTimeInMillis(), DateUtil.pattern6);
                            if (DateUtil.getDateToString(Calendar.getInstance().getTimeInMillis(), DateUtil.pattern6).equals(title)) {
                                binding.tvTime.setText("本月");
                                binding.tvDate.setText("本月记账");
                            } else {
                                binding.tvTime.setText(title);
                                binding.tvDate.setText(title + "记账");
                            }
                            onLoadMore();
                        }
                    });
                } else {
                    // Returns to all records with the current date and an empty list, then
                    // reloads.
                    page = 0;
                    type = 0;
                    calendar = Calendar.getInstance();
                    listData = new ArrayList<>();
                    binding.tvTime.setText("全部");
                    binding.tvDate.setText("全部记账");
                    onLoadMore();
                }
                break;
            case R.id.ll_surplus:
                RecordSurplusActivity.startActivity(getActivity());
                break;
            case R.id.btn_record:
                RecordDataActivity.startActivity(getActivity(),null);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        if ("updata".contains(info.getCode())) {
            // After data changes the list reloads from the first page. Month mode keeps the picked
            // calendar, while all-records mode resets the calendar and list. Any selection bar is
            // hidden.
            page = 0;
            if (type != 1) {
                listData = new ArrayList<>();
                calendar = Calendar.getInstance();
            }
            binding.rlSelect.setVisibility(View.GONE);
            LogUtil.d("chb123", "---------------homefragment-----onEventBus-----updata------");
            onLoadMore();
        } else if ("custom".contains(info.getCode())) {
            // Icon set changed, so the strip is rebuilt.
            setTypeItem();
        } else if ("viewbg2".contains(info.getCode())) {
            // Background setting changed, so the image is reloaded.
            showMainBg();
        }
    }

    private void showMainBg() {
        try {
            // A background image is shown only after the user has set one. Otherwise (also when
            // the setting is switched off) the default cover shows.
            if (!PrefManager.getPrefBoolean(Config.issetBg, false)) {
                Glide.with(getActivity()).load(R.mipmap.img_main_bg).into(binding.viewBg);
                return;
            }
            String code = PrefManager.getPrefString("extra_output_2", "1");
            LogUtil.d("chb111", "--showMainBg---imgid----" + code);
            if (code.length() == 1) {
                int id = getResources().getIdentifier("img_main_bg" + code, "mipmap", Config.PACKAGE);
                Glide.with(getActivity()).load(id).into(binding.viewBg);
            } else if (code.contains("content://")) {
                Uri bitmapUri = Uri.parse(code);
                Glide.with(getActivity()).load(bitmapUri).into(binding.viewBg);
            } else {
                Glide.with(getActivity()).load(code).into(binding.viewBg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters so the bus stops delivering events to the destroyed fragment, then drops the
        // binding to release its views.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
