package unnamed;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Object to JSON and back, through Gson. A field's JSON name is its JsonKey value, else its
 * SerializedField value, else the field name; on reading, JsonKey's alternates are accepted too.
 * Null fields are left out.
 */
public class JsonMapper {

    private static final FieldNamingStrategy NAMES = field -> {
        JsonKey key = field.getAnnotation(JsonKey.class);
        SerializedField serialized = field.getAnnotation(SerializedField.class);
        if (key != null && !key.value().isEmpty()) return key.value();
        if (serialized != null && !serialized.value().isEmpty()) return serialized.value();
        return field.getName();
    };

    /** Renames an alternate key to the field's name before Gson reads the object. */
    private static final TypeAdapterFactory ALTERNATES = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Map<String, String> alternates = new HashMap<>();
            for (Class<?> c = type.getRawType(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    JsonKey key = field.getAnnotation(JsonKey.class);
                    if (key != null) for (String alternate : key.alternate()) alternates.put(alternate, NAMES.translateName(field));
                }
            }
            if (alternates.isEmpty()) return null;
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonElement tree = JsonParser.parseReader(in);
                    if (tree.isJsonObject()) {
                        JsonObject object = tree.getAsJsonObject();
                        for (Map.Entry<String, String> a : alternates.entrySet()) {
                            if (object.has(a.getKey()) && !object.has(a.getValue())) object.add(a.getValue(), object.remove(a.getKey()));
                        }
                    }
                    return delegate.fromJsonTree(tree);
                }
            };
        }
    };

    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(NAMES).registerTypeAdapterFactory(ALTERNATES)
            .disableHtmlEscaping().create();

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public String treeToJson(JsonTree tree) {
        return gson.toJson((JsonElement) tree);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
