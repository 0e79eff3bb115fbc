package com.zalrotor.mall.server;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Routes of the replacement backend (stubs/server) for the screens the "me" tab opens: fans (the invite
 * tree of relations: the direct fans of a user are those whose father is the user, all fans go on down the
 * father links), Taobao orders by status, earnings by month, favourites, site messages and the novice
 * tutorials. The ledger holds a user's money: rows {userId, type "commission" (a settled order's commission,
 * with its tradeId) or "withdraw", amount (text, 2 decimals), time (ms)}.
 */
final class MeRoutes {

    static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Shanghai");

    private final MallServer server;
    private final Store store;
    private final ItemRoutes items;

    MeRoutes(MallServer server, ItemRoutes items) {
        this.server = server;
        this.store = server.store();
        this.items = items;
    }

    void register() {
        server.route("get/count/all/fans", r -> MallServer.ok((long) allFans(r.param("userId")).size(), null));
        server.route("goods/selectDirectFans", r -> fansPage(r, directFans(r.param("userId"))));
        server.route("goods/selectAllFans", r -> fansPage(r, allFans(r.param("userId"))));
        server.route("taobao/order/search", this::orders);
        server.route("app/financial/get/near/month", this::earningsByMonth);
        server.route("app/get/collection/paging", this::collections);
        server.route("my/site/message", this::messages);
        server.route("read/site/message", this::readMessage);
        server.route("count/unread/message", r -> MallServer.ok(messagesOf(r.param("userId"), "0").size(), null));
        server.route("novice/tutorial/list", r -> {
            List<Map<String, Object>> tutorials = store.table("tutorials");
            return MallServer.table(r, MallServer.slice(r, tutorials), tutorials.size());
        });
        server.route("show/novice/tutorial/*", this::tutorialPage);
    }

    // ---- fans ----

    private List<Object> directFans(Object userId) {
        List<Object> fans = new ArrayList<>();
        for (Map<String, Object> relation : store.table("relations")) {
            if (String.valueOf(userId).equals(String.valueOf(relation.get("father")))) {
                fans.add(relation.get("userId"));
            }
        }
        return fans;
    }

    /** The direct fans, then their fans, level by level. */
    private List<Object> allFans(Object userId) {
        Set<String> seen = new LinkedHashSet<>();
        List<Object> fans = new ArrayList<>();
        List<Object> level = directFans(userId);
        while (!level.isEmpty()) {
            List<Object> next = new ArrayList<>();
            for (Object fan : level) {
                if (seen.add(String.valueOf(fan))) {
                    fans.add(fan);
                    next.addAll(directFans(fan));
                }
            }
            level = next;
        }
        return fans;
    }

