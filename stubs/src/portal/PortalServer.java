// Stand-in for the school portal (a server that can't be had here). It answers
// GET /app/index.php/<name> with the JSON in <data-dir>/<name>.json, and 404 where there is none.
// Run alone: java stubs/src/portal/PortalServer.java <port> <data-dir>
package portal;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class PortalServer {

	private static final String PREFIX = "/app/index.php/";

	/** Starts serving dataDir on 127.0.0.1:port (0 picks a free port) and returns the server. */
	public static HttpServer start(int port, final File dataDir) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(PREFIX, exchange -> {
			String name = exchange.getRequestURI().getPath().substring(PREFIX.length());
			File file = new File(dataDir, name + ".json");
			boolean found = "GET".equals(exchange.getRequestMethod()) && name.matches("\\w+") && file.isFile();
			byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", found ? "application/json; charset=utf-8" : "text/plain");
			exchange.sendResponseHeaders(found ? 200 : 404, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("School portal stand-in on http://127.0.0.1:" + server.getAddress().getPort());
	}
}
