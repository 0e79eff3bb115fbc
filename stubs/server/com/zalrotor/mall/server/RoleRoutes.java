package com.zalrotor.mall.server;

import java.util.Map;

/**
 * Routes of the replacement backend (stubs/server) for the role upgrade: the next role is the one
 * with the smallest id above the user's; it can be taken when the user has at least its subMinLimit
 * direct fans (relations whose father is the user) and orderMinLimit settled orders (tkStatus 3 or 14).
 */
final class RoleRoutes {

    private final MallServer server;
    private final Store store;

    RoleRoutes(MallServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.route("app/get/next/role", this::nextRole);
        server.route("check/upgrade/option", r -> checkOrUpgrade(r, false));
        server.route("user/request/upgrade", r -> checkOrUpgrade(r, true));
    }

    private Object nextRole(Request r) {
        Map<String, Object> user = store.find("users", "id", r.param("userId"));
        if (user == null) {
            return MallServer.fail("用户不存在", false, true);
        }
        Map<String, Object> next = nextRoleOf(user);
        return next == null ? MallServer.fail("您已是最高等级", false, true) : MallServer.ok(next, null);
    }

    /** Says whether the user meets the next role's conditions; with upgrade, takes the role when met. */
    private Object checkOrUpgrade(Request r, boolean upgrade) {
        Map<String, Object> user = store.find("users", "id", r.param("userId"));
        if (user == null) {
            return MallServer.fail("用户不存在", true, true);
        }
        Map<String, Object> next = nextRoleOf(user);
        if (next == null) {
            return MallServer.fail("您已是最高等级", true, true);
        }
        long fans = 0;
        for (Map<String, Object> relation : store.table("relations")) {
            if (String.valueOf(user.get("id")).equals(String.valueOf(relation.get("father")))) {
                fans++;
            }
        }
        long orders = 0;
        for (Map<String, Object> order : store.table("orders")) {
            String status = String.valueOf(order.get("tkStatus"));
            if (String.valueOf(user.get("id")).equals(String.valueOf(order.get("userId")))
                    && ("3".equals(status) || "14".equals(status))) {
                orders++;
            }
        }
        long fansNeeded = number(next.get("subMinLimit"));
        long ordersNeeded = number(next.get("orderMinLimit"));
        if (fans < fansNeeded || orders < ordersNeeded) {
            return MallServer.fail("暂不满足升级" + next.get("description") + "的条件：直属粉丝" + fans + "/" + fansNeeded
                    + "人，已结算订单" + orders + "/" + ordersNeeded + "单", true, true);
        }
        if (!upgrade) {
            return MallServer.ok("已满足升级" + next.get("description") + "的条件", null);
        }
        user.put("roleId", next.get("id"));
        user.put("updated", System.currentTimeMillis());
        return MallServer.ok("恭喜您已升级为" + next.get("description"), null);
    }

    private Map<String, Object> nextRoleOf(Map<String, Object> user) {
        long current = number(user.get("roleId"));
        Map<String, Object> next = null;
        for (Map<String, Object> role : store.table("roles")) {
            long id = number(role.get("id"));
            if (id > current && (next == null || id < number(next.get("id")))) {
                next = role;
            }
        }
        return next;
    }

    private static long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(String.valueOf(value));
    }
}
