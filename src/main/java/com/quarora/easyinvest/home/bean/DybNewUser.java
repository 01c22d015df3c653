/*
 * Carries one recommended project record in which every field is a String with a matching getter
 * and setter, including ids, amounts, rates, day counts, times and flags. Nothing is parsed,
 * validated or derived here. A field the source leaves out stays null, and any arithmetic or
 * comparison on amounts or rates must parse the text first. Because the record is Serializable, it
 * can be stored or passed as a single object.
 */
package com.quarora.easyinvest.home.bean;

import java.io.Serializable;

public class DybNewUser implements Serializable {

    /**
     * Fixed version number; Java deserialization rejects a stored copy whose version differs, so
     * changing it makes earlier serialized records unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 项目id
     */
    private String project_id;
    /**
     * 组合项目id
     */
    private String project_name_id;
    /**
     * 项目名称
     */
    private String project_name;
    /**
     * 最小投资金额
     */
    private String min_unit;
    /**
     * 预计年化收益率
     */
    private String rate;
    /**
     * 投资期限
     */
    private String terms;
    /**
     * 关闭时间
     */
    private String close_time;
    /**
     * 合作方
     */
    private String cooperation;
    /**
     * 投资时间
     */
    private String created;
    /**
     * 更新时间
     */
    private String update;
    /**
     * 0:已删除1:正常
     */
    private String status;
    /**
     * 介绍
     */
    private String introduce;
    /**
     * 1:新项目 0: 过期项目
     */
    private String is_new;
    /**
     * 真实融资金额
     */
    private String project_real_money;

    /**
     * 可投资余额
     */
    private String left_money;
    /**
     * This rate has no description of its own; it is kept and returned exactly as received and is
     * separate from rate.
     */
    private String rfb_rate;
    /**
     * 投资退出的天数
     */
    private String project_days;
    /**
     * 退出期内投资退出的费用金额
     */
    private String project_exit_money;

    /**
     * Held as raw text; this class never turns it into a date or time.
     */
    private String publish_check_time;

    /**
     * 新用户0  被邀请人1
     *
     */
    private String is_newer;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_name_id() {
        return project_name_id;
    }

    public void setProject_name_id(String project_name_id) {
        this.project_name_id = project_name_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getMin_unit() {
        return min_unit;
    }

    public void setMin_unit(String min_unit) {
        this.min_unit = min_unit;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getClose_time() {
        return close_time;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    public String getCooperation() {
        return cooperation;
    }

    public void setCooperation(String cooperation) {
        this.cooperation = cooperation;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    /**
     * Returns the status code as text, so telling a deleted record from a normal one is a string
     * comparison against "0" or "1", not a numeric one.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * Returns the stored code text such as "1" or "0", not a boolean, and null if it was never
     * set.
     */
    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getProject_real_money() {
        return project_real_money;
    }

    public void setProject_real_money(String project_real_money) {
        this.project_real_money = project_real_money;
    }

    /**
     * Returned exactly as set; nothing here keeps left_money at or below project_real_money or at
     * or above min_unit.
     */
    public String getLeft_money() {
        return left_money;
    }

    public void setLeft_money(String left_money) {
        this.left_money = left_money;
    }

    /**
     * The day count is text, so a caller must parse it before using it as a number; a null or
     * empty value cannot be parsed.
     */
    public String getProject_days() {
        return project_days;
    }

    public void setProject_days(String project_days) {
        this.project_days = project_days;
    }

    public String getProject_exit_money() {
        return project_exit_money;
    }

    public void setProject_exit_money(String project_exit_money) {
        this.project_exit_money = project_exit_money;
    }

    /**
     * This flag is separate from is_new and uses its own codes; neither is checked against the
     * other.
     */
    public String getIs_newer() {
        return is_newer;
    }

    public void setIs_newer(String is_newer) {
        this.is_newer = is_newer;
    }

    /**
     * No getter combines this value with rate; each is returned as stored.
     */
    public String getRfb_rate() {
        return rfb_rate;
    }

    public void setRfb_rate(String rfb_rate) {
        this.rfb_rate = rfb_rate;
    }

    public String getPublish_check_time() {
        return publish_check_time;
    }

    public void setPublish_check_time(String publish_check_time) {
        this.publish_check_time = publish_check_time;
    }
}
