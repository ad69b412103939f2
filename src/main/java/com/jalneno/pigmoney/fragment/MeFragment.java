/*
 * Drives the account page: a header that shows login and VIP state, plus a set of buttons that
 * open other screens or tools. When the lazy view is created, it registers on the default
 * EventBus, inflates the view binding, routes every button to the single onClick, then reads the
 * stored user and paints the header through onResult. Events with codes 1000 or 1001 repeat that
 * read and repaint. The file-access actions only continue from callbacks handed to
 * PermissionHelper. onDestroy leaves the bus before dropping the binding.
 */
package com.jalneno.pigmoney.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hb.fragment.LazyFragment;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.AboutMeActivity;
import com.jalneno.pigmoney.activity.AssetActivity;
import com.jalneno.pigmoney.activity.BaseActivity;
import com.jalneno.pigmoney.activity.CustomTypeActivity;
import com.jalneno.pigmoney.activity.CustomTypeActivity2;
import com.jalneno.pigmoney.activity.ExcelImportActivity;
import com.jalneno.pigmoney.activity.HelpActivity;
import com.jalneno.pigmoney.activity.LoginActivity;
import com.jalneno.pigmoney.activity.SettingActivity;
import com.jalneno.pigmoney.activity.VipActivity;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.FragmentMeBinding;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.task.LoadDataTask;
import com.jalneno.pigmoney.task.SQLUpgradeTask;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.IntentUtils;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.PermissionHelper;
import com.jalneno.pigmoney.utils.PopWindowUtil;
import com.jalneno.pigmoney.utils.PrefManager;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.VibratorUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的页面
 */
public class MeFragment extends LazyFragment implements ResultListener,View.OnClickListener {

    /**
     * View binding for the page layout; it exists only between onCreateViewLazy and onDestroy,
     * which sets it back to null.
     */
    private FragmentMeBinding binding;


