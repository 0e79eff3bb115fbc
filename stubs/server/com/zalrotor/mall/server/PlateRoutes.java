package com.zalrotor.mall.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the replacement backend (stubs/server) for the plates (shelves of items; plate 1 is the home feed):
 * the shown plates (status 1) by sortOrder, their images as absolute URLs, and a plate's items, PlateItem
 * {id, plateId, itemId, item} in the order of plateItems; both paged by start and length.
 */
final class PlateRoutes {

    private final MallServer server;
    private final Store store;
    private final ItemRoutes items;

    PlateRoutes(MallServer server, ItemRoutes items) {
        this.server = server;
        this.store = server.store();
        this.items = items;
    }

    void register() {
        server.route("goods/getAllItemByPlateIdPaging", this::plateItems);
        server.route("plate/get/paging", this::plates);
    }

    private Object plates(Request r) {
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> row : store.table("plates")) {
            if ("1".equals(String.valueOf(row.get("status")))) {
                Map<String, Object> plate = new LinkedHashMap<>(row);
                String image = String.valueOf(row.get("image"));
                plate.put("image", image.startsWith("http") ? image : server.url() + image);
                shown.add(plate);
            }
        }
        shown.sort(Comparator.comparingLong(plate -> ((Number) plate.get("sortOrder")).longValue()));
        return MallServer.ok(MallServer.slice(r, shown), null);
    }

    /** A list, empty for an unknown plate or past the end; a plate taken off the shelf (status 0) fails. */
    private Object plateItems(Request r) {
        Map<String, Object> plate = store.find("plates", "id", r.param("plateId"));
        if (plate != null && !"1".equals(String.valueOf(plate.get("status")))) {
            return MallServer.fail("该板块已下架", false, true);
        }
        List<Map<String, Object>> inPlate = new ArrayList<>();
        for (Map<String, Object> row : store.table("plateItems")) {
            if (String.valueOf(row.get("plateId")).equals(r.param("plateId"))) {
                inPlate.add(row);
            }
        }
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> row : MallServer.slice(r, inPlate)) {
            Map<String, Object> plateItem = new LinkedHashMap<>(row);
            Map<String, Object> item = store.find("items", "itemid", row.get("itemId"));
            plateItem.put("item", item == null ? null : items.itemView(item));
            page.add(plateItem);
        }
        return MallServer.ok(page, null);
    }
}
