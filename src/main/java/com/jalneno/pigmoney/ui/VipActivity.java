/*
 * Shows the membership purchase screen. getData fetches the plan list and user info, which fill a
 * grid of plan cards and the profile header. The buy button on a card stores that plan in money,
 * trade_type and mPosition and opens a pay dialog; the dialog's callback runs showPayVip.
 * showPayVip sends those fields with Config.payType to payOrder and hands the reply to either the
 * WeChat SDK or Alipay. Alipay runs on a worker thread and reports back through payHandler on the
 * main thread. On success payHandler posts EventBus code "1001" and closes the screen; onEventBus,
 * subscribed from onCreate to onDestroy, also closes on that code.
 */
package com.jalneno.pigmoney.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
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
import com.jalneno.pigmoney.listener.ResultListener;
import com.jalneno.pigmoney.okhttp.HttpManager;
import com.jalneno.pigmoney.okhttp.listener.HttpListener;
import com.jalneno.pigmoney.okhttp.parser.ResultData;
import com.jalneno.pigmoney.utils.BaseCodeUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.LogUtil;
import com.jalneno.pigmoney.utils.NetUtil;
import com.jalneno.pigmoney.utils.StringUtils;
import com.jalneno.pigmoney.utils.ToastUtil;
import com.jalneno.pigmoney.utils.VibratorUtil;
import com.jalneno.pigmoney.view.MyGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {

    private Context context;
    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.iv_heard)
    ImageView iv_heard;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.iv_vip_status)
    ImageView iv_vip_status;
    @BindView(R.id.grid_view)
    MyGridView grid_view;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_xy)
    TextView tv_xy;
    @BindView(R.id.rl_view)
    LinearLayout rl_view;
    @BindView(R.id.rl_no_amr)
    LinearLayout rl_no_amr;
    @BindView(R.id.btn_refresh)
    ImageView btn_refresh;

    /**
     * Starts empty so the adapter has a list, and is replaced by the server list when getVip
     * returns code "1000".
     */
    private List<VipDataInfo.VipDataBean> listData;
    private CommonAdapter<VipDataInfo.VipDataBean> adapter;

    /**
     * Copied from the tapped card's momey and vipdate and sent to payOrder; both stay null until a
     * card's button is tapped.
     */
    private String money,trade_type;
    /**
     * Index sent to payOrder; set both by a card's buy button and by a plain grid item click.
     */
    private int mPosition = 0;
    /**
     * The what value payAli puts on its result message, so payHandler can recognise it.
     */
    public static final int SDK_PAY_FLAG = 1;
    private VipDataInfo info;
    /**
     * Show_pay from the last getVip response, passed to the pay dialog; empty until that response
     * arrives.
     */
    private String showPay = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        setStatusBarTransparent();
        // Registered here and unregistered in onDestroy, so onEventBus receives events only during
        // that span.
        EventBus.getDefault().register(this);
        // Binding must come before initView, which sets listeners on the bound views.
        ButterKnife.bind(this);
        context = this;
        initView();
        initData();
        // getData runs after initData so the adapter exists when the response calls
        // adapter.setData.
        getData();

    }
    @Override
    public void initView() {
        cancel.setOnClickListener(this);
        btn_refresh.setOnClickListener(this);
        tv_xy.setOnClickListener(this);

        // The span from index 5 to 13 covers the bracketed agreement title through the end of this
        // 13-character text, so only the title is tinted; the whole TextView stays clickable
        // through the listener on tv_xy.
        SpannableString sp1 = new SpannableString("开通前确认《会员服务协议》");
        ForegroundColorSpan fcs1 = new ForegroundColorSpan(Color.parseColor("#F6B756"));
        sp1.setSpan(fcs1, 5, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_xy.setText(sp1);
    }

    @Override
    public void initData() {

        listData = new ArrayList<>();
        adapter = new CommonAdapter<VipDataInfo.VipDataBean>(this,listData,R.layout.list_vip_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, final VipDataInfo.VipDataBean data) {
                ImageView iv_bg = (ImageView) holder.get(R.id.iv_bg);
                TextView tv_money = (TextView) holder.get(R.id.tv_money);
                TextView tv_item_title = (TextView) holder.get(R.id.tv_item_title);
                TextView tv_desc = (TextView) holder.get(R.id.tv_desc);
                TextView tv_right = (TextView) holder.get(R.id.btn_right);

                // The first card gets its own background image; every later card shares the second
                // one.
                if (position == 0){
                    iv_bg.setBackgroundResource(R.mipmap.img_vip_item1);
                }else {
                    iv_bg.setBackgroundResource(R.mipmap.img_vip_item2);
                }

                // The strikethrough covers the whole viptext, from index 0 to its length.
                final SpannableString ss = new SpannableString(data.getViptext());
                StrikethroughSpan colorSpan = new StrikethroughSpan();
                ss.setSpan(colorSpan,0,data.getViptext().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_item_title.setText(data.getVipdate());
                tv_desc.setText(ss);
                tv_money.setText(data.getMomey());

                tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // money, trade_type and mPosition come from the item whose button was
                        // tapped.
                        mPosition = position;
                        money = data.getMomey();
                        trade_type= data.getVipdate();
                        // showPayVip runs only when the dialog calls back, so money, trade_type
                        // and mPosition are already set for this card by then.
                        DialogUtil.showPayVip(mContext, money, showPay, new ResultListener() {
                            @Override
                            public void onResultLisener(Object content) {
                                showPayVip();
                            }
                        });
                    }
                });

            }
        };
        grid_view.setAdapter(adapter);
        grid_view.setOnItemClickListener(this);

    }

    public void getData(){
        // With no network the content panel is hidden and the no-network panel shown; btn_refresh
        // calls getData again to retry.
        if (NetUtil.getNetworkState()){
            rl_view.setVisibility(View.VISIBLE);
            rl_no_amr.setVisibility(View.GONE);
            HttpManager.getInstance().getVip(new HttpListener() {
                @Override
                public void onSuccess(final ResultData resultData, int resultCode) {
                    // The response is applied inside runOnUiThread so the views are only touched
                    // on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The payload is decoded with BaseCodeUtil before Gson parses it;
                                // an exception at any step is caught below and skips the remaining
                                // updates.
                                String result = BaseCodeUtil.decode(resultData.getDataStr());
                                LogUtil.d(Config.LOG_CODE,"getVip:: "+result);
                                info = mGson.fromJson(result, VipDataInfo.class);
                                // Only a response with code "1000" changes the screen; any other
                                // code leaves it as it was.
                                if (info != null && "1000".equals(info.getCode())) {
                                    listData = info.getVipData();
                                    adapter.setData(listData);
                                    // The description uses "&%" as a line separator: "a&%b"
                                    // becomes "a\nb\n", one line per piece, each ending in a
                                    // newline.
                                    String[] strs = info.getVipdesc().split("&%");
                                    String s = "";
                                    for (String str : strs) {
                                        s += str+"\n";
                                    }
                                    showPay = info.getShow_pay();
                                    tv_text.setText(s);

                                    tv_name.setText(info.getUserName());
                                    // A vipdesc of exactly "2" shows the fixed text; otherwise the
                                    // header shows getVip_desc up to its first space, e.g. "abc
                                    // def" shows "abc".
                                    if ("2".equals(info.getVipdesc())){
                                        tv_desc.setText("您已开通永久会员");
                                    }else{
                                        tv_desc.setText(info.getVip_desc().split(" ")[0]);
                                    }
                                    // The avatar is loaded only when a URL is present, and is
                                    // cropped to a circle.
                                    if (!StringUtils.isEmpty(info.getUserHeardUrl())){
                                        Glide.with(context).load( info.getUserHeardUrl()).circleCrop().into(iv_heard);
                                    }

                                    // Status "0" selects the normal badge; every other value, null
                                    // included, selects the other badge.
                                    if ("0".equals(info.getVipStatus())){
                                        iv_vip_status.setBackgroundResource(R.mipmap.img_vip_normal);
                                    }else{
                                        iv_vip_status.setBackgroundResource(R.mipmap.img_vip_press);
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });

                }

                // A failed request leaves the list and header as they were.
                @Override
                public void onFailure(int i, Request request, int isShow) {
                }
            });
        }else{
            rl_view.setVisibility(View.GONE);
            rl_no_amr.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo){
        // Closes the screen when the event code is contained in "1001", which includes the "1001"
        // posted after an Alipay success.
        if ("1001".contains(eventBusInfo.getCode())){
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Records the clicked grid item as the position later sent to payOrder, then redraws the
        // grid.
        mPosition = position;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        switch (v.getId()){
            case R.id.cancel:
                finish();
                break;
            case R.id.btn_refresh:
                getData();
                break;
            case R.id.tv_xy:
                Intent intent = new Intent(this, AgreementActivity.class);
                intent.putExtra("type","3");
                startActivity(intent);
                break;
        }
    }

    /**
     * Submits the order for the plan held in money, trade_type and mPosition, using
     * Config.payType, and starts payment from the reply.
     */
    private void showPayVip(){
    //提交订单
        HttpManager.getInstance().payOrder(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int i) {
                try {
                    String result = BaseCodeUtil.decode(resultData.getDataStr());
                    LogUtil.d(Config.LOG_CODE,"payOrder:: "+result);
                    // payType 1 parses a WeChat prepay reply; any other value parses an Alipay
                    // order string. Each path starts payment only when its code is "1000".
                    if (Config.payType==1){
                        //微信
                        PayWechatInfo payWechatInfo = mGson.fromJson(result, PayWechatInfo.class);
                        if (payWechatInfo != null && "1000".equals(payWechatInfo.getCode())){
                            startWechatPay(payWechatInfo);
                        }
                    }else{
                        //支付宝
                        PayAliInfo aliPayInfo = mGson.fromJson(result, PayAliInfo.class);
                        if (aliPayInfo != null && "1000".equals(aliPayInfo.getCode())){
                            payAli(aliPayInfo.getOrderInfo());
                        }
                    }

                }catch (Exception e){
                    LogUtil.d(Config.LOG_CODE,"payOrder:Exception: "+e.toString());
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int i, Request request, int isShow) {
            }
        }, Config.payType,mPosition,money,trade_type);
    }

    //微信支付
    private void startWechatPay(PayWechatInfo payWechatInfo){
        // registerApp with the same app id comes before sendReq. "Sign=WXPay" is the fixed package
        // value the WeChat SDK expects for app payment, and the other fields come from the server
        // reply.
        IWXAPI api = WXAPIFactory.createWXAPI (this, Config.WX_APPID);
        api.registerApp(Config.WX_APPID);
        PayReq request = new PayReq();
        request.appId = Config.WX_APPID;
        request.partnerId = payWechatInfo.getMch_id();
        request.prepayId= payWechatInfo.getPrepay_id();
        request.packageValue = "Sign=WXPay";
        request.nonceStr= payWechatInfo.getNonce_str();
        request.timeStamp= payWechatInfo.getTimestamp();

        request.sign= payWechatInfo.getSign();
        api.sendReq(request);
    }

    /**
     * 支付宝支付业务
     */
    public void payAli(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result map
        // is passed back through payHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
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


    /**
     * Created along with the activity, so its messages are handled on the main thread, where the
     * toast, EventBus post and finish run.
     */
    @SuppressLint("HandlerLeak")
    protected Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showLong(getString(R.string.pay_success));
                        // Success both broadcasts "1001" and finishes; this activity's own
                        // onEventBus also receives that event.
                        EventBus.getDefault().post(new EventBusInfo("","1001"));
                        finish();
                    } else {
                        ToastUtil.showLong(getString(R.string.pay_failed));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Removes the subscription made in onCreate so the bus stops referencing this activity.
        if (EventBus.getDefault() != null){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
