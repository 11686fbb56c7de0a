package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad web service, which this machine lacks: a loopback HTTP server that answers
 * a request under the ad service whose first segment is "gal" with the ads file's text and every
 * other request with "ok". It prints each request path and keeps them for tests to read.
 */
public class AdServer {

	public final List<String> paths = Collections.synchronizedList(new ArrayList<String>());
	private final HttpServer server;

	public AdServer(final String ads) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getRawPath();
			System.out.println("ad server: " + path);
			paths.add(path);
			byte[] body = (path.startsWith("/ad.svc/gal/") ? ads : "ok").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}
}
