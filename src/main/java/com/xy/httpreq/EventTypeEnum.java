/*
 * Pairs each constant with its lower-case type string, read through getType: START gives "start".
 */
package com.xy.httpreq;

public enum EventTypeEnum {
	START("start");

	private final String type;

	EventTypeEnum(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
