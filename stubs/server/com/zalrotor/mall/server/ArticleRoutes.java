package com.zalrotor.mall.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the replacement backend (stubs/server) for the community articles of the find tab (CommunityArticle
 * rows by menuId: 1 返鲤推荐, 2 社区推广, 3 运营商推荐; pinned (isTop 1) first, then the newest; paged by start and
 * length). An article names catalog items in itemIdSet; itemPicUrlSet goes out beside it, the first image of each
 * of those items at the same place, so that a tap on a picture opens its item.
 */
final class ArticleRoutes {

    private final MallServer server;
    private final Store store;
    private final ItemRoutes items;

    ArticleRoutes(MallServer server, ItemRoutes items) {
        this.server = server;
        this.store = server.store();
        this.items = items;
    }

    void register() {
        server.route("app/get/community/article", this::articles);
    }

    private Object articles(Request r) {
        String menuId = r.param("menuId");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> article : store.table("articles")) {
            if (String.valueOf(article.get("menuId")).equals(menuId)) {
                found.add(article);
            }
        }
        found.sort(Comparator.comparingLong((Map<String, Object> a) -> ((Number) a.get("isTop")).longValue())
                .thenComparingLong(a -> ((Number) a.get("createTime")).longValue()).reversed());
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> article : MallServer.slice(r, found)) {
            page.add(view(article));
        }
        return MallServer.ok(page, null);
    }

    /** The article with the pictures of its items, and its own image as an absolute URL. */
    private Map<String, Object> view(Map<String, Object> article) {
        Map<String, Object> view = new LinkedHashMap<>(article);
        Object ids = article.get("itemIdSet");
        if (ids != null) {
            List<String> pictures = new ArrayList<>();
            for (String id : String.valueOf(ids).split(",")) {
                Map<String, Object> item = store.find("items", "itemid", id);
                pictures.add(item == null ? "" : String.valueOf(items.itemView(item).get("itempic")).split(",")[0]);
            }
            view.put("itemPicUrlSet", String.join(",", pictures));
        }
        Object image = article.get("articalImgUrl");
        if (image != null && !String.valueOf(image).startsWith("http")) {
            view.put("articalImgUrl", server.url() + image);
        }
        return view;
    }
}
