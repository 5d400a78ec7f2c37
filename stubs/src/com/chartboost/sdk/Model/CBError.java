// Stand-in for the Chartboost SDK (an ad service, not rebuilt): the error type its delegate names.
package com.chartboost.sdk.Model;

public class CBError {
	public enum CBImpressionError {
		NO_AD_FOUND
	}
}
