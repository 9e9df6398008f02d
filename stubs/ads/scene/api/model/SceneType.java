// Stand-in for the ad SDK's scene type (ads.scene.api.model, not available here; only the type is used).
package ads.scene.api.model;

public enum SceneType {
}
