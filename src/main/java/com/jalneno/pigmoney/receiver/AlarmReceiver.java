/*
 * On each alarm broadcast, formats the current time with DateUtil.pattern7 and looks up a stored
 * alarm for that exact string. If one exists, it shows a notification for it. AlarmService is
 * restarted whether or not a match was found.
 */
package com.jalneno.pigmoney.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalneno.pigmoney.greendao.AlarmModel;
import com.jalneno.pigmoney.greendao.util.AlarmDBUtil;
import com.jalneno.pigmoney.service.AlarmService;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.notify.NotificationHelper;

/**
 * 监听系统定时闹钟
 * 时间到了 就显示通知
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmModel model = AlarmDBUtil.queryTime(DateUtil.getDateToString(System.currentTimeMillis(),DateUtil.pattern7));
        if (model != null) {
            NotificationHelper.show(context, model);
        }
        //再次启动闹钟服务
        Intent service = new Intent(context, AlarmService.class);
        context.startService(service);
    }

}
