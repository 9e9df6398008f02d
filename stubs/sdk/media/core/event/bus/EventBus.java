// Stand-in for the media SDK's cached rewarded-video unit (sdk.media, not available here; only the type is used).
package sdk.media.core.event.bus;

public class EventBus {
}
