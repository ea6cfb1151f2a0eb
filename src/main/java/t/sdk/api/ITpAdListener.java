package t.sdk.api;

/** Ad events of one ad position, by position name. */
public interface ITpAdListener {
    void onAdLoaded(String adPosName);

    void onAdLoadFail(String adPosName, String error);

    void onAdShow(String adPosName);

    void onAdShowFail(String adPosName, String error);

    void onAdReward(String adPosName);

    void onAdClose(String adPosName);
}
