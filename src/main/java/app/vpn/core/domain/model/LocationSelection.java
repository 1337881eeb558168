package app.vpn.core.domain.model;

/**
 * A place the user picked to connect to: a country, a city, or none known.
 */
public interface LocationSelection {
}
