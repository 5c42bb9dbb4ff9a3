package app.json;

import com.google.gson.Gson;

public class JsonConverter {
    private final Gson gson = new Gson();

    public Object fromJson(String json, Class cls) {
        return gson.fromJson(json, cls);
    }
}
