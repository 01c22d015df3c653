/*
 * Holds one string, qus, behind a no-argument constructor and accessors.
 */
package com.quarora.easyinvest.mycount.bean;

public class Anwser {
	private String qus;
	public Anwser(){
		
	}
	public String getQus() {
		return qus;
	}

	public void setQus(String qus) {
		this.qus = qus;
	}
	
}
