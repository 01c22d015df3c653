package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * Pairs a secret_id with a secret_name, both stored as plain Strings.
 */
public class QuestionItem implements Serializable {

	/**
	 * Fixed at 1. Changing it breaks deserialization of instances serialized with the current
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	private String secret_id;

	private String secret_name;

	/**
	 * @return the secret_id
	 */
	public String getSecret_id() {
		return secret_id;
	}

	/**
	 * @return the secret_name
	 */
	public String getSecret_name() {
		return secret_name;
	}

	/**
	 * @param secret_id
	 *            the secret_id to set
	 */
	public void setSecret_id(String secret_id) {
		this.secret_id = secret_id;
	}

	/**
	 * @param secret_name
	 *            the secret_name to set
	 */
	public void setSecret_name(String secret_name) {
		this.secret_name = secret_name;
	}
}
