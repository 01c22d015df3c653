/*
 * Profile of the logged-in user, with every field held as a string. All 24 fields have getters; 14
 * also have setters, while user_id, user_name, user_pic, user_jc, inter_money, benxi, both repay
 * titles, share_code and share_url cannot be written from outside. addReal_money is the only
 * method that computes anything, and it changes real_money in place.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.util.AppUtil;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 登录用户信息, 以 user_info 嵌在登录和用户信息的响应里.
 */
public class UserInfo implements Serializable {

	private static final long serialVersionUID = -3032975154298192739L;

	private String user_id;

	private String user_name;

	private String user_pic;

	private String user_type;

	private String user_jfb;

	private String user_jc;

	private String real_name;

	/**
	 * real_money keeps whatever text it was given until addReal_money rewrites it as a plain
	 * decimal without thousands separators.
	 */
	private String real_money;

	private String inter_money;

	private String benxi;

	private String dyb_repay_title;

	private String gyb_repay_title;

	private String default_bankcard;

	private String income_level;

	private String marry_type;

	private String pay_passwd;

	private String risk_type;

	private String set_secret;

	private String user_phone;

	private String user_phone_yn;

	private String user_sex;

	private String user_sm_yn;

	private String share_code;

	private String share_url;

	public String getUser_id() {
		return user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public String getUser_pic() {
		return user_pic;
	}

	public String getUser_type() {
		return user_type;
	}

	public String getUser_jfb() {
		return user_jfb;
	}

	public String getUser_jc() {
		return user_jc;
	}

	public String getReal_name() {
		return real_name;
	}

	public String getReal_money() {
		return real_money;
	}

	public String getInter_money() {
		return inter_money;
	}

	public String getBenxi() {
		return benxi;
	}

	public String getDyb_repay_title() {
		return dyb_repay_title;
	}

	public String getGyb_repay_title() {
		return gyb_repay_title;
	}

	public String getDefault_bankcard() {
		return default_bankcard;
	}

	public String getIncome_level() {
		return income_level;
	}

	public String getMarry_type() {
		return marry_type;
	}

	public String getPay_passwd() {
		return pay_passwd;
	}

	public String getRisk_type() {
		return risk_type;
	}

	public String getSet_secret() {
		return set_secret;
	}

	public String getUser_phone() {
		return user_phone;
	}

	public String getUser_phone_yn() {
		return user_phone_yn;
	}

	public String getUser_sex() {
		return user_sex;
	}

	public String getUser_sm_yn() {
		return user_sm_yn;
	}

	public String getShare_code() {
		return share_code;
	}

	public String getShare_url() {
		return share_url;
	}

	/**
	 * From here on, each setter replaces its field as is, with no parsing or checking.
	 */
	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}

	public void setUser_jfb(String user_jfb) {
		this.user_jfb = user_jfb;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public void setReal_money(String real_money) {
		this.real_money = real_money;
	}

	public void setDefault_bankcard(String default_bankcard) {
		this.default_bankcard = default_bankcard;
	}

	public void setIncome_level(String income_level) {
		this.income_level = income_level;
	}

	public void setMarry_type(String marry_type) {
		this.marry_type = marry_type;
	}

	public void setPay_passwd(String pay_passwd) {
		this.pay_passwd = pay_passwd;
	}

	public void setRisk_type(String risk_type) {
		this.risk_type = risk_type;
	}

	public void setSet_secret(String set_secret) {
		this.set_secret = set_secret;
	}

	public void setUser_phone(String user_phone) {
		this.user_phone = user_phone;
	}

	public void setUser_phone_yn(String user_phone_yn) {
		this.user_phone_yn = user_phone_yn;
	}

	public void setUser_sex(String user_sex) {
		this.user_sex = user_sex;
	}

	public void setUser_sm_yn(String user_sm_yn) {
		this.user_sm_yn = user_sm_yn;
	}

	/**
	 * 可用余额加上 amount (充值到账后).
	 */
	public void addReal_money(String amount) {
		this.real_money = BigDecimal.valueOf(AppUtil.toDouble(real_money))
				.add(BigDecimal.valueOf(AppUtil.toDouble(amount))).toPlainString();
	}
}
