/*
 * Blocking GET that returns a DataResponse, so callers run it on worker threads.
 */
package com.solneto.xbqcore.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solneto.xbqcore.utils.PublicUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtils {
    public static <T> DataResponse<T> get(String path, Type dataType) {
        // The path is appended directly to the API_HOST manifest value, so that value must end
        // where a path can follow, for example with a slash.
        try (Reader reader = new InputStreamReader(new URL(PublicUtils.metadata("API_HOST") + path).openStream(),
                StandardCharsets.UTF_8)) {
            // getParameterized builds DataResponse<dataType>, so data is parsed into the caller's
            // type, such as List<ProductVO>.
            return new Gson().fromJson(reader, TypeToken.getParameterized(DataResponse.class, dataType).getType());
        } catch (IOException e) {
            // Network failures become code -1 with the exception's message.
            return new DataResponse<>(-1, e.getMessage());
        }
    }
}
