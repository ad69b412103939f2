/*
 * Receives WeChat payment results and, on success, upgrades the locally stored user to VIP. The
 * SDK routes the response through handleIntent to onResp. Only pay-type responses are acted on. On
 * success setVip writes a new expiry and status and posts an EventBus event.
 */
package com.jalneno.pigmoney.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalneno.pigmoney.activity.VipActivity;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.greendao.UserBean;
import com.jalneno.pigmoney.greendao.util.DBUserUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.LogUtil;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";
	private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        
    	// Unlike the login activity, this instance is created without the signature-check flag.
    	api = WXAPIFactory.createWXAPI(this, Config.WX_APPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
    public void onResp(BaseResp resp) {
		LogUtil.d(TAG,"onPayFinish, errCode = " + resp.errStr);
		
		// Responses of any other type are ignored and leave the activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// 0 means success, -1 means error and -2 means user cancellation. Any other code shows
			// nothing and simply finishes.
			switch (resp.errCode) {
				case 0:
					Toast.makeText(this,"支付成功",Toast.LENGTH_SHORT).show();
					LogUtil.d(TAG, "onResp: resp.errCode = 0   支付成功");
					setVip();
					break;
				case -1:
					Toast.makeText(this, "支付错误" + resp.errCode, Toast.LENGTH_SHORT).show();
					LogUtil.d(TAG, "onResp: resp.errCode = -1  支付错误");
					break;
				case -2:
					LogUtil.d(TAG, "onResp: resp.errCode = -2  用户取消");
					Toast.makeText(this,"用户取消" + resp.errCode,Toast.LENGTH_SHORT).show();
					break;
			}
			finish();
		}
	}

	//开通VIP
	private void setVip(){
		UserBean mUser = DBUserUtil.queryUser();
		if(mUser ==null){
			mUser = DBUserUtil.queryUser();
		}
		// VipActivity.mPosition picks the plan. 0 sets the expiry one year from now with status
		// "1"; anything else sets it twenty years ahead with status "2". For example, paying on a
		// day in year N gives an expiry on that day in year N+1 or N+20.
		if(VipActivity.mPosition ==0){//年
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(System.currentTimeMillis());
			calendar.add(Calendar.YEAR, 1);
			mUser.setVip_time(DateUtil.getDateToString(calendar.getTimeInMillis(), DateUtil.pattern1));
			mUser.setVip_status("1");
		}else {// 终身
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(System.currentTimeMillis());
			calendar.add(Calendar.YEAR, 20);
			mUser.setVip_time(DateUtil.getDateToString(calendar.getTimeInMillis(), DateUtil.pattern1));
			mUser.setVip_status("2");
		}

		DBUserUtil.updateData(mUser);
		// Posts "1001" with empty data after the database update so that listeners can refresh the
		// VIP state.
		EventBus.getDefault().post(new EventBusInfo("", "1001"));
		finish();
	}

}
