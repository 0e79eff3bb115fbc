package com.zalrotor.mall.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The in-memory data of the replacement backend (stubs/server): named tables of rows, each row a map
 * whose keys are the field names of the app's entities (plus a few the server keeps to itself), seeded
 * from data.json. Whole numbers come back as Long, other numbers as Double.
 */
public final class Store {

    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();

    /** A store with the seed data: every list in data.json is a table. */
    @SuppressWarnings("unchecked")
    static Store load() throws IOException {
        Store store = new Store();
        try (InputStream in = Store.class.getResourceAsStream("data.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Map<String, Object> data = new Gson().fromJson(reader, new TypeToken<Map<String, Object>>() {
            }.getType());
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                if (entry.getValue() instanceof List) {
                    store.tables.put(entry.getKey(), (List<Map<String, Object>>) plain(entry.getValue()));
                }
            }
        }
        return store;
    }

    /** The table's rows (an empty table if it has none yet). */
    public List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first row whose field has the value (compared as text), or null. */
    public Map<String, Object> find(String table, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    /** Adds a copy of the row, with the next free id first when it has none, and returns the copy. */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        long id = 0;
        for (Map<String, Object> other : table(table)) {
            if (other.get("id") instanceof Number) {
                id = Math.max(id, ((Number) other.get("id")).longValue());
            }
        }
        Map<String, Object> stored = new LinkedHashMap<>();
        stored.put("id", id + 1);
        stored.putAll(row);
        table(table).add(stored);
        return stored;
    }

    /** Gson reads every number as Double; whole ones become Long so that they go out as "1", not "1.0". */
    @SuppressWarnings("unchecked")
    private static Object plain(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)
                && !Double.isInfinite((Double) value)) {
            return ((Double) value).longValue();
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                list.add(plain(item));
            }
            return list;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        return value;
    }
}
