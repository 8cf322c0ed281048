/*
 * Values for setRecord's adType, action and result slots; each is sent under its constant name.
 */
package com.xy.httpreq;

public enum AdType {
	nativebanner, request, onclick, show, unknown
}
