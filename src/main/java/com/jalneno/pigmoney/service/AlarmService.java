/*
 * Schedules a single wake-up broadcast to AlarmReceiver from the alarm times in the database. Each
 * start walks the stored list in query order. It arms the first alarm whose hour and minute are
 * still ahead today. If none is, it arms the first stored alarm for tomorrow.
 */
package com.jalneno.pigmoney.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.jalneno.pigmoney.greendao.AlarmModel;
import com.jalneno.pigmoney.greendao.util.AlarmDBUtil;
import com.jalneno.pigmoney.receiver.AlarmReceiver;
import com.jalneno.pigmoney.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

public class AlarmService extends Service {


    /**
     * Request code source for the pending intents; it starts at 0 and grows by one per alarm armed
     * during this service instance.
     */
    private int count= 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);


        // An empty list skips the loop, so nothing is armed.
        List<AlarmModel> list = AlarmDBUtil.queryAll();
        for (int i = 0; i < list.size(); i++) {

            AlarmModel model = list.get(i);

            Calendar c = Calendar.getInstance();

            // 今天还未到该闹钟时间，则设置该闹钟
            if (c.get(Calendar.HOUR_OF_DAY) < model.getHour() || (c.get(Calendar.HOUR_OF_DAY) == model.getHour() && c.get(Calendar.MINUTE) < model.getMinut())){

                Long time = getSecondsNextEarlyMorning(model.getHour(),model.getMinut());

                Log.i("CHB_Notify","AlarmService time : " + time + " 时间：" + DateUtil.getDateToString(time, DateUtil.pattern1));

                Intent i2 = new Intent(AlarmService.this, AlarmReceiver.class);


                int requestCode = count++;
                int flags1 = 134217728;
                // From API 31 a PendingIntent must state its mutability, so the flags become
                // immutable plus update-current.
                if (android.os.Build.VERSION.SDK_INT >= 31) {
                    flags1 = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
                }
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, i2, flags1);
                am.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);


                // Stops at the first alarm still ahead, so at most one is armed per start. At
                // 10:00 with 08:00, 12:00 and 18:00 stored, only 12:00 is armed.
                break;
            }

            // 今天的闹钟都已过，则设置明天的第一个闹钟
            if (i == list.size() - 1){
                // Reached only on the last pass when no alarm is still ahead today. At 20:00 with
                // 08:00 and 12:00 stored, 08:00 is picked and moved to tomorrow.
                model = list.get(0);

                Long time = getSecondsNextEarlyMorning(model.getHour(),model.getMinut());

                Log.i("CHB_Notify","AlarmService time222 : " + time + " 时间：" + DateUtil.getDateToString(time, DateUtil.pattern1));


                Intent i2 = new Intent(AlarmService.this, AlarmReceiver.class);

                int requestCode = count++;
                int flags1 = 134217728;
                if (android.os.Build.VERSION.SDK_INT >= 31) {
                    flags1 = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
                }
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, i2, flags1);
                am.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);

            }

        }


        return super.onStartCommand(intent, flags, startId);

    }


    /**
     * Returns epoch milliseconds for the next Hour:minute. This is tomorrow when the current hour
     * is later, or when it is the same hour with the minute reached; otherwise it is today. At
     * 09:15, (9, 15) gives tomorrow 09:15.
     */
    public static Long getSecondsNextEarlyMorning(int Hour,int minute) {
        Calendar cal = Calendar.getInstance();
        if (cal.get(Calendar.HOUR_OF_DAY) > Hour){
            cal.add(Calendar.DAY_OF_YEAR, 1);

        }else if (cal.get(Calendar.HOUR_OF_DAY) == Hour && cal.get(Calendar.MINUTE) >= minute){
            cal.add(Calendar.DAY_OF_YEAR, 1);

        }else {
            cal.add(Calendar.DAY_OF_YEAR, 0);
        }
        cal.set(Calendar.HOUR_OF_DAY, Hour);
        // Zeroing seconds and milliseconds makes the alarm fire on the exact minute.
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.MILLISECOND, 000);
        return Long.valueOf(cal.getTimeInMillis()).longValue();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(this, AlarmReceiver.class);

        int flags1 = 134217728;
        if (Build.VERSION.SDK_INT >= 31) {
            flags1 = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // Targets the AlarmReceiver broadcast registered under request code 0.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, i, flags1);
        am.cancel(pendingIntent);
    }
}
