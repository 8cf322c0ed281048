// Stand-in for OPPO's ad SDK (an ad service, not rebuilt here): loadAd() answers later on the main
// looper, a failure for an empty posId, else one ad whose texts name the posId.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.Collections;
import java.util.List;

public class NativeAdvanceAd {
	private final String posId;
	private final INativeAdvanceLoadListener listener;
	private boolean destroyed;

	public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
		this.posId = posId;
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (destroyed) {
				return;
			}
			if (posId == null || posId.isEmpty()) {
				listener.onAdFailed(-1, "no ad for an empty posId");
			} else {
				listener.onAdSuccess(Collections.<INativeAdvanceData>singletonList(new Ad()));
			}
		});
	}

	public void destroyAd() {
		destroyed = true;
	}

	private class Ad implements INativeAdvanceData {
		private final INativeAdFile image = () -> new java.io.File("stubs/ad.png").getAbsolutePath();
		private INativeAdvanceInteractListener interactListener;

		public List<INativeAdFile> getImgFiles() { return Collections.singletonList(image); }
		public List<INativeAdFile> getIconFiles() { return getImgFiles(); }
		public INativeAdFile getLogoFile() { return image; }
		public String getTitle() { return "Ad " + posId; }
		public String getDesc() { return "An ad of " + posId; }
		public String getClickBnText() { return "Open"; }
		public void setInteractListener(INativeAdvanceInteractListener listener) { interactListener = listener; }
		public void release() { interactListener = null; }

		/**
		 * This stub ignores the context and the container and calls onShow as soon as the ad is
		 * bound, whereas OPPO's SDK ties the ad to the container it is given.
		 */
		public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
			for (View view : clickViews) {
				view.setOnClickListener(v -> {
					if (interactListener != null) {
						interactListener.onClick();
					}
				});
			}
			interactListener.onShow();
		}
	}
}
