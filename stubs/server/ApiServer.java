// Stand-in for the app's server, which can't be had here. JDK only; run from the project's root:
//   java stubs/server/ApiServer.java [port]      (port 18080 by default, as in the app's base_url)
// Users, third-party bindings, sessions, addresses and messages are held in memory, seeded from
// seed.txt beside this file; every answer is computed from that state and the request.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApiServer {

    static class User {
        String password;
        boolean showOrderButton;
        long restrictedUntil;
        final List<String[]> addresses = new ArrayList<>(); // id, name, mobile, address, isDefault
    }

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> bindings = new HashMap<>(); // "qq:openid" or "weixin:unionid" -> user name
    private final Map<String, String> sessions = new HashMap<>(); // token -> user name
    private final List<String[]> messages = new ArrayList<>(); // user, userType, type, state, time, title, content
    private int nextAddressId = 1;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080, Paths.get("stubs/server/seed.txt"));
        System.out.println("ApiServer listening on 127.0.0.1:" + (args.length > 0 ? args[0] : "18080"));
    }

    public static HttpServer start(int port, Path seed) throws IOException {
        ApiServer api = new ApiServer();
        long now = System.currentTimeMillis() / 1000;
        for (String line : Files.readAllLines(seed, StandardCharsets.UTF_8)) {
            String[] f = line.split("\\|");
            if (f[0].equals("user")) {
                User user = new User();
                user.password = f[2];
                user.showOrderButton = Boolean.parseBoolean(f[3]);
                user.restrictedUntil = now + Long.parseLong(f[4]);
                api.users.put(f[1], user);
            } else if (f[0].equals("address")) {
                api.users.get(f[1]).addresses.add(new String[]{String.valueOf(api.nextAddressId++), f[2], f[3], f[4], f[5]});
            } else if (f[0].equals("message")) {
                api.messages.add(new String[]{f[1], f[2], f[3], f[4], f[5], f[6], f[7]});
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                api.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String result(int result, String msg) {
        return "{\"result\":" + result + ",\"msg\":" + q(msg) + "}";
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String signIn(HttpExchange exchange, String userName) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userName);
        exchange.getResponseHeaders().add("Set-Cookie", "SID=" + token + "; Path=/");
        return result(1, "登录成功");
    }

    private String sessionUser(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        for (String part : cookie == null ? new String[0] : cookie.split(";\\s*")) {
            if (part.startsWith("SID=")) {
                return sessions.get(part.substring(4));
            }
        }
        return null;
    }

    private static String thirdPartyKey(Map<String, String> p) {
        return p.containsKey("unionid") ? "weixin:" + p.get("unionid") : "qq:" + p.get("openid");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> p = params(exchange);
        String name = p.get("userName");
        User account = name == null ? null : users.get(name);
        boolean passwordOk = account != null && account.password.equals(p.get("password"));
        switch (path) {
            case "/login":
                send(exchange, 200, passwordOk ? signIn(exchange, name) : result(0, "用户名或密码错误"));
                return;
            case "/loginByThird":
                String bound = bindings.get(thirdPartyKey(p));
                send(exchange, 200, bound != null ? signIn(exchange, bound) : result(-3, "账号未绑定"));
                return;
            case "/bind":
                if (passwordOk) {
                    bindings.put(thirdPartyKey(p), name);
                }
                send(exchange, 200, passwordOk ? result(1, "绑定成功") : result(0, "用户名或密码错误"));
                return;
            case "/register":
                if (name == null || name.isEmpty() || p.getOrDefault("password", "").isEmpty()) {
                    send(exchange, 200, result(0, "用户名和密码不能为空"));
                } else if (account != null) {
                    send(exchange, 200, result(0, "用户名已存在"));
                } else {
                    User user = new User();
                    user.password = p.get("password");
                    users.put(name, user);
                    send(exchange, 200, result(1, "注册成功"));
                }
                return;
        }
        String userName = sessionUser(exchange);
        if (userName == null) {
            send(exchange, 401, result(0, "请先登录"));
            return;
        }
        User user = users.get(userName);
        List<String[]> addresses = user.addresses;
        String[] address = null;
        for (String[] a : addresses) {
            if (a[0].equals(p.get("addressId"))) {
                address = a;
            }
        }
        switch (path) {
            case "/user/state":
                send(exchange, 200, "{\"isShowOrderButton\":" + user.showOrderButton + ",\"showErrTime\":" + user.restrictedUntil
                        + ",\"serverTime\":" + System.currentTimeMillis() / 1000 + "}");
                break;
            case "/address/list":
                StringBuilder list = new StringBuilder("[");
                for (String[] a : addresses) {
                    list.append(list.length() > 1 ? "," : "").append("{\"addressId\":").append(q(a[0])).append(",\"name\":").append(q(a[1]))
                            .append(",\"mobile\":").append(q(a[2])).append(",\"address\":").append(q(a[3])).append(",\"isDefault\":").append(a[4]).append("}");
                }
                send(exchange, 200, list.append("]").toString());
                break;
            case "/address/default":
                if (address == null) {
                    send(exchange, 200, result(0, "地址不存在"));
                } else if (address[4].equals("1")) {
                    send(exchange, 200, result(0, "已是默认地址"));
                } else {
                    for (String[] a : addresses) {
                        a[4] = a == address ? "1" : "0";
                    }
                    send(exchange, 200, result(1, "设置成功"));
                }
                break;
            case "/address/delete":
                send(exchange, 200, addresses.remove(address) ? result(1, "删除成功") : result(0, "地址不存在"));
                break;
            case "/address/save":
                if (p.get("addressId") == null) {
                    addresses.add(new String[]{String.valueOf(nextAddressId++), p.get("name"), p.get("mobile"), p.get("address"), addresses.isEmpty() ? "1" : "0"});
                    send(exchange, 200, result(1, "保存成功"));
                } else if (address == null) {
                    send(exchange, 200, result(0, "地址不存在"));
                } else {
                    address[1] = p.get("name");
                    address[2] = p.get("mobile");
                    address[3] = p.get("address");
                    send(exchange, 200, result(1, "保存成功"));
                }
                break;
            case "/message/list":
                List<String[]> found = new ArrayList<>();
                for (String[] m : messages) {
                    if (m[0].equals(userName) && m[1].equals(p.get("userType")) && m[2].equals(p.get("type"))
                            && ("-1".equals(p.get("sortState")) || m[3].equals(p.get("sortState")))) {
                        found.add(m);
                    }
                }
                found.sort(Comparator.comparing((String[] m) -> m[4]).reversed());
                int start = Math.min(Integer.parseInt(p.get("start")), found.size());
                StringBuilder page = new StringBuilder("[");
                for (String[] m : found.subList(start, Math.min(start + Integer.parseInt(p.get("limit")), found.size()))) {
                    page.append(page.length() > 1 ? "," : "").append("{\"state\":").append(q(m[3])).append(",\"time\":").append(q(m[4]))
                            .append(",\"title\":").append(q(m[5])).append(",\"content\":").append(q(m[6])).append("}");
                }
                send(exchange, 200, page.append("]").toString());
                break;
            default:
                send(exchange, 404, result(0, "未知接口"));
        }
    }
}
