/*
 * Holds one purchase point: its pay ID, display name, price text and the product codes that PayJd,
 * PayWo and PayDx read. Only the pay ID decides equality, and the other fields are plain values
 * with getters and setters.
 */
package com.mj.pay;

import java.io.Serializable;

public class PayBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Compared as text by equals and getPayBeanByPayID, and parsed as an int by MjPay.Pay for the
	 * "13" check, so it must stay a decimal string.
	 */
	String payID;
	String payName;
	/**
	 * Kept as text and never parsed here; MjPay passes values such as "600" and "10".
	 */
	String payPrice;
	/**
	 * Set only through its setter; no constructor fills it, and toString prints null until it is
	 * set.
	 */
	String payDotype;
	String payIDForWP;
	/**
	 * PayJd passes this to GameInterface.doBilling as the billing code.
	 */
	String payIDForMM;
	/**
	 * The eight-argument constructor fills this with a description, which PayDx sends as
	 * "toolsDesc".
	 */
	String payIDForSKY;
	String payIDForUUCUN;
	String payIDForDANGLE;
	/**
	 * PayDx sends this as "toolsAlias".
	 */
	String payIDForReserved1;
	/**
	 * PayWo passes this as the pay code to the Utils pay call.
	 */
	String payIDForReserved2;
	String payIDForReserved3;
	String payIDForReserved4;

	/**
	 * 
	 * @param payID
	 *            计费点ID
	 * @param payName
	 *            计费点名称
	 * @param payPrice
	 *            计费点的价格
	 * @param payIDForSKY
	 *            计费点在电信计费对应的toolsDesc
	 * @param payIDForMM
	 *            计费点在M计费对应的支付代码
	 * @param payIDForReserved1
	 *            计费点在电信计费对应的toolsAlias
	 * @param payIDForReserved2
	 *            计费点在联通计费对应的计费代码
	 * @param payIDForReserved3
	 *            预留计费代码
	 */
	public PayBean(String payID, String payName, String payPrice,
			 String payIDForSKY, String payIDForMM,
			  String payIDForReserved1, String payIDForReserved2,
			  String payIDForReserved3) {
		super();
		this.payID = payID;
		this.payName = payName;
		this.payPrice = payPrice;
		
		this.payIDForSKY = payIDForSKY;
		this.payIDForMM = payIDForMM;
		
		this.payIDForReserved1 = payIDForReserved1;
		this.payIDForReserved2 = payIDForReserved2;
		this.payIDForReserved3 = payIDForReserved3;
	}

	/**
	 * Leaves every product code null, so a bean built this way makes the back ends hand null codes
	 * to their SDKs.
	 */
	public PayBean(String payID, String payName, String payPrice) {
		super();
		this.payID = payID;
		this.payName = payName;
		this.payPrice = payPrice;
	}

	/**
	 * 比较两个计费点常量类是否相同
	 */
	@Override
	public boolean equals(Object o) {
		// Casts without a type check, so comparing with a non-PayBean throws ClassCastException; a
		// null pay ID on the other bean throws NullPointerException, while a null on this side
		// only gives false.
		if (o == null)
			return false;
		if (((PayBean) o).getPayID().equals(this.getPayID()))
			return true;
		return false;
	}

	public String getPayDotype() {
		return payDotype;
	}

	public String getPayID() {
		return payID;
	}

	/**
	 * 计费点在当乐计费对应的代码
	 * 
	 * @return
	 */
	public String getPayIDForDANGLE() {
		return payIDForDANGLE;
	}

	/**
	 * 计费点在M计费对应的支付代码
	 * 
	 * @return
	 */

	public String getPayIDForMM() {
		return payIDForMM;
	}

	public String getPayIDForReserved1() {
		return payIDForReserved1;
	}

	public String getPayIDForReserved2() {
		return payIDForReserved2;
	}

	public String getPayIDForReserved3() {
		return payIDForReserved3;
	}

	public String getPayIDForReserved4() {
		return payIDForReserved4;
	}

	/**
	 * 计费点在电信计费对应的toolsDesc
	 * 
	 * @return
	 */
	public String getPayIDForSKY() {
		return payIDForSKY;
	}

	/**
	 * 计费点在UUCUN计费对应的代码
	 * 
	 * @return
	 */
	public String getPayIDForUUCUN() {
		return payIDForUUCUN;
	}

	/**
	 * 计费点在WP计费对应的支付代码
	 * 
	 * @return
	 */
	public String getPayIDForWP() {
		return payIDForWP;
	}

	public String getPayName() {
		return payName;
	}

	public String getPayPrice() {
		return payPrice;
	}

	public void setPayDotype(String payDotype) {
		this.payDotype = payDotype;
	}

	public void setPayID(String payID) {
		this.payID = payID;
	}

	public void setPayIDForDANGLE(String payIDForDANGLE) {
		this.payIDForDANGLE = payIDForDANGLE;
	}

	public void setPayIDForMM(String payIDForMM) {
		this.payIDForMM = payIDForMM;
	}

	public void setPayIDForReserved1(String payIDForReserved1) {
		this.payIDForReserved1 = payIDForReserved1;
	}

	public void setPayIDForReserved2(String payIDForReserved2) {
		this.payIDForReserved2 = payIDForReserved2;
	}

	public void setPayIDForReserved3(String payIDForReserved3) {
		this.payIDForReserved3 = payIDForReserved3;
	}

	public void setPayIDForReserved4(String payIDForReserved4) {
		this.payIDForReserved4 = payIDForReserved4;
	}

	public void setPayIDForSKY(String payIDForSKY) {
		this.payIDForSKY = payIDForSKY;
	}

	public void setPayIDForUUCUN(String payIDForUUCUN) {
		this.payIDForUUCUN = payIDForUUCUN;
	}

	public void setPayIDForWP(String payIDForWP) {
		this.payIDForWP = payIDForWP;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public void setPayPrice(String payPrice) {
		this.payPrice = payPrice;
	}

	/**
	 * Leaves out payID, so two different purchase points with the same codes print alike.
	 */
	@Override
	public String toString() {
		return "PayBean [payName=" + payName + ", payPrice=" + payPrice
				+ ", payDotype=" + payDotype + ", payIDForWP=" + payIDForWP
				+ ", payIDForMM=" + payIDForMM + ", payIDForSKY="
				+ payIDForSKY + ", payIDForUUCUN=" + payIDForUUCUN
				+ ", payIDForDANGLE=" + payIDForDANGLE
				+ ", payIDForReserved1=" + payIDForReserved1
				+ ", payIDForReserved2=" + payIDForReserved2
				+ ", payIDForReserved3=" + payIDForReserved3
				+ ", payIDForReserved4=" + payIDForReserved4 + "]";
	}

}
