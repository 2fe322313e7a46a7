/*
 * Exercises the HTTP stack from the application component against two kinds of server. The Backend
 * stub shows a key being fetched before the first call and again after a restart. A MockWebServer
 * with queued replies shows which response codes trigger a key refresh and retry, and that a
 * failed key request stops the call. Each test sets the static TokenProvider key first, because
 * that key outlives a single test.
 */
package com.daldanex.daldanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.network.ApiService;
import com.daldanex.daldanex.network.TokenProvider;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import retrofit2.Response;

/**
 * Every request carries an api-key; a missing key is fetched first, and a rejected one is replaced
 * and the request sent once more.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiKeyInterceptorTest {

    /**
     * Going through the application component means requests pass through the same interceptors
     * the app uses.
     */
    private static ApiService api() {
        return DaldaNexApp.getComponent().getEndPointServices();
    }

    @Test
    public void fetchesAKeyFirstAndAnotherWhenTheBackendForgetsIt() throws Throwable {
        // Clearing the static key makes this call start without one, as a fresh process would.
        TokenProvider.setAccessToken("");
        Backend backend = new Backend();
        // Port 0 lets the stub choose a free port. The actual port is read back later so a restart
        // can reuse it.
        backend.start(0);
        try {
            // The category list is requested, yet the first recorded request is the key request,
            // so the key is obtained before the real call goes out.
            assertEquals(4, api().getCategories().blockingFirst().body().getCategories().size());
            List<String> requests = backend.stub.requests();
            assertTrue(requests.get(0).startsWith("POST /api/token/generate"));
            assertEquals("GET /api/category/list", requests.get(1));
            // only request and response lines are logged: neither the key nor a body
            List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("NetworkRequest");
            assertTrue(logged.stream().anyMatch(item -> item.msg.startsWith("--> GET")));
            assertTrue(logged.stream().noneMatch(item -> item.msg.contains(TokenProvider.getAccessToken()) || item.msg.contains("{")));

            int port = backend.stub.port();
            // A restart on the same port gives a stub that no longer accepts the key the app
            // holds, so the next call is rejected once.
            backend.stub.stop();
            backend.start(port);
            assertEquals(3, api().getGovernment().blockingFirst().body().getGovernments().size());
            requests = backend.stub.requests();
            // Expected order: the governorate call with the stale key, then a key request, then
            // the same call again, three requests in all.
            assertEquals("GET /api/location/governorate", requests.get(0));
            assertTrue(requests.get(1).startsWith("POST /api/token/generate"));
            assertEquals(3, requests.size());
        } finally {
            backend.stub.stop();
        }
    }

    @Test
    public void onlyAnAuthorisationErrorRefreshesTheKey() throws Exception {
        try (MockWebServer server = mockBackend()) {
            // Each of 401, 402 and 403 must lead to a key request and a retry with the new key.
            // Three replies are queued per code: the rejection, the new key, and an empty list.
            for (int code : new int[]{401, 402, 403}) {
                TokenProvider.setAccessToken("old");
                server.enqueue(new MockResponse().setResponseCode(code).setBody("{}"));
                server.enqueue(new MockResponse().setBody("{\"token\":\"new-" + code + "\"}"));
                server.enqueue(new MockResponse().setBody("{\"list\":[]}"));

                assertEquals(200, api().getAds().blockingFirst().code());
                RecordedRequest rejected = server.takeRequest();
                assertEquals("old", rejected.getHeader("api-key"));
                RecordedRequest tokenRequest = server.takeRequest();
                assertEquals("/api/token/generate", tokenRequest.getPath());
                // the rejected answer was closed, so the key request reuses its connection
                assertEquals(rejected.getSequenceNumber() + 1, tokenRequest.getSequenceNumber());
                assertEquals("new-" + code, server.takeRequest().getHeader("api-key"));
            }

            // A 500 goes straight back to the caller. Only one request is made, it carries the key
            // from the last loop round, and no key request follows.
            server.enqueue(new MockResponse().setResponseCode(500));
            Response<?> response = api().getAds().blockingFirst();
            assertEquals(500, response.code());
            assertEquals("new-403", server.takeRequest().getHeader("api-key"));
            // Ten requests: three for each of the three codes, plus the single 500 call.
            assertEquals(10, server.getRequestCount());
        }
    }

    @Test
    public void aFailedKeyRequestFailsTheCallWithoutSendingIt() throws Exception {
        try (MockWebServer server = mockBackend()) {
            TokenProvider.setAccessToken("");
            // The only queued reply answers the key request with 500, so the ads request is never
            // sent and blockingFirst throws.
            server.enqueue(new MockResponse().setResponseCode(500));
            try {
                api().getAds().blockingFirst();
                fail("the call should fail");
            } catch (RuntimeException expected) {
                RecordedRequest tokenRequest = server.takeRequest();
                assertEquals("/api/token/generate", tokenRequest.getPath());
                assertEquals(1, server.getRequestCount());
            }
        }
    }

    private static MockWebServer mockBackend() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        // Points the app's base URL at this server. The /api/ prefix matches paths such as
        // /api/token/generate asserted above.
        System.setProperty("daldanex.base_url", server.url("/api/").toString());
        return server;
    }
}
