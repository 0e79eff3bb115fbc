package com.zalrotor.mall.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes of the replacement backend (stubs/server) for the catalog: item details in the Taobao-open-API and
 * HDK shapes the app reads, the catalog search, tao-passwords (made for an item, then recognised in pasted
 * text) and the user's favourites. Item rows keep their image paths relative to the server (files/); they go
 * out as absolute URLs of this server.
 */
final class ItemRoutes {

    private static final String BASE62 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final Pattern TKL = Pattern.compile("￥[0-9A-Za-z]{10}￥");
    /** The item id in a Taobao item or coupon link. */
    private static final Pattern ITEM_ID = Pattern.compile("[?&](?:itemId|id)=(\\d+)");
    private static final int RECOMMEND_MAX = 10;

    private final MallServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    ItemRoutes(MallServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.route("goods/getItemByItemId", this::itemComplexInfo);
        server.route("item/hdk/get/recommend/*", this::hdkRecommend);
        server.route("goods/getItemsBySearch", r -> MallServer.ok(search(r), null));
        server.route("app/get/tkl", this::makeTkl);
        server.route("item/tbk/convert/tkl", this::convertTkl);
        server.route("goods/addUserCollection", this::addCollection);
        server.route("goods/deleteUserCollection", this::deleteCollection);
        server.route("goods/selectCollectionRecord", this::checkCollection);
    }

    // ---- items ----

