// Stand-in for JPush/JCore's user service base class (cn.jpush.android.service.JCommonService).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service JCore would bind to keep its push connection. There is no push connection here, so
 * it only runs; nothing binds to it.
 */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
