// Stand-in for the GeTui push SDK's GTTransmitMessage (com.igexin.sdk.message, not available here; only the type is used).
package com.igexin.sdk.message;

public class GTTransmitMessage {
}