    /** ItemComplexInfo: the item, its coupon and commission (RatesItemBean) and its Taobao detail object. */
    private Object itemComplexInfo(Request r) {
        Map<String, Object> item = store.find("items", "itemid", r.param("itemId"));
        if (item == null) {
            return MallServer.fail("商品不存在", false, true);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("itemBasicInfo", itemView(item));
        info.put("itemCommissionInfo", rates(item));
        info.put("itemComplexInfo", tbkItem(item));
        return MallServer.ok(info, null);
    }

    /** HDKRecommendProductResult: other items of the same category; the item id is the last path segment. */
    private Object hdkRecommend(Request r) {
        String itemId = r.path.substring(r.path.lastIndexOf('/') + 1);
        Map<String, Object> item = store.find("items", "itemid", itemId);
        if (item == null) {
            return MallServer.fail("商品不存在", false, true);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> other : store.table("items")) {
            if (data.size() < RECOMMEND_MAX && other != item && String.valueOf(item.get("thrCat")).equals(String.valueOf(other.get("thrCat")))) {
                Map<String, Object> bean = new LinkedHashMap<>();
                for (String field : new String[]{"itemid", "itemshorttitle", "itemendprice", "itemprice", "couponmoney", "tkmoney", "itemsale"}) {
                    bean.put(field, String.valueOf(other.get(field)));
                }
                bean.put("itempic", images(other).get(0));
                data.add(bean);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", 1);
        result.put("msg", "");
        result.put("data", data);
        return MallServer.ok(result, null);
    }

    /**
     * The catalog search: searchKey (part of the title or short title) and thirdCatId (the third-level or the
     * top category) filter, an empty key and 0 mean no filter; orderColumn 1 price, 2 sales, 3 newest, else the
     * catalog order; orderDir 1 ascending, 2 descending; start is an offset, length the page size. The key of a
     * first page is logged.
     */
    List<Map<String, Object>> search(Request r) {
        String key = r.param("searchKey") == null ? "" : r.param("searchKey").trim().toLowerCase(Locale.ROOT);
        int category = r.intParam("thirdCatId", 0);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : store.table("items")) {
            boolean inCategory = category == 0 || String.valueOf(category).equals(String.valueOf(item.get("thrCat")))
                    || String.valueOf(category).equals(String.valueOf(item.get("fqcat")));
            if (titleHas(item, key) && inCategory) {
                found.add(item);
            }
        }
        String column;
        switch (r.intParam("orderColumn", 0)) {
            case 1: column = "itemendprice"; break;
            case 2: column = "itemsale"; break;
            case 3: column = "created"; break;
            default: column = "id";
        }
        final String by = column;
        Comparator<Map<String, Object>> order = Comparator.comparingDouble(item -> Double.parseDouble(String.valueOf(item.get(by))));
        found.sort(r.intParam("orderDir", 1) == 2 ? order.reversed() : order);
        int start = Math.max(0, r.intParam("start", 0));
        if (!key.isEmpty() && start == 0) { // a new search, not a further page: counted for the trending topics
            logKeyword(r.param("searchKey").trim());
        }
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> row : MallServer.slice(r, found)) {
            page.add(itemView(row));
        }
        return page;
    }

    /** Whether the item's title or short title holds the (lower-case) key; an empty key is in every title. */
    static boolean titleHas(Map<String, Object> item, String key) {
        return (item.get("itemtitle") + " " + item.get("itemshorttitle")).toLowerCase(Locale.ROOT).contains(key);
    }

    /** One more search for the keyword (searchLogs rows: keyword, count). */
    private void logKeyword(String keyword) {
        Map<String, Object> row = store.find("searchLogs", "keyword", keyword);
        if (row == null) {
            row = new LinkedHashMap<>();
            row.put("keyword", keyword);
            row.put("count", 0L);
            row = store.insert("searchLogs", row);
        }
        row.put("count", (Long) row.get("count") + 1);
    }

    // ---- tao-passwords ----

    /** A new tao-password for the item whose id the link (or the text) holds. */
    private Object makeTkl(Request r) {
        String source = r.param("url") + " " + r.param("text");
        Matcher id = ITEM_ID.matcher(source);
        Map<String, Object> item = id.find() ? store.find("items", "itemid", id.group(1)) : null;
        if (item == null) {
            return MallServer.fail("该链接不是可推广的商品", true, true);
        }
        String tkl;
        do {
            StringBuilder code = new StringBuilder("￥");
            for (int i = 0; i < 10; i++) {
                code.append(BASE62.charAt(random.nextInt(BASE62.length())));
            }
            tkl = code.append('￥').toString();
        } while (store.find("tkls", "tkl", tkl) != null);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("tkl", tkl);
        row.put("itemId", item.get("itemid"));
        row.put("url", r.param("url"));
        row.put("text", r.param("text"));
        row.put("created", System.currentTimeMillis());
        store.insert("tkls", row);
        return MallServer.ok(tkl, null);
    }

    /** TBKItemInfoResult of the item whose tao-password the pasted text holds. */
    private Object convertTkl(Request r) {
        Matcher tkl = TKL.matcher(r.param("taoSecurity") == null ? "" : r.param("taoSecurity"));
        Map<String, Object> row = tkl.find() ? store.find("tkls", "tkl", tkl.group()) : null;
        Map<String, Object> item = row == null ? null : store.find("items", "itemid", row.get("itemId"));
        if (item == null) {
            return MallServer.fail("未识别到淘口令", false, true);
        }
        List<Object> items = new ArrayList<>();
        items.add(tbkItem(item));
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("n_tbk_item", items);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("results", results);
        response.put("request_id", Long.toString(System.nanoTime(), 36));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("tbk_item_info_get_response", response);
        return MallServer.ok(result, null);
    }

    // ---- favourites: one row per user and item ----

    private Object addCollection(Request r) {
        Map<String, Object> user = store.find("users", "id", r.param("userId"));
        Map<String, Object> item = store.find("items", "itemid", r.param("itemId"));
        if (user == null || item == null) {
            return MallServer.fail(user == null ? "用户不存在" : "商品不存在", true, true);
        }
        if (collection(user.get("id"), item.get("itemid")) == null) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user.get("id"));
            row.put("type", 1L);
            row.put("itemId", Long.valueOf((String) item.get("itemid")));
            row.put("created", System.currentTimeMillis());
            store.insert("collections", row);
        }
        return MallServer.ok("收藏成功", null);
    }

    private Object deleteCollection(Request r) {
        for (Iterator<Map<String, Object>> rows = store.table("collections").iterator(); rows.hasNext(); ) {
            Map<String, Object> row = rows.next();
            if (isCollection(row, r.param("userId"), r.param("itemId"))) {
                rows.remove();
            }
        }
        return MallServer.ok("已取消收藏", null);
    }

    /** content "true" when the user has the item among the favourites, else "false". */
    private Object checkCollection(Request r) {
        return MallServer.ok(String.valueOf(collection(r.param("userId"), r.param("itemId")) != null), null);
    }

    private Map<String, Object> collection(Object userId, Object itemId) {
        for (Map<String, Object> row : store.table("collections")) {
            if (isCollection(row, userId, itemId)) {
                return row;
            }
        }
        return null;
    }

    private static boolean isCollection(Map<String, Object> row, Object userId, Object itemId) {
        return String.valueOf(row.get("userId")).equals(String.valueOf(userId)) && "1".equals(String.valueOf(row.get("type")))
                && String.valueOf(row.get("itemId")).equals(String.valueOf(itemId));
    }

    // ---- shapes the app reads ----

    /** An Item, its comma list of images as absolute URLs. */
    Map<String, Object> itemView(Map<String, Object> item) {
        Map<String, Object> view = new LinkedHashMap<>(item);
        view.put("itempic", String.join(",", images(item)));
        return view;
    }

    /** A RatesItemBean: the coupon (or, without one, the item link) and the commission, all as text. */
    private static Map<String, Object> rates(Map<String, Object> item) {
        String couponUrl = String.valueOf(item.get("couponurl"));
        Map<String, Object> rates = new LinkedHashMap<>();
        rates.put("couponClickUrl", couponUrl.isEmpty() ? itemUrl(item) : couponUrl);
        rates.put("item_url", itemUrl(item));
        rates.put("maxCommissionRate", String.valueOf(item.get("tkrates")));
        for (String field : new String[]{"couponmoney", "couponstarttime", "couponendtime", "couponexplain", "couponnum",
                "couponsurplus", "couponreceive"}) {
            rates.put(field, String.valueOf(item.get(field)));
        }
        return rates;
    }

    /** The item as the Taobao open API describes it (the n_tbk_item of TBKItemInfoResult, the detail JSON). */
    Map<String, Object> tbkItem(Map<String, Object> item) {
        List<String> images = images(item);
        Map<String, Object> smallImages = new LinkedHashMap<>();
        smallImages.put("string", images);
        Map<String, Object> tbk = new LinkedHashMap<>();
        tbk.put("num_iid", item.get("itemid"));
        tbk.put("title", item.get("itemtitle"));
        tbk.put("pict_url", images.get(0));
        tbk.put("small_images", smallImages);
        tbk.put("reserve_price", item.get("itemprice"));
        tbk.put("zk_final_price", item.get("itemprice"));
        tbk.put("nick", item.get("shopname"));
        tbk.put("seller_id", Long.valueOf((String) item.get("shopid")));
        tbk.put("user_type", "B".equals(item.get("shoptype")) ? 1 : 0);
        tbk.put("provcity", item.get("provcity"));
        tbk.put("volume", item.get("itemsale"));
        tbk.put("cat_name", item.get("secName"));
        tbk.put("cat_leaf_name", item.get("thrName"));
        tbk.put("item_url", itemUrl(item));
        return tbk;
    }

    private static String itemUrl(Map<String, Object> item) {
        return "https://item.taobao.com/item.htm?id=" + item.get("itemid");
    }

    private List<String> images(Map<String, Object> item) {
        List<String> urls = new ArrayList<>();
        for (String path : String.valueOf(item.get("itempic")).split(",")) {
            urls.add(path.startsWith("http") ? path : server.url() + path);
        }
        return urls;
    }
}
