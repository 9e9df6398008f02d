/*
 * Caches EventBus units in a concurrent map keyed by session and position id; a stored unit is
 * removed when taken, and both methods log exceptions instead of throwing.
 */
package reward.cache;

import sdk.media.core.event.bus.EventBus;
import sdk.media.core.foundation.tools.Logger;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 激励视频缓存管理类
 */
public final class RewardUnitCacheManager {

    public static final class InstanceHolder {

        public static final RewardUnitCacheManager instance = new RewardUnitCacheManager();

        public static RewardUnitCacheManager getInstance() {
            return instance;
        }
    }

    public static RewardUnitCacheManager getInstance() {
        return InstanceHolder.getInstance();
    }

    // 存储的激励视频单元
    public ConcurrentHashMap<String, EventBus> units;

    public RewardUnitCacheManager() {
        this.units = new ConcurrentHashMap<>();
    }

    public final void putUnit(String session,String posId, EventBus unit) {
        try {
            // Both ids are joined with an underscore, e.g. session "s1" and posId "p2" give
            // "s1_p2".
            String key = session+"_"+posId;
            if(unit != null && units.containsKey(key)) {
                units.remove(key);
            }
            // A null unit makes ConcurrentHashMap throw NullPointerException, which the catch
            // below logs.
            units.put(key, unit);
        } catch (Exception e) {
            Logger.error("RewardUnitCacheManager", e.getMessage());
        }
    }

    public final EventBus takeUnit(String session,String posId) {
        EventBus unit = null;
        try {
            String key = session+"_"+posId;
            // Removing rather than reading hands each stored unit out once; a missing key yields
            // null.
            unit = units.remove(key);
        } catch (Exception e) {
            Logger.error("RewardUnitCacheManager", e.getMessage());
        }
        return unit;
    }
}
