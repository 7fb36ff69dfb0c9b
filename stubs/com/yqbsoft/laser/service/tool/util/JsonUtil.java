// Stand-in for the platform's JSON helper (not served), handing on to Jackson.
package com.yqbsoft.laser.service.tool.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonUtil extends ObjectMapper {

    public static JsonUtil buildNormalBinder() {
        return new JsonUtil();
    }

    public static JsonUtil buildNonNullBinder() {
        return (JsonUtil) new JsonUtil().setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }

    public Object getJsonToObject(String json, Class<?> clazz) {
        try {
            return readValue(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public String toJson(Object object) {
        try {
            return writeValueAsString(object);
        } catch (Exception e) {
            return null;
        }
    }
}
