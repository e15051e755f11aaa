/*
 * Stores order fields from setters; only the product order id reads back, and toString joins all
 * five.
 */
package com.quickgame.android.sdk.bean;

/** Stand-in for the QuickGame SDK's order, which no registry serves. */
public class QGOrderInfo {

	private String orderSubject, productOrderId, extrasParams, goodsId;
	private double amount;

	public String getProductOrderId() {
		return productOrderId;
	}

	public void setOrderSubject(String orderSubject) {
		this.orderSubject = orderSubject;
	}

	public void setProductOrderId(String productOrderId) {
		this.productOrderId = productOrderId;
	}

	public void setExtrasParams(String extrasParams) {
		this.extrasParams = extrasParams;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	@Override
	public String toString() {
		return "order id=" + productOrderId + " subject=" + orderSubject + " goods=" + goodsId + " extras=" + extrasParams + " amount=" + amount;
	}
}
