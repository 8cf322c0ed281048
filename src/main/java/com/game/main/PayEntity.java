/*
 * Plain holder for one purchasable item: action id, price, the _ai and _wo prices, the _jd, _wo
 * and _ai pay ids, name and description. Only action id, price and name have getters, so the other
 * fields can be set but not read from outside the class.
 */
package com.game.main;

public class PayEntity {
	private int action_id, price, price_ai, price_wo;
	private String payid_jd, payid_wo, payid_ai, name, desc;

	public int getAction_id() { return action_id; }
	public void setAction_id(int action_id) { this.action_id = action_id; }
	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }
	public void setPrice_ai(int price_ai) { this.price_ai = price_ai; }
	public void setPrice_wo(int price_wo) { this.price_wo = price_wo; }
	public void setPayid_jd(String payid_jd) { this.payid_jd = payid_jd; }
	public void setPayid_wo(String payid_wo) { this.payid_wo = payid_wo; }
	public void setPayid_ai(String payid_ai) { this.payid_ai = payid_ai; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public void setDesc(String desc) { this.desc = desc; }
}
