package com.zalrotor.mall.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the replacement backend (stubs/server) for the carousels (Carousel rows by position:
 * 1 home banner, 3 "me" tab banner, 4 invite posters, 5 home ad; status 1 and not expired, paged by
 * start and length; the link of content type 5 sent absolute), the page of content type 4 (the carousel's
 * content) and the share URL the invite posters carry (built from the const deployURL).
 */
final class CarouselRoutes {

    private final MallServer server;
    private final Store store;

    CarouselRoutes(MallServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.route("app/get/carousel/position", this::carousels);
        server.route("app/carousel/content/*", r -> {
            Map<String, Object> row = store.find("carousels", "id", r.path.substring(r.path.lastIndexOf('/') + 1));
            return row == null ? MallServer.page("页面不存在", "") : MallServer.page(row.get("remark"), row.get("content"));
        });
        server.route("app/get/share/url", r -> {
            Map<String, Object> deploy = store.find("consts", "dicKey", "deployURL");
            return MallServer.ok(deploy.get("dicValue") + "app/download", null);
        });
    }

    private Object carousels(Request r) {
        String position = r.param("position");
        long now = System.currentTimeMillis();
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> carousel : store.table("carousels")) {
            Object expire = carousel.get("expireTime");
            if (String.valueOf(carousel.get("position")).equals(position)
                    && "1".equals(String.valueOf(carousel.get("status")))
                    && (expire == null || ((Number) expire).longValue() > now)) {
                Map<String, Object> view = new LinkedHashMap<>(carousel);
                String content = String.valueOf(carousel.get("content"));
                if ("5".equals(String.valueOf(carousel.get("contentType"))) && !content.isEmpty() && !content.startsWith("http")) {
                    view.put("content", server.url() + content);
                }
                shown.add(view);
            }
        }
        return MallServer.ok(MallServer.slice(r, shown), null);
    }
}
