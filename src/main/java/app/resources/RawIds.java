/*
 * Holds fixed integer identifiers for two raw resources.
 */
package app.resources;

public final class RawIds {
  /**
   * Compile-time constants are inlined, so changing one means recompiling callers.
   */
  public static final int vpn_api_ca_app = 0x7f120006;
  public static final int vpn_api_default_config_ovpn = 0x7f120007;
}
