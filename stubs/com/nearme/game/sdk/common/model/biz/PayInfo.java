// Stand-in for OPPO's game SDK (not rebuilt here): an order.
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {
	public final String order;
	String attach, productDesc, productName, callbackUrl;
	int amount;

	public PayInfo(String order, String attach, int amount) {
		this.order = order;
		this.attach = attach;
		this.amount = amount;
	}

	public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
	public void setProductName(String productName) { this.productName = productName; }
	public void setCallbackUrl(String callbackUrl) { this.callbackUrl = callbackUrl; }
}
