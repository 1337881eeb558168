package app.db.mapper;

import android.database.Cursor;

import app.database.CursorMapper;
import app.model.Location;

public class PopMapper extends CursorMapper<Location> {

    public PopMapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    public Location createItem() {
        return Location.newBuilder()
                .setLabel(getString("pop_table_name"))
                .setName(getString("pop_table_city"))
                .setCountry(getString("pop_table_country"))
                .setCity(getString("pop_table_country_code"))
                .setLatitude(getDouble("pop_table_lat"))
                .setLongitude(getDouble("pop_table_lng"))
                .build();
    }
}
