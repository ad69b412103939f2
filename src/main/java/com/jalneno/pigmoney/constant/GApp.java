/*
 * Keeps a static reference to itself, set in onCreate, so instance() returns null before then;
 * instance is assigned before initDB, so code that runs during initDB already sees it.
 */
package com.jalneno.pigmoney.constant;

import android.app.Application;

import com.jalneno.pigmoney.greendao.util.NewSaveDBUtil;

/**
 * The application. It opens the greenDAO stores before any screen starts.
 */
public class GApp extends Application {

    private static GApp instance;

    public static GApp instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NewSaveDBUtil.initDB();
    }
}
