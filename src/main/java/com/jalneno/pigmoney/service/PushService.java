/*
 * Subclasses JPush's JCommonService unchanged, so all behaviour comes from the library.
 */
package com.jalneno.pigmoney.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