    /** Relations of one page of the fans (currPage from 1), each with its user as currentUser. */
    private Object fansPage(Request r, List<Object> fans) {
        int size = r.intParam("displayItemSizePerPage", 10);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object fan : MallServer.slice(fans, (r.intParam("currPage", 1) - 1) * size, size)) {
            Map<String, Object> relation = new LinkedHashMap<>(store.find("relations", "userId", fan));
            Map<String, Object> user = store.find("users", "id", fan);
            relation.put("currentUser", user == null ? null : SessionRoutes.userView(user));
            rows.add(relation);
        }
        return MallServer.table(r, rows, fans.size());
    }

    // ---- orders and earnings ----

    /** The user's orders in a status (0 or none: all), newest first; attach holds the title, shop and picture. */
    private Object orders(Request r) {
        String status = r.param("status");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : rowsOf("orders", "userId", r.param("userId"))) {
            if (status == null || "0".equals(status) || status.equals(String.valueOf(order.get("tkStatus")))) {
                found.add(order);
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> order) -> number(order.get("createTime"))).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : MallServer.slice(r, found)) {
            Map<String, Object> view = new LinkedHashMap<>(order);
            Map<String, Object> attach = new LinkedHashMap<>();
            attach.put("title", order.get("itemTitle"));
            attach.put("nick", order.get("sellerShopTitle"));
            Map<String, Object> item = store.find("items", "itemid", order.get("numIid"));
            if (item != null) {
                attach.put("pict_url", String.valueOf(items.itemView(item).get("itempic")).split(",")[0]);
            }
            view.put("attach", attach);
            rows.add(view);
        }
        return MallServer.table(r, rows, found.size());
    }

    /**
     * One row per month of the ledger, newest first, for the monthCount latest months that have entries:
     * month (yyyy-MM, China time), income (commissions) and expend (withdrawals).
     */
    private Object earningsByMonth(Request r) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        format.setTimeZone(ZONE);
        Map<String, BigDecimal[]> months = new TreeMap<>(Collections.reverseOrder());
        for (Map<String, Object> entry : rowsOf("ledger", "userId", r.param("userId"))) {
            String month = format.format(new Date(number(entry.get("time"))));
            BigDecimal[] sums = months.get(month);
            if (sums == null) {
                sums = new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO};
                months.put(month, sums);
            }
            int column = "withdraw".equals(entry.get("type")) ? 1 : 0;
            sums[column] = sums[column].add(new BigDecimal(String.valueOf(entry.get("amount"))));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal[]> month : months.entrySet()) {
            if (rows.size() < r.intParam("monthCount", 6)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("month", month.getKey());
                row.put("income", month.getValue()[0].setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                row.put("expend", month.getValue()[1].setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                rows.add(row);
            }
        }
        return MallServer.ok(MallServer.slice(r, rows), null);
    }

    // ---- favourites ----

    /** The user's favourites of a type (1 goods, 0 articles), newest first, each with its item or article. */
    private Object collections(Request r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rowsOf("collections", "userId", r.param("userId"))) {
            if (String.valueOf(row.get("type")).equals(r.param("type"))) {
                found.add(0, row);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : MallServer.slice(r, found)) {
            Map<String, Object> view = new LinkedHashMap<>(row);
            Map<String, Object> item = store.find("items", "itemid", row.get("itemId"));
            view.put("item", item == null ? null : items.itemView(item));
            view.put("article", store.find("articles", "id", row.get("articleId")));
            rows.add(view);
        }
        return MallServer.ok(rows, null);
    }

    // ---- site messages ----

    /** The user's messages in a status (0 unread, 1 read), newest first. */
    private List<Map<String, Object>> messagesOf(Object userId, String status) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rowsOf("messages", "receiveUserId", userId)) {
            if (String.valueOf(row.get("status")).equals(status)) {
                found.add(row);
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> row) -> number(((Map<?, ?>) row.get("message")).get("createTime"))).reversed());
        return found;
    }

    /** A page of messages, each with its sender (user; none for the system, sendUserId 0). */
    private Object messages(Request r) {
        List<Map<String, Object>> found = messagesOf(r.param("userId"), String.valueOf(r.intParam("status", 0)));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : MallServer.slice(r, found)) {
            Map<String, Object> view = new LinkedHashMap<>(row);
            Map<String, Object> sender = store.find("users", "id", row.get("sendUserId"));
            view.put("user", number(row.get("sendUserId")) == 0 || sender == null ? null : SessionRoutes.userView(sender));
            rows.add(view);
        }
        return MallServer.table(r, rows, found.size());
    }

    /** Marks the user's own message read. */
    private Object readMessage(Request r) {
        Map<String, Object> row = store.find("messages", "id", r.param("id"));
        if (row == null || !String.valueOf(row.get("receiveUserId")).equals(r.param("userId"))) {
            return MallServer.fail("消息不存在", false, true);
        }
        row.put("status", 1L);
        return MallServer.ok(true, null);
    }

    // ---- tutorials ----

    /** The page of a tutorial; its id is the last path segment. */
    private Object tutorialPage(Request r) {
        Map<String, Object> tutorial = store.find("tutorials", "id", r.path.substring(r.path.lastIndexOf('/') + 1));
        return tutorial == null ? MallServer.page("新手引导", "该教程不存在")
                : MallServer.page(String.valueOf(tutorial.get("title")), String.valueOf(tutorial.get("content")));
    }

    // ---- helpers ----

    private List<Map<String, Object>> rowsOf(String table, String field, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }
}
