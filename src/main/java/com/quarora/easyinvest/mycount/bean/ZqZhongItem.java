/*
 * Serializable bean of text fields for an item with debt and project details, plus a fee rate and
 * fee price that start with set defaults instead of null. getDoubleFeeRate is the only computed
 * member: it reads feeRate through its getter, treats it as a percentage and turns it into a
 * fraction, with 0.01 as the fallback. Every other getter and setter stores or returns its field
 * unchanged.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class ZqZhongItem implements Serializable {
    /**
     * Serialization version fixed at 1; changing it stops previously serialized instances from
     * loading.
     */
    private static final long serialVersionUID = 1L;
    private String buy_price;
    private String created;
    private String debt_discount;
    private String debt_id;
    private String debt_interest;
    private String debt_price;


    /**
     * fee_price begins as the text "-1" rather than null, so callers see that value until
     * setFee_price is called; nothing here computes it from feeRate.
     */
    private String fee_price = "-1";
    private String project_left_terms;
    private String project_name;
    private String project_rate;
    private String project_real_money;
    private String project_terms;


    private String receive_interest;
    private String receive_principal;



    /**
     * The field is spelled Project_id while its accessors are getProject_id and setProject_id, and
     * the setter assigns it without this. because the parameter name differs in case.
     */
    private String Project_id;

    /**
     * feeRate starts as "1", so without a setFeeRate call getDoubleFeeRate returns 1 / 100 = 0.01.
     */
    private String feeRate = "1";


    public String getBuy_price() {
        return buy_price;
    }

    public String getCreated() {
        return created;
    }

    public String getDebt_discount() {
        return debt_discount;
    }

    public String getDebt_id() {
        return debt_id;
    }

    public String getDebt_interest() {
        return debt_interest;
    }

    public String getDebt_price() {
        return debt_price;
    }

    // fee rate is stored as a percentage; falls back to 1% if unparsable
    public double getDoubleFeeRate() {
        double ret = 0.01;
        try {
            // For example "0.5" gives 0.005 and "2" gives 0.02; null makes parseDouble throw a
            // NullPointerException and text such as "abc" a NumberFormatException, and both leave
            // the 0.01 default in place.
            ret = Double.parseDouble(this.getFeeRate()) / 100.0;
        } catch (Exception e) {
        }
        return ret;
    }

    public String getFeeRate() {
        return this.feeRate;
    }


    public String getFee_price() {
        return fee_price;
    }

    public String getProject_id() {
        return Project_id;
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

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDebt_discount(String debt_discount) {
        this.debt_discount = debt_discount;
    }

    public void setDebt_id(String debt_id) {
        this.debt_id = debt_id;
    }

    public void setDebt_interest(String debt_interest) {
        this.debt_interest = debt_interest;
    }

    public void setDebt_price(String debt_price) {
        this.debt_price = debt_price;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public void setFee_price(String fee_price) {
        this.fee_price = fee_price;
    }

    public void setProject_id(String project_id) {
        Project_id = project_id;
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
