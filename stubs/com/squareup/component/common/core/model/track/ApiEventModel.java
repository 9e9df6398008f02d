// Stand-in for the vendor ad-config SDK's API-log analytics model (com.squareup.component, not available here).
package com.squareup.component.common.core.model.track;

import com.google.gson.JsonObject;
import com.squareup.component.common.core.publish.InitScenes;

public class ApiEventModel {

    private String apiAction;
    private String apiState;
    private JsonObject apiRequestParamsObj;
    private JsonObject apiResponseObj;
    private InitScenes apiScenes;

    public void setApiAction(String apiAction) {
        this.apiAction = apiAction;
    }

    public void setApiState(String apiState) {
        this.apiState = apiState;
    }

    public void setApiRequestParamsObj(JsonObject apiRequestParamsObj) {
        this.apiRequestParamsObj = apiRequestParamsObj;
    }

    public void setApiResponseObj(JsonObject apiResponseObj) {
        this.apiResponseObj = apiResponseObj;
    }

    public void setApiScenes(InitScenes apiScenes) {
        this.apiScenes = apiScenes;
    }

    @Override
    public String toString() {
        return apiAction + " " + apiState + " " + apiScenes;
    }
}
