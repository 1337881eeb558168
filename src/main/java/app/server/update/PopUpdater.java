/*
 * Turns API server records into Pop location rows, with the country name written in the device's
 * language, and passes the list to PopStore. generatePops does the mapping synchronously when
 * updatePops is called. Storage then follows through the Observable that PopStore returns.
 */
package app.server.update;

import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.database.DatabaseOpener;
import app.db.dao.PopDao;
import app.model.Pop;
import app.server.store.PopStore;
import app.vpn.auth.DeviceStore;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

public final class PopUpdater {
    private final PopStore storePops;
    private final DeviceStore deviceInfo;

    @Inject
    public PopUpdater(PopStore storePops,
                      DatabaseOpener getDatabase,
                      PopDao popDao,
                      DeviceStore deviceInfo) {
        this.storePops = storePops;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Asking the locale for its country name in its own language yields a name in the device
     * language. For example, language de with country FR gives Frankreich.
     */
    private String getCountryName(Locale locale) {
        String displayCountry = locale.getDisplayCountry(locale);
        return displayCountry;
    }

    /**
     * Produces one Pop per server, in input order, with no merging, so two servers that share a
     * pop yield two entries. The raw country code is kept alongside the translated name.
     */
    private List<Pop> generatePops(final List<? extends JsonServer> servers) {

        LinkedList<Pop> locations = new LinkedList<>();

        for (JsonServer server : servers) {
            String country = server.getCountry();
            Locale countryLocale = new Locale(deviceInfo.getLanguage(), country);

            String countryName = getCountryName(countryLocale);

            Pop.PopBuilder builder = Pop.newBuilder();
            builder.setName(server.getPop());
            builder.setCity(server.getCity());
            builder.setCountry(countryName);
            builder.setCountryCode(country);
            builder.setLatitude(server.getLatitude());
            builder.setLongitude(server.getLongitude());
            locations.add(builder.build());
        }

        return locations;
    }

    public final Observable<List<Pop>> updatePops(List<? extends JsonServer> serverList) {
        Observable<List<Pop>> result = storePops.storePopsList(generatePops(serverList));

        return result;
    }


}
