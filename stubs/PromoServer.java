// Stand-in for the promo-code service that Lilly posts to (www.promo-service.example), which this
// machine can't reach. It is a licence server's stand-in: it reads the form POST (functionName,
// json) and always refuses. Run as `java stubs/PromoServer.java`; it listens on 127.0.0.1:80, and
// stubs/hosts points the service's name at this machine.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PromoServer {
	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", PromoServer::answer);
		server.start();
		System.out.println("PromoServer listening on 127.0.0.1:80");
	}

	static void answer(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> form = new HashMap<>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		String why;
		if (!"POST".equals(exchange.getRequestMethod())) {
			why = "POST expected";
		} else if (!"getPromocodeStatus".equals(form.get("functionName"))) {
			why = "unknown functionName";
		} else if (form.get("json") == null) {
			why = "json missing";
		} else {
			why = "promo code refused";
		}
		byte[] reply = ("{\"status\":{\"status_id\":\"0\",\"status_msg\":\"" + why + "\"}}")
				.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}
}
