// Stand-in for the JPush SDK's JPushMessage (cn.jpush.android.api, not available here; only the type is used).
package cn.jpush.android.api;

public class JPushMessage {
}
