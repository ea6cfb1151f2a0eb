// Stand-in for Google Play Billing: answers unpaid; see the class comment.
package tp.ai.iap.store;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tp.ai.utils.Callback.TpAction;

/**
 * Stands in for Google Play Billing (the store): it answers unpaid. It holds no purchases, and a
 * purchase attempt ends without payment; only a test's own addPurchase call records one.
 */
public class PlayStore {
    private static final PlayStore instance = new PlayStore();
    private final Set<String> owned = new HashSet<>();

    public static PlayStore get() {
        return instance;
    }

    /** Product ids the user owns. */
    public synchronized List<String> queryPurchases() {
        return new ArrayList<>(owned);
    }

    /** The purchase flow; reports later, on the main thread, whether the product is owned after it. */
    public void launchPurchase(Activity activity, String productId, TpAction.Action<Boolean> onResult) {
        boolean paid;
        synchronized (this) {
            paid = owned.contains(productId);
        }
        new Handler(Looper.getMainLooper()).post(() -> onResult.Invoke(paid));
    }

    /** For tests only: records a purchase. */
    public synchronized void addPurchase(String productId) {
        owned.add(productId);
    }
}
