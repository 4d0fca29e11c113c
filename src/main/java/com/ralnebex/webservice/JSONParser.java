/*
 * Performs a blocking HTTP GET, reads the whole response body into memory, decodes it as UTF-8 and
 * parses it as one JSON object. LaunchTest sets portal.url so that these requests go to its local
 * server.
 */
package com.ralnebex.webservice;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a JSON object from the school portal with an HTTP GET.
 */
public class JSONParser {

	/**
	 * When the system property portal.url (e.g. http://127.0.0.1:8080) is set, it replaces the
	 * scheme and host of url, and the path is kept. Any I/O or parse failure is printed and an
	 * empty JSONObject is returned, so the caller's JSONException handling takes over.
	 */
	public JSONObject getJSONFromUrl(String url) {
		try {
			String portal = System.getProperty("portal.url");
			if (portal != null) {
				url = portal + new URL(url).getFile();
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Copies the body in chunks of up to 8192 bytes until read returns -1 at the end of
			// the stream.
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return new JSONObject(body.toString("UTF-8"));
		} catch (Exception e) {
			// A 404 reply makes HttpURLConnection.getInputStream throw, so it also ends here.
			e.printStackTrace();
			return new JSONObject();
		}
	}
}
