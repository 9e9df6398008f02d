// Stand-in for the vendor ad-config SDK's request body (com.squareup.component, not available here).
// The vendor's encryption is not known; the stand-in writes the body as plain JSON.
package com.squareup.component.common.core.util;

import com.google.gson.Gson;

import java.util.Map;

public class ApiRequestBody {

    private String action;
    private String packageName;
    private String requestId;
    private String token;
    private Map<String, Object> data;

    public static Builder builder() {
        return new Builder();
    }

    public String toEncryptString(String key) {
        return new Gson().toJson(this);
    }

    public static final class Builder {
        private final ApiRequestBody body = new ApiRequestBody();

        public Builder action(String action) {
            body.action = action;
            return this;
        }

        public Builder packageName(String packageName) {
            body.packageName = packageName;
            return this;
        }

        public Builder requestId(String requestId) {
            body.requestId = requestId;
            return this;
        }

        public Builder token(String token) {
            body.token = token;
            return this;
        }

        public Builder data(Map<String, Object> data) {
            body.data = data;
            return this;
        }

        public ApiRequestBody build() {
            return body;
        }
    }
}
