package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.util.AppUtil;

import java.io.Serializable;

public class ZqOutItem implements Serializable {
    /**
     * Fixed serialization version; changing it stops previously serialized instances from loading.
     */
    private static final long serialVersionUID = -2568465242434850720L;

    private String buy_money;
    private String buy_price;
    private String created;
    private String debt_discount;
    private String debt_id;
    private String debt_interest;
    private String debt_price;
    /**
     * Among the derived getters, fee_price and sell_price feed only getGetBackMoney.
     */
    private String fee_price;

    private String project_id;
    private String project_left_terms;

    private String project_name;
    private String project_rate;
    private String project_real_money;
    private String project_terms;
    private String receive_interest;
    /**
     * receive_principal feeds getLeftDebtValue, getLeftPrincipal and getReceivedMoney, while
     * receive_interest feeds only getReceivedMoney.
     */
    private String receive_principal;

    private String sell_act_time;

    private String sell_price;

    // derived amounts, computed lazily on first access
    private String receivedMoney = null;
    /**
     * These cache fields are not transient, so any derived value already computed is written out
     * with the object and read back without being recomputed.
     */
    private String shouldReceived = null;
    private String getBackMoney = null;
    private String leftDebtValue = null;
    private String leftPrincipal = null;


    public String getBuy_money() {
        return buy_money;
    }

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

    public String getFee_price() {
        return fee_price;
    }


    public String getGetBackMoney() {
        try {
            // sell_price minus fee_price; for example "100" and "2.5" give 97.5 as text. A failure
            // is swallowed silently and null is returned.
            if (getBackMoney == null)
                getBackMoney = (AppUtil.toDouble(this.getSell_price()) - AppUtil.toDouble(this.getFee_price())) + "";
        } catch (Exception exception) {

        }
        return getBackMoney;
    }


    public String getLeftDebtValue() {
        try {
            // buy_price minus receive_principal; for example "1000" and "300" give 700 as text.
            // Unlike the silent getters, a failure here prints its stack trace before null is
            // returned.
            if (leftDebtValue == null)
                leftDebtValue = (AppUtil.toDouble(this.getBuy_price()) - AppUtil.toDouble(this.getReceive_principal())) + "";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return leftDebtValue;
    }

    public String getLeftPrincipal() {
        // Computes buy_price minus receive_principal; the outer null test skips the try block
        // entirely once a value is cached, and a failure is swallowed with null returned.
        if (leftPrincipal == null)
            try {
                if (leftPrincipal == null)
                    leftPrincipal = (AppUtil.toDouble(this.getBuy_price()) - AppUtil.toDouble(this.getReceive_principal())) + "";
            } catch (Exception exception) {

            }
        return leftPrincipal;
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

    public String getReceivedMoney() {
        try {
            // receive_principal plus receive_interest; for example "300" and "45" give 345 as
            // text.
            if (receivedMoney == null)
                receivedMoney = (AppUtil.toDouble(this.getReceive_principal()) + AppUtil.toDouble(this.getReceive_interest())) + "";
        } catch (Exception exception) {

        }
        return receivedMoney;
    }

    public String getSell_act_time() {
        return sell_act_time;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getShouldReceived() {
        try {
            // buy_price plus debt_interest; for example "1000" and "60" give 1060 as text. Because
            // the result is cached, a later setBuy_price or setDebt_interest does not change what
            // this returns.
            if (shouldReceived == null)
                shouldReceived = (AppUtil.toDouble(this.getBuy_price()) + AppUtil.toDouble(this.getDebt_interest())) + "";
        } catch (Exception exception) {

        }
        return shouldReceived;
    }

    public void setBuy_money(String buy_money) {
        this.buy_money = buy_money;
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

    public void setFee_price(String fee_price) {
        this.fee_price = fee_price;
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

    public void setSell_act_time(String sell_act_time) {
        this.sell_act_time = sell_act_time;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

}
