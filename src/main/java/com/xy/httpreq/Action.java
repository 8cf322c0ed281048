/*
 * The two endpoints of an events_other report; each is sent under its constant name.
 */
package com.xy.httpreq;

public enum Action {
	activity, application
}
