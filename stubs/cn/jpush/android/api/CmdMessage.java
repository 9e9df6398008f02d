// Stand-in for the JPush SDK's CmdMessage (cn.jpush.android.api, not available here; only the type is used).
package cn.jpush.android.api;

public class CmdMessage {
}
