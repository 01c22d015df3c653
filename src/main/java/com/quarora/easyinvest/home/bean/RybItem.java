/*
 * Describes one ryb product: its id and name, investment limits, several rates, principal and
 * interest totals, income per million, and planned, real and remaining amounts. Every field is a
 * String with a plain getter and setter, and none of them is parsed or checked here. Even related
 * values stay independent. Nothing computes left_money from plan_money and real_money, ties
 * day_rate to year_rate, or keeps min_unit at or below max_unit. Any such rule, and any parsing
 * before arithmetic, belongs to whatever code reads the object.
 */
package com.quarora.easyinvest.home.bean;

import java.io.Serializable;

public class RybItem implements Serializable {

    /**
     * 韧一宝id
     */
    private String ryb_id;
    /**
     * 韧一宝名称
     */
    private String ryb_name;
    /**
     * 最小起投金额
     */
    private String min_unit;
    /**
     * 最大投资金额
     */
    private String max_unit;
    /**
     * 年化收益率
     */
    private String year_rate;
    /**
     * 年化投资收益率
     */
    private String year_rate_1;
    /**
     * 项目本金退回
     */
    private String total_principal;
    /**
     * 项目利息
     */
    private String total_interest;
    /**
     * 每百万预计年化收益
     */
    private String million_income;
    /**
     * 真实融资金额
     */
    private String real_money;
    /**
     * 期望融资金额
     */
    private String plan_money;
    /**
     * 可投金额
     */
    private String left_money;
    /**
     * 日收益率
     */
    private String day_rate;

    public String getRyb_id() {
        return ryb_id;
    }

    public void setRyb_id(String ryb_id) {
        this.ryb_id = ryb_id;
    }

    public String getRyb_name() {
        return ryb_name;
    }

    public void setRyb_name(String ryb_name) {
        this.ryb_name = ryb_name;
    }

    public String getMin_unit() {
        return min_unit;
    }

    public void setMin_unit(String min_unit) {
        this.min_unit = min_unit;
    }

    /**
     * The upper limit is returned as stored; an absent value stays null rather than meaning no
     * limit.
     */
    public String getMax_unit() {
        return max_unit;
    }

    public void setMax_unit(String max_unit) {
        this.max_unit = max_unit;
    }

    /**
     * year_rate and year_rate_1 are two separate fields that are set and returned independently;
     * neither is derived from the other.
     */
    public String getYear_rate() {
        return year_rate;
    }

    public void setYear_rate(String year_rate) {
        this.year_rate = year_rate;
    }

    public String getYear_rate_1() {
        return year_rate_1;
    }

    public void setYear_rate_1(String year_rate_1) {
        this.year_rate_1 = year_rate_1;
    }

    public String getTotal_principal() {
        return total_principal;
    }

    public void setTotal_principal(String total_principal) {
        this.total_principal = total_principal;
    }

    public String getTotal_interest() {
        return total_interest;
    }

    public void setTotal_interest(String total_interest) {
        this.total_interest = total_interest;
    }

    /**
     * Returned as given; the class does not compute it from year_rate.
     */
    public String getMillion_income() {
        return million_income;
    }

    public void setMillion_income(String million_income) {
        this.million_income = million_income;
    }

    public String getReal_money() {
        return real_money;
    }

    public void setReal_money(String real_money) {
        this.real_money = real_money;
    }

    public String getPlan_money() {
        return plan_money;
    }

    public void setPlan_money(String plan_money) {
        this.plan_money = plan_money;
    }

    /**
     * This value is stored on its own, not computed as plan_money minus real_money, so the three
     * amounts can disagree.
     */
    public String getLeft_money() {
        return left_money;
    }

    public void setLeft_money(String left_money) {
        this.left_money = left_money;
    }

    /**
     * Held as text with no link to year_rate; the class never multiplies or divides by a day
     * count.
     */
    public String getDay_rate() {
        return day_rate;
    }

    public void setDay_rate(String day_rate) {
        this.day_rate = day_rate;
    }
}
