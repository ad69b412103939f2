/*
 * Carries only the pid value, without the other shared fields.
 */
package com.jalneno.pigmoney.req;

import java.io.Serializable;

public class ReqInfo2 implements Serializable {
    //公共的数据
    public String pid = "803";
}
