package com.jalneno.pigmoney.okhttp;

/**
 * Base of HttpManager. The request addresses are written out in HttpManager itself.
 */
public class HttpAddress {
}
