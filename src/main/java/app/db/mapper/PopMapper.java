/*
 * Builds a Pop from the cursor using the same pop_table columns, in the same order, that
 * PopJoinMapper.buildPop reads. Here the Pop stands alone, with no ping or server count.
 */
package app.db.mapper;

import android.database.Cursor;

import app.database.CursorMapper;
import app.model.Pop;

public class PopMapper extends CursorMapper<Pop> {

    public PopMapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    public Pop createItem() {
        // Latitude and longitude are read as doubles through getDouble, while every other field is
        // a string.
        return Pop.newBuilder()
                .setName(getString("pop_table_name"))
                .setCity(getString("pop_table_city"))
                .setCountry(getString("pop_table_country"))
                .setCountryCode(getString("pop_table_country_code"))
                .setLatitude(getDouble("pop_table_lat"))
                .setLongitude(getDouble("pop_table_lng"))
                .build();
    }
}
