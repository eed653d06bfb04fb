/*
 * Reads the whole response body into a string, logs it, and parses it with Gson into the declared
 * type. The body is closed in the finally block, so it is closed whether or not parsing throws.
 */
package com.garleza.model.network;

import com.google.gson.Gson;
import com.garleza.model.util.LogUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
	private final Gson gson;
	private Type type;

	GsonResponseBodyConverter(Gson gson, Type type) {
		this.gson = gson;
		this.type = type;
	}

	@Override
	public T convert(ResponseBody value) throws IOException {
		String responseStr=value.string();
		LogUtils.logJson(responseStr);
		try {
			return gson.fromJson(responseStr, type);
		} finally {
			value.close();
		}
	}
}
