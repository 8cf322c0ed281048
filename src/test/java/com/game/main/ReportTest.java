/*
 * Checks that reports sent during application start reach a local HTTP server bound to the host
 * and port of report_url in the settings asset. The server starts once, before Robolectric creates
 * the application for the test, and records each request body. The test polls for up to five
 * seconds for two reports, then looks for the events_other and start payloads.
 */
package com.game.main;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The application is started before each test: its reports reach a server on the settings' address. */
public class ReportTest extends AppTest {
	/**
	 * A copy-on-write list because the server's handler threads add to it while the test thread
	 * reads it.
	 */
	static final List<String> reports = new CopyOnWriteArrayList<>();
	static HttpServer server;

	@BeforeClass
	public static void startReportServer() throws Exception {
		URL url = new URL(new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/settings.json")))).getString("report_url"));
		server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		server.createContext("/", exchange -> {
			reports.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
	}

	@AfterClass
	public static void stopReportServer() {
		server.stop(0);
	}

	@Test
	public void appStartReportsReachTheServer() throws Exception {
		for (int i = 0; i < 50 && reports.size() < 2; i++) {
			Thread.sleep(100);
		}
		String all = reports.toString();
		assertTrue(all, all.contains("\"from\":\"activity\",\"to\":\"application\""));
		assertTrue(all, all.contains("\"type\":\"start\""));
	}
}
