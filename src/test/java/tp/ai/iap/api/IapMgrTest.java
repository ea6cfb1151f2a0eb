package tp.ai.iap.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import bus.MessageBus;
import tp.ai.common.msg.MsgAction;

@RunWith(RobolectricTestRunner.class)
public class IapMgrTest {
    @Test
    public void purchaseAttemptEndsUnpaidWithoutPayFinish() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> log = new ArrayList<>();
        MsgAction onPay = o -> log.add("MSG_PAY_FINISH");
        MessageBus.addListener("MSG_PAY_FINISH", onPay);
        try {
            IapMgr iap = IapMgr.getInstance();
            String id = iap.GetProducts().get(0).id;
            iap.Purchase(activity, id, paid -> log.add("paid=" + paid));
            ShadowLooper.idleMainLooper();
            assertEquals("[paid=false]", log.toString());
            assertFalse(iap.isVip());
        } finally {
            MessageBus.removeListener("MSG_PAY_FINISH", onPay);
        }
    }
}
