package prx.xit.mobile.panel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;


import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class PingTest {

	static String waitFor(TextView label, String pattern) throws InterruptedException {
		for (int i = 0; i < 500 && !label.getText().toString().matches(pattern); i++) {
			MainhomeActivityTest.idle(20);
		}
		return label.getText().toString();
	}

	@Test
	public void labelShowsThePingThenOffline() throws Exception {
		List<String> requests = new CopyOnWriteArrayList<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests.add(exchange.getRequestMethod());
			byte[] body = "pong".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		RuntimeEnvironment.getApplication().getSharedPreferences("sv", Activity.MODE_PRIVATE).edit()
				.putString("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
		ShadowSettings.setCanDrawOverlays(true);
		MainhomeActivity activity = MainhomeActivityTest.launch();
		TextView label = (TextView) MainhomeActivityTest.window(activity, R.id.textview1);
		String shown = waitFor(label, "FPS : \\d+ ms");
		server.stop(0);
		assertTrue(shown, shown.matches("FPS : \\d+ ms"));
		assertTrue(requests.contains("GET"));
		shown = waitFor(label, "OFFLINE");
		assertTrue(shown, shown.equals("OFFLINE"));
	}
}
