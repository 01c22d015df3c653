/*
 * Holds one debt-transfer investment as strings and works out money figures from them when they
 * are read. Raw fields come from the setters or from zqZhongItem2DebtRes. Each derived getter
 * parses its inputs once, stores the result as a string in its own field and returns that stored
 * value on later calls. The getters call each other: getGetBackMoney reads getPurchaseMoney and
 * getFee_price, and getFee_price reads getLeftPrincipal and getDoubleFeeRate. Raw inputs must
 * therefore be set before the first derived read, and isMyDebt compares user_id with the
 * application's current user.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.util.AppUtil;

import java.io.Serializable;

/**
 * 债转投资
 */
public class DebtRes implements Serializable {

	private static final long serialVersionUID = 7993118125490559400L;
	/**
	 * A percentage string, so "1" means 1%; getFeeRate also puts "1" back when the field is null.
	 */
	private String feeRate = "1" ;//费率
	/**
	 * "-1" or null marks the fee as not yet computed, which makes getFee_price work it out on its
	 * first read.
	 */
	private String fee_price = "-1" ;
	private String buy_money;
	private String buy_price;//债权面值,投资本金
	private String debt_interest;
	private String created;// 时间
	private String debt_id;
	private String date;//日期
	private String debt_discount;
	private String debt_price;
	private String sell_price;
	
	

	private String project_rate;//利率
	private String project_id;
	private String project_left_terms;
	private String project_terms;
	private String project_name;
	private String recodeStatus;//状态
	private String project_real_money;
	private String receive_interest;
	private String receive_principal;
	private String user_id;
	
	/**
	 * These fields cache derived values: null means not yet computed, and changing an input later
	 * does not refresh a value that is already stored.
	 */
	private String leftPrincipal = null ;//p
	private String leftPrincipalInterest = null ;//p+i
	private String purchaseMoney = null ;//购买金额
	private String receivingMoney = null;
	private String receivedMoneyInterest = null ;
	private String getBackMoney = null ;
	private String waiting2Received = null ;
	
	/**
	 * 由 ZqZhongItem 转换
	 * @param datum
	 * @return
	 */
	public static DebtRes zqZhongItem2DebtRes(ZqZhongItem datum) {
		// Only raw fields are copied, and buy_money and buy_price both take the source's buy
		// price. The derived fields stay null until they are first read.
		DebtRes res = new DebtRes() ;
		
		res.buy_money = datum.getBuy_price() ;
		res.buy_price = datum.getBuy_price() ;
		res.created = datum.getCreated() ;
		
		res.debt_discount = datum.getDebt_discount() ;
		res.debt_id = datum.getDebt_id() ;
		res.debt_interest = datum.getDebt_interest() ;
		res.debt_price = datum.getDebt_price() ;
		
		
		// If the source gives "-1" or null for the fee, getFee_price computes it. If it gives null
		// for the rate, getFeeRate falls back to "1".
		res.fee_price = datum.getFee_price() ;
		res.feeRate = datum.getFeeRate() ;
		res.project_id = datum.getProject_id() ;
		
		res.project_left_terms = datum.getProject_left_terms() ;
		res.project_rate = datum.getProject_rate() ;
		res.project_name = datum.getProject_name() ;
		res.project_real_money = datum.getProject_real_money() ;
		
		res.project_terms = datum.getProject_terms() ;
		res.receive_interest = datum.getReceive_interest() ;
		res.receive_principal = datum.getReceive_principal() ;
		
		
		return res ;
	}

	public String getBuy_money() {
		return buy_money;
	}

	public String getBuy_price() {
		return buy_price;
	}

	public String getCreated() {
		return created;
	}
	
	public String getDate(){
		return date;
	}

	public String getDebt_discount() {
		return debt_discount;
	}

	public String getDebt_id() {
		return debt_id;
	}

	public String getDebt_interest() {
		return debt_interest;
	}

	public String getDebt_price() {
		return debt_price;
	}
	
	/**
	 * Turns the percentage into a fraction, so "1" gives 0.01 and "0.5" gives 0.005; if parsing
	 * fails, 0.01 is returned.
	 */
	public double getDoubleFeeRate(){
		double d = 0.01 ;
		try {
			d = Double.parseDouble(getFeeRate())/100 ;
		} catch (Exception e) {  }
		return d ;
	}

