package bus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tp.ai.common.msg.MsgAction;

/** The app's one message bus: listeners by message name, always called on the main thread. */
public class MessageBus {
    private static final Map<String, List<MsgAction>> listeners = new HashMap<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized void addListener(String msg, MsgAction action) {
        List<MsgAction> list = listeners.get(msg);
        if (list == null) listeners.put(msg, list = new ArrayList<>());
        if (!list.contains(action)) list.add(action);
    }

    public static synchronized void removeListener(String msg, MsgAction action) {
        List<MsgAction> list = listeners.get(msg);
        if (list != null) list.remove(action);
    }

    /** Delivers later, from the main thread's queue. */
    public static void post(String msg) { post(msg, null); }

    public static void post(String msg, Object data) { handler.post(() -> dispatch(msg, data)); }

    /** Delivers now when called on the main thread, else from the main thread's queue. */
    public static void send(String msg) { sendWithData(msg, null); }

    public static void sendWithData(String msg, Object data) {
        if (Looper.myLooper() == Looper.getMainLooper()) dispatch(msg, data);
        else post(msg, data);
    }

    private static void dispatch(String msg, Object data) {
        List<MsgAction> copy;
        synchronized (MessageBus.class) {
            List<MsgAction> list = listeners.get(msg);
            if (list == null) return;
            copy = new ArrayList<>(list);
        }
        for (MsgAction a : copy) a.Invoke(data);
    }
}
