// Stand-in for ActivityRouter's ExtraTypes (com.github.mzule.activityrouter): names the query
// parameters of a route that go into the intent as another type than String.
package com.github.mzule.activityrouter.router;

import java.util.HashMap;
import java.util.Map;

public class ExtraTypes {
    public static final int STRING = 0;
    public static final int INT = 1;
    public static final int LONG = 2;
    public static final int BOOLEAN = 3;
    public static final int FLOAT = 4;
    public static final int DOUBLE = 5;

    private final Map<String, Integer> types = new HashMap<>();

    public ExtraTypes put(String name, int type) {
        types.put(name, type);
        return this;
    }

    public int getType(String name) {
        Integer type = types.get(name);
        return type == null ? STRING : type;
    }
}
