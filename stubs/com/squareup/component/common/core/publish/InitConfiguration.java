// Stand-in for the vendor ad-config SDK's init configuration (com.squareup.component, not available here).
package com.squareup.component.common.core.publish;

public class InitConfiguration {

    private final InitScenes initScenes;
    private final String channel;
    private final boolean sandbox;
    private final String initHost;
    private final String key;
    private final String version;

    public InitConfiguration(InitScenes initScenes, String channel, boolean sandbox, String initHost, String key,
                             String version) {
        this.initScenes = initScenes;
        this.channel = channel;
        this.sandbox = sandbox;
        this.initHost = initHost;
        this.key = key;
        this.version = version;
    }

    public InitScenes getInitScenes() {
        return initScenes;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isSandbox() {
        return sandbox;
    }

    public String getInitHost() {
        return initHost;
    }

    public String getKey() {
        return key;
    }

    public String getVersion() {
        return version;
    }
}
