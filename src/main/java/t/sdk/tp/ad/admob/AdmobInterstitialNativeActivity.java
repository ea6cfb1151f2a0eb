/*
 * A full-screen activity that shows a cached AdMob native ad as an interstitial. onCreate reads
 * the ad unit id, the position name and a skip flag from intent extras, and picks a layout by that
 * flag. It then registers itself in a static field and binds the cached ad through tp00O0000o0O. A
 * click on the skip view goes to NativeAdCache.CloseAD. The back key is ignored, and finish clears
 * the static field.
 */
package t.sdk.tp.ad.admob;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chartboost.heliumsdk.impl.tp00O0000o0O;
import com.chartboost.heliumsdk.impl.tp00O000Oo0;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Locale;

import t.sdk.api.R;
import t.sdk.tp.tool.ViewUtil;

public class AdmobInterstitialNativeActivity extends Activity {
	/**
	 * This is set only after onCreate succeeds and cleared in finish, so getInstance returns null
	 * outside that window.
	 */
	private static AdmobInterstitialNativeActivity instance;
	private boolean hasSkip;
	private int remainingMillis;
	private TextView timeTextView;
	private TextView skipTextView;
	NativeAdView nativeAdView;
	View nativeInfoRoot;

	private void updateSkipText() {
		// Integer division truncates toward zero. For example, 4900 gives 4 + 1 = 5, and 0 and
		// -100 both give 0 + 1 = 1.
		int seconds = remainingMillis / 1000 + 1;
		timeTextView.setText("Skip ads after " + seconds);
	}

	public static AdmobInterstitialNativeActivity getInstance() {
		return instance;
	}

	private void runCountdown() {
		// Starting at 5000 and stepping by 100, the loop runs 51 times and ends at -100, about 5.1
		// seconds. It runs on a worker thread, so each view change is posted with runOnUiThread,
		// because Android views may only be touched on the main thread.
		while (remainingMillis >= 0) {
			remainingMillis -= 100;
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
			runOnUiThread(this::updateSkipText);
		}
		runOnUiThread(this::showSkipButton);
	}

	private void showSkipButton() {
		timeTextView.setVisibility(View.INVISIBLE);
		skipTextView.setVisibility(View.VISIBLE);
	}

	/**
	 * Public, so the countdown starts only when another class calls it.
	 */
	public void startCountdown() {
		if (!hasSkip) {
			timeTextView.setVisibility(View.INVISIBLE);
			skipTextView.setVisibility(View.VISIBLE);
		} else {
			// This resets the countdown before each new thread starts.
			remainingMillis = 5000;
			new Thread(this::runCountdown).start();
		}
	}

	public void closeActivity() {
		ActivityUtils.finishActivity(this, -1, -1);
	}

	@Override
	public void finish() {
		super.finish();
		instance = null;
	}

	@Override
	public void onBackPressed() {
		// 屏蔽返回键
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tp00O000Oo0.tp0000O000000o("TopOnInterstitialNativeActivity", "onCreate: ");
		String adUnitId = getIntent().getStringExtra("InterNativeAdUnitId");
		String adPosName = getIntent().getStringExtra("InterNativeAdPosName");
		// The flag defaults to true when the extra is missing.
		hasSkip = getIntent().getBooleanExtra("InterNativeAdHasSkip", true);
		try {
			// The skip flag chooses between two layouts. If inflation fails, the activity closes
			// before the static field is set.
			ViewUtil.setContentView(this, hasSkip ? R.layout.activity_inter_native_admob : R.layout.activity_inter_native_noskip_admob);
		} catch (Exception e) {
			e.printStackTrace();
			closeActivity();
			return;
		}
		if (adUnitId.isEmpty()) {
			closeActivity();
			return;
		}
		instance = this;
		loadNativeAd(adUnitId, adPosName);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		ViewUtil.setFullScreenOnFocus(this, hasFocus);
	}

	private void loadNativeAd(String adUnitId, String posName) {
		// The cached ad is looked up by unit id, and its nativeAd is bound into the root view
		// below.
		NativeAdCache.CachedAd cachedAd = NativeAdCache.getInstance().getCachedAd(adUnitId);
		nativeAdView = findViewById(R.id.native_root);
		// The native root is pushed below the status bar by a top margin of the bar's height.
		BarUtils.addMarginTopEqualStatusBarHeight(nativeAdView);
		nativeInfoRoot = findViewById(R.id.native_info_root);
		tp00O0000o0O.tp0000O000000o(this, nativeAdView, cachedAd.nativeAd, nativeInfoRoot, false, hasSkip);
		skipTextView = findViewById(R.id.txt_ad_skip);
		timeTextView = findViewById(R.id.txt_ad_time);
		// With a skip option, the skip view stays hidden until the countdown ends. Without one,
		// the skip view shows at once and the timer is hidden.
		if (hasSkip) {
			skipTextView.setVisibility(View.INVISIBLE);
		} else {
			timeTextView.setVisibility(View.INVISIBLE);
			skipTextView.setVisibility(View.VISIBLE);
		}
		// This is placeholder text until updateSkipText replaces it.
		timeTextView.setText(String.format(Locale.getDefault(), "%d", 5));
		if (skipTextView != null) {
			skipTextView.setOnClickListener(v -> onSkipClicked(adUnitId, posName, v));
		}
	}

	/**
	 * Closing is left to NativeAdCache, keyed by unit id and position, instead of finishing this
	 * activity here.
	 */
	private static void onSkipClicked(String unitId, String posId, View v) {
		NativeAdCache.getInstance().CloseAD(unitId, posId);
	}
}
