package t.sdk.tp.ad;

/** Told once the SDK's init has finished. */
public interface InitListener {
    void onInitFinish(boolean success);
}
