// Stand-in, Fabric: loader: fabric.mod.json main, then client entrypoints.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

/**
 * Client entrypoints always run here, and an absent main or client array fails; Fabric runs client
 * ones only on clients and allows either absent.
 */
public final class FabricLoader {
	private static boolean loaded;

	public static synchronized void load() throws Exception {
		if (loaded) return;
		loaded = true;
		List<JsonObject> entrypoints = new ArrayList<>();
		for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) { entrypoints.add(new JsonParser().parse(reader).getAsJsonObject().getAsJsonObject("entrypoints")); }
		}
		for (JsonObject mod : entrypoints) for (JsonElement main : mod.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
		for (JsonObject mod : entrypoints) for (JsonElement client : mod.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();
	}

	private static Object create(JsonElement entrypoint) throws ReflectiveOperationException { return Class.forName(entrypoint.getAsString()).getConstructor().newInstance(); }
}
