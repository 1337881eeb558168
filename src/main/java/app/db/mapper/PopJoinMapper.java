/*
 * Turns the cursor's columns into a PopJoin by building a Pop from the pop_table columns, building
 * a Ping named after that pop, and reading the serverCount column. CursorMapper supplies the
 * cursor and the typed getters used here. Joining the ping table is optional, so an absent ping
 * column yields a ping of 0 rather than a failed read.
 */
package app.db.mapper;

import android.database.Cursor;

import app.database.CursorMapper;
import app.model.Pop;
import app.model.Ping;
import app.model.value.PopJoin;

public class PopJoinMapper extends CursorMapper<PopJoin> {

    public PopJoinMapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    public PopJoin createItem() {
        return PopJoin.builder()
                .setPop(buildPop())
                .setPing(buildPing())
                .setServerCount(getInteger("serverCount"))
                .build();
    }

    /**
     * The Ping reuses pop_table_name as its name, so each ping is tied to its pop by name rather
     * than by a separate ping column.
     */
    private Ping buildPing() {
        return Ping.builder()
                .setPing(readPingCount())
                .setName(getString("pop_table_name"))
                .build();
    }

    // The ping column is only present when the query joins the ping table.
    private int readPingCount() {
        return (getCursor().getColumnIndex("ping_table_ping") != -1) ? getInteger("ping_table_ping") : 0;
    }

    private Pop buildPop() {
        return Pop.newBuilder()
                .setName(getString("pop_table_name"))
                .setCity(getString("pop_table_city"))
                .setCountry(getString("pop_table_country"))
                .setCountryCode(getString("pop_table_country_code"))
                .setLatitude(getDouble("pop_table_lat"))
                .setLongitude(getDouble("pop_table_lng")).build();

    }
}
