/*
 * Holds the header block of a message as twelve string fields with plain getters and setters and
 * no checks, so any field may be null. Gson writes it by field name, so the JSON keys are exactly
 * these names, such as modle and usersession, and renaming a field changes what goes over the
 * wire.
 */
package com.quarora.easyinvest.net.bean;

import java.io.Serializable;

public class HeaderBean implements Serializable {
	/**
	 * Fixed version id so Java serialization of stored instances stays compatible when fields
	 * change.
	 */
	private static final long serialVersionUID = 3494855577748657768L;

	private String os;

	private String osversion;

	private String manufacturer;

	private String modle;

	private String appversion;

	private String appkey;

	private String sourceid;

	private String phonescreen;

	private String userid;

	private String udid;

	private String ver;

	private String usersession;

	public String getAppkey() {
		return this.appkey;
	}

	public String getAppversion() {
		return this.appversion;
	}

	public String getManufacturer() {
		return this.manufacturer;
	}

	public String getModle() {
		return this.modle;
	}

	public String getOs() {
		return this.os;
	}

	public String getOsversion() {
		return this.osversion;
	}

	public String getPhonescreen() {
		return this.phonescreen;
	}

	public String getSourceid() {
		return this.sourceid;
	}

	public String getUdid() {
		return this.udid;
	}

	public String getUserid() {
		return this.userid;
	}

	public String getUsersession() {
		return this.usersession;
	}

	public String getVer() {
		return this.ver;
	}

	public void setAppkey(final String appkey) {
		this.appkey = appkey;
	}

	public void setAppversion(final String appversion) {
		this.appversion = appversion;
	}

	public void setManufacturer(final String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void setModle(final String modle) {
		this.modle = modle;
	}

	public void setOs(final String os) {
		this.os = os;
	}

	public void setOsversion(final String osversion) {
		this.osversion = osversion;
	}

	public void setPhonescreen(final String phonescreen) {
		this.phonescreen = phonescreen;
	}

	public void setSourceid(final String sourceid) {
		this.sourceid = sourceid;
	}

	public void setUdid(final String udid) {
		this.udid = udid;
	}

	public void setUserid(final String userid) {
		this.userid = userid;
	}

	public void setUsersession(final String usersession) {
		this.usersession = usersession;
	}

	public void setVer(final String ver) {
		this.ver = ver;
	}

	/**
	 * Returns Object's default form (class name and hash), not the field values.
	 */
	@Override
	public String toString() {

		return super.toString();
	}

}
