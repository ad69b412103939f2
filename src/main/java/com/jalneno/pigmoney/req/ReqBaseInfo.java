/*
 * Shared request fields for the app's server calls; channel and version are read through
 * GApp.instance() when each object is built, so the application instance must already exist, and
 * userid starts as null.
 */
package com.jalneno.pigmoney.req;

import com.jalneno.pigmoney.constant.GApp;
import com.jalneno.pigmoney.utils.Utils;

import java.io.Serializable;

public class ReqBaseInfo implements Serializable {
    //公共的数据
    public String pid = "803";
    public String channel = Utils.getVersionChannel(GApp.instance());
    public String version = Utils.getBaseAppVersionName(GApp.instance());
    public String osversion = "";
    public String model = "";
    public String userid ;

    @Override
    public String toString() {
        // A null userid is printed as the text null inside the quotes.
        return "ReqBaseInfo{" +
                "pid='" + pid + '\'' +
                ", channel='" + channel + '\'' +
                ", version='" + version + '\'' +
                ", osversion='" + osversion + '\'' +
                ", model='" + model + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
