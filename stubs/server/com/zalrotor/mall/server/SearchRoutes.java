package com.zalrotor.mall.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Routes of the replacement backend (stubs/server) for searching: the trending topics (the most searched
 * keywords of searchLogs, which the catalog search fills; before any search, the category names), suggestions
 * for typed text, the Taobao-style search of the catalog and the category tree (top level parentId 0).
 */
final class SearchRoutes {

    private static final int MAX = 10;

    private final MallServer server;
    private final Store store;
    private final ItemRoutes items;

    SearchRoutes(MallServer server, ItemRoutes items) {
        this.server = server;
        this.store = server.store();
        this.items = items;
    }

    void register() {
        server.route("goods/getTrendingTopic", this::trending);
        server.route("goods/getSuggestList", this::suggestions);
        server.route("item/tb/get", this::taobaoSearch); // an empty keyword leaves no last segment
        server.route("item/tb/get/*", this::taobaoSearch);
        server.route("app/get/list/category", this::categories);
    }

    private Object trending(Request r) {
        List<Map<String, Object>> logs = new ArrayList<>(store.table("searchLogs"));
        logs.sort(Comparator.comparingLong(row -> -(Long) row.get("count")));
        List<String> topics = new ArrayList<>();
        for (Map<String, Object> row : logs) {
            topics.add((String) row.get("keyword"));
        }
        if (topics.isEmpty()) {
            for (Map<String, Object> category : store.table("categories")) {
                if (!"0".equals(String.valueOf(category.get("parentId")))) {
                    topics.add((String) category.get("name"));
                }
            }
        }
        return MallServer.ok(topics.subList(0, Math.min(MAX, topics.size())), null);
    }

    /**
     * Searched keywords and item short titles that hold the typed text, as [text, number of items it finds],
     * the most finding first; texts that find nothing are left out.
     */
    private Object suggestions(Request r) {
        String typed = r.param("keywords") == null ? "" : r.param("keywords").trim().toLowerCase(Locale.ROOT);
        Set<String> texts = new LinkedHashSet<>();
        for (Map<String, Object> row : store.table("searchLogs")) {
            texts.add((String) row.get("keyword"));
        }
        for (Map<String, Object> item : store.table("items")) {
            texts.add((String) item.get("itemshorttitle"));
        }
        List<List<Object>> found = new ArrayList<>();
        for (String text : texts) {
            String key = text.toLowerCase(Locale.ROOT);
            long count = store.table("items").stream().filter(item -> ItemRoutes.titleHas(item, key)).count();
            if (!typed.isEmpty() && key.contains(typed) && count > 0) {
                found.add(Arrays.<Object>asList(text, count));
            }
        }
        found.sort(Comparator.comparingLong(pair -> -(Long) pair.get(1)));
        return MallServer.ok(found.subList(0, Math.min(MAX, found.size())), null);
    }

    /**
     * TBKSearchResult of the catalog: the last path segment is an item id (that item) or a keyword (the catalog
     * search, logged like the mall search); num_iid is the item id.
     */
    private Object taobaoSearch(Request r) {
        String q = r.path.length() > "item/tb/get/".length() ? r.path.substring("item/tb/get/".length()) : "";
        Map<String, Object> item = store.find("items", "itemid", q);
        List<Object> found = new ArrayList<>();
        if (item == null) {
            r.params.put("searchKey", q);
            for (Map<String, Object> row : items.search(r)) {
                found.add(items.tbkItem(row));
            }
        } else if (r.intParam("start", 0) == 0) {
            found.add(items.tbkItem(item));
        }
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("n_tbk_item", found);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("results", results);
        response.put("request_id", Long.toString(System.nanoTime(), 36));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("tbk_item_get_response", response);
        return MallServer.ok(result, null);
    }

    /** The categories under parentId (0: the top level) in their sortOrder. */
    private Object categories(Request r) {
        String parentId = String.valueOf(r.intParam("parentId", 0));
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map<String, Object> category : store.table("categories")) {
            if (parentId.equals(String.valueOf(category.get("parentId")))) {
                children.add(category);
            }
        }
        children.sort(Comparator.comparingLong(category -> (Long) category.get("sortOrder")));
        return MallServer.ok(children, null);
    }
}
