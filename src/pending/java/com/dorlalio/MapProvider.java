package com.dorlalio;

import java.util.Map;

public interface MapProvider {

    Map getMap();

    /**
     * Created once when the interface is first initialised and shared by all callers.
     */
    final static MapHolder instance = MapProvider.createInstance();
    static MapHolder createInstance() {
        MapBuilder builder = new MapBuilder();
        // The builder takes the shared default map, which is then wrapped in the holder.
        Map map = builder.map = MapBuilder.DEFAULT_MAP;
        return new MapHolder(map);
    }
}
