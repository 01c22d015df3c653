/*
 * Holds a message's key block: compression mode, transaction type, digest and message time, all as
 * strings. The receiving side recomputes the digest from msgtime and the decrypted body, so both
 * values must travel unchanged.
 */
package com.quarora.easyinvest.net.bean;

import java.io.Serializable;

public class KeyBean implements Serializable {
	private static final long serialVersionUID = 3238099927044309846L;

	private String compress;

	private String transactiontype;

	private String digest;

	private String msgtime;

	public String getCompress() {
		return this.compress;
	}

	public String getDigest() {
		return this.digest;
	}

	public String getMsgtime() {
		return this.msgtime;
	}

	public String getTransactiontype() {
		return this.transactiontype;
	}

	public void setCompress(final String compress) {
		this.compress = compress;
	}

	public void setDigest(final String digest) {
		this.digest = digest;
	}

	public void setMsgtime(final String msgtime) {
		this.msgtime = msgtime;
	}

	public void setTransactiontype(final String transactiontype) {
		this.transactiontype = transactiontype;
	}

	@Override
	public String toString() {

		return super.toString();
	}

}
