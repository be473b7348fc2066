package unnamed;

import com.google.gson.JsonElement;

/** A JSON tree node: Gson's JsonElement. */
public abstract class JsonTree extends JsonElement {
}
