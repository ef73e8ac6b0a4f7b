package com.brilatix.apiserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ApiServerTest {

    private final HttpClient http = HttpClient.newHttpClient();
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = new ApiServer(Path.of("data.json")).start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> call(String method, String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .header("Content-Type", "application/json");
        if (token != null) b.header("Authorization", "bearer " + token);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void signInReadsAndAnRsvpChangesTheEvent() throws Exception {
        assertEquals(401, call("POST", "api/auth/login", null, "{\"email\":\"alex@harbor.example\",\"password\":\"nope\"}").statusCode());
        assertEquals(401, call("GET", "api/users/current", null, null).statusCode());

        JsonObject auth = JsonParser.parseString(call("POST", "api/auth/login", null,
                "{\"email\":\"alex@harbor.example\",\"password\":\"harbor-pass-1\"}").body()).getAsJsonObject();
        String token = auth.get("token").getAsString();
        JsonObject me = JsonParser.parseString(call("GET", "api/users/current", token, null).body()).getAsJsonObject();
        assertEquals("user-0001", me.get("uuid").getAsString());

        String event = "api/tenant/v1/event-posts/evt-0001";
        assertTrue(!call("GET", event, token, null).body().contains("user-0001"));
        assertEquals(200, call("PUT", "api/tenant/v1/buildings/bldg-0001/event-posts/evt-0001/attend", token, null).statusCode());
        JsonObject after = JsonParser.parseString(call("GET", event, token, null).body()).getAsJsonObject();
        assertTrue(after.getAsJsonObject("data").getAsJsonArray("attendants").toString().contains("user-0001"));
    }

    @Test
    public void aPostKeepsACategoryWithAnAmpersandAndItsRepliesAreCounted() throws Exception {
        String token = JsonParser.parseString(call("POST", "api/auth/login", null,
                "{\"email\":\"alex@harbor.example\",\"password\":\"harbor-pass-1\"}").body()).getAsJsonObject().get("token").getAsString();
        String uuid = JsonParser.parseString(call("POST", "api/community-forum/v1/posts", token,
                "{\"subject\":\"Blue umbrella\",\"body\":\"Left in the lobby\",\"category_name\":\"Lost & Found\"}").body())
                .getAsJsonObject().get("uuid").getAsString();
        String list = "api/community-forum/v1/posts?category_name=Lost%20%26%20Found";
        JsonObject post = JsonParser.parseString(call("GET", list, token, null).body()).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(uuid, post.get("uuid").getAsString());
        assertEquals("fcat-0002", post.getAsJsonObject("category").get("uuid").getAsString());

        String reply = JsonParser.parseString(call("POST", "api/community-forum/v1/replies/" + uuid, token, "{\"body\":\"At the desk\"}").body())
                .getAsJsonObject().get("uuid").getAsString();
        post = JsonParser.parseString(call("GET", list, token, null).body()).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, post.get("reply_count").getAsInt());
        assertEquals(200, call("DELETE", "api/community-forum/v1/replies/" + reply, token, null).statusCode());
        post = JsonParser.parseString(call("GET", list, token, null).body()).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(0, post.get("reply_count").getAsInt());
    }
}
