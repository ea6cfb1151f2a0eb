/*
 * Full-screen viewer for a chat image, opened with a shared-element transition. start puts the
 * thumbnail and full-image strings into extras and pairs each given view with its own transition
 * name. initViews shows the thumbnail bitmap at once, then loads the full image a little later
 * over it. Taps outside the drawn image, or on the root view, go through the close button, which
 * finishes after the return transition. A native ad is shown in the ad bar on each resume and
 * hidden on each pause.
 */
package tp.ai.app.activity.main;

import dialog.ChatImageDialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import app.ui.binding.ActivityChatPhotoShowBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.github.chrisbanes.photoview.OnViewTapListener;

import java.util.List;

import tp.ai.common.msg.impl.AdType;
import tp.ai.common.msg.impl.NativeAdUIType;
import tp.ai.common.ui.base.BaseFullScreenActivity;
import tp.ai.utils.ImageLoadUtils;

public class PhotoShowActivity extends BaseFullScreenActivity<ActivityChatPhotoShowBinding>  {
    @Override
    public View getAnimHeaderView() {
        return binding.btnClose;
    }

    @Override
    public View getAnimBodyView() {
        return binding.adBar.getRoot();
    }

    @Override
    public Bitmap getAnimBackground() {
        return null;
    }

    @Override
    protected ActivityChatPhotoShowBinding getViewBinding(LayoutInflater inflater) {
        return ActivityChatPhotoShowBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        // This name is what the source views' transition names are matched against, so the
        // shared-element animation only lands on this view if a source view uses the same name.
        binding.imgMain.setTransitionName("img_group");
        var thumbImg = getIntent().getStringExtra("INTENT_KEY_THUMB_IMG");
        var artImg = getIntent().getStringExtra("INTENT_KEY_ART_IMG");
        // First tries ImageUtils.getBitmap on the string; only if that gives null does it fall
        // back to ImageLoadUtils.decodeBitmap, and if both fail the view is left empty until the
        // full image loads.
        var thumbBitmap = ImageUtils.getBitmap(thumbImg);
        if (thumbBitmap == null)
            thumbBitmap = ImageLoadUtils.decodeBitmap(thumbImg);
        if (thumbBitmap != null)
            binding.imgMain.setImageBitmap(thumbBitmap);

        // The full image is requested 400 ms later, and postLoadImage posts once more to the
        // view's queue, so the thumbnail set above stays on screen during that time.
        binding.imgMain.postDelayed(() -> postLoadImage(artImg), 400L);
        // Tapping outside the displayed image closes the screen
        binding.imgMain.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                var drawable = binding.imgMain.getDrawable();
                // With no drawable there is nothing to hit, so any tap closes the screen.
                if (drawable == null) {
                    binding.btnClose.performClick();
                    return;
                }
                // The drawable's intrinsic rectangle is mapped through the image matrix to get
                // where it sits on screen. For example, a 1000x500 drawable scaled 1.08 and moved
                // down 600 px maps to (0,600)-(1080,1140), so a tap at y=300 closes the screen.
                RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                binding.imgMain.getImageMatrix().mapRect(bounds);
                if (!bounds.contains(x, y))
                    binding.btnClose.performClick();
            }
        });
        // The root must be clickable to get its own clicks; they reach closeWithTransition through
        // btnClose's listener set in initListeners.
        binding.getRoot().setClickable(true);
        binding.getRoot().setOnClickListener(this::onRootClick);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hiding on pause and showing again in onResume means the ad is requested again each time
        // the screen returns to the foreground.
        releaseMrecAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showMrecAd();
    }

    private void showMrecAd() {
        ChatImageDialog.showNativeAd(getClass().getSimpleName(), this, AdType.MREC_Dialog_Mini, NativeAdUIType.layout_mrec_mini, binding.adBar.adView);
    }

    private void releaseMrecAd() {
        ChatImageDialog.hideNativeAd(this, AdType.MREC_Dialog_Mini, NativeAdUIType.layout_mrec_mini);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        binding.btnClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        closeWithTransition();
    }

    private void closeWithTransition() {
        // Plays the shared-element return animation back to the source view before finishing.
        ActivityCompat.finishAfterTransition(this);
    }


    private void loadImage(String artImg) {
        // The drawable now shown (the thumbnail, if it decoded) is passed as the last argument to
        // ImageLoadUtils.display.
        ImageLoadUtils.display(artImg, binding.imgMain, null, null, binding.imgMain.getDrawable());
    }

    private void postLoadImage(String artImg) {
        binding.imgMain.post(() -> loadImage(artImg));
    }


    private void onRootClick(View view) {
        binding.btnClose.performClick();
    }


    public static void start(Activity activity, List<View> clickViews, String thumbImg, String artImg) {
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_KEY_ART_IMG", artImg);
        bundle.putString("INTENT_KEY_THUMB_IMG", thumbImg);
        // A raw Pair array is used because a generic array can't be created; each entry shares a
        // view under its own transition name.
        Pair[] pairs = new Pair[clickViews.size()];
        for (int i = 0; i < clickViews.size(); i++) {
            var view = clickViews.get(i);
            pairs[i] = new Pair<View, String>(view, view.getTransitionName());
        }
        // 创建过渡动画
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs);

        // The bundle keys here are the same ones initViews reads.
        ActivityUtils.startActivity(bundle, PhotoShowActivity.class, options.toBundle());
    }

}
