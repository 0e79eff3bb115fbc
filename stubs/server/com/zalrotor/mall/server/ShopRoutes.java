package com.zalrotor.mall.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes of the replacement backend (stubs/server) for the operators' shops (TbOperatorShop rows, each owned by a
 * user, userId): the active shops (status 1), the shops of the user's direct fans (relations whose father is the
 * user) and of the fans two levels down, and a shop's items (catalog items whose owner, userid, is the shop's
 * user; a DataTableResponse). Lists page by start (an offset) and length; the direct shops, which the app asks for
 * in one page as start 1, take start as the page number.
 */
final class ShopRoutes {

    private final MallServer server;
    private final Store store;
    private final ItemRoutes items;

    ShopRoutes(MallServer server, ItemRoutes items) {
        this.server = server;
        this.store = server.store();
        this.items = items;
    }

    void register() {
        server.route("operator/shop/list", r -> MallServer.ok(MallServer.slice(r, shopsOf(null)), null));
        server.route("get/direct/shop", r -> MallServer.ok(MallServer.slice(shopsOf(fans(ids(r.param("userId")))),
                (r.intParam("start", 1) - 1) * r.intParam("length", 10), r.intParam("length", 10)), null));
        server.route("get/secondary/shop", r -> MallServer.ok(MallServer.slice(r, shopsOf(fans(fans(ids(r.param("userId")))))), null));
        server.route("operator/item/list", this::shopItems);
    }

    private static Set<String> ids(String id) {
        Set<String> ids = new HashSet<>();
        ids.add(String.valueOf(id));
        return ids;
    }

    /** The ids of the users whose father is one of the given users. */
    private Set<String> fans(Set<String> users) {
        Set<String> fans = new HashSet<>();
        for (Map<String, Object> relation : store.table("relations")) {
            if (users.contains(String.valueOf(relation.get("father")))) {
                fans.add(String.valueOf(relation.get("userId")));
            }
        }
        return fans;
    }

    /** The active shops whose owner is one of the users (null: any owner). */
    private List<Map<String, Object>> shopsOf(Set<String> owners) {
        List<Map<String, Object>> shops = new ArrayList<>();
        for (Map<String, Object> shop : store.table("shops")) {
            if ("1".equals(String.valueOf(shop.get("status")))
                    && (owners == null || owners.contains(String.valueOf(shop.get("userId"))))) {
                shops.add(shop);
            }
        }
        return shops;
    }

    private Object shopItems(Request r) {
        List<Map<String, Object>> owned = new ArrayList<>();
        for (Map<String, Object> item : store.table("items")) {
            if (String.valueOf(item.get("userid")).equals(r.param("userId"))) {
                owned.add(items.itemView(item));
            }
        }
        return MallServer.table(r, MallServer.slice(r, owned), owned.size());
    }
}
