/*
 * A home-screen widget showing the current month's expense and income totals, with a button that
 * opens RecordDataActivity. One RemoteViews, one AppWidgetManager and one ComponentName are kept
 * in static fields shared by every instance. onUpdate or setManager builds them, and updata reads
 * them on a background thread to fill in the totals and push the views. Other code can call
 * setManager or updata to refresh the widget; updata does nothing until all three fields exist.
 */
package com.jalneno.pigmoney.receiver;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.RecordDataActivity;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;
import com.jalneno.pigmoney.utils.BigDecimalUtils;
import com.jalneno.pigmoney.utils.CountUtil;

import java.util.Calendar;
import java.util.List;

public class MyWidgetProvider extends AppWidgetProvider {
    /**
     * Static, so any component can refresh the widget through updata without a widget callback;
     * the values last only as long as the process.
     */
    private static RemoteViews rv;
    private static AppWidgetManager manager;
    private static ComponentName cn;

    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches the broadcast to onUpdate, onDeleted and the other callbacks, so this
        // log line runs after them.
        super.onReceive(context, intent);
        Log.i("MyWidgetProvider","接收窗口小部件点击时发送的广播");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Log.i("MyWidgetProvider","开始了更新");
        // Rebuilt on every update, replacing whatever setManager may have created, so the views
        // pushed by updata carry the click intent.
        manager=AppWidgetManager.getInstance(context);
        rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout2);
        cn = new ComponentName(context, MyWidgetProvider.class);
        final Intent intent = new Intent(context,RecordDataActivity.class);
        int FLAG_IMMUTABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            //Android 12以上版本此处使用FLAG_IMMUTABLE
            FLAG_IMMUTABLE = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }else{
            FLAG_IMMUTABLE = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated updates reuse one PendingIntent
        // instead of creating new ones.
        PendingIntent pi= PendingIntent.getActivity(context,0,intent,FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.img_xzj_add,pi);
        // updateAppWidget(cn, rv) inside updata applies these same views to every instance of this
        // widget.
        updata();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Log.i("MyWidgetProvider","删除成功！");
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Log.i("AppWidget","创建成功！");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Log.i("MyWidgetProvider","删除成功！");
        // onDisabled runs after the last instance is removed. Clearing rv makes updata a no-op
        // until onUpdate or setManager rebuilds it, while manager and cn stay set.
        rv = null;
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    /**
     * Shows this month's total expense and income, summed as the home page sums the month's records
     * (types 1 and 3 expense, the rest income; transfers left out), off the main thread as the
     * record store demands. Calendar.MONTH is zero-based, hence the +1.
     */
    public static void updata(){
        if(rv!=null&&manager!=null&&cn!=null) {
            new Thread(() -> {
                //显示收入和支出
                Calendar c = Calendar.getInstance();
                List<RecordSingleModel> list = DBRecordUtil.findByTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
                Log.i("MyWidgetProvider", "list:" + list.size());
                //总支出、总收入
                String totalOutlay = "0", totalIncome = "0";
                for (RecordSingleModel model : list) {
                    // For example, a type-3 record of 12.5 plus a type-2 record of 100 give an
                    // expense of 12.5 and an income of 100. Both totals start at "0", so a month
                    // with no records shows zero.
                    if (model.getRecordType() == 1 || model.getRecordType() == 3) {
                        totalOutlay = BigDecimalUtils.add(totalOutlay, String.valueOf(model.getMoney()));
                    } else {
                        totalIncome = BigDecimalUtils.add(totalIncome, String.valueOf(model.getMoney()));
                    }
                }
                rv.setTextViewText(R.id.tv_zhichu, "¥" + CountUtil.getDecimalFormat(totalOutlay));
                rv.setTextViewText(R.id.tv_shouru, "¥" + CountUtil.getDecimalFormat(totalIncome));
                // Pushes the whole RemoteViews, replacing the current views of every instance.
                manager.updateAppWidget(cn, rv);
            }).start();
        }
    }

    /**
     * Creates only the missing pieces, then refreshes. A RemoteViews first built here holds just
     * the two totals, without the click intent that onUpdate sets.
     */
    public static void setManager(Context context){
        if (manager==null){
            manager= AppWidgetManager.getInstance(context);
        }
        if(rv==null){
            rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout2);
        }
        if(cn==null){
            cn = new ComponentName(context, MyWidgetProvider.class);
        }
        updata();
    }

}
