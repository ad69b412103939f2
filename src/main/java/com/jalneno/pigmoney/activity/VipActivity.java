/*
 * Shows the membership purchase screen. onCreate binds the layout, builds the plan grid, shows the
 * stored user's membership state and fetches the plan list from the server. Tapping a plan's
 * button stores that plan's position, price and date text in shared fields. A confirmation dialog
 * then calls showPayVip, which requests an order and hands it to the WeChat or Alipay SDK
 * depending on Config.payType. Alipay results come back through payHandler, and a success writes a
 * new expiry into the local user record through setVip; mPosition must still hold the chosen plan
 * at that point.
 */
package com.jalneno.pigmoney.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.alipay.PayResult;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.bean.PayAliInfo;
import com.jalneno.pigmoney.bean.PayWechatInfo;
import com.jalneno.pigmoney.bean.VipDataInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.ActivityVipBinding;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.okhttp.HttpManager;
import com.jalneno.pigmoney.okhttp.listener.HttpListener;
import com.jalneno.pigmoney.okhttp.parser.ResultData;
import com.jalneno.pigmoney.utils.BaseCodeUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.NetUtil;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Message.what tag set by the worker thread in payAli so payHandler can pick out the Alipay
     * result.
     */
    public static final int SDK_PAY_FLAG = 1;
    /**
     * Static, so every instance shares it. initData resets it to 0, and both a plan button and a
     * grid item click overwrite it. setVip treats 0 as the one-year plan and any other position as
     * the long-term plan.
     */
    public static int mPosition = 0;
    private List<VipDataInfo.VipDataBean> listData;
    private CommonAdapter<VipDataInfo.VipDataBean> adapter;
    private VipDataInfo info;
    /**
     * Both are copied from the tapped plan before the dialog opens, then sent with payOrder; they
     * stay null until a plan button is tapped.
     */
    private String money, trade_type;

    private ActivityVipBinding binding;
    private Context context;

    /**
     * Filled from the plan response in getData and passed to the pay dialog; it stays empty if the
     * fetch has not finished or did not succeed.
     */
    private String showPay = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();//调整状态栏
        // Registered before anything can post and unregistered in onDestroy, so onEventBus can
        // close this screen.
        EventBus.getDefault().register(this);
        context = this;
        binding = ActivityVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        showViewData();
        // Order matters: initData must create the adapter before the callback in getData calls
        // adapter.setData.
        getData();
    }

    @Override
    public void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnRefresh.setOnClickListener(this);
        binding.tvXy.setOnClickListener(this);
        binding.btnVip.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPosition = 0;
        listData = new ArrayList<>();
        adapter = new CommonAdapter<VipDataInfo.VipDataBean>(this, listData, R.layout.list_vip_item) {
            @Override
            public void bindData(int position, ViewHolder holder, VipDataInfo.VipDataBean data) {
                ImageView bgView = holder.get(R.id.iv_bg);
                TextView tvMoney = holder.get(R.id.tv_money);
                TextView tvItem = holder.get(R.id.tv_item_title);
                TextView tvSymbol = holder.get(R.id.tv_symbol);
                TextView tvDesc = holder.get(R.id.tv_desc);
                TextView btnRight = holder.get(R.id.btn_right);

                // The first plan gets the orange artwork and colours, and every other plan gets
                // the blue ones. Both branches set the same views, so a row's look depends only on
                // its position.
                if (position == 0) {
                    bgView.setImageResource(R.mipmap.img_vip_item1);
                    btnRight.setBackgroundResource(R.mipmap.img_btn_pay1);
                    btnRight.setTextColor(Color.parseColor("#FF8706"));
                    tvMoney.setTextColor(Color.parseColor("#FF8706"));
                    tvSymbol.setTextColor(Color.parseColor("#FF8706"));
                    tvItem.setTextColor(Color.parseColor("#FF8706"));
                } else {
                    btnRight.setTextColor(Color.parseColor("#0C9CF9"));
                    tvMoney.setTextColor(Color.parseColor("#0C9CF9"));
                    tvSymbol.setTextColor(Color.parseColor("#0C9CF9"));
                    tvItem.setTextColor(Color.parseColor("#0C9CF9"));
                    btnRight.setBackgroundResource(R.mipmap.img_btn_pay2);
                    bgView.setImageResource(R.mipmap.img_vip_item2);
                }

                // The whole viptext, from index 0 to its length, is struck through and shown as
                // the description, while vipdate becomes the title.
                SpannableString spannableString = new SpannableString(data.getViptext());
                //中间增加贯穿横线
                spannableString.setSpan(new StrikethroughSpan(), 0, data.getViptext().length(),
                        SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                tvItem.setText(data.getVipdate());
                tvDesc.setText(spannableString);
                tvMoney.setText(data.getMomey());
                btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // The bind position is the row's index in listData. It and the row's price
                        // and date text are what showPayVip later sends with the order.
                        mPosition = position;
                        money = data.getMomey();
                        trade_type = data.getVipdate();
                        // The dialog's callback ignores its argument and only starts the order
                        // request.
                        DialogUtil.showPayVip(mContext, money, showPay, new ResultListener() {
                            @Override
                            public void onResultLisener(Object data) {
                                showPayVip();
                            }
                        });
                    }
                });
            }
        };
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener(this);

        // The plan grid is visible by default; showViewData hides it again for a user with status
        // "2".
        binding.ivVip.setVisibility(View.GONE);
        binding.gridView.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the stored user's name, avatar and membership line, and changes nothing if no user or
     * an empty name is stored. vip_time is parsed with pattern1 and compared with the current
     * time. Status "2" hides the plan grid. Status "1" shows either the expiry or the lapsed date,
     * depending on whether vipTime is still ahead. Status "0" gets text only when vipTime is
     * ahead, so any other combination leaves the layout's default text.
     */
    private void showViewData() {
        UserBean userBean = DBUserUtil.queryUser();
        if (userBean != null && !StringUtils.isEmpty(userBean.getUser_name())) {
            binding.tvName.setText(userBean.getUser_name());
            Glide.with(context).load(userBean.getImg_url()).circleCrop().into(binding.ivHeard);
            long vipTime = DateUtil.getStringToDate(userBean.getVip_time(), DateUtil.pattern1);
            if ("2".equals(userBean.getVip_status())) {
                binding.tvDesc.setText("您已开通永久会员");
                binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_press);
                binding.ivVip.setVisibility(View.VISIBLE);
                binding.gridView.setVisibility(View.GONE);
            } else if ("1".equals(userBean.getVip_status()) && vipTime > System.currentTimeMillis()) {
                binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_press);
                binding.tvDesc.setText("您的会员到期时间：" + DateUtil.getDateToString(vipTime, DateUtil.pattern2));
            } else if ("1".equals(userBean.getVip_status()) && vipTime < System.currentTimeMillis()) {
                binding.tvDesc.setText("您的会员权益已过期：" + DateUtil.getDateToString(vipTime, DateUtil.pattern2));
                binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_normal);
            } else if ("0".equals(userBean.getVip_status()) && vipTime > System.currentTimeMillis()) {
                binding.tvDesc.setText("您还未开通会员权益");
                binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_normal);
            }

        }
    }


    /**
     * Without a network, shows the no-network panel, whose refresh button calls this method again.
     * With a network, fetches the plans and switches to the UI thread before touching views. Only
     * a response whose code equals "1000" updates the text, showPay and the list. Failures and
     * parse errors leave the screen as it was.
     */
    public void getData() {
        if (NetUtil.getNetworkState()) {
            binding.rlView.setVisibility(View.VISIBLE);
            binding.rlNoAmr.setVisibility(View.GONE);

            HttpManager.getInstance().getVip(new HttpListener() {
                @Override
                public void onSuccess(ResultData resultData, int i) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String json = resultData.getDataStr();
                                LogUtil.d("chb_http", "getVip:: " + json);
                                info = mGson.fromJson(json, VipDataInfo.class);
                                if (info != null && "1000".equals(info.getCode())) {
                                    String text = info.getVipdesc();
                                    // The server marks line breaks with "&%", so "a&%b" is shown
                                    // as "a" and "b" on two lines.
                                    String txtValue = text.replaceAll("&%", "\n");
                                    showPay = info.getShow_pay();
                                    binding.tvText.setText(txtValue);
                                    // The field now holds the server's list rather than the one
                                    // created in initData.
                                    listData = info.getVipData();
                                    adapter.setData(listData);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }

                @Override
                public void onFailure(int i, Request request, int i1) {

                }
            });
        } else {
            binding.rlView.setVisibility(View.GONE);
            binding.rlNoAmr.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Runs on the main thread because finish must be called there. setVip and onRefreshVip post
     * code "1001", which passes this check, and this activity is itself registered, so the screen
     * closes right after either one posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        if ("1001".contains(info.getCode())) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPosition = position;
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int viewId = v.getId();
        if (viewId == R.id.cancel) {
            VipActivity.this.finish();
        } else if (viewId == R.id.tv_xy) {
            Intent intent = new Intent(VipActivity.this, AgreementActivity.class);
            intent.putExtra("type", "3");
            startActivity(intent);
        } else if (viewId == R.id.btn_refresh) {
            getData();
        } else if (viewId == R.id.btn_vip) {
            onRefreshVip();
        }

    }

    /**
     * Fetches the user again from the server and replaces the single stored user by deleting and
     * then inserting. The database write runs on the callback's thread; only the screen update and
     * the event post move to the UI thread. A reply without user_id leaves the stored user
     * untouched.
     */
    private void onRefreshVip() {
        HttpManager.getInstance().login(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int i) {
                try {
                    if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                        UserBean userBean = new Gson().fromJson(resultData.getDataStr(), UserBean.class);
                        if (userBean != null && !StringUtils.isEmpty(userBean.getUser_id())) {
                            DBUserUtil.deleteData();
                            DBUserUtil.insertData(userBean);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showViewData();
                                    EventBus.getDefault().post(new EventBusInfo("", "1001"));
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Request request, int i1) {

            }
        });
    }

    /**
     * 开通会员支付订单
     */
    private void showPayVip() {
        // The response is decoded with BaseCodeUtil before parsing. payType 1 selects WeChat and
        // any other value selects Alipay. The same payType, mPosition, money and trade_type go
        // into the request. A reply is acted on only when its code equals "1000". Errors are only
        // logged, so the user gets no message.
        HttpManager.getInstance().payOrder(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int i) {
                try {
                    String json = BaseCodeUtil.decode(resultData.getDataStr());
                    LogUtil.d(Config.LOG_CODE, "payOrder:: " + json);
                    if (Config.payType == 1) {
                        PayWechatInfo payWechatInfo = mGson.fromJson(json, PayWechatInfo.class);
                        if (payWechatInfo != null && "1000".equals(payWechatInfo.getCode())) {
                            startWechatPay(payWechatInfo);
                        }
                    } else {
                        PayAliInfo payAliInfo = mGson.fromJson(json, PayAliInfo.class);
                        if (payAliInfo != null && "1000".equals(payAliInfo.getCode())) {
                            payAli(payAliInfo.getOrderInfo());
                        }
                    }
                } catch (Exception e) {
                    LogUtil.d(Config.LOG_CODE, "payOrder:Exception: " + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Request request, int i1) {
            }
        }, Config.payType, mPosition, money, trade_type);
    }

    /**
     * Registers the app id with the SDK before sending the request. packageValue is the fixed
     * string sent with every request, and every other field comes from the server's order reply.
     * This class has no handler for the WeChat result, so setVip is never reached on this path.
     */
    private void startWechatPay(PayWechatInfo payWechatInfo) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(VipActivity.this, Config.WX_APPID);//初始化微信api
        wxapi.registerApp(Config.WX_APPID); //注册appid
        PayReq request = new PayReq();
        request.appId = Config.WX_APPID;
        request.partnerId = payWechatInfo.getMch_id();
        request.prepayId = payWechatInfo.getPrepay_id();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payWechatInfo.getNonce_str();
        request.timeStamp = payWechatInfo.getTimestamp();
        request.sign = payWechatInfo.getSign();
        wxapi.sendReq(request);
    }

    /**
     * 支付宝支付业务**
     */

    public void payAli(final String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
        // sent through payHandler to get back to the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    protected Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showLong(getString(R.string.pay_success));
                        // setVip also finishes the activity, so the toast is the last feedback
                        // shown on this screen.
                        setVip();
                    } else {
                        ToastUtil.showLong(getString(R.string.pay_failed));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Extends membership locally without asking the server. Position 0 sets status "1" with an
     * expiry one year from now; any other position sets status "2" with an expiry 20 years from
     * now. Calendar.add on YEAR keeps the current month and day. It then saves the user, posts
     * "1001" so listeners refresh, and closes the screen.
     */
    private void setVip() {
        UserBean userBean = DBUserUtil.queryUser();
        if (mPosition == 0) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(System.currentTimeMillis());
            instance.add(Calendar.YEAR, 1);
            userBean.setVip_time(DateUtil.getDateToString(instance.getTimeInMillis(), DateUtil.pattern1));
            userBean.setVip_status("1");
            LogUtil.d(Config.LOG_CODE, "vip到期时间1:: " + DateUtil.getDateToString(instance.getTimeInMillis(), DateUtil.pattern1));
        } else {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(System.currentTimeMillis());
            instance.add(Calendar.YEAR, 20);
            userBean.setVip_time(DateUtil.getDateToString(instance.getTimeInMillis(), DateUtil.pattern1));
            userBean.setVip_status("2");
            LogUtil.d(Config.LOG_CODE, "vip到期时间2:: " + DateUtil.getDateToString(instance.getTimeInMillis(), DateUtil.pattern1));
        }
        DBUserUtil.updateData(userBean);
        EventBus.getDefault().post(new EventBusInfo("", "1001"));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroy();
    }
}
