/*
 * Single-method callback whose result is an untyped Object that the receiver must cast.
 */
package com.jalneno.pigmoney.listener;

/**
 * Callback that hands one result back to the caller.
 */
public interface ResultListener {

    void onResultLisener(Object data);
}
