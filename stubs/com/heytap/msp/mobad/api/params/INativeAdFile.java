// Stand-in for OPPO's ad SDK (not rebuilt here): an ad's image file.
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {
	String getUrl();
}
