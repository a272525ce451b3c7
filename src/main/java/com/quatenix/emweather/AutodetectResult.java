/*
 * Pairs a matched city, or null, with a result code, -1 until set.
 */
package com.quatenix.emweather;

public class AutodetectResult {

	public EmCity city;
	public int result_code;

	public AutodetectResult() {
		city = null;
		result_code = -1;
	}

}
