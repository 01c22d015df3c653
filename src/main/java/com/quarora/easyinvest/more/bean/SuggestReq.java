package com.quarora.easyinvest.more.bean;

import java.io.Serializable;

/**
 * 用户反馈请求: question is the feedback text, link the user id or a phone number.
 */
public class SuggestReq implements Serializable {

	private static final long serialVersionUID = 1L;

	private String question;

	private String link;

	public String getQuestion() {
		return question;
	}

	public String getLink() {
		return link;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
