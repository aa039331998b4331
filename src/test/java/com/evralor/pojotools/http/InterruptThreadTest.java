/*
 * Starts a local HTTP server whose handler sleeps for the number of milliseconds given as the
 * query string, then replies "done". One test checks that an InterruptThread watchdog cuts off a
 * connection that outlives its timeout. The other checks that setKeepRunning(false) ends the
 * watchdog. Each test gets its own server and handler pool, created before it runs and stopped
 * after.
 */
package com.evralor.pojotools.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.evralor.pojotools.primitives.Streams;
import com.sun.net.httpserver.HttpServer;

public class InterruptThreadTest {

	private HttpServer server;
	private ExecutorService handlers;

	@Before
	public void startServer() throws IOException {
		// Port 0 lets the system pick a free port, which open reads back through getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			try {
				Thread.sleep(Long.parseLong(exchange.getRequestURI().getQuery()));
			} catch (InterruptedException e) {
				// An interrupted sleep ends the exchange without a response, so stopServer's
				// shutdownNow can end handlers that are still sleeping.
				return;
			}
			byte[] body = "done".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		handlers = Executors.newCachedThreadPool();
		server.setExecutor(handlers);
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
		// shutdownNow interrupts handlers still in their sleep, such as the 3000 ms one left
		// behind when the first test disconnects.
		handlers.shutdownNow();
	}

	private HttpURLConnection open(long delayMillis) throws IOException {
		URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/?" + delayMillis);
		return (HttpURLConnection) url.openConnection();
	}

	@Test
	public void disconnectsAConnectionThatOutlivesTheTimeout() throws Exception {
		HttpURLConnection con = open(3000);
		// The watchdog gets the reading thread, the connection and a timeout of 1, and runs beside
		// the blocking read.
		new Thread(new InterruptThread(Thread.currentThread(), con, 1)).start();
		long start = System.nanoTime();
		try (InputStream in = con.getInputStream()) {
			fail("read " + Streams.inputStreamToString(in));
		} catch (IOException expected) {
			long millis = (System.nanoTime() - start) / 1_000_000;
			// 2500 ms is below the server's 3000 ms sleep, so failing within it shows the watchdog
			// cut the connection instead of the response arriving late.
			assertTrue("failed after " + millis + " ms", millis < 2500);
		}
	}

	@Test
	public void keepRunningFalseEndsTheWatchdogWithoutDisconnecting() throws Exception {
		// A delay of 0 lets the response arrive well before the watchdog's timeout of 2.
		HttpURLConnection con = open(0);
		InterruptThread watchdog = new InterruptThread(Thread.currentThread(), con, 2);
		Thread thread = new Thread(watchdog);
		thread.start();
		assertEquals("done", Streams.inputStreamToString(con.getInputStream()));
		watchdog.setKeepRunning(false);
		// The thread has up to 1500 ms to notice the cleared flag and return without
		// disconnecting.
		thread.join(1500);
		assertFalse(thread.isAlive());
	}
}
