/*
 * Enum of the two request verbs, with no fields or behaviour.
 */
package com.jalneno.pigmoney.okhttp;

/**
 * The HTTP verbs HttpUtils sends.
 */
public enum HttpMethod {
    GET,
    POST
}
