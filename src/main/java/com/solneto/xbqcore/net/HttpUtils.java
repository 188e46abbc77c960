package com.solneto.xbqcore.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solneto.xbqcore.utils.PublicUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtils {
    public static <T> DataResponse<T> request(String method, String path, byte[] body, Type dataType) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(PublicUtils.metadata("API_HOST") + path).openConnection();
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(body);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, TypeToken.getParameterized(DataResponse.class, dataType).getType());
            }
        } catch (IOException e) {
            return new DataResponse<>(-1, e.getMessage());
        }
    }
}