	public String getFeeRate() {
		// The null is replaced in the field itself, so later reads also see "1".
		if(feeRate == null) {
			feeRate = "1" ;
		}
		return feeRate;
	}
	
	public String getFee_price() {
		
		try {
			// The fee is the left principal times the fraction, so 800 left at rate "1" gives
			// "8.0". If the left principal is null or cannot be parsed, the exception is swallowed
			// and the field's earlier value is returned.
			if("-1".equals(fee_price) || fee_price==null) {
				//计算
				fee_price =""+ Double.parseDouble(getLeftPrincipal()) * getDoubleFeeRate() ;
			}
		} catch (Exception e) {
			
		}
		
		return fee_price;
	}

	
	public String getGetBackMoney() {
	
		try {
			// The refund is purchase money minus the fee, so 784 - 8 gives "776.0". If parsing
			// fails, the field stays null and the next call tries again.
			if(getBackMoney == null) {
				//计算
				if(getFee_price()!=null) {
					getBackMoney =""+ (Double.parseDouble(getPurchaseMoney()) - Double.parseDouble(getFee_price())) ;
				}else {
					getBackMoney =""+ (Double.parseDouble(getPurchaseMoney())) ;
				}
			}
		} catch (Exception e) {
			 
		}
		return getBackMoney;
	}
	
	/**
	 * 剩余本金
	 * @return
	 */
	public String getLeftPrincipal() {
		
		// Face value minus the principal already received, so 1000 - 200 gives "800.0". Only
		// NumberFormatException is caught here.
		if(leftPrincipal == null) {
			try {
				leftPrincipal = Double.toString(AppUtil.toDouble(getBuy_price()) - AppUtil.toDouble(getReceive_principal()));
			}  catch (NumberFormatException e) {
			}
		}
		return leftPrincipal;
	}
	
	/**
	 * 剩余本息
	 * @return
	 */
	public String getLeftPrincipalInterest() {
		// With buy price 1000, received principal 200, debt interest 60 and received interest 15,
		// (1000 - 200) + (60 - 15) gives "845.0".
		if(leftPrincipalInterest == null) {
			try {
				leftPrincipalInterest = Double.toString(AppUtil.toDouble(getBuy_price()) - AppUtil.toDouble(getReceive_principal()) + AppUtil.toDouble(getDebt_interest()) - AppUtil.toDouble(getReceive_interest())) ;
				
			}catch(Exception e ){}
		}
		return leftPrincipalInterest;
	}
	
	
	
	public String getProject_id() {
		return project_id;
	}

	public String getProject_left_terms() {
		return project_left_terms;
	}

	public String getProject_name() {
		return project_name;
	}

	public String getProject_rate() {
		return project_rate;
	}

	public String getProject_real_money() {
		return project_real_money;
	}

	public String getProject_terms() {
		return project_terms;
	}
	/**
	 * 按折价换算的 购买价格
	 * @return
	 */
	public String getPurchaseMoney() {
		
		// A non-zero discount is a percentage of the remaining principal, so 98 on 800 remaining
		// gives 98 × 800 / 100 = "784.0". A zero discount gives the full remaining "800.0".
		if(purchaseMoney == null) {
			//计算
			try {
				double discount = AppUtil.toDouble(getDebt_discount());
				
				if(discount!=0) {
					purchaseMoney =""+ discount *
							(AppUtil.toDouble(getBuy_price()) - AppUtil.toDouble(getReceive_principal())) /100 ;
				}else {
					purchaseMoney = ""+ (AppUtil.toDouble(getBuy_price()) - AppUtil.toDouble(getReceive_principal()));
				}
				
				
				
			}catch (Exception e) {
			}
		}
		return purchaseMoney;
	}
	
	
	public String getReceive_interest() {
		return receive_interest;
	}

	public String getReceive_principal() {
		return receive_principal;
	}

