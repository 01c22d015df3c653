/*
 * Gathers eight text fields (amount, fcallbackurl, pay_plat, pay_source, terminalid, terminaltype,
 * user_ip and user_ua) in a serializable bean with one plain getter and setter per field. Nothing
 * is validated, trimmed or converted, so each value comes back exactly as set and any field never
 * set reads as null.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class YBOrderReq implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old number
     * fail to deserialize.
     */
    private static final long serialVersionUID = -3627689077423989804L;
    /**
     * The amount is kept as text, not a number, so any formatting or parsing has to happen
     * wherever it is set or read.
     */
    private String amount;
    private String fcallbackurl;
    private String pay_plat;
    private String pay_source;
    private String terminalid;
    private String terminaltype;
    private String user_ip;
    private String user_ua;

    public String getAmount() {
        return amount;
    }

    public String getFcallbackurl() {
        return fcallbackurl;
    }

    public String getPay_plat() {
        return pay_plat;
    }

    public String getPay_source() {
        return pay_source;
    }

    public String getTerminalid() {
        return terminalid;
    }

    public String getTerminaltype() {
        return terminaltype;
    }

    public String getUser_ip() {
        return user_ip;
    }

    public String getUser_ua() {
        return user_ua;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFcallbackurl(String fcallbackurl) {
        this.fcallbackurl = fcallbackurl;
    }

    public void setPay_plat(String pay_plat) {
        this.pay_plat = pay_plat;
    }

    public void setPay_source(String pay_source) {
        this.pay_source = pay_source;
    }

    public void setTerminalid(String terminalid) {
        this.terminalid = terminalid;
    }

    public void setTerminaltype(String terminaltype) {
        this.terminaltype = terminaltype;
    }

    public void setUser_ip(String user_ip) {
        this.user_ip = user_ip;
    }

    public void setUser_ua(String user_ua) {
        this.user_ua = user_ua;
    }

}
