package com.zalrotor.mall.server;

import java.util.List;
import java.util.Map;

/**
 * Routes of the replacement backend (stubs/server) for what the app loads at start: the consts
 * (TbConst rows), the roles (TbRole rows) and a user's commission rate (the role's percent).
 */
final class ConstRoutes {

    private final MallServer server;
    private final Store store;

    ConstRoutes(MallServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.route("common/const/get/client", r -> MallServer.ok(store.table("consts"), null));
        server.route("common/const/get", this::constByKey);
        server.route("user/get/commission/rate", this::commissionRate);
        server.route("user/roleList", r -> {
            List<Map<String, Object>> roles = store.table("roles");
            return MallServer.table(r, roles, roles.size());
        });
    }

    private Object constByKey(Request r) {
        Map<String, Object> row = store.find("consts", "dicKey", r.param("key"));
        return row == null ? MallServer.fail("没有该常量", true, true) : MallServer.ok(row.get("dicValue"), null);
    }

    private Object commissionRate(Request r) {
        Map<String, Object> user = store.find("users", "id", r.param("userId"));
        if (user == null) {
            return MallServer.fail("用户不存在", true, true);
        }
        return MallServer.ok(String.valueOf(SessionRoutes.roleOf(store, user).get("commission")), null);
    }
}
