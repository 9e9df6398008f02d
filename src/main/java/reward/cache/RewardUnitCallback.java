/*
 * Preload callback that receives a RewardUnitListener through onComplete.
 */
package reward.cache;

/**
 * 激励视频预加载回调
 */
public interface RewardUnitCallback {

    void onComplete(RewardUnitListener rewardUnitListener);

}
