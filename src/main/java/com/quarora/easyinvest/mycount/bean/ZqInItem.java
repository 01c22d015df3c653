/*
 * Serializable bean of sixteen text fields describing one item: buy_money and buy_price, a debt
 * record's id, price, discount, interest and creation value, the project's id, name, rate, real
 * money and terms, and the principal and interest already received. Each field has a plain getter
 * and setter with no parsing, checks or derived values. Numeric-looking fields such as buy_price
 * or project_rate therefore stay text, and a field never set is null.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

public class ZqInItem implements Serializable {
    /**
     * Fixed version number for Java serialization; changing it makes instances serialized under
     * the old number fail to deserialize.
     */
    private static final long serialVersionUID = 5180911171402915404L;

    /**
     * Amounts and prices in this class are strings, so anything that does arithmetic on them must
     * parse them first, and an unset one is null rather than zero.
     */
    private String buy_money;
    private String buy_price;
    private String created;
    /**
     * debt_created is stored separately from created; neither is derived from the other, so the
     * two values can differ.
     */
    private String debt_created;
    private String debt_discount;
    private String debt_id;
    private String debt_interest;
    private String debt_price;
    private String project_id;
    private String project_left_terms;
    private String project_name;
    private String project_rate;
    /**
     * project_left_terms and project_terms are independent fields, and no code here keeps the left
     * terms at or below the total terms.
     */
    private String project_real_money;
    private String project_terms;
    /**
     * receive_interest and receive_principal are held apart, and no total of them is computed in
     * this class.
     */
    private String receive_interest;
    private String receive_principal;

    public String getBuy_money() {
        return buy_money;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public String getCreated() {
        return created;
    }

    public String getDebt_created() {
        return debt_created;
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

    public void setBuy_money(String buy_money) {
        this.buy_money = buy_money;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDebt_created(String debt_created) {
        this.debt_created = debt_created;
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
