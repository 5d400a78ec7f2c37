/*
 * Holds interstitial ad settings as plain mutable fields with a getter and setter for each; every
 * field keeps its default until a setter replaces it.
 */
package com.caltatro.games;

public class InterstitialControl {
	/**
	 * Starts at 100, which the activity's ad ordering treats as disabled because it adds a network
	 * only below 100.
	 */
	int admob = 100;
	int chartboost = 100;
	int applovin = 100;
	/**
	 * Game-over count at which the activity starts trying an interstitial; the default is 5.
	 */
	int gameOverCount = 5;
	int levelFailCount = 0;
	String store = "googleplay";

	public int getAdmob() {
		return admob;
	}

	public void setAdmob(int admob) {
		this.admob = admob;
	}

	public int getChartboost() {
		return chartboost;
	}

	public void setChartboost(int chartboost) {
		this.chartboost = chartboost;
	}

	public String getStore() {
		return store;
	}

	public void setStore(String store) {
		this.store = store;
	}
	
	public int getGameOverCount() {
		return gameOverCount;
	}

	public void setGameOverCount(int gameOverCount) {
		this.gameOverCount = gameOverCount;
	}

	public int getApplovin() {
		return applovin;
	}

	public void setApplovin(int applovin) {
		this.applovin = applovin;
	}

	public int getLevelFailCount() {
		return levelFailCount;
	}

	public void setLevelFailCount(int levelFailCount) {
		this.levelFailCount = levelFailCount;
	}

}
