/*
 * Holds the result of a recharge: the user, the diamonds, golds and money involved, the reward
 * quantity and any reward record. Most fields have a getter and a setter. rewardResp,
 * gDiamondsProfit and money are read-only here.
 */
package com.lanlalin.center.entity;

public class RechargeEntity{
	private long rewardQuantity;
	private long userId;
	private long diamonds;
	private long gDiamonds;
	private int currency;
	private long golds;
	private long gDiamondsProfit;
	/**
	 * The only fractional amount; every count above it is a long.
	 */
	private double money;
	/**
	 * The reward credited with the recharge, if any.
	 */
	private ReceiveTaskReward rewardResp;
	
	
	public int getCurrency() {
		return currency;
	}
	public void setCurrency(int currency) {
		this.currency = currency;
	}
	public long getDiamonds() {
		return diamonds;
	}
	public void setDiamonds(long diamonds) {
		this.diamonds = diamonds;
	}
	public long getGolds() {
		return golds;
	}
	public void setGolds(long golds) {
		this.golds = golds;
	}
	public long getRewardQuantity() {
		return rewardQuantity;
	}
	public void setRewardQuantity(long rewardQuantity) {
		this.rewardQuantity = rewardQuantity;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public long getgDiamonds() {
		return gDiamonds;
	}
	public void setgDiamonds(long gDiamonds) {
		this.gDiamonds = gDiamonds;
	}
	


	public ReceiveTaskReward getRewardResp() {
		return rewardResp;
	}

	public long getgDiamondsProfit() {
		return gDiamondsProfit;
	}

	public double getMoney() {
		return money;
	}
}
