/*
 * Reward-video events: ready, error with a message, close with play info.
 */
package reward.cache;

/**
 * 激励视频监听类
 */
public interface RewardUnitListener {

    void onReady();

    void onError(String error);

    void onClose(String playInfo);

}
