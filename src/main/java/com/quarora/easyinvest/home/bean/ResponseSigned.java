/*
 * Holds the outcome of a sign-in request: a result code, a message and an rfb value, all strings.
 * Unlike the other beans here, it is not Serializable.
 */
package com.quarora.easyinvest.home.bean;

/**
 * 签到记录
 *
 */
public class ResponseSigned {
    private String result;
    private String result_msg;
    private String rfb;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult_msg() {
        return result_msg;
    }

    public void setResult_msg(String result_msg) {
        this.result_msg = result_msg;
    }

    /**
     * Returned as text, so it must be parsed before any numeric use.
     */
    public String getRfb() {
        return rfb;
    }

    public void setRfb(String rfb) {
        this.rfb = rfb;
    }
}
