/*
 * Stand-in server (see AppServer): the in-memory store. It starts from the seed file
 * (stubs/server/seed.json: one JSON array per collection) and keeps what the app writes; users,
 * tokens, verification sessions and the SMS outbox live only here. Each image path the seed names
 * ("/web/img/…", "/web/images/…") gets a file of its own: a small PNG of one colour, made from the path, showing its name.
 */
package com.lordator.sino.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import javax.imageio.ImageIO;

public final class Store {

    /** A message the SMS / mail gateway sent. */
    public record Message(String to, String text, long time) {}

    /** A passed pre-verification (PreVerify): the account a code may be sent to. */
    record Session(String account, String countryCode, boolean email, long time) {}

    /** A code sent to an account, valid until expires, tied to the session it was sent for. */
    record Code(String code, String checkCode, long expires) {}

    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonObject> chronicTokens = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, List<Long>> preVerifyTimes = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final List<Message> outbox = new ArrayList<>();
    private final Map<String, String> wxCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store fromSeed(Path seed) throws IOException {
        Store store = new Store(JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8))
                .getAsJsonObject());
        Set<String> images = new TreeSet<>();
        imagePaths(store.data, images);
        for (String path : images) {
            JsonObject file = new JsonObject();
            file.addProperty("path", path);
            file.addProperty("type", "image/png");
            file.addProperty("data", Base64.getEncoder().encodeToString(png(path)));
            store.list("files").add(file);
        }
        return store;
    }

    /** The "/web/img/" and "/web/images/" paths among the seed's values (a value may list several, comma-separated). */
    private static void imagePaths(JsonElement e, Set<String> paths) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(m -> imagePaths(m.getValue(), paths));
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(v -> imagePaths(v, paths));
        } else if (e.isJsonPrimitive()) {
            for (String s : e.getAsString().split(",")) if (s.startsWith("/web/img/") || s.startsWith("/web/images/")) paths.add(s);
        }
    }

    /** A PNG (40 high, as wide as its text) of one dark colour made from the path, with the picture's file name on it in white. */
    private static byte[] png(String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.[^.]*$", "");
        int width = 9 * name.length() + 16;
        BufferedImage image = new BufferedImage(width, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(path.hashCode() & 0x7F7F7F));
        g.fillRect(0, 0, width, 40);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 13));
        g.drawString(name, (width - g.getFontMetrics().stringWidth(name)) / 2, 25);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The live collection of that name (created empty when the seed has none). */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The next free numeric id of a collection. */
    public synchronized int nextId(String name) {
        int max = 0;
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) max = Math.max(max, o.get("id").getAsInt());
        }
        return max + 1;
    }

    // --- users and tokens ---

    synchronized JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        JsonObject user = tokens.get(token);
        return user != null ? user : chronicTokens.get(token);
    }

    synchronized JsonObject userByAccount(String account) {
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (account.equals(str(u, "phone")) || account.equalsIgnoreCase(str(u, "email"))) return u;
        }
        return null;
    }

    synchronized JsonObject userByOpenId(String openId) {
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (openId.equals(str(u, "openId"))) return u;
        }
        return null;
    }

    /** A new, not yet registered user (isReg false until the profile is completed). */
    synchronized JsonObject addUser(String account, boolean email, String countryCode) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId("users"));
        u.addProperty("nickName", mask(account));
        u.addProperty("gender", -1);
        u.addProperty("isReg", false);
        if (email) {
            u.addProperty("email", account);
        } else {
            u.addProperty("phone", account);
            u.addProperty("internationalCode", countryCode);
        }
        u.addProperty("imId", "im_" + u.get("id").getAsInt());
        list("users").add(u);
        return u;
    }

    /** Issues a login token and a chronic (crm) token for the user. */
    synchronized String[] login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String crmToken = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        chronicTokens.put(crmToken, user);
        return new String[] {token, crmToken};
    }

    /** The user whose device identifier (biometric login) is this one, or null. */
    synchronized JsonObject userByIdentifier(String identifier) {
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (identifier.equals(str(u, "identifier"))) return u;
        }
        return null;
    }

    /** Ends every login of the user (both tokens). */
    synchronized void logout(JsonObject user) {
        tokens.values().removeIf(u -> u == user);
        chronicTokens.values().removeIf(u -> u == user);
    }

    /** Closes the account: the user, its logins and everything it owns (rows with its userId). */
    synchronized void removeUser(JsonObject user) {
        logout(user);
        int id = user.get("id").getAsInt();
        list("users").remove(user);
        for (String owned : new String[] {"patients", "addresses", "pushIds", "reportPasswords"}) {
            JsonArray rows = list(owned);
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject row = rows.get(i).getAsJsonObject();
                if (row.has("userId") && row.get("userId").getAsInt() == id) rows.remove(i);
            }
        }
    }

    // --- WeChat ---

    /**
     * What WeChat does when its user accepts the app's SendAuth request: a one-time code for that
     * WeChat user (openId), which the app hands to APPWXLoginInfo.
     */
    public synchronized String issueWxCode(String openId) {
        String code = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        wxCodes.put(code, openId);
        return code;
    }

    /** The openId a WeChat code was issued for, or null; a code is good once. */
    synchronized String useWxCode(String code) {
        return code == null ? null : wxCodes.remove(code);
    }

    // --- verification ---

    /** Records a passed pre-verification and returns its check code; repeats within an hour count. */
    synchronized String addSession(String account, String countryCode, boolean email) {
        long now = System.currentTimeMillis();
        String checkCode = UUID.randomUUID().toString().replace("-", "");
        sessions.put(checkCode, new Session(account, countryCode, email, now));
        List<Long> times = preVerifyTimes.computeIfAbsent(account, k -> new ArrayList<>());
        times.removeIf(t -> now - t > 60 * 60 * 1000);
        times.add(now);
        return checkCode;
    }

    /** Pre-verifications of the account in the last hour, this one included. */
    synchronized int recentPreVerifies(String account) {
        List<Long> times = preVerifyTimes.get(account);
        return times == null ? 0 : times.size();
    }

    synchronized Session session(String checkCode) {
        return sessions.get(checkCode);
    }

    /** Makes a new six-digit code for the session's account and sends it through the gateway. */
    synchronized String sendSessionCode(String checkCode) {
        Session session = sessions.get(checkCode);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(session.account(), new Code(code, checkCode,
                System.currentTimeMillis() + CODE_LIFETIME_MS));
        String to = session.email() ? session.account() : session.countryCode() + " " + session.account();
        send(to, "Your verification code is " + code + ", valid for 5 minutes.");
        return code;
    }

    /** Makes a new six-digit code for an account without a pre-verification (apt/api/code/send). */
    synchronized String sendCode(String account) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(account, new Code(code, "", System.currentTimeMillis() + CODE_LIFETIME_MS));
        send(account, "Your verification code is " + code + ", valid for 5 minutes.");
        return code;
    }

    /**
     * True when code is the live code last sent to the account (and, when checkCode is given, was
     * sent for that pre-verification); a matching code is used up.
     */
    synchronized boolean useCode(String account, String code, String checkCode) {
        Code sent = codes.get(account);
        if (sent == null || code == null || System.currentTimeMillis() > sent.expires()) return false;
        if (!sent.code().equals(code)) return false;
        if (checkCode != null && !checkCode.isEmpty() && !sent.checkCode().isEmpty()
                && !sent.checkCode().equals(checkCode)) return false;
        codes.remove(account);
        return true;
    }

    /** Like useCode but leaves the code live: a check before the request that uses it. */
    synchronized boolean isLiveCode(String account, String code) {
        Code sent = codes.get(account);
        return sent != null && code != null && System.currentTimeMillis() <= sent.expires()
                && sent.code().equals(code);
    }

    private void send(String to, String text) {
        outbox.add(new Message(to, text, System.currentTimeMillis()));
        System.out.println("[sms] to " + to + ": " + text);
    }

    /** Everything the gateway sent, oldest first. */
    public synchronized List<Message> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The last code sent to the account (as the phone or mailbox would show it), or null. */
    public synchronized String lastCodeSentTo(String account) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Message m = outbox.get(i);
            if (m.to().equals(account) || m.to().endsWith(" " + account)) {
                return m.text().replaceAll("\\D*(\\d{6}).*", "$1");
            }
        }
        return null;
    }

    // --- helpers ---

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** 13800000000 → 138****0000, a@b.com → a***@b.com */
    static String mask(String account) {
        int at = account.indexOf('@');
        if (at > 0) return account.charAt(0) + "***" + account.substring(at);
        if (account.length() < 7) return account;
        return account.substring(0, 3) + "****" + account.substring(account.length() - 4);
    }
}
