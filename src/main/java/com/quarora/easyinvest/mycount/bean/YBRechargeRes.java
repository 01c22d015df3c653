/*
 * Serializable bean holding four text values (order_id, result, result_msg and url), each stored
 * and returned unchanged through a plain getter and setter and null until set.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class YBRechargeRes implements Serializable {
    /**
     * Fixed serialization version; keep it unless previously serialized instances should stop
     * loading.
     */
    private static final long serialVersionUID = -4073873132929113947L;
    private String order_id;
    private String result;
    private String result_msg;
    private String url;

    public String getOrder_id() {
        return order_id;
    }

    public String getResult() {
        return result;
    }

    public String getResult_msg() {
        return result_msg;
    }

    public String getUrl() {
        return url;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResult_msg(String result_msg) {
        this.result_msg = result_msg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
