/*
 * Shows a purchase screen with two product rows filled from IapMgr.GetProducts, tracks which row
 * is selected, and hands the selected product's id to IapMgr.Purchase. On first show the
 * full-screen base class slides infoGroup down and btnGroup up. The close button, the back key and
 * the purchase result all leave through closeActivity, which uses the slide_down exit animation.
 */
package tp.ai.app.activity.iap;

import toast.ToastUtils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.ProductItemBinding;
import app.ui.binding.PurchaseBinding;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

import tp.ai.common.ui.base.BaseFullScreenActivity;
import tp.ai.iap.api.IapMgr;
import tp.ai.utils.BrowserUtil;

/**
 * The subscription offer: the weekly and lifetime products of IapMgr, one of them selected; buy
 * runs the store's purchase flow, tells the outcome and closes.
 */
public class SubscriptionActivity extends BaseFullScreenActivity<PurchaseBinding> {
    /**
     * Filled in initViews, and it must hold at least two entries, because rows 0 and 1 read
     * products.get(i).
     */
    List<IapMgr.Product> products;
    ProductItemBinding[] productViews;
    /**
     * Indexes both products and productViews; it starts at 0, so the weekly row is preselected.
     */
    int selectedIndex;

    /**
     * Opens the screen from the given activity, with the caller's source stored under the extra
     * "from", sliding up on entry.
     */
    public static void StartWithTrack(Activity activity, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, activity, SubscriptionActivity.class, R.anim.slide_up, R.anim.alpha_out);
    }

    @Override
    protected PurchaseBinding getViewBinding(LayoutInflater inflater) {
        return PurchaseBinding.bind(inflater.inflate(R.layout.activity_subscription, null, false));
    }

    @Override
    protected void initViews() {
        binding.textView4.setText(R.string.iap_title);
        binding.textView13.setText(R.string.iap_info_no_ads);
        binding.txtCancel.setText(R.string.iap_cancel_info);
        // The app config lists the weekly product first, then the lifetime one.
        products = IapMgr.getInstance().GetProducts();
        productViews = new ProductItemBinding[]{binding.itemWeekly, binding.itemLifeTime};
        for (int i = 0; i < productViews.length; i++) {
            int index = i;
            productViews[i].txtDesc.setText(products.get(i).title);
            productViews[i].txtPrice.setText(products.get(i).price);
            // The row, its checkbox and its icon all select the same index, so a tap anywhere on a
            // row picks it.
            productViews[i].getRoot().setOnClickListener(v -> onProductSelected(index));
            productViews[i].cbStatus.setOnClickListener(v -> onProductSelected(index));
            productViews[i].btnIcon.setOnClickListener(v -> onProductSelected(index));
        }
        // The spinner stays hidden until onBuyClick starts a purchase.
        binding.loadingAnim.setVisibility(View.GONE);
        refreshSelection();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        binding.btnClose.setOnClickListener(v -> closeActivity());
        binding.btnBuy.setOnClickListener(this::onBuyClick);
        binding.txtPrivacy.setOnClickListener(v -> BrowserUtil.open("https://docs.example/privacy-policy"));
        binding.txtTerms.setOnClickListener(v -> BrowserUtil.open("https://docs.example/terms-of-use"));
    }

    private void onProductSelected(int index) {
        selectedIndex = index;
        refreshSelection();
    }

    private void refreshSelection() {
        // Checks the checkbox and icon of the selected row only; with selectedIndex 1 the weekly
        // row is cleared and the lifetime row is checked.
        for (int i = 0; i < productViews.length; i++) {
            productViews[i].cbStatus.setChecked(i == selectedIndex);
            productViews[i].btnIcon.setChecked(i == selectedIndex);
        }
    }

    private void onBuyClick(View view) {
        // One purchase flow at a time: the button stays off until the screen closes.
        binding.btnBuy.setEnabled(false);
        binding.loadingAnim.setVisibility(View.VISIBLE);
        // Buys whichever row is selected when the button is pressed; the result arrives later in
        // onPurchaseResult.
        IapMgr.getInstance().Purchase(this, products.get(selectedIndex).id, this::onPurchaseResult);
    }

    private void onPurchaseResult(Boolean paid) {
        // paid is unboxed here, so the callback must pass true or false; either way the screen
        // then closes.
        ToastUtils.show(paid ? R.string.iap_paid : R.string.iap_not_paid);
        closeActivity();
    }

    private void closeActivity() {
        ActivityUtils.finishActivity(this, 0, R.anim.slide_down);
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public View getAnimHeaderView() {
        return binding.infoGroup;
    }

    @Override
    public View getAnimBodyView() {
        return binding.btnGroup;
    }

    @Override
    public Bitmap getAnimBackground() {
        // Null leaves the window background as it is, since the base class only sets a bitmap when
        // one is given.
        return null;
    }
}
