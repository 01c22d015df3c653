/*
 * Holds one project entry, the item type that MyZybProjectListRes binds to BaseResponse, with
 * every amount, rate, term count and time kept as a String. Two totals are derived from those
 * strings on the first call to their getters and cached in their own fields. A later setter call
 * on a source field does not refresh a total that was already computed. getShoudReceiveTotalMoney
 * sums buy_price and interest, and getReceivedMoneyAndInterest sums receive_principal and
 * receive_interest.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class MyZybProjectItem implements Serializable {

    private static final long serialVersionUID = -8602350389411666300L;
    private String buy_price;

    private String created;

    private String debt_interest;

    private String debt_price;

    private String debt_status;

    private String interest;

    private String lastest_repay_time;

    private String project_id;

    private String project_left_terms;

    private String project_name;

    private String project_rate;

    private String project_terms;

    private String receive_interest;

    private String receive_principal;
    private String project_real_money;
    /**
     * Cache for getShoudReceiveTotalMoney. Null means either not computed yet or the last attempt
     * failed to parse, so the next call tries again.
     */
    private String shoudReceiveTotalMoney = null;
    /**
     * Cache for getReceivedMoneyAndInterest. Null means not computed yet.
     */
    private String receivedMoneyAndInterest = null;

    public MyZybProjectItem() {
    }

    public String getBuy_price() {
        return buy_price;
    }

    public String getCreated() {
        return created;
    }

    public String getDebt_interest() {
        return debt_interest;
    }

    public String getDebt_price() {
        return debt_price;
    }

    public String getDebt_status() {
        return debt_status;
    }

    public String getInterest() {
        return interest;
    }

    public String getLastest_repay_time() {
        return lastest_repay_time;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getProject_left_terms() {
        return project_left_terms;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getProject_rate() {
        return project_rate;
    }

    public String getProject_real_money() {
        return project_real_money;
    }

    public String getProject_terms() {
        return project_terms;
    }

    public String getReceive_interest() {
        return receive_interest;
    }

    public String getReceive_principal() {
        return receive_principal;
    }

    /**
     * Parses receive_principal and receive_interest as doubles and caches their sum. There is no
     * catch here, so a null or non-numeric field throws NullPointerException or
     * NumberFormatException to the caller, and nothing is cached.
     */
    public String getReceivedMoneyAndInterest() {
        if (null == receivedMoneyAndInterest) {
            double receivedMoneyAndInterestTmp = Double
                    .parseDouble(getReceive_principal())
                    + Double.parseDouble(getReceive_interest());
            // Concatenation with "" gives Double's text form, not rounded. For example, "100" and
            // "5" give "105.0", and "100" and "5.5" give "105.5".
            receivedMoneyAndInterest = receivedMoneyAndInterestTmp + "";
        }
        return receivedMoneyAndInterest;
    }

    /**
     * 应得本息合计 = 投资金额（实际购买） + 利息
     */
    public String getShoudReceiveTotalMoney() {
        // Sums buy_price and interest only when nothing is cached. Any exception, such as from a
        // null or non-numeric field, is swallowed, so the getter returns null and retries on the
        // next call. For example, "1000" and "12.34" give "1012.34".
        if (null == shoudReceiveTotalMoney) {
            try {
                double shouldMoneyTmp = Double.parseDouble(getBuy_price())// 投资金额（实际购买）
                        + Double.parseDouble(getInterest());// 利息
                shoudReceiveTotalMoney = shouldMoneyTmp + "";
            } catch (Exception e) {
            }

        }
        return shoudReceiveTotalMoney;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDebt_interest(String debt_interest) {
        this.debt_interest = debt_interest;
    }

    public void setDebt_price(String debt_price) {
        this.debt_price = debt_price;
    }

    public void setDebt_status(String debt_status) {
        this.debt_status = debt_status;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setLastest_repay_time(String lastest_repay_time) {
        this.lastest_repay_time = lastest_repay_time;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public void setProject_left_terms(String project_left_terms) {
        this.project_left_terms = project_left_terms;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setProject_rate(String project_rate) {
        this.project_rate = project_rate;
    }

    public void setProject_real_money(String project_real_money) {
        this.project_real_money = project_real_money;
    }

    public void setProject_terms(String project_terms) {
        this.project_terms = project_terms;
    }

    public void setReceive_interest(String receive_interest) {
        this.receive_interest = receive_interest;
    }

    public void setReceive_principal(String receive_principal) {
        this.receive_principal = receive_principal;
    }
}
