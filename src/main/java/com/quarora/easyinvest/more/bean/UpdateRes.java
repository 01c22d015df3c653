/*
 * Holds the update-check reply as strings, filesize included. It has getters but no setters, so
 * its fields can only be filled by reflection or deserialization.
 */
package com.quarora.easyinvest.more.bean;

import java.io.Serializable;

/**
 * 升级检查返回: isforce ("0" none, "1"/"2" optional, "5" forced), version, content, url, filesize.
 */
public class UpdateRes implements Serializable {

	private static final long serialVersionUID = 1L;

	private String isforce;

	private String version;

	private String content;

	private String url;

	private String filesize;

	public String getIsforce() {
		return isforce;
	}

	public String getVersion() {
		return version;
	}

	public String getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}

	public String getFilesize() {
		return filesize;
	}
}
