package com.caltatro.games;

/**
 * One interstitial network in the ad order: its priority (a lower index is tried first) and its
 * name.
 */
public class Adnetwork {
	private int index;
	private String name;

	public Adnetwork(int index, String name) {
		this.index = index;
		this.name = name;
	}

	public int getIndex() {
		return index;
	}

	public String getName() {
		return name;
	}
}