    /**
     * User row last read from the database; onResult treats null, or a row with an empty user id,
     * as logged out.
     */
    private UserBean userBean;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Registration is what lets onEventBus receive events; onDestroy undoes it, so the bus
        // does not keep calling into a fragment whose binding is gone.
        EventBus.getDefault().register(this);
        binding = FragmentMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView and initData both use binding, so they must run after inflation; initData comes
        // last because it ends by painting views through onResult.
        initView();
        initData();
        onRefresh();

    }

    public void onRefresh() {

    }


    private void initData() {
        // Reloading the user and repainting is the same two-step sequence used for event codes
        // 1000 and 1001.
        userBean = DBUserUtil.queryUser();
        onResult();
    }

    private void initView() {
        binding.ivSet.setOnClickListener(this);
        binding.ivHeard.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.tvDesc.setOnClickListener(this);
        binding.btnHelp.setOnClickListener(this);
        binding.btnAsset.setOnClickListener(this);
        binding.btnAbout.setOnClickListener(this);
        binding.btnBook.setOnClickListener(this);
        binding.btnSort.setOnClickListener(this);
        binding.btnFeedback.setOnClickListener(this);
        binding.btnBackup.setOnClickListener(this);
        binding.btnExport.setOnClickListener(this);
        binding.btnImp.setOnClickListener(this);
        binding.btnOpenVip.setOnClickListener(this);
        binding.btnVerify.setOnClickListener(this);
        binding.btnRecbg.setOnClickListener(this);
        binding.btnSavebg.setOnClickListener(this);
        binding.btnSort2.setOnClickListener(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // String.contains here tests whether the event code appears inside the literal, so a code
        // is matched as a substring of each literal, checked in order.
        if ("updata".contains(event.getCode())){
            onRefresh();
        } else if ("home_updata".contains(event.getCode())){
            onRefresh();
        } else if ("1000".contains(event.getCode())){  //更新vip信息
            userBean = DBUserUtil.queryUser();
            onResult();
        } else if ("1001".contains(event.getCode())){
            userBean = DBUserUtil.queryUser();
            onResult();
        }
    }

    /**
     * Records which background action was chosen last: 1 for the save button, 2 for the rec
     * button; it is passed straight to showCustomImage.
     */
    private int type;

    @Override
    public void onClick(View view) {
        // Every click gives haptic feedback before dispatch, including clicks that match no
        // branch.
        VibratorUtil.instance().click();
        if (view.getId() == R.id.iv_set) {
            startActivity(new Intent(getContext(), SettingActivity.class));
        } else if (view.getId() == R.id.btn_about) {
            startActivity(new Intent(getContext(), AboutMeActivity.class));
        } else if (view.getId() == R.id.btn_sort) {
            // The same screen serves both sort buttons; the integer 1 or 2 tells it which mode to
            // open in.
            CustomTypeActivity2.startActivity(getActivity(), 1);
        } else if (view.getId() == R.id.btn_sort2) {
            CustomTypeActivity2.startActivity(getActivity(), 2);
        } else if (view.getId() == R.id.btn_help) {
            startActivity(new Intent(getContext(), HelpActivity.class));
        } else if (view.getId() == R.id.btn_book) {
            startActivity(new Intent(getContext(), CustomTypeActivity.class));
        } else if(view.getId() == R.id.btn_savebg){
            type = 1;
            // Both background choices anchor the popup to btnSavebg, and only the type value
            // differs between them.
            PopWindowUtil.showCustomImage((BaseActivity) getActivity(), binding.btnSavebg,type);
        } else if(view.getId() == R.id.btn_recbg){
            type = 2;
            PopWindowUtil.showCustomImage((BaseActivity) getActivity(), binding.btnSavebg,type);
        } else if (view.getId() == R.id.btn_backup) {
            // The backup popup opens only from the listener passed to PermissionHelper, so its
            // showing depends on how the permission request completes.
            PermissionHelper.requestTakePermissions((BaseActivity) (getActivity()), "使用数据备份，需”访问您设备读写文件“权限，如需要使用该功能请允许此操作。",
                    new ResultListener() {
                        @Override
                        public void onResultLisener(Object result) {
                            PopWindowUtil.showBackUp(getActivity(), binding.btnBackup);
                        }
                    });

        } else if (view.getId() == R.id.btn_export) {
            PermissionHelper.requestTakePermissions((BaseActivity) (getActivity()), "导出Excel，需”访问您设备上的读写文件“权限，如需要使用该功能请允许此操作。",
                    new ResultListener() {
                        @Override
                        public void onResultLisener(Object result) {
                            PopWindowUtil.showExportExcel(getActivity(), binding.btnExport);
                        }
                    });
        } else if (view.getId() == R.id.btn_asset) {
            startActivity(new Intent(getContext(), AssetActivity.class));
        } else if (view.getId() == R.id.btn_verify) {
            // The progress dialog is shown first and is not dismissed here; LoadDataTask receives
            // the activity and carries the verification on from there.
            DialogUtil.showProgress(getActivity(),"正在校对数据，请稍后...");
            LoadDataTask.load(getActivity());

        } else if (view.getId() == R.id.btn_imp) {
            PermissionHelper.requestTakePermissions((BaseActivity) (getActivity()), "导入Excel，需”访问您设备上的读写文件“权限，如需要使用该功能请允许此操作。",
                    new ResultListener() {
                        @Override
                        public void onResultLisener(Object result) {
                            ExcelImportActivity.startActivity(getActivity());
                        }
                    });
        }else if(view.getId() == R.id.btn_feedback){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.qq.com/products/YOUR_PRODUCT_ID")));
        } else if(view.getId() == R.id.iv_heard || view.getId() == R.id.tv_name
                 || view.getId() == R.id.tv_desc|| view.getId() == R.id.btn_open_vip){
            // A non-empty stored USER_ID counts as logged in; with it the header and VIP button
            // lead to VipActivity, and without it they lead to LoginActivity.
            if(StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))){
                IntentUtils.startActivity(getActivity(), LoginActivity.class);
            }else{
                IntentUtils.startActivity(getActivity(), VipActivity.class);
            }
        }
    }

    private void onResult(){
        try {
            // Painting is posted to the UI thread through the host activity; when the fragment is
            // detached, getActivity() returns null, and the resulting exception is caught below
            // and only printed.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The logged-out state resets every header view, including the default avatar,
                    // which Glide loads with a circular crop.
                    if(userBean == null || StringUtils.isEmpty(userBean.getUser_id())) {
                        binding.btnOpenVip.setText("立即开通");
                        binding.tvDesc.setText("欢迎使用懒猫记账");
                        binding.tvName.setText("立即登录");
                        binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_normal);
                        Glide.with(getContext()).load(R.mipmap.img_user_nornal)
                                .circleCrop().into(binding.ivHeard);
                    }else{
                        // vip_time is parsed with pattern1 into epoch milliseconds so it can be
                        // compared with System.currentTimeMillis(); for example, a time one day
                        // ahead falls into the unexpired branch.
                        long endtime2 = DateUtil.getStringToDate(userBean.getVip_time(),DateUtil.pattern1);
                        // Status 2 is checked first and ignores the expiry time; status 1 is then
                        // split by whether endtime2 is after or before now, and status 0 needs no
                        // time check.
                        if("2".equals(userBean.getVip_status())){  //已经开通永久
                            LogUtil.d("chb1111","---------------您已开通永久会员------------");
                            binding.tvDesc.setText("您已开通永久会员");
                            binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_press);
                            binding.btnOpenVip.setText("已开通永久");
                        }else if("1".equals(userBean.getVip_status()) && endtime2 > System.currentTimeMillis()) { //会员未过期
                            LogUtil.d("chb1111", "---------------222222------------");

                            binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_press);
                            binding.tvDesc.setText("您的会员到期时间：" + DateUtil.getDateToString(endtime2, DateUtil.pattern2));
                        }else if("1".equals(userBean.getVip_status())&& endtime2 < System.currentTimeMillis()) { //会员已过期
                            binding.btnOpenVip.setVisibility(View.VISIBLE);
                            LogUtil.d("chb1111", "---------------3333333333333------------");
                            binding.tvDesc.setText("您的会员权益已过期：" + DateUtil.getDateToString(endtime2, DateUtil.pattern2));
                            binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_normal);
                        } else if("0".equals(userBean.getVip_status())) { //未开通会员
                            LogUtil.d("chb1111", "---------------444444444444------------");
                            binding.btnOpenVip.setVisibility(View.VISIBLE);
                            binding.tvDesc.setText("您还未开通会员权益");
                            binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_normal);
                        }
                        // Name and avatar are set after whichever status branch ran; Glide falls
                        // back to the default avatar when the image URL fails to load.
                        binding.tvName.setText(userBean.getUser_name());
                        Glide.with(getContext()).load(userBean.getImg_url()).error(R.mipmap.img_user_nornal)
                                .circleCrop().into(binding.ivHeard);
                    }
                }
            });
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before binding is cleared stops a late event from reaching onResult with a
        // null binding.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        // Dropping the reference releases the inflated view tree held by this fragment.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResultLisener(Object result) {
        // Results delivered through the ResultListener interface are routed to onRefresh, the same
        // hook the updata and home_updata events call.
        onRefresh();
    }

    /**
     * A message with what equal to 100 starts SQLUpgradeTask with the host activity, and any other
     * value is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 100){
                SQLUpgradeTask.load(getActivity());
            }
        }
    };

}
