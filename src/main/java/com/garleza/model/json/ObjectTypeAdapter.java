/*
 * Reads and writes values declared as plain Object for Gson, turning JSON into nested ArrayList,
 * LinkedTreeMap, String, Boolean and null values. FACTORY hands out a new adapter only when the
 * requested raw type is exactly Object. read calls itself for every array element and object
 * member, so the whole tree is built in one pass. On writing, the value's runtime class chooses
 * the adapter that writes it.
 */
package com.garleza.model.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked")
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      // Returning null tells Gson this factory does not handle the type, so Gson moves on to its
      // next factory.
      return type.getRawType() == Object.class ? (TypeAdapter<T>) new ObjectTypeAdapter(gson) : null;
    }
  };

  private final Gson gson;

  ObjectTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override public Object read(JsonReader in) throws IOException {
    Object value;

    JsonToken token = in.peek();
    switch (token) {
      case BEGIN_ARRAY:
        List<Object> list = new ArrayList<Object>();
        value = list;
        in.beginArray();
        while (in.hasNext()) {
          list.add(read(in));
        }
        in.endArray();
        break;

      case BEGIN_OBJECT:
        Map<String, Object> map = new LinkedTreeMap<String, Object>();
        value = map;
        in.beginObject();
        while (in.hasNext()) {
          // A repeated key overwrites the earlier value, and LinkedTreeMap keeps keys in the order
          // they were read.
          map.put(in.nextName(), read(in));
        }
        in.endObject();
        break;

      case STRING:
        value = in.nextString();
        break;

      // 数字同样按字符串读取
      case NUMBER:
        // So the number 1 comes back as the String "1", with its digits unchanged.
        value = in.nextString();
        break;

      case BOOLEAN:
        value = in.nextBoolean();
        break;

      case NULL:
        in.nextNull();
        value = null;
        break;

      default:
        // Reached for name, end-of-container and end-of-document tokens, none of which starts a
        // value.
        throw new IllegalStateException();
    }

    return value;
  }

  @SuppressWarnings("unchecked")
  @Override public void write(JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    TypeAdapter<Object> typeAdapter = (TypeAdapter<Object>) gson.getAdapter(value.getClass());
    // Gson returns this adapter only when the runtime class is Object itself; writing {} here
    // keeps write from calling itself forever.
    if (typeAdapter instanceof ObjectTypeAdapter) {
      out.beginObject();
      out.endObject();
    } else {
      typeAdapter.write(out, value);
    }
  }
}
