/*
 * Generic envelope holding a header, a key block and a body of type T. On the wire the body is an
 * encrypted string, so outgoing messages and raw incoming ones use T as String.
 */
package com.quarora.easyinvest.net.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class MessageBean<T> implements Serializable {
	private static final long serialVersionUID = -109368416388495633L;

	private HeaderBean header;

	private KeyBean key;

	private T body;

	public T getBody() {
		return this.body;
	}

	public HeaderBean getHeader() {
		return this.header;
	}

	public KeyBean getKey() {
		return this.key;
	}

	public void setBody(final T body) {
		this.body = body;
	}

	public void setHeader(final HeaderBean header) {
		this.header = header;
	}

	public void setKey(final KeyBean key) {
		this.key = key;
	}

	/**
	 * Builds a new Gson on each call, and with its default settings null fields are left out of
	 * the output.
	 */
	public String toJson() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}

	@Override
	public String toString() {
		if (this.header != null) {
			this.getHeader().toString();
		}

		if (this.key != null) {
			this.getKey().toString();
		}
		if (this.body != null) {
			this.getBody().toString();
		}

		return super.toString();
	}

}
