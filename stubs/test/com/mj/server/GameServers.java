// Stand-in for the game's stats and config servers, on 127.0.0.1 (com.sun.net.httpserver):
// it prints and records each appinfo posted to statjson/JsonRead, and answers any
// .../paylevel.xml with the answer whoever started it gave it. start() points AppTask's
// settings mj.stat.server and mj.config.server at it.
package com.mj.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameServers {

	public static final List<String> APPINFOS = new CopyOnWriteArrayList<String>();

	public static final List<String> PAYLEVEL_ASKED = new CopyOnWriteArrayList<String>();

	public static volatile String payLevelAnswer = "";

	private static HttpServer sServer;

	public static synchronized void start() throws IOException {
		if (sServer != null) {
			return;
		}
		sServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		sServer.createContext("/statjson/JsonRead", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			for (String field : body.split("&")) {
				if (field.startsWith("appinfo=")) {
					String appinfo = URLDecoder.decode(field.substring(8), StandardCharsets.UTF_8);
					System.out.println("stats server got appinfo " + appinfo);
					APPINFOS.add(appinfo);
				}
			}
			answer(exchange, 200, "");
		});
		sServer.createContext("/gameconfig/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			if (!path.endsWith("/paylevel.xml")) {
				answer(exchange, 404, "");
				return;
			}
			System.out.println("config server asked " + path + ", answers \"" + payLevelAnswer + "\"");
			PAYLEVEL_ASKED.add(path);
			answer(exchange, 200, payLevelAnswer);
		});
		sServer.start();
		String url = "http://127.0.0.1:" + sServer.getAddress().getPort() + "/";
		System.setProperty("mj.stat.server", url);
		System.setProperty("mj.config.server", url);
	}

	private static void answer(HttpExchange exchange, int code, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
