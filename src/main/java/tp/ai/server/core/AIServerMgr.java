package tp.ai.server.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tp.ai.app.data.AppDataMgr;
import tp.ai.server.model.ChatInfo;
import tp.ai.server.model.GirlInfo;
import tp.ai.utils.Callback.TpAction;

/**
 * Talks to the AI chat server over HTTP and keeps each character's chat history across restarts.
 * The server address is the system property ai.server.url, else the string ai_server_url.
 * Requests run off the main thread; their results arrive on the main thread.
 */
public class AIServerMgr {
    private static AIServerMgr instance;
    private final Map<Integer, List<ChatInfo>> histories = new HashMap<>();
    private final ExecutorService network = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String token;

    public static synchronized AIServerMgr getInstance() {
        if (instance == null) instance = new AIServerMgr();
        return instance;
    }

    private static SharedPreferences Store() {
        return Utils.getApp().getSharedPreferences("chat_history", Context.MODE_PRIVATE);
    }

    public boolean isLoggedIn() {
        return token != null;
    }

    /** Signs this device in; onDone gets whether it worked. */
    public void Login(TpAction.Action<Boolean> onDone) {
        Map<String, String> form = new HashMap<>();
        form.put("device", DeviceUtils.getAndroidID());
        Post("/login", form, result -> {
            if (result != null) token = result.get("token").getAsString();
            onDone.Invoke(result != null);
        });
    }

    /** The character's messages, oldest first. The chat screen may hold this list. */
    public List<ChatInfo> GetChatInfo(GirlInfo girl) {
        List<ChatInfo> list = histories.get(girl.id);
        if (list == null) {
            list = new Gson().fromJson(Store().getString(String.valueOf(girl.id), "[]"), new TypeToken<ArrayList<ChatInfo>>() {}.getType());
            // A reply still waiting when the app stopped never arrives.
            list.removeIf(chat -> chat.isWaiting);
            histories.put(girl.id, list);
        }
        return list;
    }

    private void Save(GirlInfo girl) {
        Store().edit().putString(String.valueOf(girl.id), new Gson().toJson(GetChatInfo(girl))).apply();
    }

    /**
     * Adds the user's message and a waiting reply, then replaces the reply with the server's
     * answer, or drops it and marks the message isError. onUpdate runs after each change.
     * askPhoto asks for one of the character's photos.
     */
    public void SendChat(GirlInfo girl, String text, boolean askPhoto, TpAction.ActionVoid onUpdate) {
        ChatInfo chat = new ChatInfo();
        chat.content = text;
        chat.time = System.currentTimeMillis();
        chat.askPhoto = askPhoto;
        GetChatInfo(girl).add(chat);
        AppDataMgr.GetSingletion().Prefs.hasFirstChat = true;
        AppDataMgr.Save();
        Request(girl, chat, ok -> onUpdate.Invoke());
        onUpdate.Invoke();
    }

    /** Sends a failed message again, moved to the end of the chat. */
    public void ReSendChat(GirlInfo girl, ChatInfo chat, TpAction.Action<ChatInfo> onSuccess, TpAction.ActionVoid onFail) {
        List<ChatInfo> list = GetChatInfo(girl);
        list.remove(chat);
        chat.isError = false;
        chat.time = System.currentTimeMillis();
        list.add(chat);
        Request(girl, chat, ok -> {
            if (ok) onSuccess.Invoke(chat);
            else onFail.Invoke();
        });
    }

    private void Request(GirlInfo girl, ChatInfo chat, TpAction.Action<Boolean> onDone) {
        List<ChatInfo> list = GetChatInfo(girl);
        ChatInfo reply = new ChatInfo();
        reply.isOppo = true;
        reply.isWaiting = true;
        reply.time = chat.time;
        list.add(reply);
        Map<String, String> form = new HashMap<>();
        form.put("girl", String.valueOf(girl.id));
        form.put("name", girl.name);
        form.put("career", girl.career);
        form.put("text", chat.content);
        if (token != null) form.put("token", token);
        if (chat.askPhoto) {
            List<String> photos = new ArrayList<>(girl.mainImgUrls);
            photos.addAll(girl.hotImgUrls);
            form.put("photos", String.join("\n", photos));
        }
        Post("/chat", form, result -> {
            if (result == null) {
                list.remove(reply);
                chat.isError = true;
            } else {
                reply.type = ChatInfo.Type.valueOf(result.get("type").getAsString());
                reply.content = result.get("content").getAsString();
                reply.time = System.currentTimeMillis();
                reply.isWaiting = false;
            }
            Save(girl);
            onDone.Invoke(result != null);
        });
    }

    /** POSTs the form and hands the JSON answer (null on any failure) to onResult on the main thread. */
    private void Post(String path, Map<String, String> form, TpAction.Action<JsonObject> onResult) {
        String url = System.getProperty("ai.server.url", StringUtils.getString(R.string.ai_server_url)) + path;
        network.execute(() -> {
            JsonObject result = null;
            try {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> e : form.entrySet())
                    body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(30000);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.toString().getBytes("UTF-8"));
                }
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    try (InputStream in = conn.getInputStream()) {
                        byte[] buf = new byte[4096];
                        for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                    }
                    result = JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
                }
                conn.disconnect();
            } catch (Exception e) {
                result = null;
            }
            JsonObject answer = result;
            mainHandler.post(() -> onResult.Invoke(answer));
        });
    }
}
