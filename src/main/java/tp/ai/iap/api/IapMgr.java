package tp.ai.iap.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import bus.MessageBus;
import tp.ai.app.remote.model.AdConfig;
import tp.ai.iap.store.PlayStore;
import tp.ai.utils.Callback.TpAction;

/** Purchases: every product of the app makes the user VIP while the store reports it owned. */
public class IapMgr {
    public static class Product {
        public String id;
        public String title;
        public String price;
    }

    private static final IapMgr instance = new IapMgr();

    public static IapMgr getInstance() {
        return instance;
    }

    public boolean isVip() {
        return !PlayStore.get().queryPurchases().isEmpty();
    }

    /** The app's products, from the app config. */
    public List<Product> GetProducts() {
        List<Product> products = AdConfig.getConfig().Products;
        return products == null ? new ArrayList<>() : products;
    }

    /** Runs the store's purchase flow; "MSG_PAY_FINISH" is sent only when it ends paid. */
    public void Purchase(Activity activity, String productId, TpAction.Action<Boolean> onResult) {
        PlayStore.get().launchPurchase(activity, productId, paid -> {
            if (paid) MessageBus.send("MSG_PAY_FINISH");
            if (onResult != null) onResult.Invoke(paid);
        });
    }
}