	public String getReceivedMoneyInterest() {
		
		// Interest plus principal received, so 15 + 200 gives "215.0".
		if(receivedMoneyInterest == null) {
			try {
				receivedMoneyInterest = Double.toString(AppUtil.toDouble(getReceive_interest()) + AppUtil.toDouble(getReceive_principal())) ;
				
			}catch(Exception e ){}
		}
		
		return receivedMoneyInterest;
	}
	/**
	 * 可收金额
	 * @return
	 */
	public String getReceivingMoney() {
		
		// Face value plus debt interest, so 1000 + 60 gives "1060.0".
		if(receivingMoney == null) {
			try {
				receivingMoney = "" + (AppUtil.toDouble(getDebt_interest()) + AppUtil.toDouble(getBuy_price()));
			}catch (Exception e) {
				
			}
		}
		return receivingMoney;
	}
	public String getRecodeStatus() {
		return recodeStatus;
	}
	
	public String getSell_price() {
		return sell_price;
	}
	public String getUser_id() {
		return user_id;
	}

	public String getWaiting2Received() {
		// The receivable total minus what has been received, so 1060 - 215 gives "845.0". This
		// always equals getLeftPrincipalInterest for the same inputs. No exception is caught here.
		if(waiting2Received == null) {
			//计算
			waiting2Received = "" + (AppUtil.toDouble(getReceivingMoney()) - AppUtil.toDouble(getReceivedMoneyInterest()));
		}
		return waiting2Received;
	}
	private boolean isMyDebt ;
	/**
	 * Worked out again on every call, so a value stored through setMyDebt is overwritten. It is
	 * true only when a user is logged in and that user's id equals this record's user_id.
	 */
	public boolean isMyDebt() {
		isMyDebt = false ;
		UserInfo userInfo = MyApplication.getInstance().getUserInfo() ;
		if(userInfo!=null && userInfo.getUser_id().equals(getUser_id())) {
			isMyDebt = true ;
		}
		return isMyDebt;
	}
	
	


	public void setBuy_money(String buy_money) {
		this.buy_money = buy_money;
	}

	public void setBuy_price(String buy_price) {
		this.buy_price = buy_price;
	}

	public void setCreated(String created) {
		this.created = created;
	}
	
	public void setDate(String date) {
		this.date = date;
	}

	public void setDebt_discount(String debt_discount) {
		this.debt_discount = debt_discount;
	}

	public void setDebt_id(String debt_id) {
		this.debt_id = debt_id;
	}

	public void setDebt_interest(String debt_interest) {
		this.debt_interest = debt_interest;
	}

	public void setDebt_price(String debt_price) {
		this.debt_price = debt_price;
	}

	public void setFeeRate(String feeRate) {
		this.feeRate = feeRate;
	}

	public void setFee_price(String fee_price) {
		this.fee_price = fee_price;
	}

	public void setLeftPrincipal(String leftPrincipal) {
		this.leftPrincipal = leftPrincipal;
	}

	public void setLeftPrincipalInterest(String leftPrincipalInterest) {
		this.leftPrincipalInterest = leftPrincipalInterest;
	}

	public void setMyDebt(boolean isMyDebt) {
		this.isMyDebt = isMyDebt;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}

	public void setProject_left_terms(String project_left_terms) {
		this.project_left_terms = project_left_terms;
	}

	public void setProject_name(String project_name) {
		this.project_name = project_name;
	}

	public void setProject_rate(String project_rate) {
		this.project_rate = project_rate;
	}

	public void setProject_real_money(String project_real_money) {
		this.project_real_money = project_real_money;
	}

	public void setProject_terms(String project_terms) {
		this.project_terms = project_terms;
	}

	public void setPurchaseMoney(String purchaseMoney) {
		this.purchaseMoney = purchaseMoney;
	}
	
	public void setReceive_interest(String receive_interest) {
		this.receive_interest = receive_interest;
	}
	
	public void setReceive_principal(String receive_principal) {
		this.receive_principal = receive_principal;
	}
	
	public void setReceivingMoney(String receivingMoney) {
		this.receivingMoney = receivingMoney;
	}
	
	public void setRecodeStatus(String recodeStatus) {
		this.recodeStatus = recodeStatus;
	}
	public void setSell_price(String sell_price) {
		this.sell_price = sell_price;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	
	
}
