package com.zalrotor.mall.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Routes of the replacement backend (stubs/server) for the announcements of the home tab: the shown ones
 * (status 1) as a DataTableResponse paged by start and length, and each one's page (its title and content).
 */
final class AnnouncementRoutes {

    private final MallServer server;
    private final Store store;

    AnnouncementRoutes(MallServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.route("announcement/list", this::announcements);
        server.route("show/announcement/*", r -> {
            Map<String, Object> row = store.find("announcements", "id", r.path.substring(r.path.lastIndexOf('/') + 1));
            return row == null ? MallServer.page("公告不存在", "") : MallServer.page(row.get("title"), row.get("content"));
        });
    }

    private Object announcements(Request r) {
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> row : store.table("announcements")) {
            if ("1".equals(String.valueOf(row.get("status")))) {
                shown.add(row);
            }
        }
        return MallServer.table(r, MallServer.slice(r, shown), shown.size());
    }
}
