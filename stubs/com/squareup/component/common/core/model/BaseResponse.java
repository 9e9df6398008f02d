// Stand-in for the vendor ad-config SDK's server response envelope (com.squareup.component, not available here).
package com.squareup.component.common.core.model;

public class BaseResponse<T> {

    private Long code;
    private T data;

    public Long getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
